/*
 * Shows a paged list of customers for a search code and lets the user open the add-appraisal or
 * appraisal-log screen for any row. A search passes through updateView to the presenter's
 * customerQuery with a zero-based page index and a page size of 50. Results are handled by the
 * methods registered for the CUSTOMER_QUERY_SUCCESS and CUSTOMER_QUERY_ONERROR events. The search,
 * pull-to-refresh and load-more paths share the page counter and searchCode, so every request
 * repeats the last search. When a first page has results, its first customer is recorded in a
 * local history table that keeps at most ten rows per employee.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;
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
import smec.com.inst_one_stop_app_android.mvp.bean.CustomerBean;
import smec.com.inst_one_stop_app_android.mvp.bean.CustomerHistoryBean;
import smec.com.inst_one_stop_app_android.mvp.bean.CustomerHistoryBean_Table;
import smec.com.inst_one_stop_app_android.mvp.presenter.EvaluatePresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SPutil;

/**
 * 客户评估列表：按搜索条件分页查询客户，可添加评估或查看评估记录
 */
public class EvaluationFragment extends BaseFragment<EvaluatePresenter> {

    /**
     * Only ever set to GONE, in initCustomView.
     */
    @BindView(R.id.history_info)
    TextView tvHistoryInfo;
    /**
     * Hosts the list and drives both pull-to-refresh and load-more. It is hidden when a first page
     * comes back empty.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    /**
     * Shown in place of the refresh layout when the first page has no customers.
     */
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;

    /**
     * Holds every row on screen. A first-page result clears it and later pages append to it. The
     * click listener also reads rows from it by position.
     */
    private CustomerReviewAdapter customerReviewAdapterl;

    /**
     * Zero-based index of the next page to request. A new search or a pull-to-refresh resets it to
     * 0, and each successful reply increments it. After pages 0 and 1 have loaded, a load-more
     * asks for page 2.
     */
    private int page = 0;

    List<CustomerBean> customeBeans = new ArrayList<>();

    private KProgressHUD progressHUD;

    /**
     * The last search code given to updateView. Refresh and load-more reuse it, so paging stays
     * inside the same search.
     */
    private String searchCode = "";

