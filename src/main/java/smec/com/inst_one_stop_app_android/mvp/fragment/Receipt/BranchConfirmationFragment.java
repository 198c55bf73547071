/*
 * Shows delivery records with the "ToBeConfirm" status in a selectable list and lets the user
 * postpone or confirm the selected contracts. initData attaches the adapter and asks ShipPresenter
 * for the list. The reply arrives through the "RECEIPT_DELIVERY_LIST_SUCCESS1" receiver, which
 * replaces the shared deliveryListBeans list and switches between the list and an empty view. The
 * two card buttons read the adapter's current selection and start PostponeDeliveryActivity or
 * ConfirmDeliveryActivity with the chosen contract numbers. The two success events, and list
 * events that carry an id, trigger a fresh query with the same status.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment.Receipt;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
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
import smec.com.inst_one_stop_app_android.mvp.activity.ConfirmDeliveryActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.PostponeDeliveryActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ShippingInformation1Activity;
import smec.com.inst_one_stop_app_android.mvp.adapter.BranchConfirmationAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.DeliveryListBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.ShipPresenter;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

public class BranchConfirmationFragment extends BaseFragment<ShipPresenter> {
    /**
     * Set by BranchConfirmationFragment_ViewBinding, not by initView, like cardview and cardview1,
     * so that binding must have run before initData touches these fields.
     */
    RecyclerView rv;
    CardView cardview;
    CardView cardview1;
    private BranchConfirmationAdapter branchConfirmationAdapter;
    /**
     * Holds the rows of the latest reply. Row clicks index into it by adapter position, so it has
     * to be the same list the adapter is showing.
     */
    List<DeliveryListBean.EleListBean> deliveryListBeans = new ArrayList<>();
    RelativeLayout emptyView;
    /**
     * Reconfirmation flag sent to ConfirmDeliveryActivity. As a field it outlives a single click,
     * so the confirm handler sets it again on every click.
     */
    private String status = "S";
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.branchconfirmation_fragment, null);
        emptyView = view.findViewById(R.id.empty_view);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        branchConfirmationAdapter = new BranchConfirmationAdapter(getActivity());
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(branchConfirmationAdapter);
        // The first load passes an empty id, while reloads from the RECEIPT_DELIVERY_LIST event
        // pass the id they receive.
        mPresenter.RECEIPT_DELIVERY_LIST("", "ToBeConfirm");
        branchConfirmationAdapter.setOnClickListener(v -> {
            // The clicked view's tag holds the row position, which is read back as an index into
            // deliveryListBeans.
            int position = (int) v.getTag();
            startActivity(new Intent(getActivity(), ShippingInformation1Activity.class).putExtra("contractNo",deliveryListBeans.get(position).getContractNo()));
        });
        initCustomView();
    }


    private void initCustomView() {
        // Postpone button. If rows A (normal) and B (status 暂缓中) are selected, only the refusal
        // toast appears; with A alone, A's contract number goes out in contractNoList.
        cardview.setOnClickListener(view -> {
            if(branchConfirmationAdapter.getSelectImages().size() > 0) {
                    List<DeliveryListBean.EleListBean> strings = branchConfirmationAdapter.getSelectImages();
                    // Postponing is refused if any selected row is already postponed.
                    boolean postponed = false;
                    for (DeliveryListBean.EleListBean bean : strings) {
                        if ("暂缓中".equals(bean.getStatus())) {
                            postponed = true;
                        }
                    }
                    if (postponed) {
                        ToastUtils.showToast("已处于暂缓状态下的单子不能再次进行暂缓操作");
                    } else {
                        // Only contract numbers are passed on, in the order getSelectImages
                        // returns the rows.
                        List<String> stringsNo = new ArrayList<>();
                        for (int i = 0; i < branchConfirmationAdapter.getSelectImages().size(); i++) {
                            stringsNo.add(branchConfirmationAdapter.getSelectImages().get(i).getContractNo());
                        }
                        if (branchConfirmationAdapter.getSelectImages().size() > 0) {
                            // The cast holds because stringsNo is created as an ArrayList.
                            startActivity(new Intent(getActivity(), PostponeDeliveryActivity.class).putStringArrayListExtra("contractNoList", (ArrayList<String>) stringsNo));
                        } else {
                            ToastUtils.showToast("请至少选择一个");
                        }

                    }
                } else {
                ToastUtils.showToast("请至少选择一个");
            }
        });
        // Confirm button: with no selection it only shows the "select at least one" toast.
        cardview1.setOnClickListener(v -> {
            List<String> stringsNo = new ArrayList<>();
            for (int i = 0; i < branchConfirmationAdapter.getSelectImages().size(); i++) {
                stringsNo.add(branchConfirmationAdapter.getSelectImages().get(i).getContractNo());
            }
            if(branchConfirmationAdapter.getSelectImages().size()> 0) {
                // "Y" if any selected item needs reconfirmation
                status = "S";
                for (int i = 0; i < branchConfirmationAdapter.getSelectImages().size(); i++) {
                    if(branchConfirmationAdapter.getSelectImages().get(i).getIsReConfirm().equals("Y")){
                        status = "Y";
                    }
                }

                // The address, appointed start date and confirm date come from the first selected
                // row only, while contractNoList carries every selected row. For example,
                // selecting A then B sends A's address and dates with [A's number, B's number].
                startActivity(new Intent(getActivity(), ConfirmDeliveryActivity.class).putExtra("dizhi", branchConfirmationAdapter.getSelectImages().get(0).getInstallSite()).putExtra("appointedStartDate",branchConfirmationAdapter.getSelectImages().get(0).getAppointedStartDate()).putExtra("confirmDate",branchConfirmationAdapter.getSelectImages().get(0).getConfirmDate()).putExtra("status",status).putStringArrayListExtra("contractNoList", (ArrayList<String>) stringsNo));
            }else{
                ToastUtils.showToast("请至少选择一个");
            }
        });
    }

    @Override
    public void setData(Object data) {

    }

    @Receive("RECEIPT_DELIVERY_LIST")
    public void RECEIPT_DELIVERY_LIST(String id) {
        mPresenter.RECEIPT_DELIVERY_LIST(id, "ToBeConfirm");
    }

    @Receive("RECEIPT_DELIVERY_SUCCESS")
    public void RECEIPT_DELIVERY_SUCCESS() {
        mPresenter.RECEIPT_DELIVERY_LIST("", "ToBeConfirm");
    }
    @Receive("RECEIPT_DELAY_SUCCESS")
    public void RECEIPT_DELAY_SUCCESS() {
        mPresenter.RECEIPT_DELIVERY_LIST("", "ToBeConfirm");
    }

    @Receive("RECEIPT_DELIVERY_LIST_ONERROR")
    public void RECEIPT_DELIVERY_LIST_ONERROR() {

    }

    @Receive("RECEIPT_DELIVERY_LIST_SUCCESS1")
    public void RECEIPT_DELIVERY_LIST_SUCCESS1(DeliveryListBean deliveryListBean) {
        deliveryListBeans = deliveryListBean.getEleList();
        // On an empty reply the adapter is not handed the new list; the RecyclerView is simply
        // hidden behind emptyView.
        if (deliveryListBeans.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            branchConfirmationAdapter.setDeliveryListBeans(deliveryListBeans);
        }
        // Both branches end by calling clear() on the adapter and attaching it to rv again.
        branchConfirmationAdapter.clear();
        rv.setAdapter(branchConfirmationAdapter);
    }

    @Override
    public ShipPresenter obtainPresenter() {
        // Each fragment builds its own ShipPresenter from the host activity's app component.
        return new ShipPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

}
