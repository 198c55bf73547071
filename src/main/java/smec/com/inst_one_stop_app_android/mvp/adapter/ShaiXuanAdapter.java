/*
 * Lists NodeListBean names as radio buttons allowing at most one choice. The list comes from the
 * constructor, and taps reach the shared click listener with the row index in the button's tag.
 * select rewrites the selected flags and redraws every row from them.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.bean.NodeListBean;

public class ShaiXuanAdapter extends RecyclerView.Adapter<ShaiXuanAdapter.VH> {

    List<NodeListBean> listNo;
    private View.OnClickListener onClickListener;

    private Activity activity;
    /**
     * Keeps the caller's list itself, so select changes the flags on the caller's beans.
     */
    public ShaiXuanAdapter(Activity activity, List<NodeListBean> listNo) {
        this.activity = activity;
        this.listNo = listNo;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class VH extends RecyclerView.ViewHolder {
        RadioButton name;

        public VH(View v) {
            super(v);
            name = (RadioButton) v.findViewById(R.id.tv_name);
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.shaixuan_itme, parent, false);
        VH vh = new VH(inflate);
        return vh;
    }

    /**
     * A checked row is cleared, leaving none chosen; an unchecked row is checked and every other
     * row cleared, e.g. [yes, no, no] with select(2) becomes [no, no, yes].
     */
    public void select(int i){
        if (listNo.get(i).isSelected()){
            listNo.get(i).setSelected(false);
        }else if (!listNo.get(i).isSelected()){
            listNo.get(i).setSelected(true);
            for (int j = 0; j < listNo.size(); j++) {
                if (j!=i){
                    listNo.get(j).setSelected(false);
            }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.name.setTag(position);
        holder.name.setOnClickListener(onClickListener);
        // The check state comes only from the bean's flag on every bind.
        holder.name.setChecked(listNo.get(position).isSelected());
        holder.name.setText(listNo.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return listNo.size();
    }
}
