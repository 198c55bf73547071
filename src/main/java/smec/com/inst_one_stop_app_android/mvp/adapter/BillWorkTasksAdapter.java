/*
 * Lists bill work tasks in a RecyclerView. Every row draws the same status icon, chosen from the
 * type passed to the constructor. Tapping a row starts BillWorkDetailsActivity with that type as
 * the "type" extra. Each row also holds a collapsible section, toggled by tapping the collapse
 * bar, that switches between a summary line built from bill_ele_item_msg and a nested ListView
 * backed by a new BillItemListAdapter. The row count is fixed at two, so the bean list kept by the
 * setter and getter does not drive the rows.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.activity.BillWorkDetailsActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenchdebtApprovedListBean;

public class BillWorkTasksAdapter extends RecyclerView.Adapter<BillWorkTasksAdapter.VH> {
    private List<WorkbenchdebtApprovedListBean> workbenchdebtApprovedListBeans = new ArrayList<>();
    private Context mContext;
    /**
     * Shared by every row: it picks the status icon in getStatusDrawable and is forwarded to the
     * details screen as an extra.
     */
    private int type;
    private OnClickListener onClickListener;

    public BillWorkTasksAdapter(Context context, int type) {
        super();
        this.mContext = context;
        this.type = type;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Returns the adapter's own list reference, so changes a caller makes to it are seen by the
     * adapter.
     */
    public List<WorkbenchdebtApprovedListBean> getInboundListBeans() {
        return workbenchdebtApprovedListBeans;
    }

    public void setworkbenchdebtApprovedListBeans(List<WorkbenchdebtApprovedListBean> workbenchdebtApprovedListBeans) {
        this.workbenchdebtApprovedListBeans = workbenchdebtApprovedListBeans;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_work_task_item, parent, false);
        VH vh = new VH(inflate);
        return vh;
    }

    @Override
    public void onBindViewHolder(VH vh, int position) {
        // The position tag lets a handler reading the item view find the row.
        vh.itemView.setTag(position);
        // A new listener is created on every bind. It captures the adapter's type, not the
        // position, so every row opens the details screen with the same extra.
        vh.itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转到详情
                Intent intent = new Intent(mContext, BillWorkDetailsActivity.class);
                intent.putExtra("type", type);
                mContext.startActivity(intent);
            }
        });

        // Same icon for every row, because the type is fixed for the adapter's lifetime.
        vh.ivStatus.setImageDrawable(getStatusDrawable(type));

        // Formats the collapsed summary with an integer followed by two strings, so the resource's
        // placeholders must accept those types in that order, or getString throws.
        vh.billEleContent.setText(mContext.getString(R.string.bill_ele_item_msg, 1, "2017N4W-156", "总A4,分A5"));

        // A new nested adapter is attached on each bind with 0 as its second argument, and the
        // ListView's rows come from it.
        BillItemListAdapter adapter = new BillItemListAdapter(mContext, 0);
        vh.itemList.setAdapter(adapter);
        final OnClickListener onClickListener = this.onClickListener;
        // The toggle reads the nested list's current visibility, so the summary and the list are
        // always in opposite states and the arrow points up while the list is expanded. Bind does
        // not set these visibilities, so a recycled holder starts in whatever state its previous
        // row left.
        vh.llCollapse.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vh.itemList.getVisibility() == View.GONE) {
                    vh.ivIndicator.setImageResource(R.drawable.ic_icon_arrow_up);
                    vh.billEleContent.setVisibility(View.GONE);
                    vh.itemList.setVisibility(View.VISIBLE);
                } else {
                    vh.ivIndicator.setImageResource(R.drawable.ic_icon_arrow_down);
                    vh.billEleContent.setVisibility(View.VISIBLE);
                    vh.itemList.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Maps the type to a status icon: 0 and 2 give complete, 1 gives pending, 3 incompatible, and
     * 4 reply. Any other value, such as 7, falls to default and also gives complete.
     */
    private Drawable getStatusDrawable(int status) {
        Drawable drawable;
        switch (status) {
            case 0:
                drawable = mContext.getResources().getDrawable(R.mipmap.bill_status_complete);
                break;
            case 1:
                drawable = mContext.getResources().getDrawable(R.mipmap.bill_status_pending);
                break;
            case 3:
                drawable = mContext.getResources().getDrawable(R.mipmap.bill_status_incompatible);
                break;
            case 4:
                drawable = mContext.getResources().getDrawable(R.mipmap.bill_status_reply);
                break;
            case 2:
            default:
                drawable = mContext.getResources().getDrawable(R.mipmap.bill_status_complete);
                break;
        }
        return drawable;
    }

    @Override
    public int getItemCount() {
        // Always two rows, whatever the list contains.
        return 2;
    }


    public static class VH extends RecyclerView.ViewHolder {
        TextView tvWorkLabel;
        TextView tvWorkNo;
        ImageView ivStatus;
        ImageView ivIndicator;
        TextView tvBillType;
        TextView tvNo;
        TextView tvCustomeName;
        TextView tvContractNo;
        TextView tvInstallName;
        TextView tvDepartment;
        LinearLayout llCollapse;
        TextView billEleContent;
        ListView itemList;

        public VH(View itemView) {
            super(itemView);
            tvWorkLabel = itemView.findViewById(R.id.tv_work_label);
            tvWorkNo = itemView.findViewById(R.id.tv_work_no);
            ivStatus = itemView.findViewById(R.id.status);
            tvBillType = itemView.findViewById(R.id.tv_bill_type);
            tvNo = itemView.findViewById(R.id.tv_no);
            tvCustomeName = itemView.findViewById(R.id.tv_custome_name);
            tvContractNo = itemView.findViewById(R.id.tv_contract_no);
            tvInstallName = itemView.findViewById(R.id.tv_install_name);
            tvDepartment = itemView.findViewById(R.id.tv_department);
            llCollapse = itemView.findViewById(R.id.ll_collapse);
            billEleContent = itemView.findViewById(R.id.bill_ele_content);
            ivIndicator = itemView.findViewById(R.id.iv_indicator);
            itemList = itemView.findViewById(R.id.bill_item_list);
        }
    }
}
