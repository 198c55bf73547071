package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.activity.RemindersActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.SystemAnnouncementsActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.FileListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.FileListBean_Table;
import smec.com.inst_one_stop_app_android.mvp.bean.History;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeListBean_Table;
import smec.com.inst_one_stop_app_android.mvp.presenter.NoticePresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

/**
 * Notice tab with two categories. Entry 0 of the category list opens SystemAnnouncementsActivity
 * and entry 1 opens RemindersActivity. The views are bound by NoticeFragment_ViewBinding.
 */
public class NoticeFragment extends BaseFragment<NoticePresenter> {
    LinearLayout llXitong;
    LinearLayout llDaiban;
    TextView tvName;
    TextView tvSummaryInfo;
    TextView tvUnreadNum;
    TextView tvName1;
    TextView tvSummaryInfo1;
    TextView tvUnreadNum1;
    private KProgressHUD progressHUD;
    /**
     * Starts empty and is replaced wholesale by NOTIXCE_CLASS_SUCCESS. Indices 0 and 1 are read
     * throughout, so the handlers expect at least two entries.
     */
    private List<NoticeBean> noticeBean = new ArrayList<>();


    /**
     * Categories are requested on every start, so unread counts refresh after returning from the
     * detail screens.
     */
    @Override
    public void onStart() {
        super.onStart();
        mPresenter.noticeClass();
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return View.inflate(getActivity(), R.layout.notice_fragment, null);
    }

    /**
     * On a push, this refreshes the categories and syncs both lists into the database off the main
     * thread. The loading view is shown only while the tab is visible.
     */
    @Receive("ACTION_NOTIFICATION_RECEIVED")
    public void ACTION_NOTIFICATION_RECEIVED(){
        mPresenter.noticeClass();
        if (isVisible()) {
            progressHUD.show();
        }
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // Blocking calls are allowed here because doInBackground runs on a worker
                    // thread. Any exception, including one from a category list not yet loaded, is
                    // printed, and onPostExecute still runs.
                    List<NoticeListBean> mList = mPresenter.noticeListClassSync(noticeBean.get(0).getCode());
                    insetNewData(mList,noticeBean.get(0).getCode());
                    List<NoticeListBean> daiban = mPresenter.noticeListClassSync(noticeBean.get(1).getCode());
                    insetNewData(daiban,noticeBean.get(1).getCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {

                // The check is needed because the view was shown only if the tab was visible.
                if(progressHUD.isShowing()){
                    progressHUD.dismiss();
                }
                super.onPostExecute(aVoid);
            }
        }.execute();


    }

    @Override
    public void initData(Bundle bundle) {
        // Must be created here, before any event handler that shows or dismisses it can run.
        progressHUD = LoadingUtil.createLoadingView(getActivity());
        mPresenter.noticeClass();

        RxView.clicks(llXitong)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The category code is read at click time, from the latest list received.
                    startActivity(new Intent(getActivity(),SystemAnnouncementsActivity.class).putExtra("id",noticeBean.get(0).getCode()));
                });


        RxView.clicks(llDaiban)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    startActivity(new Intent(getActivity(),RemindersActivity.class).putExtra("id",noticeBean.get(1).getCode()));
                });

    }

    @Override
    public void setData(Object o) {

    }
    @Receive("NOTIXCE_SHUAXIN")
    public void NOTIXCE_SHUAXIN(){
        mPresenter.noticeClass();
        progressHUD.show();
    }




    @Receive("NOTIXCE_CLASS_SUCCESS")
    public void NOTIXCE_CLASS_SUCCESS(List<NoticeBean> noticeBean){
        // The list is stored before any view update, so clicks and the push sync use it. The
        // loading view is dismissed even for an empty list, and an empty list leaves the rows as
        // they were.
        this.noticeBean = noticeBean;
        progressHUD.dismiss();
        if(noticeBean.size()>0){
            Log.d("NOTIXCE_CLASS_SUCCESS: ", "" + String.valueOf(noticeBean.get(0)));
            Log.d("NOTIXCE_CLASS_SUCCESS: ", "" + String.valueOf(noticeBean.get(1)));
            llXitong.setVisibility(View.VISIBLE);
            llDaiban.setVisibility(View.VISIBLE);
            tvName.setText(noticeBean.get(0).getName());
            tvName1.setText(noticeBean.get(1).getName());
            tvSummaryInfo.setText(noticeBean.get(0).getSummaryInfo());
            tvSummaryInfo1.setText(noticeBean.get(1).getSummaryInfo());
            // The badge shows only for a positive count. INVISIBLE keeps its space, so the row
            // layout does not shift.
            if(noticeBean.get(0).getUnreadNum() > 0){
                tvUnreadNum.setVisibility(View.VISIBLE);
                tvUnreadNum.setText(""+noticeBean.get(0).getUnreadNum());
            }else{
                tvUnreadNum.setVisibility(View.INVISIBLE);
            }
            if(noticeBean.get(1).getUnreadNum() > 0){
                tvUnreadNum1.setVisibility(View.VISIBLE);
                tvUnreadNum1.setText(""+noticeBean.get(1).getUnreadNum());
            }else{
                tvUnreadNum1.setVisibility(View.INVISIBLE);
            }


        }
    }

    @Receive("NOTIXCE_CLASS_ONERROR")
    public void NOTIXCE_CLASS_ONERROR(){
              progressHUD.dismiss();
    }


    @Override
    public NoticePresenter obtainPresenter() {
        return new NoticePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    /**
     * Replaces the stored notices of one category. It deletes the rows whose type equals id
     * together with their attachments, then saves the fetched list tagged with id. It runs on the
     * caller's thread and is called from the background task.
     */
    private void insetNewData(List<NoticeListBean> noticeListBeanList, String id) {
        /**
         * 先查出之前的数据
         */
        List<NoticeListBean> list = SQLite.select()
                .from(NoticeListBean.class)
                .where(NoticeListBean_Table.type.eq(id))
                .queryList();

        /**
         * 移除DB中的重复数据
         */
        if (list != null && !list.isEmpty()) {
            FlowManager.getDatabase(History.class).executeTransaction(new ITransaction() {
                @Override
                public void execute(DatabaseWrapper databaseWrapper) {
                    for (NoticeListBean bean : list) {
                        // Attachments are keyed by the owning notice id, so they are removed
                        // before the notice itself.
                        SQLite.delete(FileListBean.class).where(FileListBean_Table.id.eq(bean.getId())).execute();
                        SQLite.select().from(FileListBean.class)
                                .where(FileListBean_Table.id.eq(bean.getId())).queryList();
                        bean.delete();
                    }
                }
            });
        }

        /**
         * 将刚请求到的数据添加到DB
         */
        FlowManager.getDatabase(History.class).executeTransaction(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                // A null list from the server throws here and is caught by the background task.
                for (NoticeListBean bean : noticeListBeanList) {
                    // The category tag lets the next call find these rows for removal.
                    bean.setType(id);
                    bean.save();
                    if (bean.getFileList() != null) {
                        for (FileListBean fileListBean : bean.getFileList()) {
                            // The attachment id is set to the parent notice id, which is how the
                            // delete step above matches them.
                            fileListBean.setId(bean.getId());
                            fileListBean.save();
                        }
                    }
                }
            }
        });
    }

}
