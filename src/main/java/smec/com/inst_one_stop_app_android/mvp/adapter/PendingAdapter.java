package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.haozhang.lib.SlantedTextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.activity.A5FlipActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.CreateTransferOrderActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.EarlyTrackingActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.FlipTaskActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.GovernmentAcceptanceActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ReportTaskActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.TelephoneInterviewsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.UploadHandedOverToSingleActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.TaskListBean;

public class PendingAdapter extends RecyclerView.Adapter<PendingAdapter.VH> {

    /**
     * Backing rows; the list is only cleared and appended to in place, never replaced, so its size
     * is exactly what getItemCount reports.
     */
    List<TaskListBean> taskListBeans = new ArrayList<>();
    private Activity activity;
    private View.OnClickListener onClickListener;

    public PendingAdapter(Activity mactivity) {
        activity = mactivity;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Empties the list in place without any notify call, so the RecyclerView shows the change only
     * once a refresh is requested; clear followed by appList replaces the rows, while appList
     * alone extends them.
     */
    public void clear() {
        taskListBeans.clear();
    }

    /**
     * Adds the given items to the end of the current rows, e.g. 10 shown plus 10 passed gives 20;
     * a null argument makes addAll throw NullPointerException.
     */
    public void appList(List<TaskListBean> taskListBeans) {
        this.taskListBeans.addAll(taskListBeans);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pending_itme, viewGroup, false);
        return new VH(view);
    }


