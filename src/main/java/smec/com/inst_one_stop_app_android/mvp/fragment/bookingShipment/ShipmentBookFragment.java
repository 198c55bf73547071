/*
 * Shows a vertical RecyclerView backed by a ShipmentBookAdapter. No data is loaded and no
 * presenter is used, since obtainPresenter returns null and setData ignores its argument.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment.bookingShipment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.IPresenter;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.adapter.ShipmentBookAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.ShipmentBookBean;

public class ShipmentBookFragment extends BaseFragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    List<ShipmentBookBean> forBookingShipmentBean = new ArrayList<>();

    ShipmentBookAdapter shipmentBookAdapter;

    @Override
    public View initView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return View.inflate(getActivity(), R.layout.lshipmentbookfragment_ayout, null);
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Looks up rv again from the fragment's root view. This needs getView() to return the view
        // built by initView; a null root would throw here.
        rv = getView().findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // This fragment never passes any items to the adapter, and the ShipmentBookBean list field
        // is not handed to it.
        shipmentBookAdapter = new ShipmentBookAdapter(getActivity());

        rv.setAdapter(shipmentBookAdapter);

    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        return null;
    }
}
