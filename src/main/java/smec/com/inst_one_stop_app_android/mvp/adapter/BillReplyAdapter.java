/*
 * Shows a two-row reply thread in a RecyclerView using the single layout bill_reply_item. Row 0 is
 * styled as the manager's reply, with a visible title, the manager icon, and a reply button wired
 * to the listener from setOnClickListener. Every later row hides the title and reply button and
 * uses the normal icon. Messages come from the bill_reply_msg resource with fixed arguments, and
 * the list set by setworkbenchdebtApprovedListBeans is read only for the logged size.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenchdebtApprovedListBean;

public class BillReplyAdapter extends RecyclerView.Adapter<BillReplyAdapter.VH> {

    List<WorkbenchdebtApprovedListBean> workbenchdebtApprovedListBeans = new ArrayList<>();
    private Context context;
    private OnClickListener onClickListener;

    public BillReplyAdapter(Context context) {
        this.context = context;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.bill_reply_item, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.itemView.setTag(position);
        // Each view changed in one branch is also reset in the other, so a holder recycled between
        // row 0 and row 1 shows the right title, icon and button state.
        if (position == 0) {
            holder.title.setText("项目经理审批意见");
            holder.title.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(R.mipmap.bill_reply_mgr);
            holder.msg.setText(context.getString(R.string.bill_reply_msg, "王五", "项目经理验收中，验收完成后会尽快进行打款，请等待..."));
            holder.createData.setText("2020-08-07  16:00:12");
            // The tag carries the position so the shared listener can find the row. If
            // setOnClickListener was never called, a null listener is installed here.
            holder.reply.setTag(position);
            holder.reply.setOnClickListener(onClickListener);
            holder.reply.setVisibility(View.VISIBLE);
        } else {
            holder.title.setVisibility(View.GONE);
            holder.icon.setImageResource(R.mipmap.bill_reply_normal);
            holder.msg.setText(context.getString(R.string.bill_reply_msg, "张三", "收到回复，谢谢"));
            holder.createData.setText("2020-08-07  16:00:12");
            // Clearing the listener stops a holder recycled from row 0 from keeping the reply
            // handler.
            holder.reply.setOnClickListener(null);
            holder.reply.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        Log.i("adapterlog", "getItemCount: " + workbenchdebtApprovedListBeans.size());
        // Fixed at two rows: one manager reply followed by one normal reply.
        return 2;
    }

    public void setworkbenchdebtApprovedListBeans(List<WorkbenchdebtApprovedListBean> workbenchdebtApprovedListBeans) {
        this.workbenchdebtApprovedListBeans = workbenchdebtApprovedListBeans;
    }

    public static class VH extends RecyclerView.ViewHolder {
        CircleImageView icon;
        TextView msg;
        TextView createData;
        TextView reply;
        TextView title;

        public VH(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            icon = itemView.findViewById(R.id.icon);
            msg = itemView.findViewById(R.id.msg);
            createData = itemView.findViewById(R.id.create_data);
            reply = itemView.findViewById(R.id.reply);
        }
    }

}
