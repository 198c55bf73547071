/*
 * Binds ExpireItemBean rows to four text views: material number, apply type meaning, owed amount
 * and commitment date. Every row's click goes to one listener given through setOnClickListener.
 * The row index is stored in the item view's tag, so that listener can look the row up through
 * getList.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.bean.ExpireItemBean;

public class ExpiredElevatorAdapter extends RecyclerView.Adapter<ExpiredElevatorAdapter.VH> {
private Context context;
/**
 * Replaced by reference in setList without a notify. getItemCount treats null as an empty list.
 */
private List<ExpireItemBean>list=new ArrayList<>();
    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public List<ExpireItemBean> getList() {
        return list;
    }

    public void setList(List<ExpireItemBean> list) {
        this.list = list;
    }

    public ExpiredElevatorAdapter(  Context context ) {
        this.context=context;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.expired_ele_item,parent,false);
        return  new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final int i) {
        // The tag holds the row index as an Integer, and the shared listener uses it to find the
        // tapped ExpireItemBean.
        holder .itemView.setTag(i);
        holder .itemView.setOnClickListener(onClickListener);
        ExpireItemBean bean=list.get(i);
        holder.no.setText(bean.getMatnr() );
        holder.type.setText(bean.getApplyTypeMeaning() );
        holder.count.setText(bean.getOweAmount() );
        holder.date.setText(bean.getCommitmentDate() );
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so setList(null) shows an empty list instead of failing in
        // onBindViewHolder.
        return list==null?0:list.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        TextView no,type,count,date;
        public VH(View itemView) {
            super(itemView);
            no=itemView.findViewById(R.id.no);
            type=itemView.findViewById(R.id.type);
            count=itemView.findViewById(R.id.count);
            date=itemView.findViewById(R.id.date);
        }
    }
}
