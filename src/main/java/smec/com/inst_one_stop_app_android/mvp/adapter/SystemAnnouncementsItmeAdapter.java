/*
 * Lists the attachment files of one notice by document name. Each row's whole view carries its
 * index as a tag and the shared click listener, which the notice adapter supplies to download the
 * file at that index.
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
import smec.com.inst_one_stop_app_android.mvp.bean.FileListBean;

public class SystemAnnouncementsItmeAdapter extends RecyclerView.Adapter<SystemAnnouncementsItmeAdapter.VH> {

    /**
     * Starts empty; setNoticeListBeans keeps the caller's file list itself, so rows index into it
     * directly.
     */
    List<FileListBean> noticeListBeans = new ArrayList<>();
    private View.OnClickListener onClickListener;

    private Activity activity;
    public SystemAnnouncementsItmeAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setNoticeListBeans(List<FileListBean> noticeListBeans) {
        this.noticeListBeans = noticeListBeans;
    }

    public class VH extends RecyclerView.ViewHolder {

        TextView tv1;

        public VH(View v) {
            super(v);
            tv1 =  (TextView) v.findViewById(R.id.tv_1);
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.systemannouncements_itmes, parent, false);
        VH vh = new VH(inflate);
        return vh;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.tv1.setText(noticeListBeans.get(position).getDDocName());
        holder.itemView.setTag(position);
        // The listener must be set before rows are bound, since each bind attaches whatever
        // listener is stored at that moment.
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return noticeListBeans.size();
    }
}
