/*
 * Shows recently viewed bills in a two-column grid and turns a tap on one into a mode-change
 * event. initData reads the 10 newest BillHistoryBean rows from the local database, builds the
 * loading indicator, adapter and layout, and wires a click handler that looks up the tapped row by
 * position. Apollo-received events show or dismiss the loading indicator and replace the stored
 * receipt list. ShouHuo opens a dialog that takes a delivery number and opens its details screen.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseFragment;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BasePresenter;
import smec.com.inst_one_stop_app_android.mvp.activity.ShippingListDetailsActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.BillHistoryAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.BillHistoryBean;
import smec.com.inst_one_stop_app_android.mvp.bean.BillModeBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ReceiptBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ReceiptGoodsBean;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

/**
 * 最近查看
 */

public class BillHistoryFragment extends BaseFragment {

    RecyclerView historyRecycleview;
    GridLayoutManager gridLayoutManager;
    private BillHistoryAdapter historyAdapter;
    private KProgressHUD progressHUD;
    private List<ReceiptBean> receiptBeans = new ArrayList<>();
    /**
     * The click handler in initData reads that method's local list, not this field.
     */
    List<BillHistoryBean> list = new ArrayList<>();
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return View.inflate(getActivity(), R.layout.bill_history_fragment,null);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Rows are ordered by id descending, so the most recently saved come first; at most 10 are
        // returned, with no filter by user.
        List<BillHistoryBean> list= SQLite.select()
                .from(BillHistoryBean.class)
                .orderBy(OrderBy.fromNameAlias(NameAlias.of("id")).descending())
                .limit(10)
                .queryList();
        // progressHUD is created here, so the receivers that show or dismiss it rely on initData
        // having run first.
        progressHUD = LoadingUtil.createLoadingView(getActivity());
        gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        historyAdapter = new BillHistoryAdapter(getContext());
        historyAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter must tag each clicked view with its Integer position; the cast fails
                // on any other tag, and get throws if the position is past the queried rows.
                int position = (int) v.getTag();
                BillHistoryBean billHistoryBean = list.get(position);
                BillModeBean modeBean = new BillModeBean();
                // Mode 1 with the row's contract number is published as BILL_MODE_CHANGE for any
                // Apollo receiver of that event.
                modeBean.setMode(1);
                modeBean.setData(billHistoryBean.getContractNo());
                Apollo.emit("BILL_MODE_CHANGE",modeBean);
            }
        });
        historyRecycleview.setLayoutManager(gridLayoutManager);
        historyRecycleview.setAdapter(historyAdapter);

    }

    @Receive("RECEIPT_EVALUATE_TRAFFICONERROR")
    public void RECEIPT_EVALUATE_TRAFFICONERROR(){
        progressHUD.show();
    }

    public void updateView() {

    }

    public void ShouHuo(){
        final Dialog dialog=new Dialog(getActivity(),R.style.dialog);
        View view= LayoutInflater.from(getActivity()).inflate(R.layout.shouhuo,null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window=dialog.getWindow();
        // This later call overrides the setCancelable(true) above, so neither back nor an outside
        // touch closes the dialog; only the two buttons dismiss it.
        dialog.setCancelable(false);
        //设置弹出位置
        WindowManager.LayoutParams attributes=window.getAttributes();
        TextView quxiao=view.findViewById(R.id.tv_quxiao);
        TextView queren=view.findViewById(R.id.tv_queren);
        EditText editText=view.findViewById(R.id.et_name);
        queren.setOnClickListener(v -> {
            // Only an exactly empty entry is rejected and keeps the dialog open with a toast;
            // spaces pass through as the delivery number.
            if (editText.getText().toString().equals("")) {
                ToastUtils.showToast("请输入单号");
            } else {
                Intent intenr2 = new Intent(getActivity(), ShippingListDetailsActivity.class);
                // Opens the details screen with the typed number as deliveryNo and type "2", then
                // closes the dialog.
                startActivity(intenr2.putExtra("deliveryNo", editText.getText().toString()).putExtra("type", "2"));
                dialog.dismiss();
            }
        });
        quxiao.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Centering is applied to the window before show so the dialog first appears in the
        // middle.
        attributes.gravity=Gravity.CENTER;
        window.setAttributes(attributes);
        dialog.show();
    }

    @Receive("RECEIPT_LIST")
    public void RECEIPT_LIST(String message){

    }

    @Receive("RECEIPT_LIST_ONERROR")
    public void RECEIPT_LIST_ONERROR(){

    }

    @Receive("DELIVERY_LIST_SUCCESS")
    public void DELIVERY_LIST_SUCCESS(List<ReceiptBean> receiptBeans){
        progressHUD.dismiss();
        // Replaces the stored list with the received one rather than appending to it.
        this.receiptBeans = receiptBeans;
    }

    @Receive("RECEIPT_GOODES_SUCCESS")
    public void RECEIPT_GOODES_SUCCESS(ReceiptGoodsBean receiptGoodsBean){

    }

    @Override
    public BasePresenter obtainPresenter() {
        // No presenter is created for this fragment.
        return null;
    }

}
