/*
 * Lists plain strings in a popup's RecyclerView and reports taps through one shared click
 * listener, which learns the chosen string from the position stored as each row's tag.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;

public class PopupWindowAdapter extends RecyclerView.Adapter<PopupWindowAdapter.VH> {
    private Activity activity;
    private View view;
    /**
     * Holds whatever list the constructor or setSpLists2 was given, not a copy, so outside changes
     * to that list appear after a refresh.
     */
    private List<String> spLists2 = new ArrayList<>();
    private View.OnClickListener onClickListener;

    public PopupWindowAdapter(Activity mActivity, List<String> spLists) {
        this.activity = mActivity;
        this.spLists2 = spLists;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setSpLists2(List<String> spLists2) {
        this.spLists2= spLists2;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each call overwrites this field, so it only refers to the most recently inflated row.
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.popwindow_itme, viewGroup, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH viewHolder, int i) {
        viewHolder.textView.setText(spLists2.get(i));
        // The tag is set on every bind, so a recycled row reports its current position, e.g.
        // tapping the third string gives tag 2.
        viewHolder.itemView.setTag(i);
        viewHolder.itemView.setOnClickListener(onClickListener);

    }

    @Override
    public int getItemCount() {
        return spLists2.size();
    }


    public class VH extends RecyclerView.ViewHolder {
        TextView textView;

        public VH(@NonNull View view) {
            super(view);
            textView = view.findViewById(R.id.name_asc);

        }
    }
}
