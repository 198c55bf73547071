/*
 * Lists LookupBean entries as radio buttons allowing at most one choice. The hosting screen gets
 * taps through the shared click listener, reads the row index from the button's tag and calls
 * select. select rewrites the selected flags, which onBindViewHolder turns into check states.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.bean.LookupBean;

public class ShaiXuan1Adapter extends RecyclerView.Adapter<ShaiXuan1Adapter.VH> {

    /**
     * Null until setListNo is called, and getItemCount reads it, so it must be set before the
     * adapter is attached.
     */
    List<LookupBean> listNo;
    private View.OnClickListener onClickListener;

    private Activity activity;
    public ShaiXuan1Adapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setListNo(List<LookupBean> listNo) {
        this.listNo = listNo;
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
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.shaixuan1_itme, parent, false);
        VH vh = new VH(inflate);
        return vh;
    }

    /**
     * Tapping a checked row clears it, leaving nothing chosen; tapping another row checks it and
     * clears the rest. With flags [no, yes, no], select(0) gives [yes, no, no] and a second
     * select(0) gives all no. No redraw is requested here, so the caller must notify the adapter.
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
        Log.d("select: ", "" + listNo);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.name.setTag(position);
        holder.name.setOnClickListener(onClickListener);
        holder.name.setChecked(listNo.get(position).isSelected());
        holder.name.setText(listNo.get(position).getMeaning());
    }

    @Override
    public int getItemCount() {
        return listNo.size();
    }
}
