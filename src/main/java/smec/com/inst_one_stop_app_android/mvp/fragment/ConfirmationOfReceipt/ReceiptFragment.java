/*
 * Lists deliveries not yet received and lets the user open one by typing its delivery number.
 * initData creates the loading indicator and the adapter, requests the "UN_RECEIPT" list with an
 * empty code, and makes the card open the ShouHuo dialog. rv and cardview are filled by
 * ReceiptFragment_ViewBinding, and emptyView by initView, so both must run before initData. The
 * indicator is shown only when a "RECEIPT_EVALUATE_TRAFFICONERROR" reload starts. It is dismissed
 * by the list success or "RECEIPT_LIST_ONERROR", and a "RECEIPT_GOODES_SUCCESS" event triggers a
 * fresh load of the list.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment.ConfirmationOfReceipt;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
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

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.activity.ShippingListDetailsActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.ConfirmationOfReceiptAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.ReceiptBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ReceiptGoodsBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.ReceiptPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

/**
 * 收货确认 未收货
 */

public class ReceiptFragment extends BaseFragment<ReceiptPresenter> {

  /**
   * rv and cardview are assigned by ReceiptFragment_ViewBinding. emptyView is assigned in
   * initView.
   */
  RecyclerView rv;
  RelativeLayout emptyView;
  CardView cardview;

  private List<ReceiptBean> receiptBeans = new ArrayList<>();
  private ConfirmationOfReceiptAdapter confirmationOfReceiptAdapter;
  /**
   * Created in initData, so any handler that shows or dismisses it before initData has run would
   * hit a null field.
   */
  private KProgressHUD progressHUD;

  @Override
  public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    View view = View.inflate(getActivity(), R.layout.received_fragment, null);
    emptyView = (RelativeLayout) view.findViewById(R.id.empty_view);
    return view;
  }

  @Override
  public void initData(Bundle bundle) {
    progressHUD = LoadingUtil.createLoadingView(getActivity());
    confirmationOfReceiptAdapter = new ConfirmationOfReceiptAdapter(getActivity());
    rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    mPresenter.DELIVERY_LIST("", "UN_RECEIPT");
    cardview.setOnClickListener(v -> {
      ShouHuo();
    });
  }


  @Receive("RECEIPT_LIST")
  public void RECEIPT_LIST(String code) {
    // Reloads the unreceived list filtered by the code carried with the event.
    mPresenter.DELIVERY_LIST(code, "UN_RECEIPT");
  }

  @Receive("RECEIPT_EVALUATE_TRAFFICONERROR")
  public void RECEIPT_EVALUATE_TRAFFICONERROR() {
    // The indicator is shown before the request, and DELIVERY_LIST_SUCCESS or RECEIPT_LIST_ONERROR
    // hides it again.
    progressHUD.show();
    mPresenter.DELIVERY_LIST("", "UN_RECEIPT");
  }


  @Override
  public void setData(Object data) {

  }

  //收货
  public void ShouHuo() {
    Dialog dialog = new Dialog(getActivity(), R.style.dialog);
    View view = LayoutInflater.from(getActivity()).inflate(R.layout.shouhuo, null);
    // 将布局设置给Dialog
    dialog.setContentView(view);
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(true);
    Window dialogWindow = dialog.getWindow();
    // This replaces the earlier setCancelable(true). A Dialog that is not cancelable also ignores
    // touches outside, so only the two buttons close it.
    dialog.setCancelable(false);
    // 获得Dialog的布局参数，整个dialog
    WindowManager.LayoutParams params = dialogWindow.getAttributes();
    TextView tv_quxiao = (TextView) view.findViewById(R.id.tv_quxiao);
    TextView tv_queren = (TextView) view.findViewById(R.id.tv_queren);
    EditText et_name = (EditText) view.findViewById(R.id.et_name);
    tv_queren.setOnClickListener(v -> {
      // Only a completely empty field is rejected, so input made only of spaces passes through to
      // the details screen.
      if (et_name.getText().toString().equals("")) {
        ToastUtils.showToast("请输入单号");
      } else {
        // Passes the typed text as "deliveryNo" with "type" set to "2". The dialog closes only on
        // this path, so after the warning the user can correct the input in place.
        startActivity(new Intent(getActivity(), ShippingListDetailsActivity.class)
          .putExtra("deliveryNo", et_name.getText().toString())
          .putExtra("type", "2"));
        dialog.dismiss();
      }
    });
    tv_quxiao.setOnClickListener(v -> {
      dialog.dismiss();
    });
    // The gravity is written back to the window before show, so the dialog opens centred.
    params.gravity = Gravity.CENTER;
    dialogWindow.setAttributes(params);
    dialog.show();
  }

  @Override
  public ReceiptPresenter obtainPresenter() {
    return new ReceiptPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
  }

  @Receive("RECEIPT_GOODES_SUCCESS")
  public void RECEIPT_GOODES_SUCCESS(ReceiptGoodsBean receiptGoodsBean) {
    // Once goods are confirmed, the unreceived list is reloaded with an empty code.
    mPresenter.DELIVERY_LIST("", "UN_RECEIPT");
  }

  @Receive("RECEIPT_LIST_ONERROR")
  public void RECEIPT_LIST_ONERROR() {
    progressHUD.dismiss();
  }

  @Receive("DELIVERY_LIST_SUCCESS")
  public void DELIVERY_LIST_SUCCESS(List<ReceiptBean> receiptBeanList) {
    progressHUD.dismiss();
    receiptBeans = receiptBeanList;
    // The adapter is cleared first, so an empty result leaves no stale rows behind the empty view.
    confirmationOfReceiptAdapter.clear();
    if (receiptBeans.isEmpty()) {
      emptyView.setVisibility(View.VISIBLE);
      rv.setVisibility(View.GONE);
    } else {
      emptyView.setVisibility(View.GONE);
      rv.setVisibility(View.VISIBLE);
      confirmationOfReceiptAdapter.setReceiptBeans(receiptBeanList);
    }
    // Attached on each result. Until the first success, the RecyclerView has no adapter.
    rv.setAdapter(confirmationOfReceiptAdapter);
  }
}