    @Override
    public void onBindViewHolder(@NonNull VH viewHolder, int i) {
        // A fresh listener is set on every bind and reads the item at the position i captured
        // here, so a recycled view routes by the row it was last bound to.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            // Branches are tried in order and the first matching node code and process code pair
            // wins; a pair matching none of them does nothing. equals is called on the getters'
            // results, so a null node code throws, and a null process code throws only when the
            // node code already matched.
            @Override
            public void onClick(View view) {
                /**
                 *早期跟踪 处理
                 */
                if (taskListBeans.get(i).getNodeCode().equals("EARLY_STAGE_TRACKING")&&
                        taskListBeans.get(i).getProcessCode().equals("SALES_INST_TRANSFER")) {
                    activity.startActivity(new Intent(activity, EarlyTrackingActivity.class)
                            .putExtra("status","TODO")
                            .putExtra("projectId",taskListBeans.get(i).getProjectId()));
                /**
                 *A5 转出 处理
                 */
                } else if (taskListBeans.get(i).getNodeCode().equals("A5_STATUS_TURNOVER")&&
                        taskListBeans.get(i).getProcessCode().equals("INST_ELE_INSTALL_APPLY")) {
                    activity.startActivity(new Intent(activity, A5FlipActivity.class)
                            .putExtra("status","TODO")
                            .putExtra("projectId",taskListBeans.get(i).getProjectId()));
                /**
                 *电话访谈 处理
                 */
                } else if (taskListBeans.get(i).getNodeCode().equals("MAINTENANCE_CALL_BACK_PERSON")&&
                        taskListBeans.get(i).getProcessCode().equals("INST_STARTING_APPROVE")) {
                    activity.startActivity(new Intent(activity, TelephoneInterviewsActivity.class)
                            .putExtra("status","TODO")
                            .putExtra("projectId",taskListBeans.get(i).getProjectId()));
                /**
                 *上报报告 处理
                 */
                } else if (taskListBeans.get(i).getNodeCode().equals("DEBUG_PROCESS_START")&&
                        taskListBeans.get(i).getProcessCode().equals("INST_DEBUG")) {
                    activity.startActivity(new Intent(activity, ReportTaskActivity.class)
                            .putExtra("status","TODO")
                            .putExtra("projectId",taskListBeans.get(i).getProjectId()));
                /**
                 *A3 转出 处理
                 */
                } else if (taskListBeans.get(i).getNodeCode().equals("A3_STATUS_TURNOVER")&&
                        taskListBeans.get(i).getProcessCode().equals("SALES_INST_TRANSFER")) {
                    // Three pairs open FlipTaskActivity, and only the type extra a3, a6 or a2
                    // tells them apart on arrival; since extras are keyed, the order of the
                    // putExtra calls does not matter.
                    activity.startActivity(new Intent(activity, FlipTaskActivity.class)
                            .putExtra("type","a3")
                            .putExtra("status","TODO")
                            .putExtra("projectId",taskListBeans.get(i).getProjectId()));
                /**
                 *A6 转入 处理
                 */
                } else if (taskListBeans.get(i).getNodeCode().equals("A6_STATUS_TURNOVER")&&
                        taskListBeans.get(i).getProcessCode().equals("INST_STARTING_APPROVE")) {
                    // This shares process code INST_STARTING_APPROVE with the telephone interview
                    // branch, so only the node code separates them.
                    activity.startActivity(new Intent(activity, FlipTaskActivity.class)
                            .putExtra("status","TODO")
                            .putExtra("type","a6")
                            .putExtra("projectId",taskListBeans.get(i).getProjectId()));
                /**
                 *政府验收 处理
                 */
                } else if (taskListBeans.get(i).getNodeCode().equals("UPLOAD_GOV_EXAM_REPORT")&&
                        taskListBeans.get(i).getProcessCode().equals("INST_GOV_EXAM")) {
                    activity.startActivity(new Intent(activity, GovernmentAcceptanceActivity.class)
                            .putExtra("status","TODO")
                            .putExtra("projectId",taskListBeans.get(i).getProjectId()));
                /**
                 *创建移交单 处理
                 */
                } else if (taskListBeans.get(i).getNodeCode().equals("CREATE_HANDOVER_NO")&&
                        taskListBeans.get(i).getProcessCode().equals("INST_HANDOVER_USER")) {
                    activity.startActivity(new Intent(activity, CreateTransferOrderActivity.class)
                            .putExtra("status","TODO")
                            .putExtra("projectId",taskListBeans.get(i).getProjectId()));
                /**
                 *A2 转入审批 处理
                 */
                } else if (taskListBeans.get(i).getNodeCode().equals("A2_STATUS_TURNOVER")&&
                        taskListBeans.get(i).getProcessCode().equals("SALES_INST_TRANSFER")) {
                    // A2, A3 and early tracking all share process code SALES_INST_TRANSFER, so the
                    // node code alone picks among these three.
                    activity.startActivity(new Intent(activity, FlipTaskActivity.class)
                            .putExtra("status","TODO")
                            .putExtra("type","a2")
                            .putExtra("projectId",taskListBeans.get(i).getProjectId()));
                /**
                 *上传移交资料 处理
                 */
                } else if (taskListBeans.get(i).getNodeCode().equals("UPLOAD_HANDOVER_INFORMATION")&&
                        taskListBeans.get(i).getProcessCode().equals("INST_HANDOVER_USER")) {
                    activity.startActivity(new Intent(activity, UploadHandedOverToSingleActivity.class)
                            .putExtra("status","TODO")
                            .putExtra("projectId",taskListBeans.get(i).getProjectId()));
                }

            }
        });

        // Color.parseColor needs a color string such as "#FF0000" from getcStatus, otherwise it
        // throws IllegalArgumentException and the bind fails. The same color fills both the
        // slanted label and the tv view so they match. Appending "" turns a null label into the
        // text null.
        viewHolder.bgText.setText(taskListBeans.get(i).getLabel() + "").setTextColor(Color.WHITE).setSlantedBackgroundColor(Color.parseColor(taskListBeans.get(i).getcStatus())).setMode(1);
        viewHolder.tv.setBackgroundColor(Color.parseColor(taskListBeans.get(i).getcStatus()));
        viewHolder.name.setText(taskListBeans.get(i).getName());
        viewHolder.projectName.setText(taskListBeans.get(i).getProjectName());
        viewHolder.creationDate.setText(taskListBeans.get(i).getEarliestCreationTime());
        // Count plus a fixed suffix, e.g. a count of 3 shows as 3台电梯.
        viewHolder.count.setText(taskListBeans.get(i).getCount() + "台电梯");

    }

    @Override
    public int getItemCount() {
        return taskListBeans.size();
    }

    /**
     * Holds the row's views, looked up once from pending_itme so that binding does not search the
     * view tree again.
     */
    public class VH extends RecyclerView.ViewHolder {
        TextView name, tv, count, creationDate, projectName;
        com.haozhang.lib.SlantedTextView bgText;

        public VH(@NonNull View view) {
            super(view);
            name = view.findViewById(R.id.name);
            count = view.findViewById(R.id.count);
            creationDate = view.findViewById(R.id.creationDate);
            projectName = view.findViewById(R.id.projectName);
            bgText = view.findViewById(R.id.bg_text);
            tv = (TextView) view.findViewById(R.id.tv);
        }
    }
}
