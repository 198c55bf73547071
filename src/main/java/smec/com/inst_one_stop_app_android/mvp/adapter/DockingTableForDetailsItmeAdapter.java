/*
 * Fills the nested list inside each detail row, one line per value item showing its field name,
 * description and value in three text views. The parent adapter creates one instance per outer-row
 * bind and passes the items through setTransferProjectBeans before attaching it.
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
import smec.com.inst_one_stop_app_android.mvp.bean.TransSolutionBean;

public class DockingTableForDetailsItmeAdapter extends RecyclerView.Adapter<DockingTableForDetailsItmeAdapter.VH> {
    /**
     * Starts empty, so an adapter attached before setTransferProjectBeans shows no rows; a null
     * list passed in would make getItemCount throw.
     */
    List<TransSolutionBean.SiDescListBean.ValueBean> transferProjectBeans = new ArrayList<>();
    private Activity activity;
    /**
     * Holds only the view inflated most recently.
     */
    private View inflate;

    public DockingTableForDetailsItmeAdapter(Activity activity) {
        this.activity = activity;

    }

    public void setTransferProjectBeans(List<TransSolutionBean.SiDescListBean.ValueBean> transferProjectBeans) {
        this.transferProjectBeans = transferProjectBeans;
    }


    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.dockingtablefordetailsitme_itme, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Column order: tv1 gets the field name, tv2 the description and tv3 the value.
        holder.tv1.setText(transferProjectBeans.get(position).getFieldName());
        holder.tv2.setText(transferProjectBeans.get(position).getFieldDesc());
        holder.tv3.setText(transferProjectBeans.get(position).getFieldValue());


    }

    @Override
    public int getItemCount() {
        return transferProjectBeans.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        TextView tv1, tv2, tv3;

        public VH(View itemView) {
            super(itemView);
            tv1 = (TextView) itemView.findViewById(R.id.tv1);
            tv2 = (TextView) itemView.findViewById(R.id.tv2);
            tv3 = (TextView) itemView.findViewById(R.id.tv3);


        }
    }
}
