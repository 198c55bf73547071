/*
 * Lists BigCustomerListBean entries by customer name, one per row, and sends row taps to a shared
 * listener that reads the row position from the view's tag. setReceiptBeans swaps in the caller's
 * list by reference, and the adapter must be notified afterward for the rows to change.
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
import smec.com.inst_one_stop_app_android.mvp.bean.BigCustomerListBean;

public class BigCustomerListAdapter extends RecyclerView.Adapter<BigCustomerListAdapter.VH> {
    private Activity activity;
    private View inflate;
    private View.OnClickListener onClickListener;

    /**
     * Starts empty, so nothing shows until setReceiptBeans is called.
     */
    List<BigCustomerListBean> contractList = new ArrayList<>();

    public BigCustomerListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setReceiptBeans(List<BigCustomerListBean> contractList) {
        this.contractList = contractList;
    }

    @Override
    public BigCustomerListAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The field keeps only the most recently inflated row view.
        inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.dakehu_itme, parent, false);
        BigCustomerListAdapter.VH vh = new BigCustomerListAdapter.VH(inflate);
        return vh;
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
        // The view held as contractNo shows the customer name.
        holder.contractNo.setText(contractList.get(position).getCustomerName());
        // Keeps this holder out of the recycle pool, so its view is not reused for another row.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return contractList.size();
    }

    public static class VH extends RecyclerView.ViewHolder {

        TextView contractNo;

        public VH(View itemView) {
            super(itemView);
            contractNo = itemView.findViewById(R.id.tv);
        }
    }
}
