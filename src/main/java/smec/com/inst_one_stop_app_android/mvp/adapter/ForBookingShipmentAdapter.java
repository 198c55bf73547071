/*
 * Binds ForBookingShipmentBean rows that show only a checkbox image. Tapping a checkbox flips the
 * bean's isSelected flag and adds the bean to beans or removes it. The OnImageSelectListener is
 * then told the new count of checked rows. getSelectImages returns that list, and clear empties it
 * without changing any flag.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.bean.ForBookingShipmentBean;

public class ForBookingShipmentAdapter extends RecyclerView.Adapter<ForBookingShipmentAdapter.VH> {

    private View inflate;
private OnImageSelectListener mSelectListener;

    /**
     * Rows to show. The setter swaps the reference without notifying, so the caller must call
     * notifyDataSetChanged.
     */
    List<ForBookingShipmentBean> forBookingShipmentBeans=new ArrayList<>();
    /**
     * Checked rows, kept in step with taps by selectImage and unSelectImage.
     */
    List<ForBookingShipmentBean> beans = new ArrayList<>();
    //上下文
    private Activity activity;

    public void setForBookingShipmentBeans(List<ForBookingShipmentBean> forBookingShipmentBeans) {
        this.forBookingShipmentBeans = forBookingShipmentBeans;
    }

    //构造方法
    public ForBookingShipmentAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        //得到布局，绑定到ViewHolder的属性上
        inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.forbookingshipment_itme, parent, false);
        VH vh = new VH(inflate);
        return vh;
    }
    /**
     * Empties the checked list only. Each bean keeps its isSelected flag, so checkboxes still draw
     * as checked.
     */
    public void clear(){
        beans.clear();
    }
    @Override
    public void onBindViewHolder(VH holder, final int  position) {

        // The image follows the bean's flag, so a redraw after any flag change updates every
        // checkbox.
        holder.mImgSty.setImageResource(forBookingShipmentBeans.get(position).isSelected() ?
                R.mipmap.checkbox_checked : R.mipmap.checkbox_normal);


        // Flips the flag first, then syncs beans and the listener to it, then redraws all rows.
        holder.mImgSty.setOnClickListener(v -> {
            forBookingShipmentBeans.get(position).setSelected(
                    !forBookingShipmentBeans.get(position).isSelected());
            if (forBookingShipmentBeans.get(position).isSelected()) {
                selectImage(forBookingShipmentBeans.get(position));
            } else {
                unSelectImage(forBookingShipmentBeans.get(position));
            }
            notifyDataSetChanged();
        });

        // The holder stays bound to the position its listener captured.
        holder.setIsRecyclable(false);
    }
    @Override
    public int getItemCount() {
        return forBookingShipmentBeans.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        ImageView mImgSty;

        public VH(View itemView) {
            super(itemView);
            mImgSty=itemView.findViewById(R.id.img_sty);

        }
    }
    private void selectImage(ForBookingShipmentBean path) {
        // Appends without checking for duplicates. The listener's third argument is the new size
        // of beans.
        beans.add(path);
        if (mSelectListener != null)
            mSelectListener.OnImageSelect(path, true, beans.size());
    }


    private void unSelectImage(ForBookingShipmentBean path) {
        // Removes by equals, and the listener fires with false even if the bean was not in the
        // list.
        beans.remove(path);
        if (mSelectListener != null)
            mSelectListener.OnImageSelect(path, false, beans.size());
    }

    /**
     * 获得被选中的条目
     */
    public List<ForBookingShipmentBean> getSelectImages() {
        return beans;
    }

    public void setOnImageSelectListener(OnImageSelectListener listener) {
        this.mSelectListener = listener;

    }

    /**
     * The third parameter receives the checked-row count, not a row index.
     */
    public interface OnImageSelectListener {
        void OnImageSelect(ForBookingShipmentBean path, boolean isSelect, int position);
    }
}
