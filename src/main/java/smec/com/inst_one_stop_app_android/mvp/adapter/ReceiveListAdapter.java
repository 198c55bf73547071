/*
 * Shows receipt records as one-line rows, each the receive date and the receiving user joined by a
 * space. The list comes in through setReceiptBeans, which replaces the reference without
 * notifying, so the caller refreshes the adapter afterwards. Recycling is turned off for each
 * bound holder.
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
import smec.com.inst_one_stop_app_android.mvp.bean.ReceiveListBean;

public class ReceiveListAdapter extends RecyclerView.Adapter<ReceiveListAdapter.VH> {
    private View inflate;
    private Activity activity;
    /**
     * Empty by default, so no rows render before data is set.
     */
    List<ReceiveListBean.ReceiptListBean> contractList = new ArrayList<>();
    private View.OnClickListener onClickListener;

    public ReceiveListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setReceiptBeans(List<ReceiveListBean.ReceiptListBean> contractList) {
        this.contractList = contractList;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.receiptlist_itme, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // String concatenation prints a missing part as "null". For example, a null user yields
        // the date followed by " null".
        holder.contractNo.setText(contractList.get(position).getReceiveDate() + " " + contractList.get(position).getReceiveUser());
        holder.setIsRecyclable(false);//禁止复用该条目
    }

    @Override
    public int getItemCount() {
        return contractList.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        TextView contractNo;

        public VH(View itemView) {
            super(itemView);
            // The single TextView with id tv carries the whole line.
            contractNo = (TextView) itemView.findViewById(R.id.tv);
        }
    }
}
