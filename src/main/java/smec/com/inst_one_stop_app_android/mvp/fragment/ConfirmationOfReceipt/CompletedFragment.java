/*
 * Shows the completed deliveries in the receipt-confirmation screen. initData asks the presenter
 * for the "COMPLETED" list with an empty code, and the fragment reacts only through the @Receive
 * handlers, which are matched by string tag. "RECEIPT_LIST" reloads with a given code,
 * "RECEIPT_EVALUATE_TRAFFICONERROR" reloads with an empty code, and "DELIVERY_LIST1_SUCCESS"
 * switches between the empty view and the list. Both initData and the success handler use views
 * that initView looks up, so they rely on it having run first.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment.ConfirmationOfReceipt;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lorsalix.apollo.core.annotations.Receive;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.adapter.ReceiptConfirmationAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.ReceiptBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.ReceiptPresenter;

/**
 * 收货确认 已完成
 */

public class CompletedFragment extends BaseFragment<ReceiptPresenter> {


  /**
   * Package-private, and set in initView from the inflated layout rather than by a binding class.
   */
  RecyclerView rv;
  RelativeLayout emptyView;

  private List<ReceiptBean> receiptBeans = new ArrayList<>();
  private ReceiptConfirmationAdapter confirmationAdapter;


  @Override
  public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    View view = View.inflate(getActivity(), R.layout.rcompleted_fragment, null);
    emptyView=(RelativeLayout) view.findViewById(R.id.empty_view);
    rv = view.findViewById(R.id.rv);
    return view;
  }

  @Override
  public void initData(Bundle bundle) {
    confirmationAdapter = new ReceiptConfirmationAdapter(getActivity());
    rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    // The call returns nothing here, so the list appears only once DELIVERY_LIST1_SUCCESS delivers
    // it.
    mPresenter.DELIVERY_LIST1("", "COMPLETED");
  }

  @Override
  public void setData(Object data) {

  }

  @Override
  public ReceiptPresenter obtainPresenter() {
    return new ReceiptPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
  }

  @Receive("RECEIPT_LIST")
  public void RECEIPT_LIST(String code) {
    // Reloads the completed list filtered by the code carried with the event, keeping the same
    // status.
    mPresenter.DELIVERY_LIST1(code, "COMPLETED");
  }

  @Receive("RECEIPT_EVALUATE_TRAFFICONERROR")
  public void RECEIPT_EVALUATE_TRAFFICONERROR() {
    mPresenter.DELIVERY_LIST1("", "COMPLETED");
  }

  @Receive("DELIVERY_LIST1_ONERROR")
  public void DELIVERY_LIST1_ONERROR() {

  }

  @Receive("DELIVERY_LIST1_SUCCESS")
  public void DELIVERY_LIST1_SUCCESS(List<ReceiptBean> receiptBeanList) {
    // Keeps a reference to the incoming list instead of copying it, so later changes to that list
    // are shared with the adapter.
    receiptBeans = receiptBeanList;
    // With no items, only the visibility changes and the adapter is not given the new list.
    if (receiptBeans.isEmpty()) {
      emptyView.setVisibility(View.VISIBLE);
      rv.setVisibility(View.GONE);
    } else {
      emptyView.setVisibility(View.GONE);
      rv.setVisibility(View.VISIBLE);
      confirmationAdapter.setReceiptBeans(receiptBeans);
    }
    // The adapter is attached on every result rather than in initData, so the list has no adapter
    // until the first success arrives.
    rv.setAdapter(confirmationAdapter);
  }
}
