/*
 * Lists shipping orders as rows showing the delivery number, customer name, contract number and
 * contract count, each after a label, plus a slanted badge for the order status. Tapping a row
 * opens ShippingListDetailsActivity for that row's delivery number, using the Activity passed to
 * the constructor. The list arrives through setReceiptBeans, which does not notify, so callers
 * must refresh the adapter themselves.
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

public class ReceiptConfirmationAdapter extends RecyclerView.Adapter<ReceiptConfirmationAdapter.VH> {
    private View inflate;
    private Activity activity;
    /**
     * Starts empty, so an adapter attached before any data arrives renders no rows.
     */
    private List<ReceiptBean> receiptBeans = new ArrayList<>();
    private View.OnClickListener onClickListener;

    public ReceiptConfirmationAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setReceiptBeans(List<ReceiptBean> receiptBeans) {
        this.receiptBeans = receiptBeans;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.receiptconfinrmati_itme, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // Each label is joined to its value directly, so a null value prints as "null" after the
        // label.
        holder.mName.setText("发货单号：" + receiptBeans.get(position).getDeliveryNo());
        holder.customName.setText("客户名称：" + receiptBeans.get(position).getCustomName());
        holder.contractNo.setText("合同号:  " + receiptBeans.get(position).getContractNo());
        holder.contractNum.setText("合同号数量：" + receiptBeans.get(position).getContractNum());
        // A new listener is created on every bind. It captures position and reads the list only
        // when clicked, so it opens whatever entry sits at that index at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the delivery number under the key deliveryNo and the constant "1" under
                // the key type.
                activity.startActivity(new Intent(activity,ShippingListDetailsActivity.class).putExtra("deliveryNo",receiptBeans.get(position).getDeliveryNo()).putExtra("type","1"));
            }
        });
        // Only 待收货 and 已完成 get a badge style. Any other status leaves the badge as inflated, and a
        // null status throws NullPointerException.
        if (receiptBeans.get(position).getOrderStatus().equals("待收货")) {
            holder.bgText.setText(receiptBeans.get(position).getOrderStatus() + "")
                    .setTextColor(Color.WHITE) // font color
                    .setSlantedBackgroundColor(Color.parseColor("#FB6260")) // background color
                    .setMode(SlantedTextView.MODE_RIGHT);
        } else if (receiptBeans.get(position).getOrderStatus().equals("已完成")) {
            holder.bgText.setText(receiptBeans.get(position).getOrderStatus() + "")
                    .setTextColor(Color.WHITE) // font color
                    .setSlantedBackgroundColor(Color.parseColor("#95F204")) // background color
                    .setMode(SlantedTextView.MODE_RIGHT);
        }
        // Keeps a badge styled for one order from appearing on a different order whose status
        // matches neither branch.
        holder.setIsRecyclable(false);//禁止复用该条目
    }

    @Override
    public int getItemCount() {
        return receiptBeans.size();
    }

    /**
     * The holder's fields are package-visible and are looked up once, in the constructor.
     */
    public static class VH extends RecyclerView.ViewHolder {
        TextView mName;
        TextView customName;
        TextView contractNo;
        TextView contractNum;
        SlantedTextView bgText;

        public VH(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.tv_name);//发货单号
            customName = (TextView) itemView.findViewById(R.id.customName);//客户名称
            contractNo = (TextView) itemView.findViewById(R.id.contractNo);//合同号
            contractNum = (TextView) itemView.findViewById(R.id.contractNum);//合同号数量
            bgText = (SlantedTextView) itemView.findViewById(R.id.bg_text);
        }
    }
}
