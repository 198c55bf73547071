/*
 * Shows details of the CompanyAttachBean passed in the intent extra "companyAttachBean" and lets
 * the user download and open its attachment. initData fills the text views from the bean; the
 * creation date is used for both fabu and gengxin. The download control shows a loading indicator
 * and saves the file under HttpApi.LuJing through DownloadUtil. On success it opens the file with
 * AndroidFileUtil, chosen by the file's extension. No presenter is used.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.io.File;

import me.jessyan.art.mvp.IPresenter;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.api.HttpApi;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.CompanyAttachBean;
import smec.com.inst_one_stop_app_android.util.AndroidFileUtil;
import smec.com.inst_one_stop_app_android.util.DownloadUtil;

public class FileForDetailsActivity extends BaseActivity {
    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.fabu)
    TextView fabu;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.gengxin)
    TextView gengxin;
    @BindView(R.id.tv_xiazai)
    TextView tvXiazai;
    CompanyAttachBean companyAttachBean;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_filefordetails;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extra must be present; if it is null, the first getter call on companyAttachBean
        // throws.
        companyAttachBean = (CompanyAttachBean) getIntent().getSerializableExtra("companyAttachBean");

        imgFanhui.setOnClickListener(v -> {
            finish();
        });
        tv.setText("文件详情");
        name.setText(companyAttachBean.getAttachmentName());
        tvName.setText(companyAttachBean.getCreator());
        fabu.setText(companyAttachBean.getCreationDate());
        gengxin.setText(companyAttachBean.getCreationDate());
        tvXiazai.setOnClickListener(v -> {
            showLoading();
            // Removes every backslash from the download URL before it is requested.
            String replace = companyAttachBean.getDIdDownloadUrl().replace("\\", "");
            String fileName = companyAttachBean.getAttachmentName();
            DownloadUtil.get().download(replace, HttpApi.LuJing, fileName, 0, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file, String url, String savePath) {
                    // The path to open is rebuilt from HttpApi.LuJing and the downloaded file's
                    // name, not taken from savePath.
                    String strfile = HttpApi.LuJing + "/" + file.getName();
                    // Takes the text after the last dot, so "report.pdf" gives "pdf". A name with
                    // no dot gives lastIndexOf -1, and the whole name is returned.
                    String type = file.getName().substring(file.getName().lastIndexOf(".") + 1, file.getName().length());
                    Log.d("onDownloadSuccess: ", strfile);
                    Log.d("onDownloadSuccess: ", type);
                    // The loading indicator is hidden before the open intent is started.
                    hideLoading();
                    AndroidFileUtil.openFileIntent(FileForDetailsActivity.this, strfile, type);
                }

                @Override
                public void onDownloading(int progress, String url, String path) {
                    Log.d("onDownloading: ", progress + "");
                }

                @Override
                public void onDownloadFailed(Exception e, String url, String path) {
                    Log.e("onDownloadFailed: ", e + "");
                    // A failure only logs the exception and hides the loading indicator; nothing
                    // is opened.
                    hideLoading();
                }

                @Override
                public void onDownloadFile(String path, String providerAuthority) {
                    Log.d("onDownloadFile: ", path);
                }
            });
        });
    }


    /**
     * Returns null because this screen makes no presenter calls.
     */
    @Override
    public IPresenter obtainPresenter() {
        return null;
    }
}
