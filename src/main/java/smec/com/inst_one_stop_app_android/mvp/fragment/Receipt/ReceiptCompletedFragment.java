/*
 * Lists delivery records with the "Completed" status and opens ShippingInformationActivity with
 * the contract number of the tapped row. initData sets up the layout manager and the click
 * handler, then asks ShipPresenter for the list. The reply comes through the
 * "RECEIPT_DELIVERY_LIST_SUCCESS4" receiver, which stores it in deliveryListBeans, switches
 * between the list and the empty view, and attaches the adapter. A "RECEIPT_DELIVERY_LIST" event
 * with an id reloads the same status.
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
import smec.com.inst_one_stop_app_android.mvp.adapter.ReceiptCompletedAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.DeliveryListBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.ShipPresenter;

public class ReceiptCompletedFragment extends BaseFragment<ShipPresenter> {
    RecyclerView rv;
    private ReceiptCompletedAdapter receiptCompletedAdapter;
    List<DeliveryListBean.EleListBean> deliveryListBeans = new ArrayList<>();
    RelativeLayout emptyView;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.receiptcompleted_fragment, null);
        emptyView = view.findViewById(R.id.empty_view);
        // Unlike the confirmation tab, rv is found here in initView rather than by a generated
        // binding.
        rv = view.findViewById(R.id.rv);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        receiptCompletedAdapter = new ReceiptCompletedAdapter(getActivity());
        // No adapter is attached yet; rv first gets receiptCompletedAdapter when the SUCCESS4
        // reply arrives.
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        receiptCompletedAdapter.setOnClickListener(v -> {
            // The tag holds the adapter position, which indexes into deliveryListBeans from the
            // latest reply.
            int position = (int) v.getTag();

            startActivity(new Intent(getActivity(), ShippingInformationActivity.class).putExtra("contractNo", deliveryListBeans.get(position).getContractNo()));
        });

        // The first load uses an empty id; event-driven reloads pass the id they receive.
        mPresenter.RECEIPT_DELIVERY_LIST("", "Completed");
    }
    @Override
    public void setData(Object data) {

    }
    @Receive("RECEIPT_DELIVERY_LIST")
    public void RECEIPT_CONTACTS_ONERROR(String id) {
        mPresenter.RECEIPT_DELIVERY_LIST(id, "Completed");
    }
    @Receive("RECEIPT_DELIVERY_LIST_ONERROR")
    public void RECEIPT_DELIVERY_LIST_ONERROR() {

    }
    @Receive("RECEIPT_DELIVERY_LIST_SUCCESS4")
    public void RECEIPT_DELIVERY_LIST_SUCCESS4(DeliveryListBean deliveryListBean) {
        deliveryListBeans = deliveryListBean.getEleList();
        // On an empty reply the adapter keeps its previous list, and only the visibility switches
        // to emptyView.
        if(deliveryListBeans.isEmpty()){
            emptyView.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }else{
            emptyView.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            receiptCompletedAdapter.setDeliveryListBeans(deliveryListBeans);

        }
        // Runs on every reply, and the first reply is when the adapter is attached for the first
        // time.
        rv.setAdapter(receiptCompletedAdapter);

    }

    @Override
    public ShipPresenter obtainPresenter() {
        return new ShipPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

}
