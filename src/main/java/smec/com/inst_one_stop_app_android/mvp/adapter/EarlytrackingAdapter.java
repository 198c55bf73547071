/*
 * Shows QianQiTaskBean rows in a RecyclerView, each with a name, a tappable text view, a checkbox
 * image and up to two image buttons that open largerImageActivity. Rows come from
 * setQianQiTaskBean, and a second list, beans, records which rows are checked. Checkbox taps,
 * selectAll and unSelectAll all go through selectImage and unSelectImage, which update beans and
 * then tell the OnImageSelectListener. Callers set the row list and notify before binding, and
 * read the checked rows back with getSelectImages.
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
import smec.com.inst_one_stop_app_android.mvp.activity.largerImageActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.QianQiTaskBean;

public class EarlytrackingAdapter extends RecyclerView.Adapter<EarlytrackingAdapter.VH> {
/**
 * Rows to display. The setter swaps the reference and does not notify, so the caller must call
 * notifyDataSetChanged after it.
 */
private List<QianQiTaskBean> qianQiTaskBeans=new ArrayList<>();

    public void setQianQiTaskBean(List<QianQiTaskBean> qianQiTaskBeans) {
        this.qianQiTaskBeans = qianQiTaskBeans;
    }

    /**
     * One listener shared by every row's mtv_chakan; it can read the row index from the view's
     * tag.
     */
    private View.OnClickListener onClickListener;

        public void setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }
    private View inflate;
