/*
 * Binds account rows that show a contract number from getZbhth, a total, two further amounts and
 * an installation contract number formatted through a string resource. setListBeans replaces the
 * list and notifies in one step. getListBeans returns that same list, so a click listener can look
 * up the entry whose index it reads from the row tag.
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
import smec.com.inst_one_stop_app_android.mvp.bean.AccountAmountBean;

public class ReceivableAccountsAdapter extends RecyclerView.Adapter<ReceivableAccountsAdapter.VH> {
    private Activity activity;
    List<AccountAmountBean> listBeans = new ArrayList<>();
    private View.OnClickListener onClickListener;
    String azContractFormat;

    public ReceivableAccountsAdapter(Activity activity) {
        this.activity = activity;
        // Read once here, so each bind only formats. A live Activity is needed at construction.
        azContractFormat = activity.getString(R.string.azContract);
    }

    /**
     * Returns the adapter's own list reference, not a copy. Changes made through it show only
     * after the adapter is notified.
     */
    public List<AccountAmountBean> getListBeans() {
        return listBeans;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the Activity's inflater rather than the parent's context.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.receivable_accounts_itme, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.itemView.setTag(position);//把position设为tag，供点击监听取出使用
        holder.itemView.setOnClickListener(onClickListener);
        AccountAmountBean amountBean = listBeans.get(position);

        holder.deliveryNo.setText(amountBean.getZbhth());
        // Appending "" turns each amount into text, and a null amount shows as "null".
        holder.totle.setText(amountBean.getTotalAmount() + "");
        holder.receivable_count.setText(amountBean.getPaidInAmount() + "");
        holder.arrears.setText(amountBean.getReceivedAmount()+"");
        String azContractNo = amountBean.getAzContractNo();
        // A missing installation contract number becomes an empty string, so the formatted text
        // never contains "null".
        if(azContractNo==null)
            azContractNo="";
        holder.instNo.setText(String.format(azContractFormat, azContractNo));
    }


    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public void setListBeans(List<AccountAmountBean> listBeans) {
        this.listBeans = listBeans;
        // Because it notifies here, callers need no separate refresh after swapping the list.
        notifyDataSetChanged();
    }

    public static class VH extends RecyclerView.ViewHolder {
        TextView deliveryNo;//招标合同号
        TextView totle;//应收总额
        TextView receivable_count;
        TextView arrears;
        TextView instNo;//安装合同号

        public VH(View itemView) {
            super(itemView);
            deliveryNo = (TextView) itemView.findViewById(R.id.deliveryNo);
            totle = (TextView) itemView.findViewById(R.id.receivable_totle);
            receivable_count = (TextView) itemView.findViewById(R.id.paidInAmount);
            arrears = (TextView) itemView.findViewById(R.id.oweAmount);
            instNo = (TextView) itemView.findViewById(R.id.azContractNo);
        }
    }
}
