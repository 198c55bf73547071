/*
 * Shows completed workflow tasks in a RecyclerView and opens a detail screen for the task when its
 * row is tapped. The host Activity supplies the task list through appList and is also used to
 * build and start the detail screens. Each bound row paints a slanted label and a colour strip
 * from the task's colour string, and fills in name, project, creation time and elevator count.
 * Each row's click handler picks the target screen from the task's node code and process code.
 * Every screen it launches receives status "COMPLETED" and the task's project id.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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

public class CompletedAdapter extends RecyclerView.Adapter<CompletedAdapter.VH> {
    /**
     * Starts empty, so getItemCount returns 0 until appList is called; appList swaps in the
     * caller's list by reference and does not copy it.
     */
    List<TaskListBean> taskListBeans = new ArrayList<>();
    /**
     * Serves as the Context for every Intent built in the click handler and is the component that
     * starts those screens.
     */
    private Activity activity;

    public CompletedAdapter(Activity activity) {
        this.activity = activity;
    }


    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Empties whichever list is held at the moment, which after appList is the caller's own list.
     * It does not notify the RecyclerView, so old rows stay on screen until a notify or rebind
     * happens.
     */
    public void clear() {
        taskListBeans.clear();
    }

    /**
     * Replaces the list without notifying the RecyclerView, so the displayed rows change only
     * after a notify call.
     */
    public void appList(List<TaskListBean> taskbeans) {
        this.taskListBeans = taskbeans;
    }



    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row correct layout params while
        // leaving it to the RecyclerView to attach the view.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.completed_itme, viewGroup, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(VH viewHolder, final int i) {
        // A new listener is set on every bind and replaces the previous one. It reads the task at
        // the bound index each time the row is tapped.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches are tried in order and each one needs an exact node/process pair, so
                // the first pair that matches wins. A task whose node code matches but whose
                // process code differs falls through to later branches, and a task that matches no
                // pair does nothing on tap. getNodeCode() is the receiver of equals, so a null
                // node code throws here; a null process code throws only once its node code has
                // matched.
                if (taskListBeans.get(i).getNodeCode().equals("EARLY_STAGE_TRACKING")&&taskListBeans.get(i).getProcessCode().equals("SALES_INST_TRANSFER")){
                    activity.startActivity(new Intent(activity, EarlyTrackingActivity.class)
                            .putExtra("status", "COMPLETED")
                            .putExtra("projectId", taskListBeans.get(i).getProjectId()));
                }else if (taskListBeans.get(i).getNodeCode().equals("A5_STATUS_TURNOVER")&&taskListBeans.get(i).getProcessCode().equals("INST_ELE_INSTALL_APPLY")){
                    activity.startActivity(new Intent(activity, A5FlipActivity.class)
                            .putExtra("status", "COMPLETED")
                            .putExtra("projectId", taskListBeans.get(i).getProjectId()));
                }else if(taskListBeans.get(i).getNodeCode().equals("MAINTENANCE_CALL_BACK_PERSON")&&taskListBeans.get(i).getProcessCode().equals("INST_STARTING_APPROVE")){
                    //安调电话审批
                    activity.startActivity(new Intent(activity, TelephoneInterviewsActivity.class)
                            .putExtra("status", "COMPLETED")
                            .putExtra("projectId", taskListBeans.get(i).getProjectId()));
                }else if (taskListBeans.get(i).getNodeCode().equals("DEBUG_PROCESS_START")&&taskListBeans.get(i).getProcessCode().equals("INST_DEBUG")){
                    //调试报告
                    activity.startActivity(new Intent(activity, ReportTaskActivity.class)
                            .putExtra("status", "COMPLETED")
                            .putExtra("projectId", taskListBeans.get(i).getProjectId()));
                }else if (taskListBeans.get(i).getNodeCode().equals("A3_STATUS_TURNOVER")&&taskListBeans.get(i).getProcessCode().equals("SALES_INST_TRANSFER")){
                    // The a3, a6 and a2 branches all open FlipTaskActivity and differ only in the
                    // "type" extra. For example, node A6_STATUS_TURNOVER with process
                    // INST_STARTING_APPROVE sends type "a6".
                    activity.startActivity(new Intent(activity, FlipTaskActivity.class)
                            .putExtra("status", "COMPLETED")
                            .putExtra("type", "a3")
                            .putExtra("projectId", taskListBeans.get(i).getProjectId()));
                }else if(taskListBeans.get(i).getNodeCode().equals("A6_STATUS_TURNOVER")&&taskListBeans.get(i).getProcessCode().equals("INST_STARTING_APPROVE")){
                    activity.startActivity(new Intent(activity, FlipTaskActivity.class)
                            .putExtra("status", "COMPLETED")
                            .putExtra("type", "a6")
                            .putExtra("projectId", taskListBeans.get(i).getProjectId()));
                }else if (taskListBeans.get(i).getNodeCode().equals("UPLOAD_GOV_EXAM_REPORT")&&taskListBeans.get(i).getProcessCode().equals("INST_GOV_EXAM")){
                    //政府验收 上传资料
                    activity.startActivity(new Intent(activity, GovernmentAcceptanceActivity.class)
                            .putExtra("status", "COMPLETED")
                            .putExtra("projectId", taskListBeans.get(i).getProjectId()));
                }else if(taskListBeans.get(i).getNodeCode().equals("CREATE_HANDOVER_NO")&&taskListBeans.get(i).getProcessCode().equals("INST_HANDOVER_USER")){
                    //移交单生成
                    activity.startActivity(new Intent(activity, CreateTransferOrderActivity.class)
                            .putExtra("status", "COMPLETED")
                            .putExtra("projectId", taskListBeans.get(i).getProjectId()));
                }else if(taskListBeans.get(i).getNodeCode().equals("A2_STATUS_TURNOVER")&&taskListBeans.get(i).getProcessCode().equals("SALES_INST_TRANSFER")){
                    activity.startActivity(new Intent(activity, FlipTaskActivity.class)
                            .putExtra("status", "COMPLETED")
                            .putExtra("type", "a2")
                            .putExtra("projectId", taskListBeans.get(i).getProjectId()));

                }else if(taskListBeans.get(i).getNodeCode().equals("UPLOAD_HANDOVER_INFORMATION")&&taskListBeans.get(i).getProcessCode().equals("INST_HANDOVER_USER")){
                    //上传交付信息
                    activity.startActivity(new Intent(activity, UploadHandedOverToSingleActivity.class)
                            .putExtra("status", "COMPLETED")
                            .putExtra("projectId", taskListBeans.get(i).getProjectId()));
                }
            }
        });
        // Concatenating with "" makes a null label show as the text "null" instead of failing. The
        // colour string goes through Color.parseColor, which accepts forms like "#RRGGBB" or
        // "#AARRGGBB" and throws on a malformed or null value, so such a status aborts the bind.
        // "#4CAF50", for example, gives the ribbon and the strip below it the same green.
        viewHolder.bgText.setText("" + taskListBeans.get(i).getLabel())
                .setTextColor(Color.WHITE).setSlantedBackgroundColor(Color.parseColor(taskListBeans.get(i).getcStatus())).setMode(1);
        viewHolder.tv.setBackgroundColor(Color.parseColor(taskListBeans.get(i).getcStatus()));
        viewHolder.name.setText(taskListBeans.get(i).getName());
        viewHolder.projectName.setText(taskListBeans.get(i).getProjectName());
        viewHolder.creationDate.setText(taskListBeans.get(i).getEarliestCreationTime());
        // String concatenation appends the unit suffix, so a count of 4 shows "4台电梯".
        viewHolder.count.setText(taskListBeans.get(i).getCount() + "台电梯");


    }

    @Override
    public int getItemCount() {
        return taskListBeans.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so that binding only sets text
     * and colours.
     */
    public class VH extends RecyclerView.ViewHolder {
        TextView name, count, creationDate, projectName;
        SlantedTextView bgText;
        TextView tv;

        public VH(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            count = view.findViewById(R.id.count);
            creationDate = view.findViewById(R.id.creationDate);
            projectName = view.findViewById(R.id.projectName);
            bgText = view.findViewById(R.id.bg_text);
            tv = view.findViewById(R.id.tv);
        }
    }
}
