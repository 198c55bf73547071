/*
 * Lists reassigned tasks in a RecyclerView and routes a tapped task to the screen that handles its
 * workflow step. Each row shows several task fields: the label in a slanted badge, with badge and
 * side-strip colour taken from the cStatus string, plus the name, project name, earliest creation
 * time and elevator count. The caller supplies rows with appList. On tap, the pair of node code
 * and process code picks the target activity. Each target receives the status extra REASSIGNED and
 * the task's project id.
 */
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

public class CommissionedAdapter extends RecyclerView.Adapter<CommissionedAdapter.VH> {
    /**
     * Task rows. appList stores the caller's list itself, so clear() also empties the caller's
     * list.
     */
    List<TaskListBean> taskListBeans = new ArrayList<>();
    private View.OnClickListener onClickListener;
    /**
     * Used to start the target activities from row taps.
     */
    private Activity activity;

    public CommissionedAdapter(Activity activity) {
        this.activity = activity;
    }
/**
 * Empties the list in place. The RecyclerView redraws only after a notify call.
 */
public void clear(){
        taskListBeans.clear();
}
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.commissioned_itme, parent, false);
        return new VH(view);
    }

    /**
     * Replaces the list reference without copying. Call notifyDataSetChanged for the new rows to
     * show.
     */
    public void appList(List<TaskListBean> taskListBeans) {
        this.taskListBeans = taskListBeans;
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {
        // The listener reads the task at the position this row was bound with. Ticking order and
        // row content do not matter, only the two codes of that task.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both codes must match. The same node code with a different process code falls
                // through to the next test. A pair outside these ten branches makes the tap do
                // nothing. Both getters must return non-null values, or equals throws.
                if (taskListBeans.get(position).getNodeCode().equals("EARLY_STAGE_TRACKING") && taskListBeans.get(position).getProcessCode().equals("SALES_INST_TRANSFER")) {
                    activity.startActivity(new Intent(activity, EarlyTrackingActivity.class).putExtra("status", "REASSIGNED").putExtra("projectId", taskListBeans.get(position).getProjectId()));
                } else if (taskListBeans.get(position).getNodeCode().equals("A5_STATUS_TURNOVER") && taskListBeans.get(position).getProcessCode().equals("INST_ELE_INSTALL_APPLY")) {
                    activity.startActivity(new Intent(activity, A5FlipActivity.class).putExtra("status", "REASSIGNED").putExtra("projectId", taskListBeans.get(position).getProjectId()));
                } else if (taskListBeans.get(position).getNodeCode().equals("MAINTENANCE_CALL_BACK_PERSON") && taskListBeans.get(position).getProcessCode().equals("INST_STARTING_APPROVE")) {
                    activity.startActivity(new Intent(activity, TelephoneInterviewsActivity.class).putExtra("status", "REASSIGNED").putExtra("projectId", taskListBeans.get(position).getProjectId()));
                } else if (taskListBeans.get(position).getNodeCode().equals("DEBUG_PROCESS_START") && taskListBeans.get(position).getProcessCode().equals("INST_DEBUG")) {
                    activity.startActivity(new Intent(activity, ReportTaskActivity.class).putExtra("status", "REASSIGNED").putExtra("projectId", taskListBeans.get(position).getProjectId()));
                } else if (taskListBeans.get(position).getNodeCode().equals("A3_STATUS_TURNOVER") && taskListBeans.get(position).getProcessCode().equals("SALES_INST_TRANSFER")) {
                    // FlipTaskActivity serves three steps, told apart by the type extra: a3 here,
                    // and a6 and a2 further down.
                    activity.startActivity(new Intent(activity, FlipTaskActivity.class).putExtra("status", "REASSIGNED").putExtra("type", "a3").putExtra("projectId", taskListBeans.get(position).getProjectId()));
                } else if (taskListBeans.get(position).getNodeCode().equals("A6_STATUS_TURNOVER") && taskListBeans.get(position).getProcessCode().equals("INST_STARTING_APPROVE")) {
                    activity.startActivity(new Intent(activity, FlipTaskActivity.class).putExtra("status", "REASSIGNED").putExtra("type", "a6").putExtra("projectId", taskListBeans.get(position).getProjectId()));
                } else if (taskListBeans.get(position).getNodeCode().equals("UPLOAD_GOV_EXAM_REPORT") && taskListBeans.get(position).getProcessCode().equals("INST_GOV_EXAM")) {
                    activity.startActivity(new Intent(activity, GovernmentAcceptanceActivity.class).putExtra("status", "REASSIGNED").putExtra("projectId", taskListBeans.get(position).getProjectId()));
                } else if (taskListBeans.get(position).getNodeCode().equals("CREATE_HANDOVER_NO") && taskListBeans.get(position).getProcessCode().equals("INST_HANDOVER_USER")) {
                    // Both handover steps share the INST_HANDOVER_USER process code and are told
                    // apart only by node code.
                    activity.startActivity(new Intent(activity, CreateTransferOrderActivity.class).putExtra("status", "REASSIGNED").putExtra("projectId", taskListBeans.get(position).getProjectId()));
                } else if (taskListBeans.get(position).getNodeCode().equals("A2_STATUS_TURNOVER") && taskListBeans.get(position).getProcessCode().equals("SALES_INST_TRANSFER")) {
                    activity.startActivity(new Intent(activity, FlipTaskActivity.class).putExtra("status", "REASSIGNED").putExtra("type", "a2").putExtra("projectId", taskListBeans.get(position).getProjectId()));
                } else if (taskListBeans.get(position).getNodeCode().equals("UPLOAD_HANDOVER_INFORMATION") && taskListBeans.get(position).getProcessCode().equals("INST_HANDOVER_USER")) {
                    activity.startActivity(new Intent(activity, UploadHandedOverToSingleActivity.class).putExtra("status", "REASSIGNED").putExtra("projectId", taskListBeans.get(position).getProjectId()));
                }
            }
        });
        // cStatus goes to Color.parseColor. It must be a colour string that method accepts, such
        // as #RRGGBB, or it throws IllegalArgumentException and the bind fails.
        vh.bgText.setText("" + taskListBeans.get(position).getLabel()).setTextColor(Color.WHITE)
                .setSlantedBackgroundColor(Color.parseColor(taskListBeans.get(position).getcStatus())).setMode(1);
        // The side strip uses the same colour as the badge, so both always agree for a row.
        vh.tv.setBackgroundColor(Color.parseColor(taskListBeans.get(position).getcStatus()));
        vh.name.setText(taskListBeans.get(position).getName());
        vh.projectName.setText(taskListBeans.get(position).getProjectName());
        vh.creationDate.setText(taskListBeans.get(position).getEarliestCreationTime());
        // String concatenation turns the int count into text ahead of the elevator unit suffix,
        // e.g. 4 shows as 4 followed by the suffix.
        vh.count.setText(taskListBeans.get(position).getCount() + "台电梯");
    }


    @Override
    public int getItemCount() {
        return taskListBeans.size();
    }

    /**
     * Holds the six views found by id in the row layout, looked up once per holder.
     */
    public class VH extends RecyclerView.ViewHolder {
        TextView name;
        TextView count;
        TextView creationDate;
        TextView projectName;
        SlantedTextView bgText;
        TextView tv;

        public VH(@NonNull View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            count = (TextView) view.findViewById(R.id.count);
            creationDate = (TextView) view.findViewById(R.id.creationDate);
            projectName = (TextView) view.findViewById(R.id.projectName);
            bgText = (SlantedTextView) view.findViewById(R.id.bg_text);
            tv = (TextView) view.findViewById(R.id.tv);
        }
    }
}
