/*
 * Shows FlipTaskBean rows with a name, a customer-name text view that reports taps to a shared
 * listener, and a checkbox image. Rows come from setA5Beans, and checked rows are collected in
 * beans. Checkbox taps, selectAll and unSelectAll all route through selectImage and unSelectImage,
 * which keep beans up to date and tell the OnImageSelectListener with the current count.
 * getSelectImages returns the live collection, and clear empties it.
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
import smec.com.inst_one_stop_app_android.mvp.bean.FlipTaskBean;

public class FlipTaskAdapter extends RecyclerView.Adapter<FlipTaskAdapter.VH> {
    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    private View inflate;
private OnImageSelectListener mSelectListener;

    /**
     * Checked rows in the order they were added. getSelectImages returns this same list, and clear
     * empties it but leaves every bean's isSelected flag as it was.
     */
    List<FlipTaskBean> beans = new ArrayList<>();
    //上下文
    private Activity activity;
    /**
     * Rows to show. setA5Beans swaps the reference without notifying, so the caller must refresh
     * afterwards.
     */
    private List<FlipTaskBean> flipTaskBeans=new ArrayList<>();

    public void setA5Beans(List<FlipTaskBean> flipTaskBeans) {
        this.flipTaskBeans = flipTaskBeans;
    }
    //构造方法
    public FlipTaskAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        //得到布局，绑定到ViewHolder的属性上
        inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fliptask_itme, parent, false);
        VH vh = new VH(inflate);
        return vh;
    }

    public void clear(){
        beans.clear();
    }
    @Override
    public void onBindViewHolder(VH holder, final int  position) {
        int  i=position;
        // The Integer position tag lets the shared onClickListener tell which row's text was
        // tapped.
        holder.mtv_chakan.setTag( i);
        holder.mtv_chakan.setOnClickListener(onClickListener);

                Log.d("TASK_FLIP_SUCCESS: ",""+position);
            FlipTaskBean flipTaskBean =flipTaskBeans.get(position);
            // COMPLETED and PROCESSING rows hide the checkbox so they cannot be toggled by tap.
            // getStatus must be non-null.
            if(flipTaskBean.getStatus().equals("COMPLETED")||flipTaskBean.getStatus().equals("PROCESSING")){
               holder.mImgSty.setVisibility(View.GONE);
            }
           holder.mImgSty.setImageResource(flipTaskBean.isSelected() ?
                   R.mipmap.checkbox_checked : R.mipmap.checkbox_normal);
          holder.mName.setText(flipTaskBean.getNmatnr());
          // mtv_chakan shows the customer name and also acts as the row's click target.
          holder.mtv_chakan.setText(flipTaskBean.getCustomerName());

           // Flips the flag, then adds the bean to beans or removes it so membership matches the
           // flag. It then redraws all rows.
           holder.mImgSty.setOnClickListener(v -> {
               Log.d("mImgSty_setOListener", "" + position);
               flipTaskBeans.get(position).setSelected(
                       !flipTaskBeans.get(position).isSelected());
               Log.d("onBindViewHolder:1 ", "" + position);
               if (flipTaskBeans.get(position).isSelected()) {
                   Log.d("onBindViewHolder:2 ", "" + position);
                   selectImage(flipTaskBeans.get(position));
               } else {
                   Log.d("onBindViewHolder: 3", "" + position);
                   unSelectImage(flipTaskBeans.get(position));
               }
               notifyDataSetChanged();
           });

           // Non-recyclable holders keep the listeners bound to their own position.
           holder.setIsRecyclable(false);
    }
    /**
     * This touches only beans for rows from current to the end, one listener call per row not
     * already in beans when checking. The flags are left alone.
     */
    public void initCheck(boolean flag, int current) {
        if (flag) {
            for (int i =current; i < flipTaskBeans.size(); i++) {
                if (!beans.contains(flipTaskBeans.get(i)))
                    selectImage(flipTaskBeans.get(i));
            }
        } else {
            for (int i = current; i < flipTaskBeans.size(); i++) {
                unSelectImage( flipTaskBeans.get(i));
            }
        }
    }

    /**
     * Only rows from currrent onward are added to beans, but every row's flag is set. With 4 rows
     * and currrent 1, three listener calls happen while all four rows draw as checked.
     */
    public void selectAll(int currrent) {
        initCheck(true, currrent);
        for (int i = 0; i < flipTaskBeans.size(); i++) {
            flipTaskBeans.get(i).setSelected(true);
        }

        notifyDataSetChanged();

    }

    /**
     * Removes rows from currrent onward from beans, clears the flag on all rows, then redraws.
     */
    public void unSelectAll(int currrent) {
        initCheck(false, currrent);
        for (int i = 0; i < flipTaskBeans.size(); i++) {
            flipTaskBeans.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }
    /**
     * Appends with no duplicate check; the listener gets the new size of beans.
     */
    private void selectImage( FlipTaskBean path) {
        Log.d("selectImage: ", "" + path.isSelected());
        beans.add(path);
        if (mSelectListener != null)
            mSelectListener.OnImageSelect(path, true, beans.size());
    }

    /**
     * Removes by equals. If the bean is absent, the list stays the same but the listener still
     * fires with false.
     */
    private void unSelectImage(FlipTaskBean path) {
        Log.d("selectImage: ", "" + path);
        beans.remove(path);
        if (mSelectListener != null)
            mSelectListener.OnImageSelect(path, false, beans.size());
    }

    /**
     * 获得被选中的条目
     */
    public List<FlipTaskBean> getSelectImages() {
        return beans;
    }

    public void setOnImageSelectListener( OnImageSelectListener listener) {
        this.mSelectListener = listener;

    }
    @Override
    public int getItemCount() {
        return flipTaskBeans.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mtv_chakan;
        ImageView mImgSty;

        public VH(View itemView) {
            super(itemView);
            mName =itemView.findViewById(R.id.tv_name);
            mtv_chakan=itemView.findViewById(R.id.tv_chakan);
            mImgSty=itemView.findViewById(R.id.img_sty);

        }
    }
    /**
     * The third parameter is the number of checked rows after the change.
     */
    public interface OnImageSelectListener {
        void OnImageSelect(FlipTaskBean path, boolean isSelect, int position);
    }
}
