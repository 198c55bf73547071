/*
 * Shows the reminder notices of one type and marks the unread ones as read, both on the server and
 * in the local DBFlow database. initData reads the notices cached for the "id" type on a
 * background thread. If none are cached, it fetches them through the presenter and replaces the
 * stored rows. It then collects the ids of unread notices and attaches each notice's file list.
 * Back on the main thread, any unread ids go to readNotice. On success, updateReadNum marks the
 * rows read, refreshes the list and emits NOTIXCE_SHUAXIN. noticeListBeans is shared by the
 * background tasks and the main-thread callbacks.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.RemindersAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.FileListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.FileListBean_Table;
import smec.com.inst_one_stop_app_android.mvp.bean.History;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeListBean_Table;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeReadBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.NoticePresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class RemindersActivity extends BaseActivity<NoticePresenter> {
    ImageView imgFanhui;
    TextView tv;
    RecyclerView rv;

    /**
     * Replaced on a background thread in initData, then read on the main thread and again by
     * updateReadNum.
     */
    List<NoticeListBean> noticeListBeans = new ArrayList<>();
    /**
     * Ids of the unread notices, parsed from their string ids; filled in initData and sent with
     * the read request.
     */
    ArrayList<Integer> arrayList = new ArrayList<>();

    private RemindersAdapter remindersAdapter;
    private KProgressHUD progressHUD;

    @Override
    public void initData(Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);
        tv.setText("提醒消息");
        Intent intent = this.getIntent();
        // The notice type, used both as the database filter and for the network fetch.
        final String id = intent.getStringExtra("id");
        remindersAdapter = new RemindersAdapter(this);
        // Taps within DEBOUNCE_TIME collapse into one, and finish runs only after that quiet
        // period. debounce emits on a computation thread, so the result is moved back to the main
        // thread before the activity finishes.
        RxView.clicks(imgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> finish());
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        progressHUD.show();

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                noticeListBeans = SQLite.select().from(NoticeListBean.class).where(NoticeListBean_Table.type.eq(id)).queryList();
                arrayList.clear();
                if (null == noticeListBeans || noticeListBeans.isEmpty()) {
                    // The fetch runs synchronously on this background thread. insetNewData then
                    // deletes any stored rows of this type and saves the fetched ones.
                    noticeListBeans = mPresenter.noticeListClassSync(id);
                    insetNewData(noticeListBeans, id);
                }
                if (null != noticeListBeans && !noticeListBeans.isEmpty()) {
                    for (NoticeListBean data :
                            noticeListBeans) {
                        // Any value other than "Y" counts as unread. For example, notices "7" (Y)
                        // and "9" (N) leave arrayList as [9]. A non-numeric id makes
                        // Integer.valueOf throw.
                        if (!data.getIsRead().equals("Y")) {
                            arrayList.add(Integer.valueOf(data.getId()));
                        }
                        // Files are always reloaded from the database by notice id, so freshly
                        // fetched notices get the rows insetNewData just saved.
                        data.setFileList(SQLite.select().from(FileListBean.class).where(FileListBean_Table.id.eq(data.getId())).queryList());
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                progressHUD.dismiss();
                NoticeReadBean noticeReadBean = new NoticeReadBean();
                // The dialog is shown again and is hidden later by updateReadNum's completion or
                // by the error receiver.
                if (!arrayList.isEmpty()) {
                    noticeReadBean.setIds(arrayList);
                    progressHUD.show();
                    mPresenter.readNotice(noticeReadBean, "task");
                }

                // The list is shown before the server confirms the read, so notices first appear
                // with their unread state.
                remindersAdapter.setNoticeListBeans(noticeListBeans);
                rv.setAdapter(remindersAdapter);
                super.onPostExecute(aVoid);
            }
        }.execute();
    }

    @Receive("NOTIXCE_READ_SUCCESS")
    public void NOTIXCE_READ_SUCCESS() {
        Log.d("devlog: ", "NOTIXCE_READ_SUCCESS");
        updateReadNum();
    }

    @Receive("NOTIXCE_READ_ONERROR")
    public void NOTIXCE_READ_ONERROR() {
        // On error the local rows stay unread, so the same ids are sent again the next time the
        // screen opens.
        progressHUD.dismiss();
    }

    @Override
    public NoticePresenter obtainPresenter() {
        return new NoticePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_reminders;
    }

    //本地批量更新数据为已读
    private void updateReadNum() {
        // Flips every non-"Y" notice in noticeListBeans to "Y" and updates its row, all in one
        // transaction.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                FlowManager.getDatabase(History.class).executeTransaction(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper databaseWrapper) {
                        for (NoticeListBean data :
                                noticeListBeans) {
                            if (!data.getIsRead().equals("Y")) {
                                data.setIsRead("Y");
                                data.update();
                            }
                        }
                    }
                });
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                progressHUD.dismiss();
                remindersAdapter.setNoticeListBeans(noticeListBeans);
                remindersAdapter.notifyDataSetChanged();
                // Notifies other Apollo receivers to refresh; no data is sent with the event.
                Apollo.emit("NOTIXCE_SHUAXIN");
                super.onPostExecute(aVoid);
            }
        }.execute();
    }

    /**
     * 删除该类型的旧数据并保存新数据
     */
    private void insetNewData(final List<NoticeListBean> list, final String type) {

        // The old rows of this type and their files are deleted in one transaction, and the new
        // rows are saved in a second, separate one.
        final List<NoticeListBean> oldList = SQLite.select().from(NoticeListBean.class).where(NoticeListBean_Table.type.eq(type)).queryList();
        if (null != oldList && !oldList.isEmpty()) {
            FlowManager.getDatabase(History.class).executeTransaction(new ITransaction() {
                @Override
                public void execute(DatabaseWrapper databaseWrapper) {
                    for (NoticeListBean data : oldList) {
                        SQLite.delete(FileListBean.class).where(FileListBean_Table.id.eq(data.getId())).execute();
                        SQLite.select().from(FileListBean.class).where(FileListBean_Table.id.eq(data.getId())).queryList();
                        data.delete();
                    }
                }
            });
        }

        FlowManager.getDatabase(History.class).executeTransaction(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                // Expects a non-null list; each notice is tagged with the type so the cache query
                // in initData finds it next time.
                for (NoticeListBean data : list) {
                    data.setType(type);
                    data.save();
                    if (null != data.getFileList()) {
                        for (FileListBean fileListBean : data.getFileList()) {
                            // A file is linked to its notice by storing the notice id in its id
                            // column, the same key used to delete and reload files.
                            fileListBean.setId(data.getId());
                            fileListBean.save();
                        }
                    }
                }
            }
        });

    }
}
