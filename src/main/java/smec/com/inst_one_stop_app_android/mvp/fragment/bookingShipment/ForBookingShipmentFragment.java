/*
 * Shows a vertical list of shipment-booking entries and a card that, when tapped, checks whether
 * the adapter reports any selection. initData builds the list locally, with no presenter or
 * request: obtainPresenter returns null and setData ignores its argument. The fields rv and
 * yuyuefahuo are filled from the inflated layout by the matching binding class, so they are set
 * before initData uses them.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment.bookingShipment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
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
import smec.com.inst_one_stop_app_android.mvp.adapter.ForBookingShipmentAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.ForBookingShipmentBean;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

public class ForBookingShipmentFragment extends BaseFragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.yuyuefahuo)
    CardView yuyuefahuo;
    /**
     * Backing list handed to the adapter; it is filled once, in initData.
     */
    List<ForBookingShipmentBean> forBookingShipmentBeans = new ArrayList<>();
    /**
     * Single shared bean: every entry added to the list refers to this same object, so a change to
     * its selected flag shows in all entries.
     */
    ForBookingShipmentBean forBookingShipmentBean = new ForBookingShipmentBean();

    private ForBookingShipmentAdapter forBookingShipmentAdapter;

    @Override
    public View initView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return View.inflate(getActivity(), R.layout.forbookingshipmentfragment_layout, null);
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        forBookingShipmentAdapter = new ForBookingShipmentAdapter(getActivity());
        rv.setAdapter(forBookingShipmentAdapter);
        // Eleven adds in the loop plus the one after it give the adapter twelve entries. Each pass
        // sets the shared bean back to unselected before adding it.
        for (int i = 0; i < 11; i++) {
            forBookingShipmentBean.setSelected(false);
            forBookingShipmentBeans.add(forBookingShipmentBean);
        }
        forBookingShipmentBeans.add(forBookingShipmentBean);
        forBookingShipmentAdapter.setForBookingShipmentBeans(forBookingShipmentBeans);

        yuyuefahuo.setOnClickListener(v -> {
            // Only the empty case is handled: a toast appears when getSelectImages has no items,
            // and nothing happens otherwise.
            if (forBookingShipmentAdapter.getSelectImages().size() <= 0) {
                ToastUtils.showToast("请选择一个");
            }
        });
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        return null;
    }
}
