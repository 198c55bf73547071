/*
 * Lists transfer projects, each row showing the project name, its elevator count and its customer
 * name. Tapping a row opens DockingTableProjectActivity with the project's id and name as the
 * String extras "projectId" and "Name". The list is supplied by reference through
 * setTransferProjectBeans, which does not notify the view.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.activity.DockingTableProjectActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.TransferProjectBean;

public class DockingTableQueryAdapter extends RecyclerView.Adapter<DockingTableQueryAdapter.VH> {
    private List<TransferProjectBean> transferProjectBeans = new ArrayList<>();
    private Activity activity;

    public DockingTableQueryAdapter(Activity activity) {
        this.activity = activity;

    }

    public void setTransferProjectBeans(List<TransferProjectBean> transferProjectBeans) {
        this.transferProjectBeans = transferProjectBeans;
    }


    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use the processdata_itme layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.processdata_itme, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            // Both extras are built by concatenating with "", so a null id or name arrives as the
            // text "null" rather than as a missing extra; for example, project id 42 becomes "42".
            activity.startActivity(new Intent(activity, DockingTableProjectActivity.class).putExtra("projectId", transferProjectBeans.get(position).getProjectId() + "").putExtra("Name", transferProjectBeans.get(position).getProjectName() + ""));
        });
        holder.tvProjectName.setText(transferProjectBeans.get(position).getProjectName());
        // The count is followed by 台电梯, so 3 gives "3台电梯"; the customer line carries the 客户名称：
        // prefix.
        holder.tvEleCount.setText(transferProjectBeans.get(position).getEleCount() + "台电梯");
        holder.tvProjectMgr.setText("客户名称：" + transferProjectBeans.get(position).getCustomerName());

    }

    @Override
    public int getItemCount() {
        return transferProjectBeans.size();
    }

    /**
     * Static holder, so it keeps no reference to the adapter.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private TextView tvEleCount, tvProjectMgr, tvProjectName;

        public VH(View itemView) {
            super(itemView);
            tvEleCount = itemView.findViewById(R.id.tv_eleCount);
            tvProjectMgr = itemView.findViewById(R.id.tv_projectMgr);
            tvProjectName = itemView.findViewById(R.id.tv_projectName);
        }
    }
}
