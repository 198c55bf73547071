/*
 * Lists tasks being processed, each drawn with a colour-coded slanted label, task and project
 * names, earliest creation time and a lift count. Tapping a row picks an activity by the pair of
 * node code and process code, starting it with a "status" extra of "PROCESSING" and the row's
 * projectId. The three FlipTaskActivity routes add a "type" of a2, a3 or a6. A pair that matches
 * none of the listed combinations does nothing. The data list is shared with the caller: appList
 * replaces the reference rather than appending.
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

public class processingAdapter extends RecyclerView.Adapter<processingAdapter.VH> {
    private Activity activity;
    private View.OnClickListener onClickListener;
    private List<TaskListBean> taskListBeans = new ArrayList<>();


    public processingAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Because appList keeps the caller's list, this empties that same list object, not a private
     * copy.
     */
    public void clear() {
        this.taskListBeans.clear();
    }

    public void appList(List<TaskListBean> taskListBeans) {
        // Replaces rather than appends; no notify is made here, so the caller must refresh the
        // RecyclerView.
        this.taskListBeans = taskListBeans;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.processing_itme, parent, false);
        VH vh = new VH(inflate);
        return vh;
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        // The listener keeps the position it was bound with and looks the bean up again at click
        // time, so the list must still hold that row when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both codes must match; e.g. node EARLY_STAGE_TRACKING under a process other than
                // SALES_INST_TRANSFER falls through every branch and opens nothing.
                if (taskListBeans.get(position).getNodeCode().equals("EARLY_STAGE_TRACKING")&&taskListBeans.get(position).getProcessCode().equals("SALES_INST_TRANSFER")){                             //早期跟踪
                    activity.startActivity(new Intent(activity,EarlyTrackingActivity.class).putExtra("status", "PROCESSING").putExtra("projectId", taskListBeans.get(position).getProjectId()));
                }else if (taskListBeans.get(position).getNodeCode().equals("A5_STATUS_TURNOVER")&&taskListBeans.get(position).getProcessCode().equals("INST_ELE_INSTALL_APPLY")){  //A5 阶段流转
                    activity.startActivity(new Intent(activity,A5FlipActivity.class).putExtra("status", "PROCESSING").putExtra("projectId", taskListBeans.get(position).getProjectId()));
                }else if (taskListBeans.get(position).getNodeCode().equals("MAINTENANCE_CALL_BACK_PERSON")&&taskListBeans.get(position).getProcessCode().equals("INST_STARTING_APPROVE")){             //电话回访
                    activity.startActivity(new Intent(activity,TelephoneInterviewsActivity.class).putExtra("status", "PROCESSING").putExtra("projectId", taskListBeans.get(position).getProjectId()));
                }else if (taskListBeans.get(position).getNodeCode().equals("DEBUG_PROCESS_START")&&taskListBeans.get(position).getProcessCode().equals("INST_DEBUG")){                                          //报验
                    activity.startActivity(new Intent(activity,ReportTaskActivity.class).putExtra("status", "PROCESSING").putExtra("projectId", taskListBeans.get(position).getProjectId()));
                }else if (taskListBeans.get(position).getNodeCode().equals("A3_STATUS_TURNOVER")&&taskListBeans.get(position).getProcessCode().equals("SALES_INST_TRANSFER")){                    //A3 阶段流转
                    // A2, A3 and A6 turnovers share FlipTaskActivity, and only the "type" extra
                    // tells it which stage to load.
                    activity.startActivity(new Intent(activity,FlipTaskActivity.class).putExtra("status", "PROCESSING").putExtra("type","a3").putExtra("projectId", taskListBeans.get(position).getProjectId()));
                }else if (taskListBeans.get(position).getNodeCode().equals("A6_STATUS_TURNOVER")&&taskListBeans.get(position).getProcessCode().equals("INST_STARTING_APPROVE")){                    //A6 阶段流转
                    activity.startActivity(new Intent(activity,FlipTaskActivity.class).putExtra("status", "PROCESSING").putExtra("type","a6").putExtra("projectId", taskListBeans.get(position).getProjectId()));
                }else if (taskListBeans.get(position).getNodeCode().equals("UPLOAD_GOV_EXAM_REPORT")&&taskListBeans.get(position).getProcessCode().equals("INST_GOV_EXAM")){                             //政府验收
                    activity.startActivity(new Intent(activity,GovernmentAcceptanceActivity.class).putExtra("status", "PROCESSING").putExtra("projectId", taskListBeans.get(position).getProjectId()));
                }else if (taskListBeans.get(position).getNodeCode().equals("CREATE_HANDOVER_NO")&&taskListBeans.get(position).getProcessCode().equals("INST_HANDOVER_USER")){      //创建交接单
                    activity.startActivity(new Intent(activity,CreateTransferOrderActivity.class).putExtra("status", "PROCESSING").putExtra("projectId", taskListBeans.get(position).getProjectId()));
                }else if (taskListBeans.get(position).getNodeCode().equals("A2_STATUS_TURNOVER")&&taskListBeans.get(position).getProcessCode().equals("SALES_INST_TRANSFER")){                    //A2 阶段流转
                    activity.startActivity(new Intent(activity,FlipTaskActivity.class).putExtra("status", "PROCESSING").putExtra("type","a2").putExtra("projectId", taskListBeans.get(position).getProjectId()));
                }else if (taskListBeans.get(position).getNodeCode().equals("UPLOAD_HANDOVER_INFORMATION")&&taskListBeans.get(position).getProcessCode().equals("INST_HANDOVER_USER")){       //交接资料上传
                    activity.startActivity(new Intent(activity,UploadHandedOverToSingleActivity.class).putExtra("status", "PROCESSING").putExtra("projectId", taskListBeans.get(position).getProjectId()));
                }
            }
        });
        // getcStatus must be a colour string Color.parseColor accepts, such as "#RRGGBB", or it
        // throws; appending "" turns a null label into the text "null".
        holder.bgText.setText(taskListBeans.get(position).getLabel() + "").setTextColor(Color.WHITE).setSlantedBackgroundColor(Color.parseColor(taskListBeans.get(position).getcStatus())).setMode(1);
        // The side strip uses the same parsed colour as the slanted label, so both always match.
        holder.tv.setBackgroundColor(Color.parseColor(taskListBeans.get(position).getcStatus()));
        holder.name.setText(taskListBeans.get(position).getName());
        holder.projectName.setText(taskListBeans.get(position).getProjectName());
        holder.creationDate.setText(taskListBeans.get(position).getEarliestCreationTime());
        // The count is joined with the lift-count suffix, e.g. count 3 shows as "3台电梯".
        holder.count.setText(taskListBeans.get(position).getCount() + "台电梯");
    }

    @Override
    public int getItemCount() {
        // Size of whatever list appList last set; the initial empty list gives zero.
        return taskListBeans.size();
    }

    /**
     * Row views looked up once when the layout is inflated; bgText is the slanted label view.
     */
    public class VH extends RecyclerView.ViewHolder {
        TextView name, count, creationDate, projectName, tv;
        SlantedTextView bgText;

        public VH(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            count = (TextView) itemView.findViewById(R.id.count);
            creationDate = (TextView) itemView.findViewById(R.id.creationDate);
            projectName = (TextView) itemView.findViewById(R.id.projectName);
            bgText = (SlantedTextView) itemView.findViewById(R.id.bg_text);
            tv = (TextView) itemView.findViewById(R.id.tv);
        }
    }
}
