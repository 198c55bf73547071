/*
 * Displays a list of strings, one per row, in a single text view, with no click handling.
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

public class AzContractAdapter extends RecyclerView.Adapter<AzContractAdapter.VH> {
    private Activity activity;
    List<String> listNo = new ArrayList<>();
    public AzContractAdapter(Activity activity,List<String> listNo) {
        this.activity=activity;
        // Kept by reference; a null list is accepted and shows no rows.
        this.listNo = listNo;

    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.az_contract_item, viewGroup, false);
        VH holder = new VH(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(VH vh, int i) {
        vh.name.setText(listNo.get(i));

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        return listNo==null? 0:listNo.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        TextView name;
        public VH(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.tv_name);
        }
    }
}
