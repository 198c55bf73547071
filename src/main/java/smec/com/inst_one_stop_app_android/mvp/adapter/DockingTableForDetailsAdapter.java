/*
 * Shows a two-level table: each outer row displays a key and a name and embeds its own
 * RecyclerView listing that entry's value items. onBindViewHolder builds a fresh
 * DockingTableForDetailsItmeAdapter on every bind, gives it the entry's getValue list and attaches
 * it with a vertical LinearLayoutManager. The outer list is supplied by reference through
 * setTransferProjectBeans.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.bean.TransSolutionBean;

public class DockingTableForDetailsAdapter extends RecyclerView.Adapter<DockingTableForDetailsAdapter.VH> {
    List<TransSolutionBean.SiDescListBean> transferProjectBeans = new ArrayList<>();
    private Activity activity;
    private View inflate;
    /**
     * Points only to the inner adapter created by the latest bind; each row's RecyclerView keeps
     * its own instance.
     */
    DockingTableForDetailsItmeAdapter dockingTableForDetailsItmeAdapter;

    public DockingTableForDetailsAdapter(Activity activity) {
        this.activity = activity;

    }

    /**
     * Replaces the list reference without notifying the view.
     */
    public void setTransferProjectBeans(List<TransSolutionBean.SiDescListBean> transferProjectBeans) {
        this.transferProjectBeans = transferProjectBeans;
    }


    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.dockingtablefordetails_itme, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Because a new inner adapter is made per bind, a reused holder's nested list shows the
        // current row's values and never those of a row bound earlier.
        dockingTableForDetailsItmeAdapter = new DockingTableForDetailsItmeAdapter(activity);
        holder.tv1.setText(transferProjectBeans.get(position).getKey());
        holder.tv2.setText(transferProjectBeans.get(position).getName());
        // The layout manager is also replaced on every bind.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        dockingTableForDetailsItmeAdapter.setTransferProjectBeans(transferProjectBeans.get(position).getValue());
        holder.recyclerView.setAdapter(dockingTableForDetailsItmeAdapter);
    }

    @Override
    public int getItemCount() {
        return transferProjectBeans.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter instance.
     */
    public class VH extends RecyclerView.ViewHolder {
        TextView tv1, tv2;
        RecyclerView recyclerView;

        public VH(View itemView) {
            super(itemView);
            tv1 = (TextView) itemView.findViewById(R.id.tv1);
            tv2 = (TextView) itemView.findViewById(R.id.tv2);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.rv);


        }
    }
}
