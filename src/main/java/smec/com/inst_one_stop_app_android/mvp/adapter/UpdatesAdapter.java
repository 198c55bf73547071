/*
 * Lists version entries, each row showing the version, creation date and body text of a
 * VersionsBean. Rows get no click handling here, and setName swaps the list reference without
 * redrawing, so the caller notifies afterwards.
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
import smec.com.inst_one_stop_app_android.mvp.bean.VersionsBean;

public class UpdatesAdapter extends RecyclerView.Adapter<UpdatesAdapter.VH> {

    private Activity activity;
    private View.OnClickListener onClickListener;

    List<VersionsBean> name = new ArrayList<>();

    public UpdatesAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Stores the caller's list by reference; later changes to it show only after a notify.
     */
    public void setName(List<VersionsBean> name) {
        this.name = name;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.updates_itme, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {

        // Each row reads its bean by position from the list current at bind time.
        holder.tvVersion.setText(name.get(position).getVersion());
        holder.tvCreationDate.setText(name.get(position).getCreationDate());
        holder.tvBody.setText(name.get(position).getBody());
    }

    @Override
    public int getItemCount() {
        return name.size();
    }

    /**
     * Looks up the three text views once, so binding only sets text.
     */
    public static class VH extends RecyclerView.ViewHolder {

        /** 版本号*/
        TextView tvVersion;
        /** 发布时间*/
        TextView tvCreationDate;
        /** 更新内容*/
        TextView tvBody;

        public VH(View itemView) {
            super(itemView);
            tvVersion = itemView.findViewById(R.id.tv_version);
            tvCreationDate = itemView.findViewById(R.id.tv_creationDate);
            tvBody = itemView.findViewById(R.id.tv_body);
        }
    }
}
