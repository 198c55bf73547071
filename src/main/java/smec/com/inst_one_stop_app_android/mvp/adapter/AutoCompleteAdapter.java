/*
 * Shows each string of a list in a row and sends taps on a row's container to one shared listener,
 * with the row position as that view's tag. The list given to the constructor can be replaced by
 * setSpLists2, and both keep the caller's list by reference.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;

public class AutoCompleteAdapter extends RecyclerView.Adapter<AutoCompleteAdapter.VH> {
    private Context activity;
    private View view;
    /**
     * Must be non-null whenever the view counts or binds rows, since size and get are called on it
     * directly.
     */
    private List<String> spLists2 = new ArrayList<>();
    private View.OnClickListener onClickListener;

    public AutoCompleteAdapter(Context activity, List<String> spLists2) {
        this.activity = activity;
        this.spLists2 = spLists2;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public void setSpLists2(List<String> spLists2) {
        this.spLists2 = spLists2;
    }

    @Override
    public AutoCompleteAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The field view keeps only the most recently inflated row.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popwindow_item_white, parent, false);
        VH vh = new VH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(AutoCompleteAdapter.VH holder, int position) {
        holder.textView.setText(spLists2.get(position));
        // Tag and listener go on the auto_box container instead of itemView, so only taps on that
        // container are reported.
        holder.autoBox.setTag(position);
        holder.autoBox.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return spLists2.size();
    }

    /**
     * Not static, so each holder keeps a reference to its adapter.
     */
    public class VH extends RecyclerView.ViewHolder {
        TextView textView;
        LinearLayout autoBox;

        public VH(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.name_asc);
            autoBox = itemView.findViewById(R.id.auto_box);
        }
    }
}
