/*
 * Lists inbound records, one row each, showing the number from getNmatnr, the ship date and the
 * inbound date. The caller supplies the records with setReceiptBeans, and rows read them by
 * position. Each holder is marked non-recyclable when bound, so it is not put back for reuse by
 * other rows.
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
import smec.com.inst_one_stop_app_android.mvp.bean.InboundListBean;

public class StorageSituationAdapter extends RecyclerView.Adapter<StorageSituationAdapter.VH> {

    /**
     * Holds the most recently inflated row view; each onCreateViewHolder overwrites it.
     */
    private View inflate;
    private View.OnClickListener onClickListener;
    List<InboundListBean> contractList = new ArrayList<>();

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Replaces the stored list with the caller's own list; the adapter must be notified afterwards
     * for the rows to change.
     */
    public void setReceiptBeans(List<InboundListBean> contractList) {
        this.contractList = contractList;
    }

    private Activity activity;
    public StorageSituationAdapter(Activity activity) {
        this.activity = activity;
    }

    public static class VH extends RecyclerView.ViewHolder {
        TextView contractNo;
        //發貨日期
        TextView fhflg;
        //入庫日期
        TextView rkflg;

        public VH(View v) {
            super(v);
            contractNo = (TextView) v.findViewById(R.id.contractNo);
            rkflg = (TextView) v.findViewById(R.id.rkflg);
            fhflg = (TextView) v.findViewById(R.id.fhflg);
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.storagesituation_itme, parent, false);
        VH holder = new VH(inflate);
        return holder;

    }


    @Override
    public void onBindViewHolder(VH holder, int position) {

        // Fields go straight to the text views; the dates are shown as the bean returns them,
        // without formatting.
        holder.contractNo.setText(contractList.get(position).getNmatnr());
        //發貨日期
        holder.fhflg.setText(contractList.get(position).getFhdate());
        //入庫日期
        holder.rkflg.setText(contractList.get(position).getRkdate());
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return contractList.size();
    }
}
