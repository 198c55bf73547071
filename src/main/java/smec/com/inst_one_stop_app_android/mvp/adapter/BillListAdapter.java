/*
 * Shows twenty bill rows, each able to expand from a one-line summary into a nested ListView of
 * items. Expansion state lives in expandedRows keyed by position: a tap on the collapse bar
 * records or deletes the entry and switches the views, and each bind reapplies it. Each holder's
 * ListView keeps its own BillItemListAdapter in its tag, created on that holder's first bind. A
 * start button in each row reports taps to an optional shared listener with the position as tag.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenchdebtApprovedListBean;

public class BillListAdapter extends RecyclerView.Adapter<BillListAdapter.VH> {
    private Context mContext;
    /**
     * Held by reference from setworkbenchdebtApprovedListBeans and handed back by
     * getInboundListBeans.
     */
    private List<WorkbenchdebtApprovedListBean> workbenchdebtApprovedListBeans = new ArrayList<>();
    private View.OnClickListener onClickListener;
    /**
     * Holds the expanded positions; a missing key reads as false, which means collapsed.
     */
    private SparseBooleanArray expandedRows = new SparseBooleanArray();

    public BillListAdapter(Context mContext) {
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
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_list_item, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(VH vh, int position) {
        vh.itemView.setTag(position);
        // The summary line uses the fixed format with 1 as its first argument on every row.
        vh.billEleContent.setText(mContext.getString(R.string.bill_ele_item_msg,1,"2017N4W-156","总A4,分A5"));

        // The nested adapter is cached in the ListView's tag, so a holder builds it once; a reused
        // holder keeps the adapter made for the position it first bound, which only changes the
        // logged value.
        Object tag = vh.itemList.getTag();

        BillItemListAdapter billItemListAdapter;
        if (tag != null){
            billItemListAdapter = (BillItemListAdapter) tag;
        }else{
            billItemListAdapter = new BillItemListAdapter(mContext,position);
            vh.itemList.setTag(billItemListAdapter);
        }

        // setAdapter runs on every bind, even with the cached adapter, which makes the ListView
        // reload its rows.
        vh.itemList.setAdapter(billItemListAdapter);


        // Without a listener the button gets no tag or handler, so a listener set later reaches
        // only rows bound afterward.
        if (onClickListener != null) {
            vh.billStart.setTag(position);
            vh.billStart.setOnClickListener(onClickListener);
        }

        // The expanded state is kept per position and applied on every bind, so a recycled holder
        // shows the state of the row it now displays.
        boolean expanded = expandedRows.get(position);
        // Expanded shows the up arrow and the item list and hides the summary; collapsed is the
        // reverse.
        vh.ivIndicator.setImageResource(expanded ? R.drawable.ic_icon_arrow_up : R.drawable.ic_icon_arrow_down);
        vh.billEleContent.setVisibility(expanded ? View.GONE : View.VISIBLE);
        vh.itemList.setVisibility(expanded ? View.VISIBLE : View.GONE);
        // A new listener is set on each bind and reads the holder's current adapter position, not
        // the bound one, so it points at the right row if rows shift without a rebind.
        vh.llCollapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list's visibility decides the toggle, and expandedRows is updated to match
                // so the next bind restores it. Tapping row 3 while collapsed stores 3 as true;
                // tapping again deletes it, and later binds read false.
                if (vh.itemList.getVisibility() == View.GONE ){
                    expandedRows.put(vh.getAdapterPosition(), true);
                    vh.ivIndicator.setImageResource(R.drawable.ic_icon_arrow_up);
                    vh.billEleContent.setVisibility(View.GONE);
                    vh.itemList.setVisibility(View.VISIBLE);
                }else{
                    expandedRows.delete(vh.getAdapterPosition());
                    vh.ivIndicator.setImageResource(R.drawable.ic_icon_arrow_down);
                    vh.billEleContent.setVisibility(View.VISIBLE);
                    vh.itemList.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at twenty.
        return 20;
    }

    public static class VH extends RecyclerView.ViewHolder {
        TextView tvNo;
        TextView tvCustomeName;
        TextView tvContractNo;
        TextView tvInstallName;
        TextView tvDepartment;
        Button billStart;
        LinearLayout llCollapse;
        TextView billEleContent;
        ImageView ivIndicator;
        ListView itemList;

        /**
         * Looks up each of the row's views once when the row is inflated.
         */
        public VH(View itemView) {
            super(itemView);
            tvNo = itemView.findViewById(R.id.tv_no);
            tvCustomeName = itemView.findViewById(R.id.tv_custome_name);
            tvContractNo = itemView.findViewById(R.id.tv_contract_no);
            tvInstallName = itemView.findViewById(R.id.tv_install_name);
            tvDepartment = itemView.findViewById(R.id.tv_department);
            billStart = itemView.findViewById(R.id.bill_start);
            llCollapse = itemView.findViewById(R.id.ll_collapse);
            billEleContent = itemView.findViewById(R.id.bill_ele_content);
            ivIndicator = itemView.findViewById(R.id.iv_indicator);
            itemList = itemView.findViewById(R.id.bill_item_list);
        }
    }
}
