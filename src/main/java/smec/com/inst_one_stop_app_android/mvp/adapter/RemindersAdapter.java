/*
 * Lists notices with a title, a creation time and an unread marker. The marker view is hidden when
 * the notice's isRead value equals "Y" and shown otherwise. The list is replaced through
 * setNoticeListBeans without notifying, so the caller must refresh the adapter afterwards.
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
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeListBean;

public class RemindersAdapter extends RecyclerView.Adapter<RemindersAdapter.VH> {
    private View inflate;
    private Activity activity;
    /**
     * Empty until set, giving a count of 0.
     */
    List<NoticeListBean> noticeListBeans = new ArrayList<>();
    private View.OnClickListener onClickListener;

    public RemindersAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setNoticeListBeans(List<NoticeListBean> noticeListBeans) {
        this.noticeListBeans = noticeListBeans;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.reminders_itme, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        holder.tvTime.setText(noticeListBeans.get(position).getCreationDate());
        holder.tvName.setText(noticeListBeans.get(position).getMsgTitle());
        // Both branches set visibility, so a recycled holder never keeps the previous notice's
        // marker, and this adapter leaves recycling enabled. Any value other than "Y", including
        // lowercase "y", shows the marker. A null isRead throws NullPointerException.
        if (noticeListBeans.get(position).getIsRead().equals("Y")) {
            holder.tv.setVisibility(View.GONE);
        } else {
            holder.tv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return noticeListBeans.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvTime;
        TextView tv;

        public VH(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            // tv is the marker whose visibility onBindViewHolder toggles.
            tv = (TextView) itemView.findViewById(R.id.tv);
        }
    }
}
