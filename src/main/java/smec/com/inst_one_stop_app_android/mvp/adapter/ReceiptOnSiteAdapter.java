/*
 * Shows delivery entries as rows with the contract number, the getDemanderInstall value, the
 * install address and a slanted status badge, using the same item layout as
 * ReceiptCompletedAdapter. The owner sets the data with setDeliveryListBeans and one listener for
 * all rows with setOnClickListener. The row's position, stored as the item view tag, is what that
 * listener reads to find the entry. Recycling is disabled per holder after binding.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.haozhang.lib.SlantedTextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.bean.DeliveryListBean;

public class ReceiptOnSiteAdapter extends RecyclerView.Adapter<ReceiptOnSiteAdapter.VH> {
    private View inflate;
    private Activity activity;
    /**
     * Empty by default. The setter below replaces this reference with the caller's list rather
     * than a copy, and does not notify.
     */
    List<DeliveryListBean.EleListBean> deliveryListBeans = new ArrayList<>();
    private View.OnClickListener onClickListener;

    public ReceiptOnSiteAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setDeliveryListBeans(List<DeliveryListBean.EleListBean> deliveryListBeans) {
        this.deliveryListBeans = deliveryListBeans;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so every row inflates the same layout and viewType is
        // unused.
        inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.confinrmationofreceipt_itme, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // Rewritten on every bind, so the tag tracks the holder's current position for the shared
        // listener.
        holder.itemView.setTag(position);//把position设为tag，供点击监听取出使用
        holder.itemView.setOnClickListener(onClickListener);

        // Appending "" converts a null contract number or demander into the text "null".
        holder.mName.setText(deliveryListBeans.get(position).getContractNo() + "");
        holder.customName.setText(deliveryListBeans.get(position).getDemanderInstall() + "");
        // The count view is hidden, and contractNo carries the install address after a label
        // instead.
        holder.contractNum.setVisibility(View.GONE);
        holder.contractNo.setText("安装地址:  " + deliveryListBeans.get(position).getInstallSite() + "");
        // Badge colour follows the status text: 暂缓中 and 待发货 use the same background, while the
        // other three statuses each have a distinct one. An unmatched status leaves the badge
        // untouched, and a null status throws NullPointerException from equals.
        if (deliveryListBeans.get(position).getStatus().equals("暂缓中")) {
            holder.bgText.setText(deliveryListBeans.get(position).getStatus() + "")
                    .setTextColor(Color.WHITE) // font color
                    .setSlantedBackgroundColor(Color.parseColor("#FFAC31")) // background color
                    .setMode(SlantedTextView.MODE_RIGHT);
        } else if (deliveryListBeans.get(position).getStatus().equals("待确认")) {
            holder.bgText.setText(deliveryListBeans.get(position).getStatus() + "")
                    .setTextColor(Color.WHITE) // font color
                    .setSlantedBackgroundColor(Color.parseColor("#52C1F5")) // background color
                    .setMode(SlantedTextView.MODE_RIGHT);
        } else if (deliveryListBeans.get(position).getStatus().equals("待收货")) {
            holder.bgText.setText(deliveryListBeans.get(position).getStatus() + "")
                    .setTextColor(Color.WHITE) // font color
                    .setSlantedBackgroundColor(Color.parseColor("#FB6260")) // background color
                    .setMode(SlantedTextView.MODE_RIGHT);
        } else if (deliveryListBeans.get(position).getStatus().equals("已完成")) {
            holder.bgText.setText(deliveryListBeans.get(position).getStatus() + "")
                    .setTextColor(Color.WHITE) // font color
                    .setSlantedBackgroundColor(Color.parseColor("#95F204")) // background color
                    .setMode(SlantedTextView.MODE_RIGHT);
        } else if (deliveryListBeans.get(position).getStatus().equals("待发货")) {
            // Shares its background with the 暂缓中 branch.
            holder.bgText.setText(deliveryListBeans.get(position).getStatus() + "")
                    .setTextColor(Color.WHITE) // font color
                    .setSlantedBackgroundColor(Color.parseColor("#FFAC31")) // background color
                    .setMode(SlantedTextView.MODE_RIGHT);
        }
        // Needed because an unmatched status sets nothing on the badge, so a reused holder would
        // otherwise keep another entry's label.
        holder.setIsRecyclable(false);//禁止复用该条目
    }

    @Override
    public int getItemCount() {
        // Throws if a null list was set, since size() is called directly.
        return deliveryListBeans.size();
    }

    /**
     * Looks up each row view once when the layout is inflated.
     */
    public static class VH extends RecyclerView.ViewHolder {
        TextView mName;
        TextView customName;
        TextView contractNum;
        TextView contractNo;
        ImageView mImgSty;
        SlantedTextView bgText;

        public VH(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.tv_name);
            customName = (TextView) itemView.findViewById(R.id.customName);
            contractNum = (TextView) itemView.findViewById(R.id.contractNum);
            contractNo = (TextView) itemView.findViewById(R.id.contractNo);
            bgText = (SlantedTextView) itemView.findViewById(R.id.bg_text);
        }
    }
}
