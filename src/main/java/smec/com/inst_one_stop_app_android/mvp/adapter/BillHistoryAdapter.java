/*
 * Fills a grid of eight cells, each showing the same fixed text, and passes taps on a cell's
 * content area to an optional listener with the cell position as its tag. The bean list given to
 * setworkbenchdebtApprovedListBeans is held by reference and handed back by getInboundListBeans.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenchdebtApprovedListBean;

public class BillHistoryAdapter extends RecyclerView.Adapter<BillHistoryAdapter.VH> {
    private Context mContext;
    private List<WorkbenchdebtApprovedListBean> workbenchdebtApprovedListBeans = new ArrayList<>();
    private View.OnClickListener onClickListener;

    public BillHistoryAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public List<WorkbenchdebtApprovedListBean> getInboundListBeans() {
        return workbenchdebtApprovedListBeans;
    }

    public void setworkbenchdebtApprovedListBeans(List<WorkbenchdebtApprovedListBean> workbenchdebtApprovedListBeans) {
        this.workbenchdebtApprovedListBeans = workbenchdebtApprovedListBeans;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_history_grid_item, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The position tag on itemView is set even when no listener is attached.
        holder.itemView.setTag(position);
        holder.content.setText("2017N4W-156-01");
        // With no listener set, the content area gets neither tag nor handler, so taps on it do
        // nothing; a listener set after binding reaches only cells bound later.
        if (onClickListener != null) {
            holder.llContent.setTag(position);
            holder.llContent.setOnClickListener(onClickListener);
        }
    }

    @Override
    public int getItemCount() {
        // The grid has a fixed count of eight cells.
        return 8;
    }

    public static class VH extends RecyclerView.ViewHolder {

        LinearLayout llContent;
        TextView content;

        public VH(View itemView) {
            super(itemView);
            llContent = itemView.findViewById(R.id.ll_content);
            content = itemView.findViewById(R.id.content);
        }
    }
}
