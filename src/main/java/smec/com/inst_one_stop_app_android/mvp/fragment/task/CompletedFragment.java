/*
 * Lists tasks in the "COMPLETED" state in pages of 50. The tasks are fetched through
 * TaskListPresenter and shown by CompletedAdapter, with pull-to-refresh and load-more. initData
 * sets up the views, the dialog and the listeners, then sends the first request. The outcome
 * arrives as TASK_YIWANCHENG_SUCCESS or TASK_YIWANCHENG_ONERROR events. Those handlers share the
 * page counter and the current filter with the listeners. Refresh, filter and TASK_SHUAXIN reset
 * page to 0, load-more advances it, and an error rolls it back. Every receiver touches
 * progressHUD, so it depends on initData having created it.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment.task;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

import butterknife.BindView;
import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.adapter.CompletedAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.ShaiXuanBean;
import smec.com.inst_one_stop_app_android.mvp.bean.TaskListBean;
import smec.com.inst_one_stop_app_android.mvp.fragment.MyTaskFragment;
import smec.com.inst_one_stop_app_android.mvp.presenter.TaskListPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;

public class CompletedFragment extends BaseFragment<TaskListPresenter> {

    private RecyclerView recyclerView;
    private SmartRefreshLayout swipeRefreshLayout;
    private KProgressHUD progressHUD;
    /**
     * Root view from initView, used by initData for every lookup.
     */
    private View view;

    private CompletedAdapter completedAdapter;

    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    List<TaskListBean> taskListBeans = new ArrayList<>();
    /**
     * Zero-based page index. A response at 0 replaces the adapter contents; a response at any
     * higher value is added to them.
     */
    private int page = 0;
    /**
     * Current filter, starting with all four fields empty; only a TASK_YIWANCHENG event replaces
     * it.
     */
    ShaiXuanBean shaiXuanBean = new ShaiXuanBean("", "", "", "");
    public static boolean isInit = false;

    @Override
    public View initView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        view = View.inflate(getActivity(), R.layout.completed_fragment, null);

        return view;
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        emptyView = view.findViewById(R.id.empty_view);
        recyclerView = view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        completedAdapter = new CompletedAdapter(getActivity());
        progressHUD = LoadingUtil.createLoadingView(getActivity());
        // On first load the dialog appears only when MyTaskFragment.type is "3", yet the request
        // is made regardless.
        if (MyTaskFragment.type.equals("3")) {
            progressHUD.show();
        }

        // Request arguments: the tag "yiwancheng", the page, a size of 50, the state "COMPLETED",
        // then the four filter fields.
        mPresenter.taskList("yiwancheng", page, 50, "COMPLETED", shaiXuanBean.getProcessCode(), shaiXuanBean.getNodeCode(),
                shaiXuanBean.getCreationDateCode(), shaiXuanBean.getProjectName());
        swipeRefreshLayout = view.findViewById(R.id.refreshLayout);
        // Ends any refresh state before the listeners are attached; the success and error handlers
        // call finishRefresh again later.
        swipeRefreshLayout.finishRefresh(true);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                mPresenter.taskList("yiwancheng", page, 50, "COMPLETED",
                        shaiXuanBean.getProcessCode(), shaiXuanBean.getNodeCode(),
                        shaiXuanBean.getCreationDateCode(), shaiXuanBean.getProjectName());

            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so the request asks for the next page; the error
                // handler reverses this on failure.
                page++;
                mPresenter.taskList("yiwancheng", page, 50, "COMPLETED",
                        shaiXuanBean.getProcessCode(), shaiXuanBean.getNodeCode(),
                        shaiXuanBean.getCreationDateCode(), shaiXuanBean.getProjectName());


            }
        });
    }

    @Override
    public TaskListPresenter obtainPresenter() {
        return new TaskListPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    /**
     * Restarts from page 0 with the filter already stored, and shows the dialog unconditionally.
     */
    @Receive("TASK_SHUAXIN")
    public void TASK_SHUAXIN() {
        progressHUD.show();
        page = 0;
        mPresenter.taskList("yiwancheng", page, 50, "COMPLETED", shaiXuanBean.getProcessCode(), shaiXuanBean.getNodeCode(),
                shaiXuanBean.getCreationDateCode(), shaiXuanBean.getProjectName());
    }


    @Receive("TASK_YIWANCHENG_ONERROR")
    public void TASK_YIWANCHENG_ONERROR() {
        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
        // Rolls back the failed load-more so that the same page is asked for next time. For
        // example, page 1 fails, returns to 0, and the next load-more requests 1 again. Page 0
        // stays at 0.
        if (page > 0) {
            page--;
        }
    }

    @Receive("TASK_YIWANCHENG_SUCCESS")
    public void TASK_YIWANCHENG_SUCCESS(List<TaskListBean> taskListBeans) {

        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        // Page 0 clears the adapter and switches between the empty view and the refresh layout,
        // depending on whether any items arrived.
        if (page == 0) {
            completedAdapter.clear();
            if (taskListBeans.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                completedAdapter.appList(taskListBeans);
            }

            // The adapter is first attached here, so the list stays without an adapter until a
            // page-0 response succeeds.
            recyclerView.setAdapter(completedAdapter);
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        } else {
            // An empty later page just stops the spinners and leaves page advanced; after an empty
            // page 3, the next load-more requests 4.
            if (taskListBeans.size() <= 0) {
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMore();
            } else {

                // Items from a later page go in through appList without clearing, followed by a
                // full redraw.
                completedAdapter.appList(taskListBeans);
                completedAdapter.notifyDataSetChanged();
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMore();
            }

        }

    }

    @Receive("TASK_YIWANCHENG")
    public void TASK_YIWANCHENG(ShaiXuanBean shaiXuanBean) {
        Log.d("TASK_YIWANCHENG: ", "已完成");
        progressHUD.show();
        page = 0;
        this.shaiXuanBean = shaiXuanBean;
        mPresenter.taskList("yiwancheng", page, 50, "COMPLETED", shaiXuanBean.getProcessCode(), shaiXuanBean.getNodeCode(),
                shaiXuanBean.getCreationDateCode(), shaiXuanBean.getProjectName());
    }
}
