/*
 * Shows delivery elements as read-only rows with a contract number, the install demander, an
 * install-site line and a slanted status label whose background color is picked by one of five
 * fixed status texts. Each row carries its position as a tag and shares one click listener set by
 * the caller, which reads the tag to find the row. The list setter stores the reference and does
 * not redraw, so the caller notifies after setting it.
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

public class TransportUnitConfirmationAdapter extends RecyclerView.Adapter<TransportUnitConfirmationAdapter.VH> {

    private Activity activity;
    private View inflate;
    private View.OnClickListener onClickListener;

    /**
     * Replaced wholesale by setDeliveryListBeans; the adapter itself never changes the contents.
     */
    List<DeliveryListBean.EleListBean> deliveryListBeans = new ArrayList<>();

    public TransportUnitConfirmationAdapter(Activity activity) {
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
       inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.confinrmationofreceipt_itme, parent, false);
       return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The tag is the bind-time position, read back by the shared listener to look up the
        // element.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
        // Concatenating with an empty string turns a null value into the text null instead of
        // failing.
        holder.mName.setText(""+ deliveryListBeans.get(position).getContractNo());
        holder.customName.setText(""+deliveryListBeans.get(position).getDemanderInstall());
        // The contract number field is hidden on every row.
        holder.contractNum.setVisibility(View.GONE);
        holder.contractNo.setText("安装地址:  "+ deliveryListBeans.get(position).getInstallSite());

        // Status is matched by exact text; a null status throws, and a status matching none of the
        // five leaves the label as inflated. The first and fifth branches use the same background
        // color.
        if (deliveryListBeans.get(position).getStatus().equals("暂缓中")) {
            // Each label setter returns the label, which lets text, color, background and mode be
            // set in one chain.
            holder.bgText.setText(""+deliveryListBeans.get(position).getStatus()).setTextColor(Color.WHITE)
                    .setSlantedBackgroundColor(Color.parseColor("#FFAC31")).setMode(1);
        }else if (deliveryListBeans.get(position).getStatus().equals("待确认")) {
            holder.bgText.setText(""+deliveryListBeans.get(position).getStatus()).setTextColor(Color.WHITE)
                    .setSlantedBackgroundColor(Color.parseColor("#52C1F5")).setMode(1);

        }else if (deliveryListBeans.get(position).getStatus().equals("待收货")) {
            holder.bgText.setText(""+deliveryListBeans.get(position).getStatus()).setTextColor(Color.WHITE)
                    .setSlantedBackgroundColor(Color.parseColor("#FB6260"))
                    .setMode(1);
        }else if (deliveryListBeans.get(position).getStatus().equals("已完成")) {
            holder.bgText.setText(""+deliveryListBeans.get(position).getStatus()).setTextColor(Color.WHITE)
                    .setSlantedBackgroundColor(Color.parseColor("#95F204")).setMode(1);
        }else if (deliveryListBeans.get(position).getStatus().equals("待发货")) {
            holder.bgText.setText(""+deliveryListBeans.get(position).getStatus()).setTextColor(Color.WHITE)
                    .setSlantedBackgroundColor(Color.parseColor("#FFAC31")).setMode(1);
        }

        // Marks the holder as not recyclable, so RecyclerView does not hand it to another
        // position.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return deliveryListBeans.size();
    }

    public static class VH extends RecyclerView.ViewHolder {

        /** 状态*/
        SlantedTextView bgText;
        /** 合同名称*/
        TextView mName;
        /** 客户名称*/
        TextView customName;
        /** 合同num*/
        TextView contractNum;
        /** 安装地址*/
        TextView contractNo;

        ImageView mImgSty;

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
