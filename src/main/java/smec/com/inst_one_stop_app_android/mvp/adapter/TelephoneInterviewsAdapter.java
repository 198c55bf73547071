/*
 * Binds phone-task rows to a RecyclerView, each with a checkbox image, a name, a customer name and
 * a view link whose visibility depends on status. Selection lives in two places: a flag on each
 * bean, which picks the checkbox image, and the beans list, which holds the selected beans and is
 * returned by getSelectImages. Checkbox taps, selectAll and unSelectAll update both and then
 * redraw every row, and each add or remove reports the new count to the registered
 * OnImageSelectListener. The row setter does not redraw, so a caller that replaces the list must
 * notify the adapter itself.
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
import smec.com.inst_one_stop_app_android.mvp.bean.PhoneTaskBean;

public class TelephoneInterviewsAdapter extends RecyclerView.Adapter<TelephoneInterviewsAdapter.VH> {

    private Activity activity;
    private View inflate;
    private View.OnClickListener onClickListener;
    private OnImageSelectListener mSelectListener;

    /**
     * Rows shown, held by reference; beans below holds the selected subset and is not cleared when
     * this list is replaced.
     */
    private List<PhoneTaskBean> phoneTaskBeans =new ArrayList<>();
    List<PhoneTaskBean> beans = new ArrayList<>();

    public TelephoneInterviewsAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setPhoneTaskBeans(List<PhoneTaskBean> phoneTaskBeans) {
        this.phoneTaskBeans = phoneTaskBeans;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Empties only the selected list; the flags on the beans stay set, so checkboxes can still
     * show checked.
     */
    public void clear() {
        beans.clear();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
       inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.telephoneintrvews_itme, parent, false);
       return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The position tag lets the one shared click listener find the tapped row through getTag.
        holder.ll_chakan.setTag(position);
        holder.ll_chakan.setOnClickListener(onClickListener);
        PhoneTaskBean phoneTaskBean = phoneTaskBeans.get(position);

        // A null status throws here, since equals is called on it.
        if (phoneTaskBean.getStatus().equals("PROCESSING")) {
            holder.mImgSty.setVisibility(View.GONE);
        }

        if (phoneTaskBean.getStatus().equals("TODO")) {
            holder.ll_chakan.setVisibility(View.GONE);
        } else {
            if (phoneTaskBean.getContactDutyCode() != null) {
                holder.ll_chakan.setVisibility(View.VISIBLE);
            }else{
                holder.ll_chakan.setVisibility(View.INVISIBLE);
            }
        }

        holder.mImgSty.setImageResource(phoneTaskBean.isSelected()? R.mipmap.checkbox_checked: R.mipmap.checkbox_normal);
        holder.mName.setText(phoneTaskBean.getNmatnr());
        holder.tv_kehuname.setText(phoneTaskBean.getCustomerName());

        // Flips the flag, adds or removes the bean to match the new value, and redraws all rows so
        // the image follows the flag.
        holder.mImgSty.setOnClickListener(view -> {
            Log.d("mImgSty_setOnClickLir",""+position);
                phoneTaskBeans.get(position).setSelected(!phoneTaskBeans.get(position).isSelected());
                Log.d("onBindViewHolder:1 ",""+position);
            if (phoneTaskBeans.get(position).isSelected()) {
                Log.d("onBindViewHolder:2 ",""+position);
                selectImage(phoneTaskBeans.get(position));
            }else {
                Log.d("onBindViewHolder: 3",""+position);
                unSelectImage(phoneTaskBeans.get(position));
            }
            notifyDataSetChanged();
        });
        // Marks the holder as not recyclable, so RecyclerView does not hand it to another
        // position.
        holder.setIsRecyclable(false);
    }

    /**
     * Touches only the selected list, from index page to the end, and leaves the flags alone.
     * Adding skips entries already present. If page is at or past the size, nothing
     * happens.
     */
    public  void initCheck(boolean isCheck, int page){
        if (isCheck) {
            for (int i=page; i<phoneTaskBeans.size();i++) {
                if (!beans.contains(phoneTaskBeans.get(i))) {
                    selectImage(phoneTaskBeans.get(i));
                }
            }
        }else {
            for (int i=page; i<phoneTaskBeans.size();i++) {
                unSelectImage(phoneTaskBeans.get(i));
            }
        }
    }
    /**
     * Adds rows from page onward to the selected list but sets the flag on every row; with 10
     * rows, page 6 and an empty list, the list gains rows 6 to 9 while all 10 checkboxes show
     * checked.
     */
    public void selectAll(int page){
        initCheck(true,page);
        for (int i=0; i<phoneTaskBeans.size();i++) {
            phoneTaskBeans.get(i).setSelected(true);
        }
        notifyDataSetChanged();
    }
    /**
     * Removes rows from page onward through initCheck, then any rows before page that the list
     * holds, and clears every flag; with 10 rows and page 6, one occurrence of each row is
     * removed.
     */
    public void unSelectAll(int page){
        initCheck(false,page);
            for (int i=0; i<phoneTaskBeans.size();i++) {
                if (i < page && beans.contains(phoneTaskBeans.get(i))) {
                    unSelectImage(phoneTaskBeans.get(i));
                }
                phoneTaskBeans.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }


    /**
     * Appends without a membership check, then reports the list size after the add.
     */
    private void selectImage(PhoneTaskBean path) {
        Log.d("selectImage: ",""+path.isSelected());
        beans.add(path);
        if (mSelectListener != null) {
            mSelectListener.OnImageSelect(path, true, beans.size());
        }
    }
    /**
     * List.remove drops the first equal entry; with no match the list is unchanged, but the
     * listener is still told false with the current size.
     */
    private void unSelectImage(PhoneTaskBean path) {
        Log.d("selectImage: ",""+path);
        beans.remove(path);
        if (mSelectListener != null) {
            mSelectListener.OnImageSelect(path, false, beans.size());
        }
    }
    /**
     * Returns the field itself, so later taps and clear calls change the list the caller holds.
     */
    public List<PhoneTaskBean> getSelectImages() {
        return beans;
    }
    public void setOnImageSelectListener(OnImageSelectListener mSelectListener) {
        this.mSelectListener = mSelectListener;
    }

    @Override
    public int getItemCount() {
        return phoneTaskBeans.size();
    }

    /**
     * Looks up its four views once at creation, so binding only sets values.
     */
    public static class VH extends RecyclerView.ViewHolder {

        /** 合同编号*/
        TextView mName;
        /** 客户名称*/
        TextView tv_kehuname;
        /** 查看*/
        LinearLayout ll_chakan;

        ImageView mImgSty;

        public VH(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            tv_kehuname = itemView.findViewById(R.id.tv_kehuname);
            ll_chakan = itemView.findViewById(R.id.ll_chakan);
            mImgSty = itemView.findViewById(R.id.img_sty);
        }
    }
    /**
     * Receives the bean, true on add or false on remove, and the selected-list size after the
     * change.
     */
    public interface OnImageSelectListener {
        void OnImageSelect(PhoneTaskBean id, boolean isSelect, int selectCount);
    }
}
