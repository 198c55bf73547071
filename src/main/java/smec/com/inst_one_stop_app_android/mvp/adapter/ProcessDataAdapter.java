/*
 * Displays process projects with elevator count, customer name and project name, and leaves the
 * reaction to taps to a listener set by the caller. Each bind stores the row position as the item
 * view's tag before attaching that listener, so the listener reads the tag to find the
 * ProcessProjectListBean. setProcessProjectListBeans swaps in the caller's list, which
 * getItemCount then counts.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.bean.ProcessProjectListBean;

public class ProcessDataAdapter extends RecyclerView.Adapter<ProcessDataAdapter.VH> {

    List<ProcessProjectListBean> processProjectListBeans = new ArrayList<>();
    private Activity activity;
    private View.OnClickListener onClickListener;

    public ProcessDataAdapter(Activity mactivity) {
        this.activity = mactivity;

    }

    /**
     * Keeps the reference rather than a copy; passing null makes getItemCount throw
     * NullPointerException.
     */
    public void setProcessProjectListBeans(List<ProcessProjectListBean> processProjectListBeans) {
        this.processProjectListBeans = processProjectListBeans;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.processdata_itme, viewGroup, false);
        return new VH(view);
    }


    @Override
    public void onBindViewHolder(@NonNull VH vh, int i) {
        // Tag and listener are set together so the shared listener sees this row's index, e.g. 0
        // for the first project.
        vh.itemView.setTag(i);
        vh.itemView.setOnClickListener(onClickListener);
        // An elevator count of 5 shows as 5台电梯, and the customer name follows the fixed 客户名称
        // label.
        vh.tvEleCount.setText(this.processProjectListBeans.get(i).getEleCount()+"台电梯");
        vh.tvProjectMgr.setText("客户名称："+this.processProjectListBeans.get(i).getCustomerName());
        vh.tvProjectName.setText(this.processProjectListBeans.get(i).getProjectName());

    }

    @Override
    public int getItemCount() {
        return processProjectListBeans.size();
    }

    /**
     * Declared static, so holders keep no reference to the adapter.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private TextView tvEleCount, tvProjectMgr, tvProjectName;

        public VH(@NonNull View view) {
            super(view);
            tvEleCount = view.findViewById(R.id.tv_eleCount);
            tvProjectMgr= view.findViewById(R.id.tv_projectMgr);
            tvProjectName= view.findViewById(R.id.tv_projectName);

        }
    }
}
