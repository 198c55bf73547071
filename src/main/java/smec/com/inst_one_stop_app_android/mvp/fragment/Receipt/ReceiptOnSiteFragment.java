/*
 * Lists delivery records with the "ToBeReceive" status and opens ShippingInformationActivity with
 * the contract number of the tapped row. initData attaches the adapter and click handler, then
 * asks ShipPresenter for the list. The "RECEIPT_DELIVERY_LIST_SUCCESS3" receiver stores the reply
 * in deliveryListBeans, chooses between the list and the empty view, and attaches the adapter
 * again. A "RECEIPT_DELIVERY_LIST" event with an id reloads the same status.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment.Receipt;

import android.content.Intent;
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
import smec.com.inst_one_stop_app_android.mvp.activity.ShippingInformationActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.ReceiptOnSiteAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.DeliveryListBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.ShipPresenter;

public class ReceiptOnSiteFragment extends BaseFragment<ShipPresenter> {
    RecyclerView rv;
    private ReceiptOnSiteAdapter receiptOnSiteAdapter;
    List<DeliveryListBean.EleListBean> deliveryListBeans = new ArrayList<>();
    RelativeLayout emptyView;
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.receiptonsite_fragment, null);
        emptyView = view.findViewById(R.id.empty_view);
        // rv is found directly in the inflated layout, so it is ready before initData runs.
        rv = view.findViewById(R.id.rv);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        receiptOnSiteAdapter = new ReceiptOnSiteAdapter(getActivity());
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter is attached here while still empty and again after each reply.
        rv.setAdapter(receiptOnSiteAdapter);

        receiptOnSiteAdapter.setOnClickListener(v -> {
            // The position stored in the tag indexes into deliveryListBeans, which each reply
            // replaces, so a click always refers to the latest rows.
            int position = (int) v.getTag();
            startActivity(new Intent(getActivity(), ShippingInformationActivity.class).putExtra("contractNo",deliveryListBeans.get(position).getContractNo()));
        });
        // The first load uses an empty id; event-driven reloads pass the id they receive.
        mPresenter.RECEIPT_DELIVERY_LIST("", "ToBeReceive");
    }
    @Override
    public void setData(Object data) {

    }

    @Receive("RECEIPT_DELIVERY_LIST")
    public void RECEIPT_CONTACTS_ONERROR(String id) {
        mPresenter.RECEIPT_DELIVERY_LIST(id, "ToBeReceive");
    }
    @Receive("RECEIPT_DELIVERY_LIST_ONERROR")
    public void RECEIPT_DELIVERY_LIST_ONERROR() {

    }
    @Receive("RECEIPT_DELIVERY_LIST_SUCCESS3")
    public void RECEIPT_DELIVERY_LIST_SUCCESS3(DeliveryListBean deliveryListBean) {
        deliveryListBeans = deliveryListBean.getEleList();
        // An empty reply hides rv and does not hand the empty list to the adapter.
        if (deliveryListBeans.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            receiptOnSiteAdapter.setDeliveryListBeans(deliveryListBeans);
        }
        // Attached again on every reply, whichever branch ran.
        rv.setAdapter(receiptOnSiteAdapter);
    }

    @Override
    public ShipPresenter obtainPresenter() {
        return new ShipPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

}
