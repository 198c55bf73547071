/*
 * Lists items in a vertical list and pages customer query results into it. initData loads the
 * employee code from preferences, builds the loading indicator and list adapter, and makes a tap
 * open BillProcessActivity with the tapped position. Results arrive through Apollo receivers:
 * CUSTOMER_QUERY_SUCCESS either replaces or extends the customer list depending on the page
 * counter, and the error receiver only stops the spinners. insertDate keeps a per-user history of
 * contract numbers in the local database table that BillHistoryFragment reads back.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.activity.BillProcessActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ShippingListDetailsActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.BillListAdapter;
import smec.com.inst_one_stop_app_android.mvp.adapter.CustomerReviewAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.BillHistoryBean;
import smec.com.inst_one_stop_app_android.mvp.bean.BillHistoryBean_Table;
import smec.com.inst_one_stop_app_android.mvp.bean.CustomerBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ReceiptBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.BillPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SPutil;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

/**
 * 代办事项
 */

public class BillProcessFragment extends BaseFragment<BillPresenter> {

    RecyclerView recyclerView;
    private BillListAdapter listAdapter;
    TextView tvHistoryInfo;
    private KProgressHUD progressHUD;
    private List<ReceiptBean> receiptBeans = new ArrayList<>();
    SmartRefreshLayout swipeRefreshLayout;
    RelativeLayout emptyView;
    private CustomerReviewAdapter customerReviewAdapter;
    /**
     * Counts the successful query responses handled; 0 means the next response replaces the list,
     * and any higher value means it is appended.
     */
    private int page = 0;
    List<CustomerBean> customeBeans = new ArrayList<>();
    private String searchCode = "";
    /**
     * Empty until initData reads it; insertDate uses it to scope history rows to one user.
     */
    String employeeCode = "";

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return View.inflate(getActivity(), R.layout.bill_process_fragment, null);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to an empty string when no code is stored, and history rows are then kept
        // under that empty user id.
        employeeCode = SPutil.getString(getContext(), "EmployeeCode", "");
        progressHUD = LoadingUtil.createLoadingView(getActivity());
        listAdapter = new BillListAdapter(getContext());
        listAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                Intent intent = new Intent(getActivity(), BillProcessActivity.class);
                // The position is sent under the key "postion" exactly as spelled, so the
                // receiving activity has to read that key.
                intent.putExtra("postion", position);
                startActivity(intent);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listAdapter);

    }

    @Receive("CUSTOMER_QUERY_SUCCESS")
    public void CUSTOMER_QUERY_SUCCESS(List<CustomerBean> receiptBeans) {
        progressHUD.dismiss();
        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        // On the first page the list is cleared and rebuilt, the empty view is shown when nothing
        // came back, and the recycler view is switched to the customer adapter. E.g. page 0 with 5
        // items shows them and page becomes 1; a later empty response at page 1 marks no more data
        // and page becomes 2.
        if (page == 0) {
            customerReviewAdapter.clear();
            if (receiptBeans.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                customerReviewAdapter.appendList(receiptBeans);
            }

            recyclerView.setAdapter(customerReviewAdapter);
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();

        } else {
            // Later pages treat a null or empty result by ending load-more in the no-more-data
            // state instead of appending.
            if (receiptBeans == null || receiptBeans.isEmpty()) {

                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                customerReviewAdapter.appendList(receiptBeans);
                customerReviewAdapter.notifyDataSetChanged();
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMore();
            }
        }

        // Incremented after every success, including empty ones.
        page++;
    }

    /**
     * Records a contract number in the user's history once, capping each user at 20 rows.
     */
    private void insertDate(String contractNo) {
        // Counted before the duplicate check, so history is the user's total, including any
        // existing row for this contract.
        long history = SQLite.selectCountOf(BillHistoryBean_Table.contractNo)
                .from(BillHistoryBean.class)
                .where(BillHistoryBean_Table.userId.eq(employeeCode))
                .count();

        long selectCountOf = SQLite.selectCountOf(BillHistoryBean_Table.contractNo)
                .from(BillHistoryBean.class)
                .where(BillHistoryBean_Table.contractNo.eq(contractNo))
                .and(BillHistoryBean_Table.userId.eq(employeeCode))
                .count();
        // A contract already recorded for this user is left as it is, so a repeat neither moves it
        // nor adds a row.
        if (selectCountOf <= 0) {
            // keep at most 20 entries per user: drop the oldest one
            if (history >= 20) {
                // The lowest id is this user's oldest row; deleting it and then saving the new one
                // keeps the user at 20, e.g. 20 → 19 → 20.
                BillHistoryBean billHistoryBean = SQLite.select()
                        .from(BillHistoryBean.class)
                        .where(BillHistoryBean_Table.userId.eq(employeeCode))
                        .orderBy(OrderBy.fromNameAlias(NameAlias.of("id")).ascending())
                        .querySingle();
                billHistoryBean.delete();
            }
            BillHistoryBean billHistoryBean = new BillHistoryBean();
            billHistoryBean.setContractNo(contractNo);
            billHistoryBean.setUserId(employeeCode);
            billHistoryBean.save();

        }
    }

    /**
     * Stops the loading indicator and both spinners but leaves page unchanged, since only a
     * success increments it.
     */
    @Receive("CUSTOMER_QUERY_ONERROR")
    public void CUSTOMER_QUERY_ONERROR() {
        progressHUD.dismiss();
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Receive("RECEIPT_EVALUATE_TRAFFICONERROR")
    public void RECEIPT_EVALUATE_TRAFFICONERROR() {
        progressHUD.show();
    }

    public void updateView(String currentContractNo) {

    }

    public void ShouHuo() {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.shouhuo, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Overrides the earlier setCancelable(true), so only the two buttons close the dialog.
        dialog.setCancelable(false);
        //设置弹出位置
        WindowManager.LayoutParams attributes = window.getAttributes();
        TextView quxiao = view.findViewById(R.id.tv_quxiao);
        TextView queren = view.findViewById(R.id.tv_queren);
        EditText editText = view.findViewById(R.id.et_name);
        queren.setOnClickListener(v -> {
            // Only an exactly empty entry is rejected; the dialog stays open and shows a toast.
            if (editText.getText().toString().equals("")) {
                ToastUtils.showToast("请输入单号");
            } else {
                Intent intenr2 = new Intent(getActivity(), ShippingListDetailsActivity.class);
                startActivity(intenr2.putExtra("deliveryNo", editText.getText().toString()).putExtra("type", "2"));
                dialog.dismiss();
            }
        });
        quxiao.setOnClickListener(v -> {
            dialog.dismiss();
        });

        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        dialog.show();
    }

    @Receive("RECEIPT_LIST")
    public void RECEIPT_LIST(String message) {

    }


    @Override
    public BillPresenter obtainPresenter() {
        // Builds the presenter from the application component fetched through ArtUtils.
        return new BillPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }
}
