/*
 * Lists queried projects with the same row layout and view ids as the process data list, and opens
 * AListItemsActivity for a tapped project. Each bind installs a handler that passes the project id
 * as a string extra named id. It then fills in the name, elevator count and customer name from the
 * ProjectListBean at that position.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.activity.AListItemsActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.ProjectListBean;

public class ProjectQueryAdapter extends RecyclerView.Adapter<ProjectQueryAdapter.VH> {

    List<ProjectListBean> projectListBeans = new ArrayList<>();
    private Activity activity;

    public ProjectQueryAdapter(Activity mactivity) {
        this.activity = mactivity;

    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to it appear after a refresh.
     */
    public void setProjectListBean(List<ProjectListBean> projectListBeans) {
        this.projectListBeans = projectListBeans;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.processdata_itme, viewGroup, false);
        return new VH(view);
    }


    @Override
    public void onBindViewHolder(@NonNull VH vh, int i) {
        vh.itemView.setOnClickListener(v -> {

            // Appending "" makes the id a String whatever its type, so the receiving screen reads
            // a string extra; a null id becomes the text null.
            activity.startActivity(new Intent(activity, AListItemsActivity.class).putExtra("id", projectListBeans.get(i).getProjectId() + ""));

        });
        vh.tvProjectName.setText(projectListBeans.get(i).getProjectName());
        // An elevator count of 2 shows as 2台电梯.
        vh.tvEleCount.setText(this.projectListBeans.get(i).getEleCount() + "台电梯");
        vh.tvProjectMgr.setText("客户名称：" + this.projectListBeans.get(i).getCustomerName());
    }

    @Override
    public int getItemCount() {
        return projectListBeans.size();
    }

    /**
     * Looks up the same processdata_itme ids as ProcessDataAdapter.VH, since both adapters inflate
     * that layout.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private TextView tvEleCount, tvProjectMgr, tvProjectName;

        public VH(@NonNull View view) {
            super(view);
            tvEleCount = view.findViewById(R.id.tv_eleCount);
            tvProjectMgr = view.findViewById(R.id.tv_projectMgr);
            tvProjectName = view.findViewById(R.id.tv_projectName);

        }
    }
}
