/*
 * A detail screen for one record. It reads the "nmatnr" extra from the launching intent, sends it
 * to the presenter's WORKBENCH_TRANSFER_SOLUTION request, and shows the loading view. When
 * WORKBENCH_TRANSFER_SOLUTION_SUCCESS receives the result bean, it fills twenty-eight text views,
 * attaches the bean's list to the RecyclerView, and hides the loading view. The error handler only
 * hides the loading view, so after a failure the fields keep their layout defaults.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.DockingTableForDetailsAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.TransSolutionBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.WorkbenchPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;

public class DockingTableForDetailsActivity extends BaseActivity<WorkbenchPresenter> {

    ImageView imgFanhui;
    TextView tv;
    TextView tv0;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    TextView tv7;
    TextView tv8;
    TextView tv9;
    TextView tv10;
    TextView tv11;
    TextView tv12;
    TextView tv13;
    TextView tv14;
    TextView tv15;
    TextView tv16;
    TextView tv17;
    TextView tv18;
    TextView tv19;
    TextView tv20;
    TextView tv21;
    TextView tv22;
    TextView tv23;
    TextView tv24;
    TextView tv25;
    TextView tv26;
    TextView tv27;
    RecyclerView rv;

    /**
     * Declared here and created in initData. Both result handlers dismiss it.
     */
    private KProgressHUD progressHUD;
    private DockingTableForDetailsAdapter dockingTableForDetailsAdapter;
    String nmatnr;
    String contractNo;
    String eleNo;
    @Override
    public void initData(Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);
        // getStringExtra returns null when the extra is absent, and that null is passed on to the
        // request unchanged.
        nmatnr = getIntent().getStringExtra("nmatnr");

        // A plain listener, so every tap calls finish().
        imgFanhui.setOnClickListener(v -> finish());
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty and is attached to rv only when the result arrives.
        dockingTableForDetailsAdapter = new DockingTableForDetailsAdapter(DockingTableForDetailsActivity.this);
        tv.setText("对接表详情");
        // The request is sent before the loading view is shown. The reply is delivered to one of
        // the two methods annotated with @Receive below.
        mPresenter.WORKBENCH_TRANSFER_SOLUTION(nmatnr);
        progressHUD.show();
    }
    @Receive("WORKBENCH_TRANSFER_SOLUTION_onError")
    public void WORKBENCH_TRANSFER_SOLUTION_onError() {
        progressHUD.dismiss();
    }

    @Receive("WORKBENCH_TRANSFER_SOLUTION_SUCCESS")
    public void WORKBENCH_TRANSFER_SOLUTION_SUCCESS(TransSolutionBean transSolutionBean) {
        // Joins the two parts with a hyphen, so "A" and "7" give "A-7". A null part appears as the
        // text "null" because of string concatenation.
        tv0.setText(transSolutionBean.getContractNo() + "-" + transSolutionBean.getEleNo());
        tv1.setText(transSolutionBean.getSiSerialNo());
        tv2.setText(transSolutionBean.getContractSerialNo());
        tv3.setText(transSolutionBean.getCreatorId());
        tv4.setText(transSolutionBean.getCreatorName());
        tv5.setText(transSolutionBean.getDeptId());
        tv6.setText(transSolutionBean.getDeptName());
        tv7.setText(transSolutionBean.getCreateTime());
        tv8.setText(transSolutionBean.getStatus());
        tv9.setText(transSolutionBean.getContractNo());
        tv10.setText(transSolutionBean.getEleNo());
        tv11.setText(transSolutionBean.getDecoMeaning());
        tv12.setText(transSolutionBean.getDecoRemark());
        tv13.setText(transSolutionBean.getCustTrainMeaning());
        tv14.setText(transSolutionBean.getCustTrainRemark());
        tv15.setText(transSolutionBean.getOralPromise());
        tv16.setText(transSolutionBean.getCustCounterparts());
        tv17.setText(transSolutionBean.getCustCounterpartsTele());
        tv18.setText(transSolutionBean.getAccommodateMeaning());
        tv19.setText(transSolutionBean.getEpcCounterparts());
        tv20.setText(transSolutionBean.getEpcCounterpartsTele());
        tv21.setText(transSolutionBean.getPreBaseworkDate());
        tv22.setText(transSolutionBean.getTransferTargetMeaning());
        tv23.setText(transSolutionBean.getStartDate());
        tv24.setText(transSolutionBean.getEndDate());
        tv25.setText(transSolutionBean.getPreHomeDate());
        tv26.setText(transSolutionBean.getPreTowerremoveDate());
        tv27.setText(transSolutionBean.getRemarks());
        // The list data is given to the adapter before the adapter is attached, so rv draws the
        // full list on its first layout.
        dockingTableForDetailsAdapter.setTransferProjectBeans(transSolutionBean.getSiDescList());
        rv.setAdapter(dockingTableForDetailsAdapter);
        // Hidden only after every view is filled.
        progressHUD.dismiss();
    }

    @Override
    public WorkbenchPresenter obtainPresenter() {
        return new WorkbenchPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_dockingtablefordetails;
    }

}
