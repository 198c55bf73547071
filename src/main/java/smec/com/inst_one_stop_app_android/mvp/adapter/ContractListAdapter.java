/*
 * Shows the contracts of a receive list, one row per contract with its contract number and box
 * count. Taps on every row go to a single listener supplied by the host. The listener works out
 * which row was tapped from the position stored as the item view's tag.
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

public class ContractListAdapter extends RecyclerView.Adapter<ContractListAdapter.VH> {
    /**
     * Holds only the last inflated row view, because every onCreateViewHolder call overwrites it.
     */
    private View inflate;
    List<ReceiveListBean.ContractListBean> contractList = new ArrayList<>();
    private Activity activity;

    public ContractListAdapter(Activity activity) {
        this.activity = activity;
    }

    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Takes the caller's list by reference and does not notify, so a refresh must follow for new
     * data to show.
     */
    public void setReceiptBeans(List<ReceiveListBean.ContractListBean> contractList) {
        this.contractList = contractList;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contractlist_itme, viewGroup, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // All rows share one listener, and the tag set next is the only clue to which position was
        // tapped, so the listener reads it back with getTag.
        holder.itemView.setOnClickListener(onClickListener);
        holder.itemView.setTag(position);
        holder.contractNo.setText(contractList.get(position).getContractNo());
        // For example, a box count of 12 shows "当前发货清单共 12 个箱子".
        holder.boxNum.setText("当前发货清单共 " + contractList.get(position).getBoxNum() + " 个箱子");
        // The holder is kept out of the recycle pool, so scrolling inflates new rows rather than
        // rebinding old ones.
        holder.setIsRecyclable(false);

    }

    @Override
    public int getItemCount() {
        return contractList.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        TextView contractNo, boxNum;

        public VH(View itemView) {
            super(itemView);
            contractNo = itemView.findViewById(R.id.contractNo);
            boxNum = itemView.findViewById(R.id.boxNum);

        }
    }
}
