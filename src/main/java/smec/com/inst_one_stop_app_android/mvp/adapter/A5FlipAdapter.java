/*
 * Shows A5Bean rows, each with a name, a tappable text and a checkbox image, and tracks which
 * beans are checked. Two pieces of state work together: each bean's selected flag, which sets the
 * checkbox image on bind, and the beans list, which holds selected beans in the order added. Every
 * add to or removal from beans is reported to the OnImageSelectListener along with the new size. A
 * checkbox tap flips one flag and updates beans; selectAll and unSelectAll do the same for many
 * rows, and both end by redrawing every row.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.annotation.SuppressLint;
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
import smec.com.inst_one_stop_app_android.mvp.bean.A5Bean;

public class A5FlipAdapter extends RecyclerView.Adapter<A5FlipAdapter.VH> {
    private Activity activity;
    /**
     * Rows shown by the adapter; starts empty, and setA5Beans replaces it with the caller's list
     * by reference.
     */
    private List<A5Bean> a5Beans = new ArrayList<>();
    private View.OnClickListener onClickListener;
    private View inflate;
    private OnImageSelectListener mSelectListener;
    /**
     * Beans currently counted as selected, in the order added; getSelectImages hands out this same
     * list, and clear empties it without touching the beans' selected flags.
     */
    List<A5Bean> beans = new ArrayList<>();
    //注意：在使用多选功能的函数里还要用一个集合保存选中的图片数据，此处我处理的是将选中图片加入一个集合进行管理。
    public A5FlipAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setA5Beans(List<A5Bean> a5Beans) {
        this.a5Beans = a5Beans;
    }

    public void clear() {
        beans.clear();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The field keeps only the most recently inflated row view.
        inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.a5flip_itme, parent, false);
        VH vh = new VH(inflate);
        return vh;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(VH holder, final int position) {

        // The position is stored as the tag so the shared click listener can tell which row's text
        // was tapped.
        holder.mtv_chakan.setTag(position);
        holder.mtv_chakan.setOnClickListener(onClickListener);
        A5Bean a5bean = a5Beans.get(position);
        // Rows whose status is COMPLETED or PROCESSING hide the checkbox, so they cannot be
        // toggled by a tap; the status is expected to be non-null here, since equals is called on
        // it.
        if (a5bean.getStatus().equals("COMPLETED") || a5bean.getStatus().equals("PROCESSING")) {
            holder.mImgSty.setVisibility(View.GONE);
        }
            // The image follows the bean's selected flag, whether it was set by a tap or by
            // selectAll or unSelectAll.
            holder.mImgSty.setImageResource(a5bean.isSelected() ? R.mipmap.checkbox_checked : R.mipmap.checkbox_normal);
            holder.mName.setText(a5bean.getNmatnr());
            holder.mtv_chakan.setText(a5bean.getInstCompName());
        Log.d("onBindViewHolder: ",a5bean.isSelected()+"");

        // Uses the position captured at bind time: the flag is flipped, then the bean is added to
        // beans if now selected or removed otherwise, which reports to the listener.
        // notifyDataSetChanged then redraws every checkbox.
        holder.mImgSty.setOnClickListener(v -> {
            Log.d("mImgSty_setOListener", position + "");
            a5Beans.get(position).setSelected(!a5Beans.get(position).isSelected());
            Log.d("onBindViewHolder:1 ", position + "");
            if (a5Beans.get(position).isSelected()) {
                Log.d("onBindViewHolder:2 ", position + "");
                selectImage(a5Beans.get(position));
            } else {
                Log.d("onBindViewHolder: 3", position + "");
                unSelectImage(a5Beans.get(position));
            }
            notifyDataSetChanged();
        });

        // Keeps this holder out of the recycle pool, so its view is not reused for another row.
        holder.setIsRecyclable(false);

    }

    /**
     * From index i to the end, this adds each bean not already in beans (b true) or removes it
     * (b false), and notifies the listener once per bean changed. It does not touch the beans'
     * selected flags.
     */
    public void initCheck(boolean b, int i) {
        if (b) {
            for (int position = i; position < a5Beans.size(); position++) {
                // The contains check keeps a bean already in beans from being added again.
                if (!beans.contains(a5Beans.get(position))) {
                    selectImage(a5Beans.get(position));
                }
            }
        } else {
            // Every bean from i on goes to unSelectImage, which reports it to the listener even
            // when it was not in beans.
            for (int position = i; position < a5Beans.size(); position++) {
                unSelectImage(a5Beans.get(position));
            }
        }
    }

    /**
     * Beans from index i onward join beans, but every bean's flag becomes true. With 5 rows and i
     * = 2, beans gains rows 2 to 4 while all 5 rows show as checked.
     */
    public void selectAll(int i) {
        initCheck(true, i);
        for (int position = 0; position < a5Beans.size(); position++) {
            a5Beans.get(position).setSelected(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Beans from index i onward leave beans and are each reported, then every flag is cleared and
     * all rows are redrawn.
     */
    public void unSelectAll(int i) {
        initCheck(false, i);
        for (int position = 0; position < a5Beans.size(); position++) {
            a5Beans.get(position).setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds with no duplicate check, then reports the bean with the size of beans after the add.
     */
    private void selectImage(A5Bean a5Bean) {
        Log.d("selectImage: ", a5Bean.isSelected() + "");

        beans.add(a5Bean);
        if (mSelectListener != null) {
            mSelectListener.OnImageSelect(a5Bean, true, beans.size());
        }
    }

    /**
     * List.remove drops only the first equal element and leaves the list unchanged if none is
     * present; the listener still gets the size after the call.
     */
    private void unSelectImage(A5Bean a5Bean) {
        Log.d("selectImage: ", a5Bean + "");
        beans.remove(a5Bean);
        if (mSelectListener != null) {
            mSelectListener.OnImageSelect(a5Bean, false, beans.size());
        }
    }

    /**
     * 若需要多选效果，则Activity需传入此方法
     * 获取选择的数据列表
     *
     * @return 选中的item数据
     */
    public List<A5Bean> getSelectImages() {
        // Returns the live list rather than a copy, so later selection changes show through it.
        return beans;
    }

    public void setOnImageSelectListener(OnImageSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * 多选状态下，Image选中情况改变监听
     * 在需要使用多选功能的Activity或fragment中实现此接口，
     */
    public interface OnImageSelectListener {
        /**
         * Called once per add or remove, with the bean, whether it was added, and the selection
         * size after the change.
         */
        void OnImageSelect(A5Bean image, boolean isSelect, int selectImageCount);
    }


    @Override
    public int getItemCount() {
        return a5Beans.size();
    }

    /**
     * Holds the three views of one a5flip_itme row, looked up once when it is inflated.
     */
    public static class VH extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mtv_chakan;
        ImageView mImgSty;
        public VH(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            mtv_chakan = itemView.findViewById(R.id.tv_chakan);
            mImgSty=itemView.findViewById(R.id.img_sty);
        }
    }
}
