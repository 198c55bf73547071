/*
 * Renders a checklist of projects, with each row showing contract number, customer name and a
 * checkbox image. Selection state lives in each bean's selected flag. Tapping the checkbox flips
 * the flag, updates the running selection list, reports the bean and the new count to an optional
 * OnImageSelectListener, and redraws every row. getSelectImages rebuilds the selection from the
 * flags, so its result always matches the flags at call time.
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
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenProjectListBean;

public class CreateProjeAdapter extends RecyclerView.Adapter<CreateProjeAdapter.VH> {
    private View inflate;
    /**
     * Supplies the rows, and its beans' selected flags decide which checkboxes are drawn checked.
     */
    private List<WorkbenProjectListBean> workbenProjectListBeans=new ArrayList<>();

    private Activity activity;

    public CreateProjeAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setWorkbenProjectListBeans(List<WorkbenProjectListBean> workbenProjectListBeans) {
        this.workbenProjectListBeans = workbenProjectListBeans;
    }

    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    /**
     * Running list of selected beans. Checkbox taps add and remove entries, and getSelectImages
     * rebuilds it from the flags.
     */
    List<WorkbenProjectListBean> beans=new ArrayList<>();

    /**
     * Empties only the running list. The beans keep their selected flags, so their checkboxes
     * still show as checked and the next getSelectImages returns them again.
     */
    public  void  clear(){
        beans.clear();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.creatrproject_itme, viewGroup, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(VH viewHolder, final int position) {
        WorkbenProjectListBean workbenProjectListBean = workbenProjectListBeans.get(position);
        // The image is chosen from the flag on every bind, so a redraw always reflects the current
        // selection.
        viewHolder.mImgSty.setImageResource(workbenProjectListBean.isSelected() ? R.mipmap.checkbox_checked : R.mipmap.checkbox_normal);
        viewHolder.mName.setText(workbenProjectListBeans.get(position).getAzContractNo());
        viewHolder.mtv_chakan.setText(workbenProjectListBeans.get(position).getInstCustomerName());
        // The flag is flipped first and the branch tests the new value. Tapping an unchecked row
        // sets it true and calls selectImage; tapping again sets it false and calls unSelectImage.
        viewHolder.mImgSty.setOnClickListener(v -> {
            workbenProjectListBeans.get(position).setSelected(!workbenProjectListBeans.get(position).isSelected());
            if (workbenProjectListBeans.get(position).isSelected()) {
                selectImage(workbenProjectListBeans.get(position));
            } else {
                unSelectImage(workbenProjectListBeans.get(position));
            }
            // Redraws all rows so that the tapped checkbox shows its new image.
            notifyDataSetChanged();
        });

        // The holder is kept out of the recycle pool, so each row keeps its own holder and click
        // lambda.
        viewHolder.setIsRecyclable(false);
    }

    private OnImageSelectListener mSelectListener;

    /**
     * Adds the bean and reports the new size. For example, ticking rows 0 and 2 sends counts 1 and
     * then 2.
     */
    private void selectImage(WorkbenProjectListBean workbenProjectListBeans) {
        beans.add(workbenProjectListBeans);

        if (mSelectListener != null) {
            mSelectListener.OnImageSelect(workbenProjectListBeans, true, beans.size());
        }
    }

    private void unSelectImage(WorkbenProjectListBean workbenProjectListBean) {
        // List.remove drops the first element equal to the bean. If the bean is not in the list,
        // for example after clear(), nothing is removed and the count reported stays the same.
        beans.remove(workbenProjectListBean);
        if (mSelectListener != null) {
            mSelectListener.OnImageSelect(workbenProjectListBean, false, beans.size());
        }
    }

    /**
     * Rebuilds the running list from scratch by scanning every row's flag, and returns that
     * internal list itself. Later taps or clear() therefore change the list the caller is holding.
     */
    public List<WorkbenProjectListBean> getSelectImages() {
        beans.clear();
        for (WorkbenProjectListBean workbenProjectListBean : workbenProjectListBeans) {
            if (workbenProjectListBean.isSelected()) {
                beans.add(workbenProjectListBean);
            }
        }
        return beans;
    }

    public void setOnImageSelectListener(OnImageSelectListener listener) {
        mSelectListener = listener;
    }

    @Override
    public int getItemCount() {
        return workbenProjectListBeans.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        TextView mName, mtv_chakan;
        ImageView mImgSty;

        public VH(View itemView) {
            super(itemView);

            mName = itemView.findViewById(R.id.tv_name);
            mtv_chakan = itemView.findViewById(R.id.tv_chakan);
            mImgSty = itemView.findViewById(R.id.img_sty);

        }
    }

    /**
     * isSelect is true when the bean was just added and false when it was removed. selectCount is
     * the size of the running selection list after the change.
     */
    public interface OnImageSelectListener {
        void OnImageSelect(WorkbenProjectListBean image, boolean isSelect, int selectCount);
    }
}
