/*
 * Binds receivable detail rows: unit count, installation contract number, project name, three
 * amounts and two commitment dates. The unit count goes through a format string loaded once from
 * resources, with values below 1 clamped to 0. setListBeans swaps the list and notifies. Clicks go
 * to one shared listener, which reads the row index from the item view tag.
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
import smec.com.inst_one_stop_app_android.mvp.bean.AccountsReceivableBean;

public class ReceivableDetailsAdapter extends RecyclerView.Adapter<ReceivableDetailsAdapter.VH> {
    private Activity activity;
    List<AccountsReceivableBean.ListBean> listBeans = new ArrayList<>();
    private View.OnClickListener onClickListener;
    String eleNumFormat;

    public ReceivableDetailsAdapter(Activity activity) {
        this.activity = activity;
        // Loaded once in the constructor, so binding only formats.
        this.eleNumFormat=activity.getString(R.string.eleNum);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.receivable_details_itme, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Refreshed on each bind so the tag always matches the position this holder currently
        // shows.
        holder.itemView.setTag(position);//把position设为tag，供点击监听取出使用
        holder.itemView.setOnClickListener(onClickListener);
        AccountsReceivableBean.ListBean listBean = listBeans.get(position);
        String text;
        int eleNum = Integer.valueOf(listBean.getEleNum());
        // Clamps counts below 1. For example, an eleNum of -2 is formatted as 0, while 3 is
        // formatted as 3.
        if(eleNum<1)
            text=String.format(eleNumFormat,0);
        else
            text=String.format(eleNumFormat,eleNum);
        holder.tv_eleCount.setText(text);
        // The contract number, name and dates go straight into setText, unlike the amounts below,
        // which are appended to "".
        holder.instNo.setText(listBean.getAzContractNo());
        holder.name.setText(listBean.getProjectName());
        holder.totle.setText(listBean.getTotalAmount() + "");
        holder.arrears.setText(listBean.getReceivedAmount() + "");
        holder.receivable_count.setText(listBean.getPaidInAmount() + "");
        holder.start_date.setText(listBean.getStartsCommitmentDate());
        holder.transfer_date.setText(listBean.getInstCommitmentDate());
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public void setListBeans(List<AccountsReceivableBean.ListBean> listBeans) {
        this.listBeans = listBeans;
        // Notifies for the whole data set, so every visible row rebinds.
        notifyDataSetChanged();
    }

    public static class VH extends RecyclerView.ViewHolder {
        TextView tv_eleCount;//台数
        TextView totle;//应收总额
        TextView name;//项目名称
        TextView receivable_count;
        TextView arrears;
        TextView instNo;//安装合同号
        TextView start_date;//启动承诺时间
        TextView transfer_date;//安装承诺时间

        public VH(View itemView) {
            super(itemView);
            tv_eleCount=(TextView) itemView.findViewById(R.id.tv_eleCount);
            totle = (TextView) itemView.findViewById(R.id.totle);
            name = (TextView) itemView.findViewById(R.id.name);
            receivable_count = (TextView) itemView.findViewById(R.id.receivable_count);
            arrears = (TextView) itemView.findViewById(R.id.arrears);
            instNo = (TextView) itemView.findViewById(R.id.instNo);
            start_date = (TextView) itemView.findViewById(R.id.start_date);
            transfer_date = (TextView) itemView.findViewById(R.id.transfer_date);
        }
    }
}
