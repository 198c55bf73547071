/*
 * Lists the items of one project by nmatnr and installation customer name, with a view link on
 * each row. Tapping the link starts DockingTableForDetailsActivity and passes the row's nmatnr as
 * the "nmatnr" extra, which tells the detail screen which item to load. The data arrives by
 * reference through setTransferProjectBeans, which does not refresh the view.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.activity.DockingTableForDetailsActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.TransferEleBean;

public class DockingTableProjectAdapter extends RecyclerView.Adapter<DockingTableProjectAdapter.VH> {
    private List<TransferEleBean> transferProjectBeans = new ArrayList<>();
    private Activity activity;
    private View inflate;

    public DockingTableProjectAdapter(Activity activity) {
        this.activity = activity;

    }

    public void setTransferProjectBeans(List<TransferEleBean> transferProjectBeans) {
        this.transferProjectBeans = transferProjectBeans;
    }


    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.dockingtableproject_itme, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The lambda captures the bind-time position and reads the list only at click time, so the
        // list must not be swapped for a shorter one without rebinding.
        holder.ll_chakan.setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, DockingTableForDetailsActivity.class).putExtra("nmatnr", transferProjectBeans.get(position).getNmatnr()));
        });
        // tvHetonghao shows the nmatnr and tvName the installation customer name.
        holder.tvHetonghao.setText(transferProjectBeans.get(position).getNmatnr());
        holder.tvName.setText(transferProjectBeans.get(position).getInstCustomerName());


    }

    @Override
    public int getItemCount() {
        return transferProjectBeans.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        TextView tvHetonghao, tvName;
        LinearLayout ll_chakan;

        public VH(View itemView) {
            super(itemView);
            tvHetonghao = (TextView) itemView.findViewById(R.id.tv_hetonghao);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ll_chakan = (LinearLayout) itemView.findViewById(R.id.ll_chakan);

        }
    }
}
