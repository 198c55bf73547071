/*
 * Shows a fixed run of rows from the shipmentbook_itme layout, each holding an image view. Binding
 * writes no data into the row; it only marks each holder as not to be reused for other positions.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.bean.ShipmentBookBean;

public class ShipmentBookAdapter extends RecyclerView.Adapter<ShipmentBookAdapter.VH> {

    /**
     * Holds the most recently inflated row view; each onCreateViewHolder overwrites it.
     */
    private View inflate;
    List<ShipmentBookBean> forBookingShipmentBeans = new ArrayList<>();

    private Activity activity;
    public ShipmentBookAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Stores the caller's list itself rather than a copy.
     */
    public void setForBookingShipmentBeans(List<ShipmentBookBean> forBookingShipmentBeans) {
        this.forBookingShipmentBeans = forBookingShipmentBeans;
    }

    public class VH extends RecyclerView.ViewHolder {

        public VH(View v) {
            super(v);
            mImgSty = v.findViewById(R.id.img_sty);
        }

        //圖片
        ImageView mImgSty;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.shipmentbook_itme, parent, false);
        VH holder = new VH(inflate);
        return holder;

    }


    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at ten and does not depend on the stored list.
        return 10;
    }
}
