/*
 * Lists process attachments and, when one is tapped, downloads the file into the HttpApi.LuJing
 * folder and opens it. onBindViewHolder fills in the name and a creator and date line, then the
 * click passes the cleaned URL and name to DownloadUtil. On success its listener builds the local
 * path and file type for AndroidFileUtil.openFileIntent; on failure it shows a toast. The Activity
 * from the constructor is the context used to open the file.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.api.HttpApi;
import smec.com.inst_one_stop_app_android.mvp.bean.ProcessDataInAttachmentBean;
import smec.com.inst_one_stop_app_android.util.AndroidFileUtil;
import smec.com.inst_one_stop_app_android.util.DownloadUtil;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

public class ProcessDataFileAdapter extends RecyclerView.Adapter<ProcessDataFileAdapter.VH> {

    List<ProcessDataInAttachmentBean> processDataInAttachmentBeans = new ArrayList<>();
    Activity activity;

    public ProcessDataFileAdapter(Activity mactivity) {
        this.activity = mactivity;

    }

    /**
     * Keeps the caller's list reference, so a null list makes getItemCount throw.
     */
    public void setProcessDataInAttachmentBeans(List<ProcessDataInAttachmentBean> processDataInAttachmentBeans) {
        this.processDataInAttachmentBeans = processDataInAttachmentBeans;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.processdatafile_itme, viewGroup, false);
        return new VH(view);
    }


    @Override
    public void onBindViewHolder(@NonNull VH vh, int i) {

        vh.tv1.setText(processDataInAttachmentBeans.get(i).getAttachmentName());
        // Creator and creation date share one line, joined by two spaces.
        vh.tv2.setText(processDataInAttachmentBeans.get(i).getCreator() + "  " + processDataInAttachmentBeans.get(i).getCreationDate());
        vh.itemView.setOnClickListener(v -> {
            // Backslashes are stripped before downloading, so an escaped path like a\/b.pdf
            // becomes a/b.pdf.
            String url = processDataInAttachmentBeans.get(i).getDIdDownloadUrl().replace("\\", "");
            String name = processDataInAttachmentBeans.get(i).getAttachmentName();
            DownloadUtil.get().download(url, HttpApi.LuJing, name, 0, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file, String url, String saveDir) {
                    // The path is rebuilt from HttpApi.LuJing and the name of the returned file,
                    // not from the attachment name.
                    String filePath = HttpApi.LuJing + "/" + file.getName();
                    // The type is the text after the last dot, e.g. report.pdf gives pdf; a name
                    // with no dot yields the whole name, since lastIndexOf returns -1 and the
                    // start index becomes 0.
                    String fileType = file.getName().substring(file.getName().lastIndexOf(".") + 1, file.getName().length());
                    AndroidFileUtil.openFileIntent(activity, filePath, fileType);

                }

                @Override
                public void onDownloading(int progress, String url, String saveDir) {

                }

                @Override
                public void onDownloadFailed(Exception e, String url, String saveDir) {
                    // A failure only shows a toast and nothing is retried.
                    ToastUtils.showToast("下载失败");

                }

                @Override
                public void onDownloadFile(String url, String saveDir) {
                    Log.d("onDownloadFile: ", url);
                }
            });
        });
    }

    @Override
    public int getItemCount() {
        return processDataInAttachmentBeans.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        TextView tv1, tv2;

        public VH(@NonNull View view) {
            super(view);
            tv1 = view.findViewById(R.id.tv1);
            tv2 = view.findViewById(R.id.tv2);

        }
    }
}
