/*
 * Lists system notices, each row showing title, publisher, unread markers and a nested list of the
 * notice's attachments. Every bind builds a new SystemAnnouncementsItmeAdapter for that row's file
 * list. Tapping an attachment downloads it through DownloadUtil into the HttpApi.LuJing directory
 * and, on success, opens it with AndroidFileUtil by its file extension. Taps on the row body go to
 * the shared click listener with the row index in the tag.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.api.HttpApi;
import smec.com.inst_one_stop_app_android.mvp.bean.FileListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeListBean;
import smec.com.inst_one_stop_app_android.util.AndroidFileUtil;
import smec.com.inst_one_stop_app_android.util.DownloadUtil;

public class SystemAnnouncementsAdapter extends RecyclerView.Adapter<SystemAnnouncementsAdapter.VH> {

    /**
     * Refers to the attachment adapter of the most recently bound row; each bind replaces it.
     */
    SystemAnnouncementsItmeAdapter systemAnnouncementsItmeAdapter;
    List<NoticeListBean> noticeListBeans = new ArrayList<>();
    private View.OnClickListener onClickListener;

    private Activity activity;
    public SystemAnnouncementsAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setNoticeListBeans(List<NoticeListBean> noticeListBeans) {
        this.noticeListBeans = noticeListBeans;
    }

    public class VH extends RecyclerView.ViewHolder {

        LinearLayout ll;
        RecyclerView recyclerView;
        TextView tvName;
        TextView tvMsgWarm;
        TextView tv;
        TextView tv1;

        public VH(View v) {
            super(v);
            ll = (LinearLayout) v.findViewById(R.id.ll);
            recyclerView = (RecyclerView) v.findViewById(R.id.rv);
            tvName = (TextView) v.findViewById(R.id.tv_name);
            tvMsgWarm = (TextView) v.findViewById(R.id.tv_msgWarm);
            tv =  (TextView) v.findViewById(R.id.tv);
            tv1 =  (TextView) v.findViewById(R.id.tv_1);
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.systemannouncements_itme, parent, false);
        VH vh = new VH(inflate);
        return vh;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // each row gets its own attachment list adapter
        systemAnnouncementsItmeAdapter= new SystemAnnouncementsItmeAdapter(activity);

        // The row index in the tag lets the shared listener tell which notice was tapped.
        holder.ll.setTag(position);
        holder.ll.setOnClickListener(onClickListener);
        systemAnnouncementsItmeAdapter.setNoticeListBeans(noticeListBeans.get(position).getFileList());
        // A fresh vertical layout manager is set on each bind, along with the new attachment
        // adapter.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        holder.recyclerView.setAdapter(systemAnnouncementsItmeAdapter);

        systemAnnouncementsItmeAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is the attachment index set by SystemAnnouncementsItmeAdapter, and
                // position is this row's index captured at bind time, so together they pick the
                // tapped file.
                int tag = (int) view.getTag();
                String downloadUrl = noticeListBeans.get(position).getFileList().get(tag).getDIdDownloadUrl();
                String fileName = downloadUrl.replace("\\", "");
                String ddDocName = noticeListBeans.get(position).getFileList().get(tag).getDDocName();

                DownloadUtil.get().download(fileName,HttpApi.LuJing, ddDocName, 0, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file, String url, String fileName) {
                        //file为下载之后的文件
                        String filpath = HttpApi.LuJing + "/" + file.getName();
                        // The extension is everything after the last dot: report.pdf gives pdf; a
                        // name with no dot yields the whole name, since lastIndexOf returns -1.
                        String fileType = file.getName().substring(file.getName().lastIndexOf(".") + 1,file.getName().length());
                        Log.d("onDownloadSuccess: ",filpath);
                        Log.d("onDownloadSuccess: ",fileType);
                        AndroidFileUtil.openFileIntent(activity,filpath, fileType);

                    }

                    @Override
                    public void onDownloading(int position1,String url,String fileName) {
                        Log.d("onDownloading: ",position1+"");
                    }

                    @Override
                    public void onDownloadFailed(Exception e, String url, String fileName) {
                        // Failures are only logged; this adapter shows the user no message.
                        Log.e("onDownloadFailed: ", e + "");
                    }

                    @Override
                    public void onDownloadFile(String url, String fileName) {
                        Log.d("onDownloadFile: ",url);
                    }
                });
            }
        });
        holder.tvMsgWarm.setText("发布人："+noticeListBeans.get(position).getMsgFromEmployeeName());
        holder.tvName.setText(noticeListBeans.get(position).getMsgTitle());
        // Only the exact value Y counts as read; any other value shows both markers. Visibility is
        // set in both branches because these holders are reused for other rows.
        if (noticeListBeans.get(position).getIsRead().equals("Y")){
            holder.tv.setVisibility(View.GONE);
            holder.tv1.setVisibility(View.GONE);
        }else {
            holder.tv.setVisibility(View.VISIBLE);
            holder.tv1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return noticeListBeans.size();
    }
}