    /**
     * Read from shared preferences in initData. It is the userId key for every history-table read
     * and write, so each employee keeps a separate history.
     */
    String employeeCode = "";



    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.evaluate_fragment,null);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be set before any result arrives, because insertDate keys history rows on it.
        employeeCode = SPutil.getString(getContext(), "EmployeeCode", "");
        //等待提示框
        progressHUD = LoadingUtil.createLoadingView(getContext());
        initCustomView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        customerReviewAdapterl= new CustomerReviewAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(customerReviewAdapterl);
        // Each clickable row view carries its adapter position as its tag. The id of the clicked
        // view picks the screen, and both screens get the same customerCode and customerName
        // extras. Other ids do nothing.
        customerReviewAdapterl.setOnClickListener(v -> {
            // Requires the adapter to have set an Integer position tag on the clicked view,
            // because the tag is cast and unboxed to int.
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
        tvHistoryInfo.setVisibility(View.GONE);
        swipeRefreshLayout.setEnableRefresh(true);
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at the first page, so the success handler replaces the
                // list instead of appending to it.
                page = 0;
                mPresenter.customerQuery(page, 50, searchCode);
            }
        });
        //加载更多
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the current page value, which the last success has already moved past
                // the page shown.
                mPresenter.customerQuery(page, 50, searchCode);
            }
        });
    }


    /**
     * 更新界面
     */
    public void updateView(String searchCode) {
        // The code is stored before querying so that later refresh and load-more calls repeat the
        // same search.
        this.searchCode = searchCode;
        page = 0;
        // The loading dialog is shown only on this path. Refresh and load-more use the layout's
        // own indicators.
        progressHUD.show();
        mPresenter.customerQuery(page, 50, this.searchCode);
    }

    /**
     * 成功
     * @param customerBeans
     */

    @Receive("CUSTOMER_QUERY_SUCCESS")
    public void CUSTOMER_QUERY_SUCCESS(List<CustomerBean> customerBeans){
        // Handles CUSTOMER_QUERY_SUCCESS. On page 0 it replaces the list, switches between the
        // list and the empty view, and records the first customer in history. On a later page it
        // appends the rows, or marks the layout as having no more data when the page is null or
        // empty. page is incremented afterwards in every case, so a first search leaves it at 1
        // for the next load-more.
        progressHUD.dismiss();
        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        if (page == 0) {
            customerReviewAdapterl.clear();
            if (customerBeans.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                customerReviewAdapterl.appendList(customerBeans);
                // Only the first customer of a first-page result is recorded, so each search or
                // refresh adds at most one history entry.
                insertDate(customerBeans.get(0));
            }
            recyclerView.setAdapter(customerReviewAdapterl);
            // Ends whichever indicator is active, because a page-0 result can follow a search, a
            // refresh or a load-more.
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        else {
            // An empty later page means the end of the results has been reached.
            if (customerBeans == null || customerBeans.isEmpty()) { //上拉加载更多的时候，如果数据列表为空的话
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            else {
                customerReviewAdapterl.appendList(customerBeans);
                customerReviewAdapterl.notifyDataSetChanged();
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMore();
            }
        }
        page++;
    }

    /**
     * 第一条数据插入历史数据（每个用户最多保留10条，超出时删除最早的一条）
     * @param customerBean
     */
    private void insertDate(CustomerBean customerBean) {
        // Counts all of this employee's history rows, for the ten-row cap.
        long countAll = SQLite.selectCountOf(CustomerHistoryBean_Table.customerCode)
                .from(CustomerHistoryBean.class).where(CustomerHistoryBean_Table.userId.eq(employeeCode)).count();
        // Counts rows for this customer and employee. A non-zero count means the customer is
        // already recorded, and nothing changes, not even its position.
        long count = SQLite.selectCountOf(CustomerHistoryBean_Table.customerCode)
                .from(CustomerHistoryBean.class)
                .where(CustomerHistoryBean_Table.customerCode.eq(customerBean.getCustomerCode()))
                .and(CustomerHistoryBean_Table.userId.eq(employeeCode)).count();
        if (count <= 0){
            // At the cap, the row with the smallest id is deleted before saving. With 10 rows, a
            // new customer leaves the count at 10.
            if (countAll >= 10){
                CustomerHistoryBean customerHistoryBean = SQLite.select().from(CustomerHistoryBean.class).
                        where(CustomerHistoryBean_Table.userId.eq(employeeCode))
                        .orderBy(OrderBy.fromNameAlias(NameAlias.of("id")).ascending()).querySingle();
                customerHistoryBean.delete();
            }
            CustomerHistoryBean customerHistory = new CustomerHistoryBean();
            customerHistory.setCustomerCode(customerBean.getCustomerCode());
            customerHistory.setCustomerName(customerBean.getCustomerName());
            customerHistory.setUserId(employeeCode);
            // Saves the employee-scoped row that EvaluationHistoryFragment lists in descending id
            // order.
            customerHistory.save();
        }
    }

    /**
     * 失败
     */
    @Receive("CUSTOMER_QUERY_ONERROR")
    public void CUSTOMER_QUERY_ONERROR(){
        // Handles CUSTOMER_QUERY_ONERROR by closing the loading dialog and both indicators. page
        // is left unchanged, so the next load-more asks for the same page again.
        progressHUD.dismiss();
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    /**
     * 创建 Presenter
     * @return EvaluatePresenter
     */
    @Override
    public EvaluatePresenter obtainPresenter() {
        // Builds the presenter from the app component obtained through the host activity.
        return new EvaluatePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    /**
     * Nothing is passed in here; only updateView drives the list.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

}
