/*
 * Lists handover records with a checkbox, where tapping an unchecked box checks every row with the
 * same contract number and adds them all to the selected list. Selection is kept both as a flag
 * per bean, which picks the checkbox image, and as the beans list returned by getSelectImages.
 * Each add or remove reports the new count to the OnImageSelectListener. selectAll and unSelectAll
 * set or clear every flag but change the list only from index page onward, and every change ends
 * with a full redraw.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.bean.HandoverBean;

public class UploadHandedOverToSingleAdapter extends RecyclerView.Adapter<UploadHandedOverToSingleAdapter.VH> {

    private Activity activity;
    private View inflate;
    private OnImageSelectListener mSelectListener;

    /**
     * Row list, held by reference; beans holds the selected subset.
     */
    List<HandoverBean> handoverBean = new ArrayList<>();
    List<HandoverBean> beans = new ArrayList<>();

    public UploadHandedOverToSingleAdapter(Activity activity) {
        this.activity = activity;
    }


    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
       inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.uploadhandedovertosingle_itme, parent, false);
       return new VH(inflate);
    }

    public void setHandoverBean(List<HandoverBean> handoverBean) {
        this.handoverBean = handoverBean;
    }

    /**
     * Adds each row from index page onward whether or not the list already holds it, unlike the
     * tap handler, and leaves the flags alone.
     */
    public  void initCheck(boolean isCheck, int page){
        if (isCheck) {
            for (int i=page; i<handoverBean.size();i++) {
                selectImage(handoverBean.get(i));
            }
        }else {
            for (int i=page; i<handoverBean.size();i++) {
                unSelectImage(handoverBean.get(i));
            }
        }
    }

    /**
     * Empties only the selected list; the flags stay set.
     */
    public void clear() {
        beans.clear();
    }

    public void selectAll(int page){
        initCheck(true,page);
        for (int i=0; i<handoverBean.size();i++) {
            handoverBean.get(i).setSelected(true);
        }
        notifyDataSetChanged();
    }
    /**
     * Rows before page stay in the selected list while their flags are cleared.
     */
    public void unSelectAll(int page){
        initCheck(false,page);
            for (int i=0; i<handoverBean.size();i++) {
                handoverBean.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {

        HandoverBean handoverBean = this.handoverBean.get(position);
        // Completed and processing rows get no checkbox; a null status throws.
        if (handoverBean.getStatus().equals("COMPLETED") || handoverBean.getStatus().equals("PROCESSING")) {
            holder.mImgSty.setVisibility(View.GONE);
        }

        holder.mImgSty.setImageResource(handoverBean.isSelected()? R.mipmap.checkbox_checked: R.mipmap.checkbox_normal);
        holder.mName.setText(handoverBean.getNmatnr());
        holder.tv_kehuname.setText(handoverBean.getHandover());

        holder.mImgSty.setOnClickListener(view -> {
            Log.d("mImgSty_setOnClicener",""+position);
            // Selecting an item selects every item of the same contract
            if (!this.handoverBean.get(position).isSelected()){
                for (int i =0; i<this.handoverBean.size();i++)
                    if (this.handoverBean.get(position).getAzContractNo().equals(this.handoverBean.get(i).getAzContractNo())){
                        if (!this.handoverBean.get(i).isSelected()) {
                            // Reached only for unselected rows, so this sets the flag to true.
                            this.handoverBean.get(i).setSelected(!this.handoverBean.get(i).isSelected());
                        }
                    }
            }else {
                // Unchecking affects only the tapped row. With rows 0, 1, 2 on contracts A, A, B,
                // tapping row 0 checks and adds rows 0 and 1; tapping row 1 then unchecks and
                // removes only row 1, and row 0 stays checked.
                this.handoverBean.get(position).setSelected(!this.handoverBean.get(position).isSelected());
            }
            Log.d("onBindViewHolder:1 ",""+position);
            // Every item of the contract not already in the list is added. The tapped
            // item's contract number must be non-null or equals throws.
            if (this.handoverBean.get(position).isSelected()) {
                Log.d("onBindViewHolder:2 ",""+position);
                for (int i =0; i<this.handoverBean.size();i++)
                    if (this.handoverBean.get(position).getAzContractNo().equals(this.handoverBean.get(i).getAzContractNo())
                            && !beans.contains(this.handoverBean.get(i))) {
                        selectImage(this.handoverBean.get(i));
                    }
            }else {
                    // Only the tapped row leaves the list, matching the single flag cleared above.
                    unSelectImage(this.handoverBean.get(position));
                }
            notifyDataSetChanged();
        });

        holder.setIsRecyclable(false);
    }


    /**
     * Appends without a membership check and reports the size after the add.
     */
    private void selectImage(HandoverBean path) {
        Log.d("selectImage: ",""+path.isSelected());
        beans.add(path);
        if (mSelectListener != null) {
            mSelectListener.OnImageSelect(path, true, beans.size());
        }
    }
    /**
     * Removes the first equal entry; with no match the list is unchanged, but the listener still
     * gets false and the current size.
     */
    private void unSelectImage(HandoverBean path) {
        Log.d("selectImage: ",""+path);
        beans.remove(path);
        if (mSelectListener != null) {
            mSelectListener.OnImageSelect(path, false, beans.size());
        }
    }
    /**
     * Returns the field itself, so later taps change the list the caller holds.
     */
    public List<HandoverBean> getSelectImages() {
        return beans;
    }

    public void setOnImageSelectListener(OnImageSelectListener mSelectListener) {
        this.mSelectListener = mSelectListener;
    }
    @Override
    public int getItemCount() {
        return handoverBean.size();
    }

    public class VH extends RecyclerView.ViewHolder {

        /** 合同编号*/
        TextView mName;
        /** 客户名称*/
        TextView tv_kehuname;

        ImageView mImgSty;

        public VH(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            tv_kehuname = itemView.findViewById(R.id.tv_kehuname);
            mImgSty = itemView.findViewById(R.id.img_sty);
        }
    }
    /**
     * Called once per row added or removed, so one contract-wide check fires it once for each
     * newly added row.
     */
    public interface OnImageSelectListener {
        void OnImageSelect(HandoverBean id, boolean isSelect, int selectCount);
    }
}
