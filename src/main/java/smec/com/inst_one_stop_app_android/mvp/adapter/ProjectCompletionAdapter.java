/*
 * Lists projects by contract number and project name, and each row carries two images wired to one
 * click listener supplied by the caller. On every bind both images get the row position as their
 * tag, so the listener finds the row from the tag and must tell the two actions apart by the
 * clicked view itself. setLatitudelistBeans sets the list by reference.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.bean.latitudelistBean;

public class ProjectCompletionAdapter extends RecyclerView.Adapter<ProjectCompletionAdapter.VH> {

    List<latitudelistBean> latitudelistBeans = new ArrayList<>();
    private Activity activity;
    private View.OnClickListener onClickListener;

    public ProjectCompletionAdapter(Activity mactivity) {
        this.activity = mactivity;
    }

    public void setLatitudelistBeans(List<latitudelistBean> latitudelistBeans) {
        this.latitudelistBeans = latitudelistBeans;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.projectcomletion_itme, viewGroup, false);
        return new VH(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final VH viewHolder, int i) {
        // Tags are reset on each bind so a recycled row's images report its current position, e.g.
        // 4 for the fifth project.
        viewHolder.imgSty.setTag(i);
        viewHolder.imgSty.setOnClickListener(onClickListener);

        viewHolder.imgEdit.setTag(i);
        viewHolder.imgEdit.setOnClickListener(onClickListener);

        // The contract number goes into tvName and the project name into tvChakan.
        viewHolder.tvName.setText(this.latitudelistBeans.get(i).getAzContractNo());
        viewHolder.tvChakan.setText(this.latitudelistBeans.get(i).getProjectName());

    }

    @Override
    public int getItemCount() {
        return latitudelistBeans.size();
    }

    /**
     * Caches the two text views and two images found in projectcomletion_itme.
     */
    public class VH extends RecyclerView.ViewHolder {
        TextView tvName, tvChakan;
        ImageView imgSty, imgEdit;

        public VH(@NonNull View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvChakan= view.findViewById(R.id.tv_chakan);
            imgSty= view.findViewById(R.id.img_sty);
            imgEdit= view.findViewById(R.id.img_edit);
        }
    }
}
