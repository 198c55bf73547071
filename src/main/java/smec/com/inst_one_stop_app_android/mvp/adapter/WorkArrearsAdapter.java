/*
 * Shows arrears-process rows as a checkable list and decides which rows may be selected. appList
 * appends to the adapter's own list and clear empties it, and neither notifies the RecyclerView,
 * so the caller must refresh the view afterwards. A row's displayed status meanings are turned
 * into codes by mean2Code, which relies on statusList being in the same order as
 * WorkArrearsFragment.statusCode. The pair of process and delay codes then chooses the status text
 * in onBindViewHolder and, through checkStatus, whether the checkbox is enabled. getEnableList
 * applies that same test to every row, and one shared click listener serves all checkboxes.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.bean.ArrearsProcessBean;
import smec.com.inst_one_stop_app_android.mvp.fragment.WorkArrearsFragment;

public class WorkArrearsAdapter extends RecyclerView.Adapter<WorkArrearsAdapter.VH> {

    private Context mContext;
    private List<ArrearsProcessBean> arrearsProcessBeans = new ArrayList<>();
    View.OnClickListener onClickListener;
    private String type;
    private List<String> statusList;



    public WorkArrearsAdapter(Context mContext,String type,List<String> statusList) {
        this.mContext = mContext;
        this.type=type;
        this.statusList=statusList;
    }

    public List<ArrearsProcessBean> getArrearsProcessBeans() {
        return arrearsProcessBeans;
    }

    public void appList(List<ArrearsProcessBean> list) {
        this.arrearsProcessBeans.addAll(list);
    }

    public void clear() {
        this.arrearsProcessBeans.clear();
    }


    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.work_arrears_item, parent, false);
        VH vh = new VH(inflate);
        return vh;
    }


    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // The position tag lets a shared listener, given only the clicked view, find its row in
        // arrearsProcessBeans.
        holder.itemView.setTag(position);
        ArrearsProcessBean arrearsProcessBean = arrearsProcessBeans.get(position);
        holder.tvNo.setText(arrearsProcessBean.getMatnr());
        holder.tvName.setText(arrearsProcessBean.getInstCustomerName());
        // Both meanings go through mean2Code; a meaning not found in statusList gives "" and so
        // matches none of the codes below.
        String pcode = mean2Code(arrearsProcessBean.getProcessStatusMeaning());
        String dcode = mean2Code(arrearsProcessBean.getDelayProcessStatusMeaning());
        //待办，撤销状态返回待办申请时的状态名称
        //延期申请时返回“延期申请中”
        //其他情况返回传入状态名称
        if("NOT".equals(pcode)||"CANCEL".equals(pcode)){         //待办或者撤销
            // Example: process code NOT with delay code COMPLETED shows the process meaning, while
            // process code NOT with any other known delay code shows the fixed in-progress delay
            // text.
            if("NOT".equals(dcode)||"CANCEL".equals(dcode)||"COMPLETED".equals(dcode)){  	//未延期或撤销或已完成
                holder.tvStatus.setText(arrearsProcessBean.getProcessStatusMeaning());
            }else{									//其他
                holder.tvStatus.setText("延期申请中");
            }
        }else{
            holder.tvStatus.setText(arrearsProcessBean.getProcessStatusMeaning());
        }
        // Checked state is read from the bean on every bind, so a recycled holder never keeps the
        // previous row's tick.
        holder.checkBox.setChecked(arrearsProcessBeans.get(position).isChecked());
        holder.checkBox.setTag(position);
        // The listener is attached only if one was set before binding, and it reads the row from
        // the checkbox's position tag.
        if (null != onClickListener) {
            holder.checkBox.setOnClickListener(onClickListener);
        }
        // Enabled exactly when the status text above shows the process meaning under a pending or
        // cancelled process: process NOT or CANCEL with delay NOT, CANCEL or COMPLETED.
        if(checkStatus(arrearsProcessBean)){
            holder.checkBox.setEnabled(true);
        }else{
            holder.checkBox.setEnabled(false);
        }


    }

    @Override
    public int getItemCount() {
        // A zero count is returned if the list reference is null; the list is created at
        // construction, so normally it is its size.
        return arrearsProcessBeans == null ? 0 : arrearsProcessBeans.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        TextView tvNo;
        TextView tvName;
        TextView tvStatus;
        AppCompatCheckBox checkBox;

        public VH(View itemView) {
            super(itemView);
            tvNo = (TextView) itemView.findViewById(R.id.tv_no);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.check);
        }
    }


    //流程为待办或撤销，且延期流程为未延期、撤销或已完成时可勾选
    private boolean checkStatus(ArrearsProcessBean arrearsProcessBean){
        String pcode = mean2Code(arrearsProcessBean.getProcessStatusMeaning());
        String dcode = mean2Code(arrearsProcessBean.getDelayProcessStatusMeaning());
        boolean pbool = false,dbool = false;
        if("NOT".equals(pcode)||"CANCEL".equals(pcode)){
            if("NOT".equals(dcode)||"CANCEL".equals(dcode)||"COMPLETED".equals(dcode)){
                pbool = true;
            }
        }
        if("NOT".equals(dcode)||"CANCEL".equals(dcode)){
            if("NOT".equals(pcode)||"CANCEL".equals(pcode)){
                dbool = true;
            }
        }
        return pbool||dbool;
    }

    //按状态名称在statusList中的位置取对应的状态代码，找不到返回空串
    public String mean2Code(String status){
        // A linear search over statusList; the first equal entry wins, so with duplicate names the
        // lower index decides, e.g. a match at index 2 returns statusCode[2].
        for(int j=0;j<statusList.size();j++){
            if(statusList.get(j).equals(status)){
                return WorkArrearsFragment.statusCode[j];
            }
        }
        return "";
    }

    /**
     * Builds a new list each call with the rows checkStatus allows, in list order, regardless of
     * whether they are checked.
     */
    public List<ArrearsProcessBean> getEnableList() {
        List<ArrearsProcessBean> list = new ArrayList<>();
        for (ArrearsProcessBean arrearsProcessBean : arrearsProcessBeans) {
            if (checkStatus(arrearsProcessBean)) {
                list.add(arrearsProcessBean);
            }
        }
        return list;
    }


}