private OnImageSelectListener mSelectListener;
    /**
     * Checked rows in the order they were checked, kept by selectImage and unSelectImage.
     * getSelectImages returns this same list, and clear empties it without resetting any bean's
     * isSelected flag.
     */
    List<QianQiTaskBean> beans = new ArrayList<>();
    //上下文
    private Activity activity;

    //构造方法
    public EarlytrackingAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        //得到布局，绑定到ViewHolder的属性上
        inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.earlytracking_itme, parent, false);
        VH vh = new VH(inflate);
        return vh;
    }
    public void clear(){
        beans.clear();
    }
    @Override
    public void onBindViewHolder(VH holder, final int  position) {
        int  i=position;
        // The position is stored as an Integer tag so the shared onClickListener can tell which
        // row was tapped.
        holder.mtv_chakan.setTag( i);
        holder.mtv_chakan.setOnClickListener(onClickListener);
        holder.mImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Backslashes are stripped from the stored URL before it is sent as the "replace"
                // extra; for example "a\/b.jpg" becomes "a/b.jpg". A null URL would throw here.
                String text=qianQiTaskBeans.get(position).getCivilEngineeringRecordUrl();
                String replace=text.replace("\\","");
                activity.startActivity( new Intent(activity,largerImageActivity.class)
                        .putExtra("replace",replace));
            }
        });
        holder.mImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text=qianQiTaskBeans.get(position).getProductInstContactListUrl();
                String replace=text.replace("\\","");
                activity.startActivity( new Intent(activity,largerImageActivity.class)
                        .putExtra("replace",replace));
            }
        });
           QianQiTaskBean flipTaskBean =qianQiTaskBeans.get(position);
           // Rows whose status is COMPLETED or PROCESSING hide the checkbox, so they cannot be
           // toggled by tap. getStatus must not return null.
           if(flipTaskBean.getStatus().equals("COMPLETED")||flipTaskBean.getStatus().equals("PROCESSING")){
               holder.mImgSty.setVisibility(View.GONE);
           }
           holder.mImgSty.setImageResource(flipTaskBean.isSelected() ?
                   R.mipmap.checkbox_checked : R.mipmap.checkbox_normal);
          holder.mName.setText(flipTaskBean.getNmatnr());
        // Each image button is shown only when its matching Did is non-null and non-empty.
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        if(qianQiTaskBeans.get(position).getCivilEngineeringRecordDid()!=null&&!qianQiTaskBeans.get(position).getCivilEngineeringRecordDid().equals("")){
            holder.mImg1.setVisibility(View.VISIBLE);
        }else {
            holder.mImg1.setVisibility(View.INVISIBLE);
        }
        if(qianQiTaskBeans.get(position).getProductInstContactListDid()!=null&&!qianQiTaskBeans.get(position).getProductInstContactListDid().equals("")){
            holder.mImg2.setVisibility(View.VISIBLE);
        }else {
            holder.mImg2.setVisibility(View.INVISIBLE);
        }

           // A tap flips the bean's flag first, then adds the bean to beans or removes it to
           // match. It then redraws every row so each checkbox image follows its flag.
           holder.mImgSty.setOnClickListener(v -> {
               Log.d("mImgSty_setOnClickner", "" + position);
               qianQiTaskBeans.get(position).setSelected(
                       !qianQiTaskBeans.get(position).isSelected());
               Log.d("onBindViewHolder:1 ", "" + position);
               if (qianQiTaskBeans.get(position).isSelected()) {
                   Log.d("onBindViewHolder:2 ", "" + position);
                   selectImage(qianQiTaskBeans.get(position));
               } else {
                   Log.d("onBindViewHolder: 3", "" + position);
                   unSelectImage(qianQiTaskBeans.get(position));
               }
               notifyDataSetChanged();
           });

            // Marking the holder non-recyclable keeps each bound view with the listeners that
            // captured its own position.
            holder.setIsRecyclable(false);
    }
    /**
     * Appends without checking for duplicates. The listener's third argument is the new size of
     * beans.
     */
    private void selectImage(QianQiTaskBean path) {
        Log.d("selectImage: ", "" + path.isSelected());
        beans.add(path);
        if (mSelectListener != null)
            mSelectListener.OnImageSelect(path, true, beans.size());
    }


    /**
     * This walks from current to the end, adding each bean not yet in beans or removing it. The isSelected
     * flags are left unchanged, and the listener fires once per row.
     */
    public void initCheck(boolean flag, int current) {
        if (flag) {
            for (int i =current; i < qianQiTaskBeans.size(); i++) {
                if (!beans.contains(qianQiTaskBeans.get(i))) {
                    selectImage(qianQiTaskBeans.get(i));
                }
            }
        } else {
            for (int i = current; i < qianQiTaskBeans.size(); i++) {
                unSelectImage( qianQiTaskBeans.get(i));
            }
        }
    }

    /**
     * Adds rows from currrent onward to beans but sets isSelected on every row from 0. With 5 rows
     * and currrent 2, rows 2 to 4 join beans and fire the listener three times, yet all 5 rows
     * draw as checked.
     */
    public void selectAll(int currrent) {
        initCheck(true, currrent);
        for (int i = 0; i < qianQiTaskBeans.size(); i++) {
            qianQiTaskBeans.get(i).setSelected(true);
        }

        notifyDataSetChanged();

    }

    /**
     * Removes rows from currrent onward from beans but clears the flag on every row, then redraws.
     */
    public void unSelectAll(int currrent) {
        initCheck(false, currrent);
        for (int i = 0; i < qianQiTaskBeans.size(); i++) {
            qianQiTaskBeans.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }
    /**
     * Removal uses equals. A bean that is not in beans leaves the list unchanged, but the listener
     * still fires with false.
     */
    private void unSelectImage(QianQiTaskBean path) {
        Log.d("selectImage: ", "" + path);
        beans.remove(path);
        if (mSelectListener != null)
            mSelectListener.OnImageSelect(path, false, beans.size());
    }

    /**
     * 获得被选中的条目
     */
    public List<QianQiTaskBean> getSelectImages() {
        return beans;
    }

    public void setOnImageSelectListener(OnImageSelectListener listener) {
        this.mSelectListener = listener;

    }
    @Override
    public int getItemCount() {
        return qianQiTaskBeans.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mtv_chakan;
        ImageView mImgSty,mImg1,mImg2;

        public VH(View itemView) {
            super(itemView);
            mName =itemView.findViewById(R.id.tv_name);
            mtv_chakan=itemView.findViewById(R.id.tv_chakan);
            mImgSty=itemView.findViewById(R.id.img_sty);
            mImg1=itemView.findViewById(R.id.img1);
            mImg2=itemView.findViewById(R.id.img2);

        }
    }
    /**
     * The third parameter receives the count of checked rows, not a row index.
     */
    public interface OnImageSelectListener {
        void OnImageSelect(QianQiTaskBean path, boolean isSelect, int position);
    }
}
