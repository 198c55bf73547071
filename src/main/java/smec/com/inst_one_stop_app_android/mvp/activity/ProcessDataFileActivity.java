/*
 * Lists the attachment files of one record whose id arrives in the "id" intent extra. initData
 * reads the id, wires the back button, prepares the adapter and layout manager, then asks the
 * presenter for the files and shows the HUD. The success receiver hides the HUD and attaches the
 * filled adapter; the error receiver only hides the HUD, and since no adapter was ever set the
 * list stays empty.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.ProcessDataFileAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.ProcessDataInAttachmentBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.WorkbenchPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;

public class ProcessDataFileActivity extends BaseActivity<WorkbenchPresenter> {

    ImageView imgFanhui;
    TextView tv;
    RecyclerView rv;
    private ProcessDataFileAdapter processDataFileAdapter;
    /**
     * Comes from the "id" extra; ProjectDetailsElevatorActivity sends the elevator's eleId under
     * that key. It is null when the extra is absent and is passed on unchanged.
     */
    private String id;
    private KProgressHUD progressHUD;

    @Override
    public void initData(Bundle savedInstanceState) {
        //加载进度框
        progressHUD = LoadingUtil.createLoadingView(ProcessDataFileActivity.this);
        //获取跳转传来的信息
        id = getIntent().getStringExtra("id");
        //返回
        imgFanhui.setOnClickListener(view -> {
            ProcessDataFileActivity.this.finish();
        });
        //设置标题
        tv.setText("过程资料文件");
        //准备展示
        processDataFileAdapter = new ProcessDataFileAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Issued after the adapter is built, because the success receiver fills that adapter.
        mPresenter.WORKBENCH_PROCESS_DATA(id);
        progressHUD.show();
    }


    @Receive("WORKBENCH_PROCESS_DATA_SUCCESS")
    public void WORKBENCH_PROCESS_DATA_SUCCESS(List<ProcessDataInAttachmentBean> processDataInAttachmentBeans) {
        progressHUD.dismiss();
        // The adapter is attached only here, so until a response arrives the RecyclerView has no
        // adapter and shows nothing.
        processDataFileAdapter.setProcessDataInAttachmentBeans(processDataInAttachmentBeans);
        rv.setAdapter(processDataFileAdapter);
    }

    @Receive("WORKBENCH_PROCESS_DATA_onError")
    public void WORKBENCH_PROCESS_DATA_onError() {
        progressHUD.dismiss();
    }

    @Override
    public WorkbenchPresenter obtainPresenter() {
        return new WorkbenchPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_processdatafile;
    }
}
