/*
 * Lists debtprojectBean projects one per row, showing the elevator count, the project manager and
 * the project name, and sends row taps to one shared listener. Rows come from the list given to
 * setProcessProjectListBeans, which is kept by reference, so the adapter has to be notified after
 * that list changes.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.bean.debtprojectBean;

public class ApprovalOfArrearsAdapter extends RecyclerView.Adapter<ApprovalOfArrearsAdapter.VH> {
    private Activity activity;
    /**
     * Starts empty, so no rows show until setProcessProjectListBeans supplies a list.
     */
    List<debtprojectBean> processProjectListBeans = new ArrayList<>();
    private View.OnClickListener onClickListener;

    public ApprovalOfArrearsAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setProcessProjectListBeans(List<debtprojectBean> processProjectListBeans) {
        this.processProjectListBeans = processProjectListBeans;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ApprovalOfArrearsAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.approvalofarrears_itme, parent, false);
        ApprovalOfArrearsAdapter.VH vh = new ApprovalOfArrearsAdapter.VH(inflate);
        return vh;
    }

    @Override
    public void onBindViewHolder(ApprovalOfArrearsAdapter.VH holder, int position) {
        // The position is set as the row's tag so the listener can read which project was tapped.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
        // The count is joined directly to a fixed suffix, so a count of 3 shows as 3 followed by
        // that text.
        holder.tvEleCount.setText(processProjectListBeans.get(position).getCount()+"台电梯");
        // The manager name follows a fixed label; string concatenation turns a null name into the
        // text null.
        holder.tvProjectMgr.setText("项目经理：" + processProjectListBeans.get(position).getEmployeeName());
        holder.tvProjectName.setText(processProjectListBeans.get(position).getProjectName());
    }

    @Override
    public int getItemCount() {
        return processProjectListBeans.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        private TextView tvEleCount;
        private TextView tvProjectMgr;
        private TextView tvProjectName;

        /**
         * Looks up the three text views once when the row is inflated.
         */
        public VH(View itemView) {
            super(itemView);
            tvEleCount = (TextView) itemView.findViewById(R.id.tv_eleCount);
            tvProjectMgr = (TextView) itemView.findViewById(R.id.tv_projectMgr);
            tvProjectName = (TextView) itemView.findViewById(R.id.tv_projectName);
        }
    }
}
