/*
 * Shows, under a title taken from the "Name" intent extra, a vertical list of TransferEleBean
 * items fetched for the project id in the "projectId" extra. initData wires the back button,
 * attaches an empty adapter and asks WorkbenchPresenter for the list while a loading overlay is
 * shown. The answer comes back later through Apollo events: the success receiver hands the list to
 * the adapter, and both receivers hide the overlay.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.DockingTableProjectAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.TransferEleBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.WorkbenchPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;

/**
 * <转评项目列表>
 */
public class DockingTableProjectActivity extends BaseActivity<WorkbenchPresenter> {


    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv)
    TextView tv;
  
    @BindView(R.id.rv)
    RecyclerView rv;
    String Name;
    DockingTableProjectAdapter dockingTableProjectAdapter;
    String projectId;
    private KProgressHUD progressHUD;
    private List<TransferEleBean> transferProjectBeans=new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must exist before the request below, because both event receivers call dismiss on it.
        progressHUD = LoadingUtil.createLoadingView(this);
        projectId=getIntent().getStringExtra("projectId");
        Name=getIntent().getStringExtra("Name");
        imgFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv.setText(Name);
        rv.setLayoutManager(new LinearLayoutManager(DockingTableProjectActivity.this,LinearLayoutManager.VERTICAL,false));
        dockingTableProjectAdapter=new DockingTableProjectAdapter(DockingTableProjectActivity.this);
        // Attached while still empty so the list has an adapter before any data arrives; the
        // success receiver fills it.
        rv.setAdapter(dockingTableProjectAdapter);
        //转评项目列表
        mPresenter.WORKBENCH_TRANSFER_ELE_LIST(projectId);

        // Nothing but the two receivers below hides this overlay, so it stays up until the request
        // succeeds or fails.
        progressHUD.show();
    }

    @Override
    public WorkbenchPresenter obtainPresenter() {
        return new WorkbenchPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * The event name must match the string the presenter emits; on failure only the overlay is
     * hidden and the list stays as it was.
     */
    @Receive("WORKBENCH_TRANSFER_ELE_LIST_onError")
    public void WORKBENCH_TRANSFER_ELE_LIST_onError() {
        progressHUD.dismiss();
    }

    @Receive("WORKBENCH_TRANSFER_ELE_LIST_SUCCESS")
    public void WORKBENCH_TRANSFER_ELE_LIST_SUCCESS(List<TransferEleBean> transferProjectBeans) {
        this.transferProjectBeans =transferProjectBeans;
        dockingTableProjectAdapter.setTransferProjectBeans(transferProjectBeans);
        // Setting the same adapter again makes the RecyclerView rebind every row from the list
        // just passed in.
        rv.setAdapter(dockingTableProjectAdapter);
       progressHUD.dismiss();
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_dockingtableproject;
    }
}
