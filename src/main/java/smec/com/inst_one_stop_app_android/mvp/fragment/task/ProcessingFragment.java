/*
 * Shows the in-progress task list, paging 50 items at a time from the presenter with the
 * "chulizhong" key and the "PROCESSING" status. Pull, load-more, filter and refresh requests all
 * use the same page index p and the stored filter bean. The tagged @Receive methods apply the
 * outcome: page zero replaces the rows or shows the empty view, later pages are appended, and an
 * error steps p back. initData needs the view that initView inflates.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment.task;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.adapter.processingAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.ShaiXuanBean;
import smec.com.inst_one_stop_app_android.mvp.bean.TaskListBean;
import smec.com.inst_one_stop_app_android.mvp.fragment.MyTaskFragment;
import smec.com.inst_one_stop_app_android.mvp.presenter.TaskListPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;

/**
 * 我的任务 -处理中
 */
public class ProcessingFragment extends BaseFragment<TaskListPresenter> {

public static boolean isInit;
private View view;
private RecyclerView recyclerView;
RelativeLayout emptyView;
List<TaskListBean>taskListBeans=new ArrayList<>();
private SmartRefreshLayout swipeRefreshLayout;
/**
 * Zero-based page index. Pull, filter and refresh reset it to 0, and load-more raises it. The
 * success handler reads it to choose between replacing and appending.
 */
private  int p=0;
    private processingAdapter processingAdapter;
    private KProgressHUD progressHUD;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        view=View.inflate(getActivity(), R.layout.processing_fragment,null);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        emptyView=view.findViewById(R.id.empty_view);
        recyclerView= view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // The adapter is not attached to the RecyclerView here. That happens when the first
        // page-zero result arrives.
        processingAdapter=new processingAdapter(getActivity());
        progressHUD= LoadingUtil.createLoadingView(getActivity());
        // The loading dialog for the first request shows only when MyTaskFragment.type is "2"; any
        // other value runs the request without it. equals is called on type, so type must not be
        // null.
        if (MyTaskFragment.type.equals("2")){
            progressHUD.show();
        }

        // Passes empty strings directly. These match the starting values of shaiXuanBean, so this
        // request is the same as one built from the unset filter.
        mPresenter.taskList("chulizhong",p,50,"PROCESSING","","","","");
        swipeRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        swipeRefreshLayout.setEnableRefresh(true);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                p=0;
                mPresenter.taskList("chulizhong",p,50,"PROCESSING",shaiXuanBean.getProcessCode(),shaiXuanBean.getNodeCode(),shaiXuanBean.getCreationDateCode(),shaiXuanBean.getProjectName());
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After two load-mores p is 2. If that request fails, the error handler lowers p
                // back to 1, so the next load-more asks for page 2 again.
                p++;
                mPresenter.taskList("chulizhong",p,50,"PROCESSING",shaiXuanBean.getProcessCode(),shaiXuanBean.getNodeCode(),shaiXuanBean.getCreationDateCode(),shaiXuanBean.getProjectName());
            }
        });

    }

    @Receive("TASK_CHULIZHONG_ONERROR")
    public void TASK_CHULIZHONG_ONERROR() {
        if (progressHUD.isShowing()){
            progressHUD.dismiss();
        }
        // Nothing records which gesture started the request, so both indicators are ended.
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
        // Only a later page is stepped back; a failed page-zero request leaves p at 0.
        if (p>0){
            p--;
        }
    }
    @Receive("TASK_CHULIZHONG_SUCCESS")
    public void TASK_CHULIZHONG_SUCCESS(List<TaskListBean>taskListBeans) {

        Log.d(TAG, "TASK_CHULIZHONG_SUCCESS: "+taskListBeans.size());
        if (progressHUD.isShowing()){
            progressHUD.dismiss();
        }

        // Page-zero results replace all rows, while later results are appended.
        if (p==0){
            processingAdapter.clear();
            if (taskListBeans.isEmpty()){
                emptyView.setVisibility(View.VISIBLE);
                // Hiding the refresh layout also removes its pull gesture. The list returns only
                // after a non-empty page-zero result from the filter or refresh events.
                swipeRefreshLayout.setVisibility( View.GONE);
            }else {
                emptyView.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility( View.VISIBLE);
                processingAdapter.appList(taskListBeans);
            }
            // On the first page-zero result this attaches the adapter. On later ones it makes the
            // RecyclerView rebind every row from the refilled list.
            recyclerView.setAdapter(processingAdapter);
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }else {
            // An empty later page ends the indicators and leaves the rows as they are.
            if (taskListBeans.size()<=0){
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMore();
            }else {
                processingAdapter.appList(taskListBeans);
                processingAdapter.notifyDataSetChanged();
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMore();
            }
        }
    }
    /**
     * Starts as four empty strings and is replaced by each filter event. Pull, load-more and
     * refresh all read it.
     */
    ShaiXuanBean shaiXuanBean=new ShaiXuanBean("","","","");

    /**
     * 筛选
     */
    @Receive("TASK_CHULIZHONG")
    public void TASK_CHULIZHONG(ShaiXuanBean shaiXuanBean) {
        Log.d("TASK_CHULIZHONG: ","处理中");

        // A new filter restarts at page zero, so its rows replace those of the old filter instead
        // of being appended to them.
        progressHUD.show();
        p = 0;
        this.shaiXuanBean=shaiXuanBean;
        mPresenter.taskList("chulizhong",p,50,"PROCESSING",shaiXuanBean.getProcessCode(), shaiXuanBean.getNodeCode(), shaiXuanBean.getCreationDateCode(), shaiXuanBean.getProjectName());
    }

    /**
     * 刷新
     */
    @Receive("TASK_SHUAXIN")
    public void TASK_SHUAXIN() {
        // The dialog is shown here because refresh and filter events, unlike the pull and
        // load-more gestures, have no indicator of their own.
        progressHUD.show();
        p = 0;
        // Sends the stored filter, so page zero and later pulls or load-more use the same query.
        mPresenter.taskList("chulizhong",p,50,"PROCESSING",shaiXuanBean.getProcessCode(),shaiXuanBean.getNodeCode(),shaiXuanBean.getCreationDateCode(),shaiXuanBean.getProjectName());
    }
    @Override
    public TaskListPresenter obtainPresenter() {
        return new TaskListPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void setData(Object data) {
    }
}
