/*
 * Shows the detail screen for one bill work order. initData reads an int "type" extra, sets up
 * debounced clicks (back closes the screen, the left and right bars open the restart and close
 * dialogs) and fills the collapsible item section and the process-log list. The bottom action bar
 * is shown only when type is 3. Every view field must already be assigned, as
 * BillWorkDetailsActivity_ViewBinding does, before initData runs. Two Apollo receivers, tagged
 * RECEIPT_INBOUND_LIST_ONERROR and RECEIPT_INBOUND_LIST_SUCCESS, dismiss the loading HUD that
 * initData creates.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.BillItemListAdapter;
import smec.com.inst_one_stop_app_android.mvp.adapter.BillProcessLogAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.InboundListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenchdebtApprovedListBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.BillPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SPutil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

public class BillWorkDetailsActivity extends BaseActivity<BillPresenter> {

    /**
     * The view fields are package-private so BillWorkDetailsActivity_ViewBinding, in the same
     * package, can assign them and null them again in unbind.
     */
    ImageView imgFanhui;
    TextView tv;
    TextView tvWorkLabel;
    TextView tvWorkNo;
    ImageView ivStatus;
    TextView tvBillType;
    TextView tvNo;
    TextView tvContractNo;
    TextView tvCustomeName;
    TextView tvInstallName;
    TextView tvDepartment;
    LinearLayout llCollapse;
    TextView billEleContent;
    ImageView ivIndicator;
    ListView itemList;
    RecyclerView recyclerView;
    LinearLayout llAction;
    LinearLayout llLeft;
    LinearLayout llRight;

    /**
     * Created in initData and dismissed by both Apollo receivers, so it must exist before either
     * event arrives.
     */
    private KProgressHUD progressHUD;
    private BillProcessLogAdapter billProcessLogAdapter;
    /**
     * A new Dialog is built on each open, and the field keeps the latest one so its cancel
     * listener dismisses the dialog that is actually showing.
     */
    private Dialog restartDialog,closeDialog;
    private String mineUrl;
    /**
     * Holds the "type" intent extra, or -1 when the extra is absent; only the value 3 shows
     * llAction.
     */
    private int type;
    List<WorkbenchdebtApprovedListBean> workbenchdebtApprovedListBeans = new ArrayList<>();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type",-1);
        progressHUD = LoadingUtil.createLoadingView(this);
        mineUrl = SPutil.getString(this, "headUrl", "");
        // debounce emits a click only after DEBOUNCE_TIME ms with no further click, so a burst of
        // taps gives one action. debounce delivers on a background scheduler, which is why
        // observeOn(mainThread) is needed before any UI work.
        RxView.clicks(imgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    finish();
                });
        RxView.clicks(llLeft)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    showRestartDialog();
                });
        RxView.clicks(llRight)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    showCloseDialog();
                });
        tvWorkLabel.setTextColor(getResources().getColor(R.color.black));
        tvWorkNo.setTextColor(getResources().getColor(R.color.black));
        ivStatus.setVisibility(View.GONE);
        // Fills the format placeholders of bill_ele_item_msg with a fixed count and two fixed
        // strings, so the collapsed summary does not depend on any loaded data.
        billEleContent.setText(getString(R.string.bill_ele_item_msg, 1, "2017N4W-156", "总A4,分A5"));
        BillItemListAdapter billItemListAdapter = new BillItemListAdapter(this, 0);
        itemList.setAdapter(billItemListAdapter);
        // The toggle reads the list's current visibility rather than keeping a flag. For example,
        // a GONE list turns the arrow up, hides the summary and shows the list; the next tap
        // restores the summary and the down arrow.
        llCollapse.setOnClickListener(v -> {
            if (itemList.getVisibility() == View.GONE) {
                ivIndicator.setImageResource(R.drawable.ic_icon_arrow_up);
                billEleContent.setVisibility(View.GONE);
                itemList.setVisibility(View.VISIBLE);
            } else {
                ivIndicator.setImageResource(R.drawable.ic_icon_arrow_down);
                billEleContent.setVisibility(View.VISIBLE);
                itemList.setVisibility(View.GONE);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        billProcessLogAdapter = new BillProcessLogAdapter(this);
        recyclerView.setAdapter(billProcessLogAdapter);
        tv.setText("工单详情");
        // Any value other than 3, including the -1 default, hides the restart and close action
        // bar.
        if(3 == type)
        {
            llAction.setVisibility(View.VISIBLE);
        }else{
            llAction.setVisibility(View.GONE);
        }

    }


    /**
     * Builds the restart dialog from bill_restart_dialog each time it is called. Confirm checks
     * only for an empty name: the text is not trimmed, so input of spaces counts as filled and
     * shows no toast.
     */
    private void showRestartDialog() {
        restartDialog = new Dialog(this, R.style.dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.bill_restart_dialog, null);
        restartDialog.setContentView(view);
        restartDialog.setCancelable(true);
        restartDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = restartDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        TextView quxiao = (TextView) view.findViewById(R.id.tv_quxiao);
        TextView tv = (TextView) view.findViewById(R.id.tv);
        TextView queren = (TextView) view.findViewById(R.id.tv_queren);
        EditText editText=(EditText) view.findViewById(R.id.et_name);
        queren.setOnClickListener(v -> {
            if(editText.getText().toString().equals(""))
                ToastUtils.showToast("请输入项目名称");
        });
        quxiao.setOnClickListener(v -> {restartDialog.dismiss();});
        // Centring is applied by writing the changed LayoutParams back to the dialog window before
        // show().
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        restartDialog.dismiss();
        restartDialog.show();
    }
    /**
     * Built the same way as showRestartDialog, from bill_close_dialog, which has no name field;
     * cancel dismisses through the closeDialog field.
     */
    private void showCloseDialog() {
        closeDialog = new Dialog(this, R.style.dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.bill_close_dialog, null);
        closeDialog.setContentView(view);
        closeDialog.setCancelable(true);
        closeDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = closeDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        TextView quxiao = (TextView) view.findViewById(R.id.tv_quxiao);
        TextView queren = (TextView) view.findViewById(R.id.tv_queren);
        queren.setOnClickListener(v -> {
        });
        quxiao.setOnClickListener(v -> {closeDialog.dismiss();});
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        closeDialog.dismiss();
        closeDialog.show();
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bill_work_details;
    }

    /**
     * The presenter gets the app-wide component that ArtUtils obtains from this activity's
     * context.
     */
    @Override
    public BillPresenter obtainPresenter() {
        return new BillPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }


    @Receive(value = "RECEIPT_INBOUND_LIST_ONERROR")
    public void RECEIPT_INBOUND_LIST_ONERROR() {
        progressHUD.dismiss();
    }

    /**
     * Sets the existing process-log adapter on the list again, so the RecyclerView rebinds from
     * that adapter's current data, then hides the loading HUD.
     */
    @Receive(value = "RECEIPT_INBOUND_LIST_SUCCESS")
    public void RECEIPT_INBOUND_LIST_SUCCESS(List<InboundListBean> list) {
        recyclerView.setAdapter(billProcessLogAdapter);
        progressHUD.dismiss();
    }
}
