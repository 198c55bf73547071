/*
 * Shows a list of strings in a RecyclerView, one string per row in its tv_name text view.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;

public class InstallationAdapter extends RecyclerView.Adapter<InstallationAdapter.VH> {
    private Activity activity;
    List<String> listNo = new ArrayList<>();

    /**
     * Keeps the caller's list by reference, and null is allowed.
     */
    public InstallationAdapter(Activity activity,List<String> list) {
        this.activity = activity;
        this.listNo = list;
    }

    @Override
    public InstallationAdapter.VH onCreateViewHolder( ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.installation_itme, parent, false);
        return new InstallationAdapter.VH(inflate);
    }

    @Override
    public void onBindViewHolder(InstallationAdapter.VH holder, int position) {
        holder.name.setText(listNo.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return listNo == null ? 0: listNo.size() ;
    }


    /**
     * Inner holder that caches the row's tv_name view once.
     */
    public class VH extends RecyclerView.ViewHolder {
        TextView name;
        public VH(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
