/*
 * Lists customers by code and name, each row with two action links, add appraisal and appraisal
 * log. Rows are added through appendList and removed through clear, and neither method notifies
 * the view. Clicks on both links go to one shared listener, which tells rows apart by the position
 * stored in each view's tag.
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
import smec.com.inst_one_stop_app_android.mvp.bean.CustomerBean;

public class CustomerReviewAdapter extends RecyclerView.Adapter<CustomerReviewAdapter.VH> {
    private View.OnClickListener onClickListener;
    /**
     * Backing list; getCustomeBeans returns it directly, so callers can change it in place.
     */
    List<CustomerBean> customeBeans = new ArrayList<>();
    private Context context;

    public CustomerReviewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Must be set before rows are bound; rows bound earlier get no click handling on their links.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.customer_review_item,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The row position is stored as a tag on the item and on both links, so the shared
        // listener can read the clicked row with getTag.
        holder.itemView.setTag(position);
        CustomerBean customerBean = customeBeans.get(position);
        holder.no.setText(customerBean.getCustomerCode());
        holder.name.setText(customerBean.getCustomerName());
        if (onClickListener!=null){
            holder.addAppraisal.setTag(position);
            holder.addAppraisal.setOnClickListener(onClickListener);
            holder.appraisalLog.setTag(position);
            holder.appraisalLog.setOnClickListener(onClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return customeBeans == null ? 0 : customeBeans.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        TextView no, name,addAppraisal,appraisalLog;

        public VH(View itemView) {
            super(itemView);
            no = (TextView) itemView.findViewById(R.id.no);
            name = (TextView) itemView.findViewById(R.id.name);
            addAppraisal = (TextView) itemView.findViewById(R.id.tv_add_appraisal);
            appraisalLog = (TextView) itemView.findViewById(R.id.tv_appraisal_log);

        }
    }

    /**
     * Empties the list without notifying the view; call notifyDataSetChanged afterwards.
     */
    public void clear() {

        customeBeans.clear();

    }

    /**
     * Appends after the existing rows without notifying, so successive calls build one growing
     * list.
     */
    public void appendList(List<CustomerBean> customeBean) {
        customeBeans.addAll(customeBean);

    }

    public List<CustomerBean> getCustomeBeans() {
        return customeBeans;
    }
}
