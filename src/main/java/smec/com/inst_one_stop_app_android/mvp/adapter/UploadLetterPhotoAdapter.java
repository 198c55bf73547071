/*
 * Lists process data items with a checkbox, a name that opens ProcessDataFileActivity for the row,
 * and the value of getInstCustomerName. Tapping the checkbox flips the bean's flag and adds the
 * bean to or removes it from the selected list to match. selectAll and unSelectAll set or clear
 * every flag but change the list only from index page onward. Each list change reports the new
 * count to the OnImageSelectListener, flag changes end with a full redraw, and the setters store
 * references without redrawing.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.content.Intent;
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
import smec.com.inst_one_stop_app_android.mvp.activity.ProcessDataFileActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.ProcessProjectDataListBean;

public class UploadLetterPhotoAdapter extends RecyclerView.Adapter<UploadLetterPhotoAdapter.VH> {

    private Activity activity;
    private View inflate;
    private View.OnClickListener onClickListener;
    private OnImageSelectListener mSelectListener;

    /**
     * Row list, held by reference; beans holds the selected subset returned by getSelectImages.
     */
    List<ProcessProjectDataListBean> processProjectListBeans = new ArrayList<>();
    List<ProcessProjectDataListBean> beans = new ArrayList<>();

    public UploadLetterPhotoAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setProcessProjectListBeans(List<ProcessProjectDataListBean> processProjectListBeans) {
        this.processProjectListBeans = processProjectListBeans;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Clears only the selected list; the flags stay set, so checkboxes can still show checked.
     */
    public void clear() {
        beans.clear();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
       inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.uploadletterphoto_itme, parent, false);
       return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {

        ProcessProjectDataListBean processProjectListBean = processProjectListBeans.get(position);
        Log.d("onBindViewHolder: ",""+processProjectListBean);


        holder.mImgSty.setImageResource(processProjectListBean.isSelected()? R.mipmap.checkbox_checked: R.mipmap.checkbox_normal);
        holder.mName.setText(processProjectListBean.getNmatnr());
        holder.mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row's getEleId value under the extra key id, using the position
                // captured at bind time.
                activity.startActivity(new Intent(activity, ProcessDataFileActivity.class)
                        .putExtra("id",processProjectListBeans.get(position).getEleId()));
            }
        });
        holder.mtv_chakan.setText(processProjectListBean.getInstCustomerName());

        // Flips the flag first, then adds or removes the bean by its new value, and redraws all
        // rows so the image follows.
        holder.mImgSty.setOnClickListener(view -> {
                processProjectListBeans.get(position).setSelected(!processProjectListBeans.get(position).isSelected());
            if (processProjectListBeans.get(position).isSelected()) {
                selectImage(processProjectListBeans.get(position));
            }else {
                unSelectImage(processProjectListBeans.get(position));
            }
            notifyDataSetChanged();
        });

        // Marks the holder as not recyclable, so RecyclerView does not hand it to another
        // position.
        holder.setIsRecyclable(false);
    }

    /**
     * Touches only the selected list, from index page to the end, and leaves the flags alone.
     * Adding skips entries already present.
     */
    public  void initCheck(boolean isCheck, int page){
        if (isCheck) {
            for (int i=page; i<processProjectListBeans.size();i++) {
                if (!beans.contains(processProjectListBeans.get(i))) {
                    selectImage(processProjectListBeans.get(i));
                }
            }
        }else {
            for (int i=page; i<processProjectListBeans.size();i++) {
                unSelectImage(processProjectListBeans.get(i));
            }
        }
    }
    /**
     * With 10 rows, page 6 and an empty list, the list gains rows 6 to 9 while all 10 flags become
     * true.
     */
    public void selectAll(int page){
        initCheck(true,page);
        for (int i=0; i<processProjectListBeans.size();i++) {
            processProjectListBeans.get(i).setSelected(true);
        }
        notifyDataSetChanged();
    }
    /**
     * Rows before page stay in the selected list while all flags are cleared.
     */
    public void unSelectAll(int page){
        initCheck(false,page);
            for (int i=0; i<processProjectListBeans.size();i++) {
                processProjectListBeans.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }


    /**
     * Appends without a membership check and reports the size after the add.
     */
    private void selectImage(ProcessProjectDataListBean path) {
        Log.d("selectImage: ",""+path.isSelected());
        beans.add(path);
        if (mSelectListener != null) {
            mSelectListener.OnImageSelect(path, true, beans.size());
        }
    }
    /**
     * Removes the first equal entry; with no match the listener is still told false with the
     * unchanged size.
     */
    private void unSelectImage(ProcessProjectDataListBean path) {
        Log.d("selectImage: ",""+path);
        beans.remove(path);
        if (mSelectListener != null) {
            mSelectListener.OnImageSelect(path, false, beans.size());
        }
    }
    /**
     * Returns the field itself, so later taps change the list the caller holds.
     */
    public List<ProcessProjectDataListBean> getSelectImages() {
        return beans;
    }
    public void setOnImageSelectListener(OnImageSelectListener mSelectListener) {
        this.mSelectListener = mSelectListener;
    }

    @Override
    public int getItemCount() {
        return processProjectListBeans.size();
    }

    public static class VH extends RecyclerView.ViewHolder {

        /** 合同name*/
        TextView mName;
        /** 客户名称*/
        TextView mtv_chakan;

        ImageView mImgSty;

        public VH(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            mtv_chakan = itemView.findViewById(R.id.tv_chakan);
            mImgSty = itemView.findViewById(R.id.img_sty);
        }
    }
    /**
     * Receives the bean, true on add or false on remove, and the selected-list size after the
     * change.
     */
    public interface OnImageSelectListener {
        void OnImageSelect(ProcessProjectDataListBean id, boolean isSelect, int selectCount);
    }
}
