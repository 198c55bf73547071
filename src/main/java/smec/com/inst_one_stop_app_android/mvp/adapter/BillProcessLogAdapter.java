/*
 * Renders a process log in a RecyclerView with two row layouts that alternate by position.
 * getItemViewType returns position % 2, onCreateViewHolder inflates the normal layout for 0 and
 * the manager layout otherwise, and onBindViewHolder picks its branch by holder class. Both
 * branches build text by passing two arguments to the bill_reply_msg format string, which the
 * constructor loads once. The count is fixed at eight, so rows 0, 2, 4 and 6 are normal and rows
 * 1, 3, 5 and 7 are manager rows, while the bean list only adds its size to the log.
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

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenchdebtApprovedListBean;
import smec.com.inst_one_stop_app_android.util.SPutil;

public class BillProcessLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These values must match the results of getItemViewType's position % 2: 0 for even rows and 1
     * for odd rows.
     */
    private static final int NORMAL_ITEM = 0;
    private static final int MGR_ITEM = 1;

    List<WorkbenchdebtApprovedListBean> workbenchdebtApprovedListBeans = new ArrayList<>();
    private Context context;
    private OnClickListener onClickListener;
    /**
     * Set to empty here, then replaced in the constructor by SPutil.getString with key
     * "EmployeeCode" and an empty fallback.
     */
    private String employeeCode = "";
    private String formatMsg = "";

    public BillProcessLogAdapter(Context context) {
        this.context = context;
        // Loaded once so every bind reuses it with String.format. Each call passes two strings, so
        // the resource may hold at most two placeholders, or format throws a
        // MissingFormatArgumentException.
        this.formatMsg = context.getString(R.string.bill_reply_msg);
        this.employeeCode = SPutil.getString(context, "EmployeeCode", "");
    }

    // Even positions use the normal layout, odd positions the manager layout
    @Override
    public int getItemViewType(int position) {
        // Example: position 5 gives 1, so onCreateViewHolder inflates bill_process_item_mgr and
        // creates a MgrViewHolder.
        return position % 2;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder viewHolder;
        // Any viewType other than NORMAL_ITEM takes the manager branch, so MGR_ITEM is never
        // compared directly.
        if (viewType == NORMAL_ITEM) {
            View normalView = inflater.inflate(R.layout.bill_process_item_normal, parent, false);
            viewHolder = new NormalViewHolder(normalView);
        } else {
            View mgrView = inflater.inflate(R.layout.bill_process_item_mgr, parent, false);
            viewHolder = new MgrViewHolder(mgrView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position tag lets a shared handler find the row from the item view.
        holder.itemView.setTag(position);
        // The branch is chosen by holder class rather than by position. This stays in step because
        // each holder was created for the matching view type.
        if (holder instanceof NormalViewHolder) {
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            normalViewHolder.msg.setText(String.format(formatMsg, "张三", "重新发起"));
            // Glide loads a fixed remote image into the avatar asynchronously. The manager branch
            // sets no image, so its icon shows what the manager layout defines.
            Glide.with(context)
                    .load("http://files.example:32687/ucm-io-api/files/preview?dId=38936477")
                    .into(normalViewHolder.icon);
            // Only row 0 hides the description, while rows 2, 4 and 6 show it. Both paths set
            // visibility explicitly, so a recycled holder never carries the other row's state.
            if (position == 0) {
                ((NormalViewHolder) holder).description.setVisibility(View.GONE);
            } else {
                ((NormalViewHolder) holder).description.setVisibility(View.VISIBLE);
                ((NormalViewHolder) holder).description.setText(String.format(formatMsg, "描述", "资料收到，系统正在生成结算单，请等待"));
            }

            ((NormalViewHolder) holder).createData.setText("2020-08-07  16:00:12");
        } else {
            // Manager rows always show the description and get a fixed title.
            MgrViewHolder normalViewHolder = (MgrViewHolder) holder;
            normalViewHolder.title.setText("三菱内勤人员回复");
            normalViewHolder.msg.setText(String.format(formatMsg, "王五", "不符合结算"));
            normalViewHolder.description.setVisibility(View.VISIBLE);
            normalViewHolder.description.setText(String.format(formatMsg, "原因", "资料收到，系统正在生成结算单，请等待"));
            normalViewHolder.createData.setText("2020-08-07  16:00:12");
        }
    }

    @Override
    public int getItemCount() {
        Log.i("adapterlog", "getItemCount: " + workbenchdebtApprovedListBeans.size());
        // Fixed at eight; with position % 2 this gives four rows of each layout.
        return 8;
    }

    public void setworkbenchdebtApprovedListBeans(List<WorkbenchdebtApprovedListBean> workbenchdebtApprovedListBeans) {
        this.workbenchdebtApprovedListBeans = workbenchdebtApprovedListBeans;
    }

    public static class NormalViewHolder extends RecyclerView.ViewHolder {
        CircleImageView icon;
        TextView msg;
        TextView createData;
        TextView description;

        public NormalViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            msg = itemView.findViewById(R.id.msg);
            createData = itemView.findViewById(R.id.create_data);
            description = itemView.findViewById(R.id.description);
        }
    }

    public static class MgrViewHolder extends RecyclerView.ViewHolder {
        CircleImageView icon;
        TextView msg;
        TextView createData;
        TextView description;
        TextView title;

        public MgrViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            icon = itemView.findViewById(R.id.icon);
            msg = itemView.findViewById(R.id.msg);
            createData = itemView.findViewById(R.id.create_data);
            description = itemView.findViewById(R.id.description);
        }
    }
}
