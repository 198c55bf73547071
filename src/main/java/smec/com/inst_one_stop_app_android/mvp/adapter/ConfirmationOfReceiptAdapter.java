/*
 * Lists receipt records in a RecyclerView, with one row per ReceiptBean showing delivery number,
 * customer name, contract number, contract count and a slanted status label. The host Activity
 * hands over the data with setReceiptBeans and is used to open ShippingListDetailsActivity for a
 * tapped row, passing that row's delivery number and type "1". Each bound holder is marked
 * non-recyclable, so the RecyclerView creates new holders instead of reusing bound ones.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.haozhang.lib.SlantedTextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.activity.ShippingListDetailsActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.ReceiptBean;

public class ConfirmationOfReceiptAdapter extends RecyclerView.Adapter<ConfirmationOfReceiptAdapter.VH> {
    /**
     * Keeps only the most recently inflated row view, because each call to onCreateViewHolder
     * overwrites it.
     */
    private View inflate;
    private List<ReceiptBean> receiptBeans = new ArrayList<>();
    private Activity activity;

    public ConfirmationOfReceiptAdapter(Activity activity) {
        this.activity = activity;
    }

    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Stores the caller's list by reference without notifying, so the rows refresh only when a
     * notify happens.
     */
    public void setReceiptBeans(List<ReceiptBean> receiptBeans) {
        this.receiptBeans = receiptBeans;
    }

    /**
     * Unlike setReceiptBeans, this notifies the RecyclerView, so the empty list shows at once. It
     * also empties the list the caller passed to setReceiptBeans, because that is the same object.
     */
    public void clear() {
        receiptBeans.clear();
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.confinrmationofreceipt_itme, viewGroup, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(VH viewHolder, final int position) {
        // Each field is prefixed with its Chinese caption, and a null value shows as "null"
        // because of the concatenation.
        viewHolder.mName.setText("发货单号：" + receiptBeans.get(position).getDeliveryNo());
        viewHolder.customName.setText("客户名称：" + receiptBeans.get(position).getCustomName());
        viewHolder.contractNo.setText("合同号:  " + receiptBeans.get(position).getContractNo());
        viewHolder.contractNum.setText("合同号数量：" + receiptBeans.get(position).getContractNum());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delivery number is read from the list at tap time, using the position
                // captured when the row was bound.
                activity.startActivity(new Intent(activity, ShippingListDetailsActivity.class).putExtra("deliveryNo", receiptBeans.get(position).getDeliveryNo()).putExtra("type", "1"));

            }
        });
        // Only the label text and its white text colour are set, so the slanted background keeps
        // the colour defined in the layout.
        viewHolder.bgText.setText("" + receiptBeans.get(position).getOrderStatus())
                .setTextColor(Color.WHITE).setMode(1);
        // Marks the holder so it is not put into the recycle pool for reuse.
        viewHolder.setIsRecyclable(false);

    }

    @Override
    public int getItemCount() {
        return receiptBeans.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        TextView mName, customName, contractNo, contractNum;
        SlantedTextView bgText;

        public VH(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            customName = itemView.findViewById(R.id.customName);
            contractNo = itemView.findViewById(R.id.contractNo);
            contractNum = itemView.findViewById(R.id.contractNum);
            bgText = itemView.findViewById(R.id.bg_text);

        }
    }
}
