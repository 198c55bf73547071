/*
 * Shows the notices of one type, given by the "id" intent extra, in a vertical list, and opens a
 * detail screen when a row is tapped. Each time the screen starts, a background task reads that
 * type's notices from the local DBFlow tables. Only when none are stored does it fetch them
 * through the presenter's synchronous call and cache them with insetNewData. Stored file rows are
 * then attached to each notice by matching id, and the list reaches the adapter on the main thread
 * once the task ends. The noticeListBeans field is shared: the background task replaces it and the
 * click listener reads it by position.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import butterknife.BindView;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.SystemAnnouncementsAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.FileListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.FileListBean_Table;
import smec.com.inst_one_stop_app_android.mvp.bean.History;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeListBean_Table;
import smec.com.inst_one_stop_app_android.mvp.presenter.NoticePresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class SystemAnnouncementsActivity extends BaseActivity<NoticePresenter> {

    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Notice type taken from the intent; it is both the filter for the local query and the type
     * stamped onto rows cached by insetNewData.
     */
    String id;
    private KProgressHUD progressHUD;
    private SystemAnnouncementsAdapter systemAnnouncementsAdapter;

    /**
     * Replaced as a whole by doInBackground, so the click listener always indexes whichever list
     * was last assigned, which is the one onPostExecute passed to the adapter.
     */
    List<NoticeListBean> noticeListBeans=new ArrayList<>();
    /**
     * Only sets up the HUD, title, type id, adapter and click handlers; no data is loaded here,
     * that happens in onStart.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);
        tv.setText("系统公告");
        id=getIntent().getStringExtra("id");
        systemAnnouncementsAdapter=new SystemAnnouncementsAdapter(this);

        // Debouncing by DEBOUNCE_TIME milliseconds turns a burst of taps on the back image into a
        // single finish call, made once the taps stop.
        RxView.clicks(imgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    finish();
                });

        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        systemAnnouncementsAdapter.setOnClickListener(v -> {
            // The adapter puts each row's position in the view tag; that index picks the notice
            // whose id is sent to the detail screen as the "id" extra.
            int position=(int)v.getTag();

            String msgTitle = noticeListBeans.get(position).getMsgTitle();
            startActivity(new Intent(this, NoticeDetailsActivity.class)
                    .putExtra("id",noticeListBeans.get(position).getId())
            );

        });

    }


    /**
     * Runs on every start, so coming back from the detail screen rereads the database and sets the
     * adapter again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The HUD stays up until onPostExecute dismisses it after the background work.
        progressHUD.show();

        AsyncTask<Void, Void, Void> findmaloop = new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPostExecute(Void result) {
                progressHUD.dismiss();
                systemAnnouncementsAdapter.setNoticeListBeans(noticeListBeans);
                rv.setAdapter(systemAnnouncementsAdapter);
                super.onPostExecute(result);
            }

            @Override
            protected Void doInBackground(Void... voids) {

                // Locally cached rows whose type equals the intent id are tried first.
                noticeListBeans= SQLite.select()
                        .from(NoticeListBean.class)
                        .where(NoticeListBean_Table.type.eq(id))
                        .queryList();
                // An empty or null local result counts as a cache miss: the presenter is called
                // synchronously on this worker thread, and a non-null answer is written to the
                // database.
                if (noticeListBeans==null || noticeListBeans.isEmpty()){
                    noticeListBeans=mPresenter.noticeListClassSync(id);
                    if (noticeListBeans!=null){
                        insetNewData(noticeListBeans,id);
                    }
                }

                // When both the cache and the presenter gave nothing, this is skipped and the
                // adapter gets a null or empty list.
                if (noticeListBeans!=null&&!noticeListBeans.isEmpty()){

                    for (NoticeListBean noticeListBean : noticeListBeans) {

                        // File rows carry their notice's id in their own id column, so this
                        // returns the files that insetNewData saved for that notice.
                        List<FileListBean> fileListBeanList = SQLite.select()
                                .from(FileListBean.class)
                                .where(FileListBean_Table.id.eq(noticeListBean.getId()))
                                .queryList();

                        noticeListBean.setFileList(fileListBeanList);

                    }

                }
                return null;
            }
        };
        findmaloop.execute();
    }

    @Override
    public NoticePresenter obtainPresenter() {
        return new NoticePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_systemannouncements;
    }


    /**
     * Replaces the cached notices of one type: it first deletes every stored notice of that type
     * together with its files, then saves the given list. Each step runs in its own transaction on
     * the History database.
     */
    private void insetNewData(List<NoticeListBean> noticeListBeans,String type){
        List<NoticeListBean> noticeListBeans1 = SQLite.select()
                .from(NoticeListBean.class)
                .where(NoticeListBean_Table.type.eq(type))
                .queryList();
        // The delete transaction runs only when rows of this type already exist.
        if (noticeListBeans1!=null && !noticeListBeans1.isEmpty()) {

            FlowManager.getDatabase(History.class).executeTransaction(new ITransaction() {
                @Override
                public void execute(DatabaseWrapper databaseWrapper) {
                    for (NoticeListBean noticeListBean : noticeListBeans1) {
                        // A notice's files are deleted before the notice itself, matched by the
                        // notice id.
                        SQLite.delete(FileListBean.class)
                                .where(FileListBean_Table.id.eq(noticeListBean.getId()))
                                .execute();
                        List<FileListBean> fileListBeanList=SQLite.select()
                                .from(FileListBean.class)
                                .where(FileListBean_Table.id.eq(noticeListBean.getId()))
                                .queryList();



                        noticeListBean.delete();
                    }

                }
            });

        }
        FlowManager.getDatabase(History.class).executeTransaction(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                for (NoticeListBean noticeListBean : noticeListBeans) {
                    // The type is set before saving so that the by-type query in onStart finds
                    // these rows next time.
                    noticeListBean.setType(type);
                    noticeListBean.save();

                    // A null file list means no file rows are saved for that notice; each saved
                    // file takes the notice's id, which is the link the reload uses.
                    if (noticeListBean.getFileList()!=null){
                        for (FileListBean fileListBeanById : noticeListBean.getFileList()) {
                            fileListBeanById.setId(noticeListBean.getId());
                            fileListBeanById.save();
                        }

                    }

                }

            }
        });

    }
}
