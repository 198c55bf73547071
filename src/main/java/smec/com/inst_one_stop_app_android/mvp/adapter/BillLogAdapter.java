/*
 * Binds bill log rows for a RecyclerView. Each row inflates bill_log_item and fills four text
 * fields from string resources with constant arguments. When a click listener has been set, the
 * row's reply view gets that listener and the row position as its tag. The item count is fixed at
 * one, so the bean list given to setworkbenchdebtApprovedListBeans only supplies the size written
 * to the log.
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
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenchdebtApprovedListBean;

public class BillLogAdapter extends RecyclerView.Adapter<BillLogAdapter.VH> {

    /**
     * Starts as an empty list so the size logged in getItemCount has a list to read until a caller
     * passes another one, null included, to the setter.
     */
    List<WorkbenchdebtApprovedListBean> workbenchdebtApprovedListBeans = new ArrayList<>();
    private Context context;
    private OnClickListener onClickListener;

    public BillLogAdapter(Context context) {
        this.context = context;
    }

    /**
     * Takes effect only for rows bound after this call; rows already on screen keep their earlier
     * wiring until they are rebound.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.bill_log_item, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Storing the position as a tag lets one shared listener find the tapped row through
        // view.getTag().
        holder.itemView.setTag(position);
        // With no listener set, the reply view's tag and listener are left untouched, so a
        // recycled holder keeps whatever an earlier bind gave it.
        if (onClickListener != null) {
            holder.reply.setTag(position);
            holder.reply.setOnClickListener(onClickListener);
        }

        // Each resource is formatted with one argument, so it may hold at most one placeholder, or
        // getString throws.
        holder.subject.setText(context.getString(R.string.bill_subject, "2020年8月份结算需求申请单"));
        holder.contractNo.setText(context.getString(R.string.bill_contractNo, ""));
        holder.description.setText(context.getString(R.string.bill_description, ""));
        holder.createData.setText(context.getString(R.string.bill_create_date, ""));

        Log.i("adapterlog", "ReceivableAccountsAdapter onBindViewHolder");
    }

    @Override
    public int getItemCount() {
        Log.i("adapterlog", "getItemCount: " + workbenchdebtApprovedListBeans.size());
        // Returns 1 whatever the list holds, so exactly one row is shown even when the list is
        // empty or long.
        return 1;
    }

    public void setworkbenchdebtApprovedListBeans(List<WorkbenchdebtApprovedListBean> workbenchdebtApprovedListBeans) {
        this.workbenchdebtApprovedListBeans = workbenchdebtApprovedListBeans;
    }

    public static class VH extends RecyclerView.ViewHolder {
        TextView reply;
        TextView createData;
        TextView description;
        ImageView status;
        TextView contractNo;
        TextView subject;

        public VH(View itemView) {
            super(itemView);
            subject = itemView.findViewById(R.id.subject);
            status = itemView.findViewById(R.id.status);
            contractNo = itemView.findViewById(R.id.contract_no);
            description = itemView.findViewById(R.id.description);
            createData = itemView.findViewById(R.id.create_data);
            reply = itemView.findViewById(R.id.reply);
        }
    }
}
