/*
 * Shows WorkbenchdebtApprovedListBean rows with a checkbox each and keeps a selection list, beans,
 * beside the rows' flags. Tapping an unticked checkbox ticks every row with the same AzContractNo
 * and adds them through selectImage. Tapping a ticked one clears and removes only that row. Each
 * change reports beans.size() to the OnImageSelectListener. selectAll and unSelectAll change beans
 * from a position through initCheck and then set every flag. getSelectImages returns the list
 * itself.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenchdebtApprovedListBean;

public class InstallerAdapter extends RecyclerView.Adapter<InstallerAdapter.VH> {
    private Activity activity;


    private List<WorkbenchdebtApprovedListBean> workbenchdebtApprovedListBeans = new ArrayList<>();


    private OnImageSelectListener mSelectListener;
    private View.OnClickListener onClickListener;
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder overwrites it.
     */
    private View inflate;
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Stored by reference without a refresh, so the caller must notify the adapter.
     */
    public void setworkbenchdebtApprovedListBeans(List<WorkbenchdebtApprovedListBean> workbenchdebtApprovedListBeans) {

        this.workbenchdebtApprovedListBeans = workbenchdebtApprovedListBeans;
    }

    public InstallerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public InstallerAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.installer_itme, parent, false);
        return new VH(inflate);
    }


    @Override
    public void onBindViewHolder(InstallerAdapter.VH holder, int position) {
        WorkbenchdebtApprovedListBean bean =   workbenchdebtApprovedListBeans.get(position);
        // The icon follows the flag, so group changes from a tap show after notifyDataSetChanged.
        holder.mImgSty.setImageResource(bean.isSelected() ? R.mipmap.checkbox_checked : R.mipmap.checkbox_normal);
        holder.mName.setText(bean.getEleContractNo());
        holder.mtv_chakan.setText(bean.getCustomerName());
        holder.tv_anzhuangkuai.setText(bean.getIsAllPaid());

        // For example, if rows 0 and 3 share AzContractNo A and both are unticked, tapping row 0
        // ticks both. The second pass then calls selectImage for each, and the listener fires
        // twice.
        holder.mImgSty.setOnClickListener(v -> {

            // Selecting an item also selects every item with the same installation contract number
            if (workbenchdebtApprovedListBeans.get(position).isSelected()){
                // The flag is true here, so this sets it to false for the tapped row only.
                workbenchdebtApprovedListBeans.get(position).setSelected(!workbenchdebtApprovedListBeans.get(position).isSelected());

            }else{
                for (int i= 0;i<workbenchdebtApprovedListBeans.size();i++){
                    if (workbenchdebtApprovedListBeans.get(position).getAzContractNo().equals(workbenchdebtApprovedListBeans.get(i).getAzContractNo())){
                        // Rows already ticked are left as they are, and the others become ticked.
                        if (workbenchdebtApprovedListBeans.get(i).isSelected()){

                        }else {
                            workbenchdebtApprovedListBeans.get(i).setSelected(!workbenchdebtApprovedListBeans.get(i).isSelected());
                        }
                    }
                }
            }

            // After the first pass, this is true only when the tapped row was unticked before the
            // tap. Otherwise only the tapped row leaves beans, and the rest of its group stays
            // ticked.
            if (workbenchdebtApprovedListBeans.get(position).isSelected()){
                for (int i = 0; i< workbenchdebtApprovedListBeans.size(); i++){
                    if (workbenchdebtApprovedListBeans.get(position).getAzContractNo().equals(workbenchdebtApprovedListBeans.get(i).getAzContractNo())){
                        selectImage(workbenchdebtApprovedListBeans.get(i));

                    }
                }
            }else {
                unSelectImage(workbenchdebtApprovedListBeans.get(position));
            }
            // Redraws all rows because one tap can change several.
            notifyDataSetChanged();

        });

        // Rows are not recycled, so each holder keeps the position captured by its click lambda.
        holder.setIsRecyclable(false);


    }
    /**
     * There is no contains check here; selectImage takes out a bean already in beans before adding
     * it, so it is not counted twice.
     */
    public void initCheck(boolean isCheck,int position){
        if (isCheck){
            for (int i = position;i<workbenchdebtApprovedListBeans.size();i++){
                selectImage(workbenchdebtApprovedListBeans.get(i));
            }
        }else {
            for (int i = position;i<workbenchdebtApprovedListBeans.size();i++){
                unSelectImage(workbenchdebtApprovedListBeans.get(i));
            }
        }
    }

    /**
     * Rows from position on go through selectImage, which fires the listener once per row. Then
     * every flag is set.
     */
    public void selectAll(int position){
        initCheck(true,position);
        for (int i = 0; i< workbenchdebtApprovedListBeans.size(); i++){
            workbenchdebtApprovedListBeans.get(i).setSelected(true);
        }
        notifyDataSetChanged();
    }
    /**
     * Rows from position onward leave beans, then every flag is cleared.
     */
    public void unSelectAll(int position){
        initCheck(false,position);
        for (int i = 0; i< workbenchdebtApprovedListBeans.size(); i++){
            workbenchdebtApprovedListBeans.get(i).setSelected(false);

        }
        notifyDataSetChanged();
    }


    /**
     * Its size is the selectCount passed to the listener.
     */
    List<WorkbenchdebtApprovedListBean> beans = new ArrayList<>();

    /**
     * When item is already in beans, its own EleContractNo matches and remove(item) takes it out,
     * so the add below puts it back once, at the end.
     */
    private void selectImage(WorkbenchdebtApprovedListBean item) {

        for (int i = 0;i<beans.size();i++){
            if (item.getEleContractNo().equals(beans.get(i).getEleContractNo())){
                beans.remove(item);
            }
        }
        beans.add(item);

        if (mSelectListener != null) {
            mSelectListener.OnImageSelect(item, true, beans.size());
        }
    }

    /**
     * Drops the first equal entry and notifies with false even when nothing was removed.
     */
    private void unSelectImage(WorkbenchdebtApprovedListBean item) {
        beans.remove(item);
        if (mSelectListener != null) {
            mSelectListener.OnImageSelect(item, false, beans.size());
        }
    }


    /**
     * Returns the list itself, so later taps change what the caller holds.
     */
    public List<WorkbenchdebtApprovedListBean> getSelectImages() {
        return beans;
    }


    public void setOnImageSelectListener(OnImageSelectListener listener) {
        mSelectListener = listener;
    }

    @Override
    public int getItemCount() {
        return workbenchdebtApprovedListBeans.size();
    }


    public static class VH extends RecyclerView.ViewHolder {
 TextView mName,
                 mtv_chakan,
                 tv_anzhuangkuai;
    ImageView mImgSty;



        public VH(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.tv_name);
            mtv_chakan = (TextView) itemView.findViewById(R.id.tv_chakan);
            tv_anzhuangkuai = (TextView) itemView.findViewById(R.id.tv_anzhuangkuai);
            mImgSty = (ImageView) itemView.findViewById(R.id.img_sty);

        }

    }

    /**
     * selectCount is beans.size() after the change that triggered the call.
     */
    public interface OnImageSelectListener {
        void OnImageSelect(WorkbenchdebtApprovedListBean file, boolean isSelect, int selectCount);
    }
    /**
     * Empties beans only; flags and icons remain until unSelectAll or new data.
     */
    public void clear(){
        beans.clear();
    }

}
