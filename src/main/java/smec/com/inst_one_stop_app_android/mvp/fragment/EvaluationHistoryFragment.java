/*
 * Lists the current employee's most recent customers, at most ten rows read from the local history
 * table that EvaluationFragment fills. It offers the same add-appraisal and appraisal-log actions
 * for each row. updateView runs the query in an asynchronous database transaction that fills
 * customeBeans, and the success callback copies that list into the adapter. Refresh and load-more
 * are disabled, and their listeners only change the page counter, so the list reloads only when
 * updateView is called.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.activity.AddAppraisaActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.AppraisaLogActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.CustomerReviewAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.ArrearsProcessBean;
import smec.com.inst_one_stop_app_android.mvp.bean.CustomerBean;
import smec.com.inst_one_stop_app_android.mvp.bean.CustomerHistoryBean;
import smec.com.inst_one_stop_app_android.mvp.bean.CustomerHistoryBean_Table;
import smec.com.inst_one_stop_app_android.mvp.bean.History;
import smec.com.inst_one_stop_app_android.mvp.presenter.EvaluatePresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SPutil;

/**
 * 客户评估历史：显示当前用户本地保存的最近10条客户记录
 */
public class EvaluationHistoryFragment extends BaseFragment<EvaluatePresenter> {

    @BindView(R.id.history_info)
    TextView tvHistoryInfo;
    /**
     * Both gestures are disabled in initCustomView. Its visibility alternates with emptyView.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    /**
     * Shown instead of the refresh layout when the employee has no history rows.
     */
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;



    /**
     * Filled in updateView's success callback, which clears and appends to it, so it has to be
     * assigned before that callback runs.
     */
    private CustomerReviewAdapter customerReviewAdapterl;

    /**
     * The history query ignores this value and always reads at most ten rows.
     */
    private int page = 0;

    /**
     * Filled inside the transaction and read by its success callback. It is cleared at the start
     * of each query, so rows never build up across calls.
     */
    List<CustomerBean> customeBeans = new ArrayList<>();

    private KProgressHUD progressHUD;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.evaluate_fragment,null);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //等待提示框
        progressHUD = LoadingUtil.createLoadingView(getContext());
        initCustomView();
        //更新界面
        updateView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // This assignment has to happen before the transaction started by updateView reaches its
        // success callback, because that callback uses this adapter.
        customerReviewAdapterl= new CustomerReviewAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(customerReviewAdapterl);
        // Same row actions as the search list. The clicked view's tag gives the adapter position,
        // and its id selects the add-appraisal or appraisal-log screen, each given the customer's
        // code and name.
        customerReviewAdapterl.setOnClickListener(v -> {
            int postion = (int) v.getTag();
            CustomerBean customerBean = (CustomerBean) customerReviewAdapterl.getCustomeBeans().get(postion);
            switch (v.getId()) {
                case R.id.tv_add_appraisal:
                    Intent intentAdd = new Intent(getActivity(), AddAppraisaActivity.class);
                    intentAdd.putExtra("customerCode", customerBean.getCustomerCode());
                    intentAdd.putExtra("customerName", customerBean.getCustomerName());
                    startActivity(intentAdd);
                    break;
                case R.id.tv_appraisal_log:
                    Intent intentEvaluations = new Intent(getActivity(), AppraisaLogActivity.class);
                    intentEvaluations.putExtra("customerCode", customerBean.getCustomerCode());
                    intentEvaluations.putExtra("customerName", customerBean.getCustomerName());
                    startActivity(intentEvaluations);
                    break;
            }
        });

    }

    private void initCustomView() {
        // The list comes from one local query of at most ten rows, so there is nothing to page or
        // pull.
        swipeRefreshLayout.setEnableRefresh(false);
        swipeRefreshLayout.setEnableLoadMore(false);
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only resets the counter. No query runs, so the displayed rows stay as they are.
                page = 0;
            }
        });
        //加载更多
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only advances the counter. No further rows are loaded.
                EvaluationHistoryFragment.this.page ++;
            }
        });
    }


    /**
     * 更新界面
     */
    public void updateView() {
        // Read again on every call and captured by the transaction, so rows are filtered by the
        // employee stored at that moment.
        String employeeCode = SPutil.getString(getContext(), "EmployeeCode", "");
                // 异步查询本地历史记录
        FlowManager.getDatabase(History.class)
                .beginTransactionAsync(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper databaseWrapper) {

                        // Newest first: if the employee's rows have ids 1 to 15, descending order
                        // with a limit of 10 returns ids 15 down to 6.
                        List<CustomerHistoryBean> list = SQLite.select().from(CustomerHistoryBean.class)
                                .where(CustomerHistoryBean_Table.userId.eq(employeeCode))
                                .orderBy(OrderBy.fromNameAlias(NameAlias.of("id")).descending())
                                .limit(10).queryList();
                        customeBeans.clear();
                        for (CustomerHistoryBean customerHistoryBean : list) {
                            // Only the code and name are copied into each CustomerBean, which is
                            // all the row actions pass on.
                            CustomerBean customerBean = new CustomerBean();
                            customerBean.setCustomerCode(customerHistoryBean.getCustomerCode());
                            customerBean.setCustomerName(customerHistoryBean.getCustomerName());
                            customeBeans.add(customerBean);
                        }
                    }
                }).success(new Transaction.Success() {
            @Override
            public void onSuccess(Transaction transaction) {
                Log.e(TAG, "onSuccess()");
                // Clearing first stops a repeat call from duplicating rows. An empty result shows
                // the empty view instead.
                customerReviewAdapterl.clear();
                if (customeBeans.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    customerReviewAdapterl.appendList(customeBeans);
                    customerReviewAdapterl.notifyDataSetChanged();
                }
            }
        }).error(new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable error) {
                // On failure the list is left as it was and only a log line is written.
                Log.e(TAG, "onError()");
            }
        }).build().execute();
    }


    /**
     * 收到刷新事件时自动触发下拉刷新
     */
    @Receive("ARREARS_STARTS_SHUAXIN")
    public void ARREARS_STARTS_SHUAXIN(){
        // Handles ARREARS_STARTS_SHUAXIN by asking the layout to refresh. The refresh listener
        // here only resets page and does not call updateView.
        swipeRefreshLayout.autoRefresh();
    }
    @Receive("INST_DEBT_APPROVAL_QUERY_ONERROR")
    public void RECEIPT_INBOUND_LIST_ONERROR(){
        // Handles INST_DEBT_APPROVAL_QUERY_ONERROR by closing the loading dialog if it is showing
        // and ending both layout indicators.
        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }



    @Override
    public EvaluatePresenter obtainPresenter() {
        // Built the same way as in EvaluationFragment, from the app component obtained through the
        // host activity.
        return new EvaluatePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    /**
     * Subscribes to INST_DEBT_APPROVAL_QUERY_SUCCESS1. The received list is not shown.
     */
    @Receive("INST_DEBT_APPROVAL_QUERY_SUCCESS1")
    public void instDebtApprovalQuerySuccess(List<ArrearsProcessBean> ArrearsProcessBeans){
    }

    /**
     * Nothing is passed in here; the list comes only from the local history query.
     */
    @Override
    public void setData(@Nullable Object data) {

    }
}
