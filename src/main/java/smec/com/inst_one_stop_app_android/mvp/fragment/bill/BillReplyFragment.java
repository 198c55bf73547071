/*
 * Lists bill work tasks in a vertical RecyclerView using a BillWorkTasksAdapter, with a
 * BillPresenter made from the app component. After initView inflates the layout and the view is
 * bound, initData wires up the adapter and creates a loading HUD. Tagged event handlers later
 * dismiss that HUD and save the latest delivery list. ShouHuo takes a delivery number in a dialog
 * and opens ShippingListDetailsActivity with it.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment.bill;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.lorsalix.apollo.core.annotations.Receive;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.activity.ShippingListDetailsActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.BillWorkTasksAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.ReceiptBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ReceiptGoodsBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.BillPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

public class BillReplyFragment extends BaseFragment<BillPresenter> {

    @BindView(R.id.task_recycleview)
    RecyclerView taskRecycleview;


    private BillWorkTasksAdapter billWorkTasksAdapter;
    private KProgressHUD progressHUD;
    private List<ReceiptBean> receiptBeans =  new ArrayList<>();

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return View.inflate(getActivity(), R.layout.bill_tasks_fragment,null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The handlers below call dismiss on this HUD and therefore rely on initData having run
        // before their events arrive.
        progressHUD= LoadingUtil.createLoadingView(getActivity());
        // The integer 4 is what marks this fragment out; the sibling bill fragments give the same
        // adapter 0, 3 and 1.
        billWorkTasksAdapter = new BillWorkTasksAdapter(getContext(),4);
        // taskRecycleview must be bound before this line. The layout manager stacks rows downward,
        // unreversed.
        taskRecycleview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        taskRecycleview.setAdapter(billWorkTasksAdapter);

    }

    @Override
    public void setData(@Nullable Object data) {

    }



    @Receive("RECEIPT_LIST_ONERROR")
    public void RECEIPT_LIST_ONERROR(){

    }

    @Receive("RECEIPT_LIST")
    public void RECEIPT_LIST (String s){
    }
    @Receive("RECEIPT_GOODES_SUCCESS")
    public void RECEIPT_GOODES_SUCCESS(ReceiptGoodsBean bean){

    }

    @Receive("RECEIPT_EVALUATE_TRAFFICONERROR")
    public void RECEIPT_EVALUATE_TRAFFICONERROR(){
        progressHUD.dismiss();
    }

    @Receive("DELIVERY_LIST_SUCCESS")
    public void DELIVERY_LIST_SUCCESS(List<ReceiptBean> receiptbean){
        progressHUD.dismiss();
        // Holds the caller's list by reference with no copy, so a null argument sets the field to
        // null.
        receiptBeans = receiptbean;
    }

    public void ShouHuo() {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.shouhuo, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogView = dialog.getWindow();
        // Comes after setCancelable(true) above and replaces it, leaving the back key unable to
        // close the dialog.
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = dialogView.getAttributes();
        TextView quxiao = view.findViewById(R.id.tv_quxiao);
        TextView queding = view.findViewById(R.id.tv_queren);
        final EditText editText = view.findViewById(R.id.et_name);
        queding.setOnClickListener(view12 -> {
            // If the field is empty, a toast appears and the dialog remains. Input is not trimmed,
            // so " " counts as a deliveryNo.
            if (editText.getText().toString().equals("")) {
                ToastUtils.showToast("请输入单号");
            } else {
                // Sends the typed text as deliveryNo and the string "2" as type, then dismisses
                // the dialog once the activity has been started.
                startActivity(new Intent(getActivity(), ShippingListDetailsActivity.class).putExtra("deliveryNo", editText.getText().toString()).putExtra("type", "2"));
                dialog.dismiss();
            }
        });
        quxiao.setOnClickListener(view1 -> dialog.dismiss());
        lp.gravity = Gravity.CENTER;
        dialogView.setAttributes(lp);
        dialog.show();
    }

    @Override
    public BillPresenter obtainPresenter() {
        // Returns a newly built presenter each time, made from the app component reached via the
        // activity's context.
        return new BillPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

}
