/*
 * Shows report tasks as rows of name, customer name, a view link and a checkbox image, and tracks
 * which are checked. Checked state lives in two places: each bean's selected flag, which draws the
 * checkbox, and the beans list that getSelectImages returns. Checkbox taps, selectAll and
 * unSelectAll change both. Each change to beans goes through selectImage or unSelectImage, which
 * report the new count to the listener.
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
import smec.com.inst_one_stop_app_android.mvp.bean.ReportBean;

public class ReportTaskAdapter extends RecyclerView.Adapter<ReportTaskAdapter.VH> {

    private View inflate;
    /**
     * Rows to display; setReportBeans keeps the caller's list itself rather than a copy, and
     * position indexes into it everywhere.
     */
    private List<ReportBean> reportBeans = new ArrayList<>();
    private View.OnClickListener onClickListener;

    public void setReportBeans(List<ReportBean> reportBeans) {
        this.reportBeans = reportBeans;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private Activity activity;

    public ReportTaskAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Empties only the selected list; the selected flags on the displayed beans stay as they are.
     */
    public void clear(){
        beans.clear();
    }

    /**
     * Selected beans in order of adding; getSelectImages returns this list itself.
     */
    List<ReportBean> beans = new ArrayList<>();

    public static class VH extends RecyclerView.ViewHolder {
        TextView mName;
        TextView tv_kehuname;
        //圖片
        ImageView mImgSty;
        //查看
        LinearLayout mtv_chakan;

        public VH(View v) {
            super(v);
            mName = (TextView) v.findViewById(R.id.tv_name);
            mtv_chakan = (LinearLayout) v.findViewById(R.id.tv_chakan);
            tv_kehuname = (TextView) v.findViewById(R.id.tv_kehuname);
            mImgSty = (ImageView) v.findViewById(R.id.img_sty);
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.reporttask_itme, parent, false);
        VH vh = new VH(inflate);
        return vh;
    }

    //從 position 起逐個選中或反選
    public void initCheck(boolean isCheck, int position) {
        // Checking skips items already in beans so none is added twice. Unchecking calls
        // unSelectImage for each item from position on, so the listener fires even for items that
        // were not selected.
        if (isCheck) {
            for (int i = position; i < reportBeans.size(); i++) {
                if (!beans.contains(reportBeans.get(i))) {
                    selectImage(reportBeans.get(i));
                }
            }
        } else {
            for (int i = position; i < reportBeans.size(); i++) {
                unSelectImage(reportBeans.get(i));
            }
        }
    }

    public void selectAll(int i) {
        // Only items from i onward enter beans, but the flag is set on every row: with five rows
        // and i = 2, all five show checked while at most three are added.
        initCheck(true, i);
        for (int k = 0; k < reportBeans.size(); k++) {
            reportBeans.get(k).setSelected(true);
        }
        notifyDataSetChanged();
    }

    //反選
    public void unSelectAll(int i) {
        initCheck(false, i);
        for (int k = 0; k < reportBeans.size(); k++) {
            reportBeans.get(k).setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The tag carries the row index so the one shared click listener can tell which row's view
        // link was tapped.
        holder.mtv_chakan.setTag(position);
        holder.mtv_chakan.setOnClickListener(onClickListener);

        ReportBean reportTaskBean = reportBeans.get(position);
        // Tasks whose status is COMPLETED or PROCESSING get no checkbox; getStatus must not be
        // null here.
        if (reportTaskBean.getStatus().equals("COMPLETED") || reportTaskBean.getStatus().equals("PROCESSING")) {
            holder.mImgSty.setVisibility(View.GONE);
        }

        holder.mImgSty.setImageResource(reportTaskBean.isSelected() ? R.mipmap.checkbox_checked : R.mipmap.checkbox_normal);
        holder.mName.setText(reportTaskBean.getNmatnr());
        holder.tv_kehuname.setText(reportTaskBean.getInstCompName());

        // A tap flips the bean's flag first, then adds it to or removes it from beans to match,
        // and redraws every row; position is the index captured at bind time.
        holder.mImgSty.setOnClickListener(view -> {
            Log.d("mImgSty_setOnClicker", position + "");
            reportBeans.get(position).setSelected(!reportBeans.get(position).isSelected());
            Log.d("onBindViewHolder:1 ", "" + position);
            if (reportBeans.get(position).isSelected()) {
                Log.d("onBindViewHolder:2 ", "" + position);
                selectImage(reportBeans.get(position));
            } else {
                Log.d("onBindViewHolder: 3", position + "");
                unSelectImage(reportBeans.get(position));
            }
            notifyDataSetChanged();
        });

        holder.setIsRecyclable(false);
    }

    /**
     * 選中狀態變化回調
     */
    public interface OnImageSelectListener {
        /**
         * isSelect tells whether the bean was added or removed; selectCount is the size of the
         * selected list after that change.
         */
        void OnImageSelect(ReportBean image, boolean isSelect, int selectCount);
    }

    private OnImageSelectListener mSelectListener;

    /*
     * 選中
     */
    private void selectImage(ReportBean reportTaskBean) {
        Log.d("selectImage: ", reportTaskBean.isSelected() + "");
        // No duplicate check here; with two beans already selected, the listener gets count 3.
        beans.add(reportTaskBean);
        if (mSelectListener != null) {
            mSelectListener.OnImageSelect(reportTaskBean, true, beans.size());
        }
    }

    /**
     * 反選
     */
    private void unSelectImage(ReportBean reportTaskBean) {
        Log.d("selectImage: ", "" + reportTaskBean);
        beans.remove(reportTaskBean);
        if (mSelectListener != null) {
            mSelectListener.OnImageSelect(reportTaskBean, false, beans.size());
        }
    }

    //獲取選中的數據
    public List<ReportBean> getSelectImages() {
        return beans;
    }

    public void setOnImageSelectListener(OnImageSelectListener listener) {
        this.mSelectListener = listener;
    }

    @Override
    public int getItemCount() {
        return reportBeans.size();
    }
}
