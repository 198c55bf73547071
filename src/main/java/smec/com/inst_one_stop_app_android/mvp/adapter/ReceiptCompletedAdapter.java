/*
 * Renders delivery entries as rows that show the contract number, the getDemanderInstall value,
 * the install site and a slanted status badge. The owning screen supplies the list through
 * setDeliveryListBeans and one shared click listener through setOnClickListener. onBindViewHolder
 * stores each row's position as the item view's tag, so that one listener can map a click back to
 * its entry. Each holder is flagged non-recyclable once it is bound, so a badge styled for one
 * entry is never shown on another.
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

public class ReceiptCompletedAdapter extends RecyclerView.Adapter<ReceiptCompletedAdapter.VH> {
    private View inflate;
    private Activity activity;
    /**
     * Starts empty, so getItemCount returns 0 until a list is supplied. The setter swaps in the
     * caller's reference rather than copying it.
     */
    List<DeliveryListBean.EleListBean> deliveryListBeans = new ArrayList<>();
    private View.OnClickListener onClickListener;

    public ReceiptCompletedAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Calls no notify method, so after replacing the list the caller must refresh the adapter for
     * the new rows to appear.
     */
    public void setDeliveryListBeans(List<DeliveryListBean.EleListBean> deliveryListBeans) {
        this.deliveryListBeans = deliveryListBeans;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same layout as ReceiptOnSiteAdapter. There is only one view type, so viewType
        // is ignored.
        inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.confinrmationofreceipt_itme, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // Set again on every bind, so the Integer tag always matches the position this holder was
        // last bound to. Without it the shared listener could not tell rows apart.
        holder.itemView.setTag(position);//把position设为tag，供点击监听取出使用
        holder.itemView.setOnClickListener(onClickListener);

        // Appending "" turns a null field into the text "null" instead of throwing.
        holder.mName.setText(deliveryListBeans.get(position).getContractNo() + "");
        holder.customName.setText(deliveryListBeans.get(position).getDemanderInstall() + "");
        // The count field is hidden on every row. The view named contractNo is reused on the next
        // line to show the install address after a label.
        holder.contractNum.setVisibility(View.GONE);
        holder.contractNo.setText("安装地址:  " + deliveryListBeans.get(position).getInstallSite() + "");
        // The status text picks the badge background: 暂缓中 and 待发货 share one colour, and 待确认, 待收货
        // and 已完成 each get their own. A status matching none of the five leaves the badge as the
        // layout inflated it. A null status throws NullPointerException from equals.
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
            // Same background as the 暂缓中 branch.
            holder.bgText.setText(deliveryListBeans.get(position).getStatus() + "")
                    .setTextColor(Color.WHITE) // font color
                    .setSlantedBackgroundColor(Color.parseColor("#FFAC31")) // background color
                    .setMode(SlantedTextView.MODE_RIGHT);
        }
        // Without this, a holder reused for an entry whose status matches no branch would keep the
        // previous entry's badge text and colour. Because of it, RecyclerView creates new holders
        // instead of pooling bound ones.
        holder.setIsRecyclable(false);//禁止复用该条目
    }

    @Override
    public int getItemCount() {
        // Reads size() directly, so setting a null list throws here.
        return deliveryListBeans.size();
    }

    /**
     * Caches the row's views, looking each one up once per inflated layout.
     */
    public static class VH extends RecyclerView.ViewHolder {
        TextView mName;
        TextView customName;
        TextView contractNo;
        TextView contractNum;
        ImageView mImgSty;
        SlantedTextView bgText;

        public VH(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.tv_name);
            customName = (TextView) itemView.findViewById(R.id.customName);
            contractNo = (TextView) itemView.findViewById(R.id.contractNo);
            contractNum = (TextView) itemView.findViewById(R.id.contractNum);
            bgText = (SlantedTextView) itemView.findViewById(R.id.bg_text);
        }
    }
}
