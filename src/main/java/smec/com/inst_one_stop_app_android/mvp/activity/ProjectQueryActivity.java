/*
 * Shows a searchable, paged list of projects. Typing in the search box, pulling down to refresh
 * and pulling up to load more all call the presenter's PROJECT_LIST with a page index, a page size
 * of 50 and the current search text. Results come back through the two @Receive methods: page 0
 * replaces the list and later pages are appended to it. The page index p and searchCode are shared
 * between the input callbacks and the result handlers, so each result is handled according to
 * whatever page was last requested. The text-change subscription is kept and disposed in
 * onDestroy.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.ProjectQueryAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.ProjectListBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.WorkbenchPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class ProjectQueryActivity extends BaseActivity<WorkbenchPresenter> {
    ImageView imgFanhui;
    TextView tv;
    RecyclerView rv;
    EditText etViewSend;
    SmartRefreshLayout swipeRefreshLayout;
    /**
     * Holds the rows shown. After the first non-empty page 0 it is the very list object the
     * presenter delivered.
     */
    List<ProjectListBean> projectListBeans = new ArrayList<>();
    private ProjectQueryAdapter projectQueryAdapter;
    /**
     * Zero-based index of the last requested page. A pull-up raises it before asking, and a
     * failure lowers it back.
     */
    private int p = 0;
    /**
     * Trimmed search box text, sent with every request, including refresh and load-more.
     */
    private String searchCode = "";
    private KProgressHUD progressHUD;
    private Disposable textChangesDisposable;

    @Override
    public void initData(Bundle savedInstanceState) {

        // The loading view is shown once below and is dismissed only by the two result handlers.
        progressHUD = LoadingUtil.createLoadingView(this);
        imgFanhui.setOnClickListener(v -> {
            finish();
        });
        tv.setText("项目列表");
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is created here but attached to rv only when the first non-empty page 0
        // arrives.
        projectQueryAdapter = new ProjectQueryAdapter(this);
        progressHUD.show();
        // skip(1) drops the value emitted on subscription, because the initial request below
        // already loads page 0 with empty text. debounce then waits for typing to pause for
        // DEBOUNCE_TIME milliseconds. It delivers on a background scheduler, so observeOn moves
        // each value to the main thread before the fields and the presenter are touched.
        RxTextView.textChanges(etViewSend)
                .skip(1)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(CharSequence charSequence) throws Exception {
                        return charSequence.toString().trim().length() >= 0;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can stop the debounced stream.
                        textChangesDisposable = d;
                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        // Example: typing A1 and pausing sets searchCode to A1 and p to 0, then
                        // calls PROJECT_LIST(0, 50, A1), and the reply replaces the list.
                        searchCode = charSequence.toString().trim();
                        // a new search starts again from the first page
                        p = 0;
                        mPresenter.PROJECT_LIST(p, 50, searchCode);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        swipeRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                p = 0;
                mPresenter.PROJECT_LIST(p, 50, searchCode);

            }
        });
        // Asks for the next page with the same search text. After pages 0 and 1 are shown, a
        // pull-up sets p to 2 and requests page 2.
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //上拉加载
                p++;
                mPresenter.PROJECT_LIST(p, 50, searchCode);

            }
        });
        // Initial load of page 0 with an empty search text.
        mPresenter.PROJECT_LIST(p, 50, searchCode);
    }

    @Override
    public WorkbenchPresenter obtainPresenter() {
        return new WorkbenchPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_projectquery;
    }
    /**
     * p is read here rather than passed in, so it must still hold the page whose reply this is. A
     * new search or pull arriving in between changes how this result is applied.
     */
    @Receive("PROJECT_LIST_SUCCESS")
    public void PROJECT_LIST_SUCCESS(List<ProjectListBean> projectListBeanList) {
        progressHUD.dismiss();

        // An empty page stops both indicators and marks that no more data follows. An empty
        // page 0 also empties the list shown.
        if (projectListBeanList.isEmpty()) {
            if (p == 0) {
                projectListBeans.clear();
                projectQueryAdapter.notifyDataSetChanged();
            }
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (p == 0) {
                projectListBeans.clear();
                // The received list replaces the held one and goes to the adapter. setAdapter then
                // rebuilds the RecyclerView from the first row.
                projectListBeans = projectListBeanList;
                projectQueryAdapter.setProjectListBean(projectListBeans);
                rv.setAdapter(projectQueryAdapter);
            } else {
                // Later pages are appended to the same list the adapter holds, so
                // notifyDataSetChanged is enough to show them.
                projectListBeans.addAll(projectListBeanList);
                projectQueryAdapter.notifyDataSetChanged();
            }
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Stops the loading indicators and steps p back from a failed later page; the list keeps its
     * current values.
     */
    @Receive("PROJECT_LIST_ONERROR")
    public void PROJECT_LIST_ONERROR() {
        progressHUD.dismiss();
        // Example: if page 2 fails, p falls back to 1, so the next pull-up asks for page 2 again.
        // A failed page 0 leaves p at 0.
        if (p > 0) {
            p--;
        }
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops a pending debounced value from reaching onNext after the
        // activity is gone.
        if (textChangesDisposable != null) {
            textChangesDisposable.dispose();
        }
        super.onDestroy();
    }
}
