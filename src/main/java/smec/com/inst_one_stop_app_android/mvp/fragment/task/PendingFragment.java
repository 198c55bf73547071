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
import smec.com.inst_one_stop_app_android.mvp.adapter.PendingAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.ShaiXuanBean;
import smec.com.inst_one_stop_app_android.mvp.bean.TaskListBean;
import smec.com.inst_one_stop_app_android.mvp.fragment.MyTaskFragment;
import smec.com.inst_one_stop_app_android.mvp.presenter.TaskListPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;

/**
 * 我的任务-待处理
 */
public class PendingFragment extends BaseFragment<TaskListPresenter> {

public static boolean isInit;
private View view;
private RecyclerView recyclerView;
RelativeLayout emptyView;
List<TaskListBean>taskListBeans=new ArrayList<>();
private SmartRefreshLayout swipeRefreshLayout;
/**
 * Zero-based page index sent to taskList. Pull, filter and refresh reset it to 0, and each
 * load-more raises it by one. The success handler reads it to choose between replacing and
 * appending.
 */
private  int p=0;
private PendingAdapter pendingAdapter;
    private KProgressHUD progressHUD;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Kept in a field because initData looks up its child views in it, so initData would hit a
        // null view if this had not run first.
        view=View.inflate(getActivity(), R.layout.pending_fragment,null);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        emptyView=view.findViewById(R.id.empty_view);
        recyclerView= view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        pendingAdapter=new PendingAdapter(getActivity());
        recyclerView.setAdapter(pendingAdapter);
        progressHUD= LoadingUtil.createLoadingView(getActivity());
        // The shared MyTaskFragment.isInit flag suppresses the loading dialog once. When it is
        // set, it is cleared and this first request runs without the dialog; otherwise the dialog
        // is shown.
        if (MyTaskFragment.isInit){
            MyTaskFragment.isInit=false;
        }else {
            progressHUD.show();
        }
        // The first request asks for page zero with the filter bean's starting empty strings.
        mPresenter.taskList("daichuli",p,50,"TODO",shaiXuanBean.getProcessCode(),shaiXuanBean.getNodeCode(),shaiXuanBean.getCreationDateCode(),shaiXuanBean.getProjectName());
        swipeRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        swipeRefreshLayout.setEnableRefresh(true);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                p=0;
                mPresenter.taskList("daichuli",p,50,"TODO",shaiXuanBean.getProcessCode(),shaiXuanBean.getNodeCode(),shaiXuanBean.getCreationDateCode(),shaiXuanBean.getProjectName());
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments before asking, so after two load-mores p is 2 and page 2 is
                // requested.
                p++;
                mPresenter.taskList("daichuli",p,50,"TODO",shaiXuanBean.getProcessCode(),shaiXuanBean.getNodeCode(),shaiXuanBean.getCreationDateCode(),shaiXuanBean.getProjectName());
            }
        });

    }

    @Receive("TASK_DAICHULI_ONERROR")
    public void TASK_DAICHULI_ONERROR() {
        // Dismisses only when the dialog is showing, since pull and load-more requests never show
        // it.
        if (progressHUD.isShowing()){
            progressHUD.dismiss();
        }
        // A nonzero page means a load-more failed, so the page is stepped back to be asked again.
        if (p>0){
            p--;
        }
        // Neither handler records whether a pull or a load-more started the request, so both are
        // ended to stop whichever indicator is running.
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }
    @Receive("TASK_DAICHULI_SUCCESS")
    public void TASK_DAICHULI_SUCCESS(List<TaskListBean>taskListBeans) {

        Log.d(TAG, "TASK_DAICHULI_SUCCESS: "+taskListBeans.size());
        if (progressHUD.isShowing()){
            progressHUD.dismiss();
        }

        // Page zero comes from initData, a pull, a filter or a refresh, so the old rows are
        // cleared before the new ones go in.
        if (p==0){
            pendingAdapter.clear();
            if (taskListBeans.isEmpty()){
                emptyView.setVisibility(View.VISIBLE);
                // With the refresh layout gone, its pull gesture can't be used. The list comes
                // back only when a later page-zero result from the filter or refresh events is
                // non-empty.
                swipeRefreshLayout.setVisibility( View.GONE);
            }else {
                emptyView.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility( View.VISIBLE);
                pendingAdapter.appList(taskListBeans);

            }
            // Attaching the same adapter again makes the RecyclerView rebind every row from the
            // cleared and refilled list, taking the place of notifyDataSetChanged on this path.
            recyclerView.setAdapter(pendingAdapter);
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }else {
            // An empty later page only ends the indicators; the existing rows stay and nothing is
            // appended.
            if (taskListBeans.size()<=0){
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMore();
            }else {
                pendingAdapter.appList(taskListBeans);
                pendingAdapter.notifyDataSetChanged();
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMore();
            }
        }

    }
    /**
     * Holds the current filter. Field initializers run at construction, before initData, so the
     * first request and any pull before a filter event send four empty strings.
     */
    ShaiXuanBean shaiXuanBean=new ShaiXuanBean("","","","");
    /**
     * 筛选
     */
    @Receive("TASK_DAICHULI")
    public void TASK_DAICHULI(ShaiXuanBean shaiXuanBean) {
        // A new filter restarts at page zero, so its result replaces the rows of the old filter
        // instead of being appended to them.
        progressHUD.show();
        p = 0;
        this.shaiXuanBean=shaiXuanBean;
        mPresenter.taskList("daichuli",p,50,"TODO", shaiXuanBean.getProcessCode(), shaiXuanBean.getNodeCode(), shaiXuanBean.getCreationDateCode(), shaiXuanBean.getProjectName());
    }

    /**
     * 刷新
     */
    @Receive("TASK_SHUAXIN")
    public void TASK_SHUAXIN() {
        // Reuses the stored filter, so a filter chosen earlier stays in effect after the refresh.
        progressHUD.show();
        p = 0;
        mPresenter.taskList("daichuli",p,50,"TODO",shaiXuanBean.getProcessCode(),shaiXuanBean.getNodeCode(),shaiXuanBean.getCreationDateCode(),shaiXuanBean.getProjectName());

    }
    @Override
    public TaskListPresenter obtainPresenter() {
        return new TaskListPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void setData(Object data) {
    }
}
