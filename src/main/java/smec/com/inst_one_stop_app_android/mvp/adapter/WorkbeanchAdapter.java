/*
 * Builds the workbench menu from a list of label strings, drawing one icon and label per entry and
 * opening a screen when an entry is tapped. onBindViewHolder sets the icon by matching the label
 * text in one switch, and the click handler matches the same strings in a second switch to pick
 * the activity. Both switches must be kept in step when a menu entry is added or renamed. A label
 * missing from the icon switch gets no icon set here, and a label missing from the click switch
 * opens HomeActivity.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.activity.ApprovalOfArrearsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.BillListActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.BookAShipmentActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.BookingShipmentActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.CompanyDocumentsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ConfirmationOfReceiptActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.CreateProjectActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.CustomerReviewActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.DockingTableQueryActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ExpiredElevatorActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.HomeActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.InstallerActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ProcessDataActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ProjectQueryActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ReceivableAccountsActivity;

public class WorkbeanchAdapter extends RecyclerView.Adapter<WorkbeanchAdapter.VH> {
    private Activity activity;
    List<String> name = new ArrayList<>();
    private View.OnClickListener onClickListener;

    public WorkbeanchAdapter(Activity activity, List<String> name) {
        this.activity = activity;
        // The caller's list is kept as passed, not copied, so later changes to it appear after the
        // RecyclerView is notified.
        this.name = name;
    }



    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.workbench_itme, parent, false);
        VH vh = new VH(inflate);
        return vh;
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        // The label text itself is the key for both the icon and the click target, so it must
        // match the case strings exactly.
        holder.mName.setText(name.get(position));
        // Icons come from both mipmap and drawable resources; each case sets one image and breaks,
        // and there is no default branch.
        switch (name.get(position)){
            case "项目查询":
                holder.imageView.setImageResource(R.mipmap.xiangmuchaxun);
                break;
            case "创建项目":
                holder.imageView.setImageResource(R.mipmap.chuangjianxiangmu);
                break;
            case "预约发货":
                holder.imageView.setImageResource(R.mipmap.yuyuefahuo);
                break;
            case "发货确认":
                holder.imageView.setImageResource(R.mipmap.fahuo);
                break;
            case "收货确认":
                holder.imageView.setImageResource(R.mipmap.shouhuo);
                break;
            case "对接表查询":
                holder.imageView.setImageResource(R.mipmap.duijiebiao);
                break;
            case "过程资料":
                holder.imageView.setImageResource(R.mipmap.guochengziliao);
                break;
            case "报验欠款审批":
                holder.imageView.setImageResource(R.mipmap.shenpiguanli);
                break;
            case "应收账款":
                holder.imageView.setImageResource(R.drawable.receivable_accounts);
                break;
            case "安装欠款审批":
                holder.imageView.setImageResource(R.drawable.approval_arrears);
                break;
            case "承诺到期电梯":
                holder.imageView.setImageResource(R.drawable.expired_elevator);
                break;
            case "信用评价":
                holder.imageView.setImageResource(R.drawable.customer_review);
                break;
            case "公司文件":
                holder.imageView.setImageResource(R.mipmap.gongsiwenjian);
                break;
            case "安装结算":
                holder.imageView.setImageResource(R.drawable.settlement);
                break;
        }

        /**
         * 进入页面事件
         */
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target is chosen from the text shown in the holder at click time, not from
                // position, so it always follows the row most recently bound to that view.
                String t = holder.mName.getText().toString();
                Intent in = new Intent();
                // With FLAG_ACTIVITY_SINGLE_TOP, tapping an entry whose activity is already at the
                // top of the task reuses that instance instead of stacking a second copy.
                in.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Some labels do not map to a similarly named screen, e.g. the
                // shipment-confirmation label opens BookAShipmentActivity and the
                // inspection-arrears label opens InstallerActivity.
                switch (t) {
                    case "过程资料":
                        in.setClass(activity, ProcessDataActivity.class);
                        break;
                    case "发货确认":
                        in.setClass(activity, BookAShipmentActivity.class);
                        break;
                    case "收货确认":
                        in.setClass(activity, ConfirmationOfReceiptActivity.class);
                        break;
                    case "预约发货":
                        in.setClass(activity, BookingShipmentActivity.class);
                        break;
                    case "项目查询":
                        in.setClass(activity, ProjectQueryActivity.class);
                        break;
                    case "对接表查询":
                        in.setClass(activity, DockingTableQueryActivity.class);
                        break;
                    case "公司文件":
                        in.setClass(activity, CompanyDocumentsActivity.class);
                        break;
                    case "报验欠款审批":
                        in.setClass(activity, InstallerActivity.class);
                        break;
                    case "创建项目":
                        in.setClass(activity, CreateProjectActivity.class);
                        break;
                    case "应收账款":
                        in.setClass(activity, ReceivableAccountsActivity.class);
                        break;
                    case "安装欠款审批":
                        in.setClass(activity, ApprovalOfArrearsActivity.class);
                        break;
                    case "承诺到期电梯":
                        in.setClass(activity, ExpiredElevatorActivity.class);
                        break;
                    case "信用评价":
                        in.setClass(activity, CustomerReviewActivity.class);
                        break;
                    case "安装结算":
                        in.setClass(activity, BillListActivity.class);
                        break;
                    // Any label not listed here, such as a new menu entry added only to the icon
                    // switch, falls back to HomeActivity.
                    default:
                        in.setClass(activity, HomeActivity.class);
                        break;
                }
                // Started from the stored activity, so no extra new-task flag is needed.
                activity.startActivity(in);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Size of the caller's list.
        return name.size();
    }

    /**
     * Holds the label and icon views looked up once per inflated row.
     */
    public static class VH extends RecyclerView.ViewHolder {
        TextView mName;
        ImageView imageView;
        public VH(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.tv_name);
            imageView=(ImageView) itemView.findViewById(R.id.img_sty);
        }
    }
}
