/*
 * Displays box records from a BoxListBean list in a RecyclerView, one row per element. Each row
 * fills six text views with getContractNo, getMatnrNo, getBoxNo, getReceiveCode, getName and
 * getReceiveDate, in that order. setBoxListBeans replaces the list as a whole and does not notify
 * the RecyclerView, so the caller has to trigger a refresh after setting new data.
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
import smec.com.inst_one_stop_app_android.mvp.bean.BoxListBean;

public class BoxNumberAdapter extends RecyclerView.Adapter<BoxNumberAdapter.VH> {
    List<BoxListBean> boxListBeans = new ArrayList<>();
    private View.OnClickListener onClickListener;
    private Activity activity;
    private View inflate;

    public BoxNumberAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Stores the caller's list reference, not a copy; a null list makes getItemCount throw on the
     * next layout pass.
     */
    public void setBoxListBeans(List<BoxListBean> boxListBeans) {
        this.boxListBeans = boxListBeans;
    }

    @Override
    public BoxNumberAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.boxnumber_itme, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull BoxNumberAdapter.VH holder, int position) {
        // position stays below boxListBeans.size() because getItemCount returns that size, as long
        // as the list does not shrink without a refresh.
        holder.tv.setText(boxListBeans.get(position).getContractNo());
        holder.tv1.setText(boxListBeans.get(position).getMatnrNo());
        holder.tv2.setText(boxListBeans.get(position).getBoxNo());
        holder.tv3.setText(boxListBeans.get(position).getReceiveCode());
        holder.tv4.setText(boxListBeans.get(position).getName());
        holder.tv5.setText(boxListBeans.get(position).getReceiveDate());
        // Holders are not returned to the pool, so each row scrolled into view gets a freshly
        // inflated layout.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list directly; an empty list shows no rows.
        return boxListBeans.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        TextView tv;
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;
        TextView tv5;

        public VH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tv3 = itemView.findViewById(R.id.tv3);
            tv4 = itemView.findViewById(R.id.tv4);
            tv5 = itemView.findViewById(R.id.tv5);
        }
    }
}
