/*
 * Shows GovernmentAcceptanceBean rows in a RecyclerView and keeps a separate selection list,
 * beans, beside each row's selected flag. Tapping a row's checkbox flips its flag, adds the bean
 * to beans or removes it, and reports the new count to the OnImageSelectListener. selectAll and
 * unSelectAll change beans through initCheck and then set every flag. getSelectImages returns the
 * beans list itself, and clear empties it without touching any flag.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.bean.GovernmentAcceptanceBean;

public class GovernmentAdapter extends RecyclerView.Adapter<GovernmentAdapter.VH> {
    private Activity activity;
    private List<GovernmentAcceptanceBean> governmentAcceptanceBean = new ArrayList<>();


    private OnImageSelectListener mSelectListener;
    private View.OnClickListener onClickListener;

    /**
     * Keeps the caller's list by reference and does not call notifyDataSetChanged, so the caller
     * must refresh the RecyclerView.
     */
    public void setGovernmentAcceptanceBean(List<GovernmentAcceptanceBean> governmentAcceptanceBean) {
        this.governmentAcceptanceBean = governmentAcceptanceBean;
    }

    public GovernmentAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * One listener serves every row's report area; the row position goes into that view's tag on
     * each bind, so the listener reads getTag() to learn which row was tapped.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public GovernmentAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself, while parent
        // still supplies the layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.government_itme, parent, false);
        return new GovernmentAdapter.VH(inflate);
    }

    @Override
    public void onBindViewHolder(GovernmentAdapter.VH holder, int position) {
        holder.mtv_chakan.setTag(position);
          holder.mtv_chakan.setOnClickListener(onClickListener);
         GovernmentAcceptanceBean bean =  governmentAcceptanceBean.get(position);
        // Rows with status COMPLETED or PROCESSING get no checkbox, so they cannot be ticked by
        // hand.
        if (bean.getStatus().equals("COMPLETED") || bean.getStatus().equals("PROCESSING")){
            holder.mImgSty.setVisibility(View.GONE);
        }
        holder.zhuangtai.setText(bean.getGovExamStatus());
        // The icon follows the bean's flag, so changes from selectAll or unSelectAll show after
        // their notifyDataSetChanged.
        holder.mImgSty.setImageResource(bean.isSelected() ? R.mipmap.checkbox_checked : R.mipmap.checkbox_normal);
        holder.mName.setText(bean.getNmatnr());
        holder.tv_bianhao.setText(bean.getProductCode());
        // INVISIBLE rather than GONE keeps the report area's space in the row when there is no
        // report URL.
        if (governmentAcceptanceBean.get(position).getGovExamReportUrl() == null || governmentAcceptanceBean.get(position).getGovExamReportUrl().isEmpty()) {
            holder.mtv_chakan.setVisibility(View.INVISIBLE);
        } else {
            holder.mtv_chakan.setVisibility(View.VISIBLE);
        }

        Log.d("onBindViewHolder: ",""+bean.isSelected());
        // The lambda uses the position captured at bind time. For example, tapping unticked row 2
        // sets its flag to true, selectImage adds it to beans, the listener gets (bean, true,
        // beans.size()), and every row redraws.
        holder.mImgSty.setOnClickListener(v -> {
                governmentAcceptanceBean.get(position).setSelected(!governmentAcceptanceBean.get(position).isSelected());
            Log.d("onBindViewHolder:1 ", "" + position);
                if (governmentAcceptanceBean.get(position).isSelected()) {
                    Log.d("onBindViewHolder:2 ", "" + position);
                    selectImage(governmentAcceptanceBean.get(position));
                } else {
                    Log.d("onBindViewHolder: 3", "" + position);
                    unSelectImage(governmentAcceptanceBean.get(position));
                }
                notifyDataSetChanged();

        });

        // Rows are not recycled, so each holder keeps the position and listeners set here.
        holder.setIsRecyclable(false);


    }
    /**
     * Changes beans only, from position to the end; flags are left untouched. Items already
     * in beans are not added again.
     */
    public void initCheck(boolean isCheck,int position){
        if (isCheck){
            for (int i = position;i<governmentAcceptanceBean.size();i++){
                if (!beans.contains(governmentAcceptanceBean.get(i))) {
                    selectImage(governmentAcceptanceBean.get(i));
                }
            }
        }else {
            for (int i = position;i<governmentAcceptanceBean.size();i++){
                unSelectImage(governmentAcceptanceBean.get(i));
            }
        }
    }

    /**
     * Rows from position to the end join beans, then every row from 0 is ticked. With 5 rows and
     * position 2, rows 2–4 are added and rows 0–4 show ticked.
     */
    public void selectAll(int position){
        initCheck(true,position);
        for (int i=0;i<governmentAcceptanceBean.size();i++){
            governmentAcceptanceBean.get(i).setSelected(true);
        }
        notifyDataSetChanged();
    }
    /**
     * Rows from position onward leave beans, then every flag is cleared.
     */
    public void unSelectAll(int position){
        initCheck(false,position);
        for (int i=0;i<governmentAcceptanceBean.size();i++){
            governmentAcceptanceBean.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }


    /**
     * Its size is the selectCount passed to the listener.
     */
    List<GovernmentAcceptanceBean> beans = new ArrayList<>();


    /**
     * Appends with no duplicate check and then reports the count after the add.
     */
    private void selectImage(GovernmentAcceptanceBean item) {
        Log.d("selectImage: ",""+item.isSelected());
            beans.add(item);
        if (mSelectListener != null) {
            mSelectListener.OnImageSelect(item, true, beans.size());
        }
    }

    /**
     * List.remove drops only the first equal entry, and the listener is still called with false
     * when the item was not in beans.
     */
    private void unSelectImage(GovernmentAcceptanceBean item) {
        Log.d("selectImage: ",""+item);
            beans.remove(item);
        if (mSelectListener != null) {
            mSelectListener.OnImageSelect(item, false, beans.size());
        }
    }


    /**
     * Returns the list itself, so later taps change what the caller holds.
     */
    public List<GovernmentAcceptanceBean> getSelectImages() {
        return beans;
    }


    public void setOnImageSelectListener(OnImageSelectListener listener) {
        mSelectListener = listener;
    }

    @Override
    public int getItemCount() {
        return governmentAcceptanceBean .size();
    }


    public static class VH extends RecyclerView.ViewHolder {
        TextView mName,zhuangtai,tv_bianhao;
        LinearLayout mtv_chakan;
        ImageView mImgSty,img;

        public VH(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.tv_name);
            zhuangtai = (TextView) itemView.findViewById(R.id.zhuangtai);
            tv_bianhao = (TextView) itemView.findViewById(R.id.tv_bianhao);
            mtv_chakan = (LinearLayout) itemView.findViewById(R.id.tv_chakan);
            img = (ImageView) itemView.findViewById(R.id.img);
            mImgSty = (ImageView) itemView.findViewById(R.id.img_sty);
        }

    }

    /**
     * Called after each change to beans; selectCount is beans.size() after that change.
     */
    public interface OnImageSelectListener {
        void OnImageSelect(GovernmentAcceptanceBean file, boolean isSelect, int selectCount);
    }
    /**
     * Empties beans only; flags and icons stay as they are until unSelectAll or new data.
     */
    public void clear(){
        beans.clear();
    }

}
