/*
 * Shows one elevator's full details, filled field by field from a single presenter response.
 * initData reads the "eleid" and "Nmatnr" extras, shows Nmatnr as the title, requests the details
 * for eleid and shows the HUD. ELE_DETAILS_SUCCESS hides the HUD and copies each bean getter into
 * its own view; four ImageViews serve as report icons that appear only when their URL is non-empty
 * and open that URL in largerImageActivity. Two fixed labels link on to ProcessDataFileActivity
 * and DockingTableForDetailsActivity. On error only the HUD is hidden and the views keep their
 * layout text.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.EleDetailsBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.WorkbenchPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;

/**
 * 电梯信息
 */
public class ProjectDetailsElevatorActivity extends BaseActivity<WorkbenchPresenter> {

    /**
     * Field numbers follow neither declaration nor screen order; the getter each view shows is
     * fixed only in ELE_DETAILS_SUCCESS, so check that mapping before changing the layout.
     */
    ImageView imgFanhui;
    TextView tvTop;
    TextView tv;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    TextView tv7;
    TextView tv8;
    TextView tv9;
    TextView tv11;
    TextView tv12;
    TextView tv10;
    TextView tv14;
    TextView tv15;
    TextView tv16;
    TextView tv17;
    TextView tv18;
    TextView tv19;
    TextView tv20;
    TextView tv21;
    TextView tv22;
    TextView tv24;
    TextView tv23;
    TextView tv25;
    TextView tv26;
    TextView tv27;
    TextView tv28;
    TextView tv29;
    TextView tv30;
    TextView tv32;
    TextView tv34;
    /**
     * An ImageView despite its name: the clickable icon for the government exam report, shown or
     * hidden by that URL.
     */
    ImageView tv36;
    TextView tv37;
    TextView tv38;
    TextView tv40;
    /**
     * Icon for the handover report, toggled by its URL.
     */
    ImageView tv39;
    TextView tv35;
    /**
     * Icon for the civil engineering record.
     */
    ImageView tv47;
    /**
     * Icon for the product installation contact list.
     */
    ImageView tv46;
    TextView tv45;
    TextView tv48;
    TextView tv31;
    TextView tv33;
    TextView tv42;
    TextView tv41;
    TextView tv44;
    TextView tv43;
    TextView tv49;
    TextView tv54;
    TextView tv51;
    TextView tv52;
    TextView tv53;
    TextView tv57;
    TextView tv56;
    TextView tv55;
    TextView tv58;
    TextView tv50;
    TextView tv59;
    TextView tv60;
    TextView tv61;
    TextView tv62;

    /**
     * Shown after the details request and dismissed by both receivers.
     */
    private KProgressHUD progressHUD;

    @Override
    public void initData(Bundle savedInstanceState) {
        //加载进度框
        progressHUD = LoadingUtil.createLoadingView(ProjectDetailsElevatorActivity.this);
        //返回键
        imgFanhui.setOnClickListener(view -> {
            ProjectDetailsElevatorActivity.this.finish();
        });
        //获取跳转传来的信息
        String eleid = getIntent().getStringExtra("eleid");
        // Read with a capital "N" here, while the docking-table link below sends the value as
        // "nmatnr".
        String nmatnr = getIntent().getStringExtra("Nmatnr");
        //设置标题
        tvTop.setText(nmatnr);
        // The same value fills both the top bar and the first detail row.
        tv.setText(nmatnr);

        //请求电梯详情并显示进度框
        mPresenter.ELE_DETAILS(eleid);
        progressHUD.show();
    }

    @Receive("ELE_DETAILS_SUCCESS")
    public void ELE_DETAILS_SUCCESS(EleDetailsBean eleDetailsBean) {
        progressHUD.dismiss();
        // Each getter result goes straight into setText; a null value shows as empty text in a
        // TextView.
        tv1.setText(eleDetailsBean.getAzContractNo());
        tv2.setText(eleDetailsBean.getAzAuart());
        tv3.setText(eleDetailsBean.getNmatnr());
        tv4.setText(eleDetailsBean.getMatnr());
        tv5.setText(eleDetailsBean.getTaskName());
        tv6.setText(eleDetailsBean.getSpd());
        tv7.setText(eleDetailsBean.getCap());
        tv8.setText(eleDetailsBean.getStations());
        tv9.setText(eleDetailsBean.getDinout());
        tv10.setText(eleDetailsBean.getAzVbeln());
        tv11.setText(eleDetailsBean.getInstCustomerName());
        tv12.setText(eleDetailsBean.getVknam1());
        tv14.setText(eleDetailsBean.getProjectName());
        tv15.setText(eleDetailsBean.getNature());
        tv16.setText(eleDetailsBean.getSalesMan());
        tv17.setText(eleDetailsBean.getSellerId());
        tv18.setText(eleDetailsBean.getEngineerMgrName());
        tv19.setText(eleDetailsBean.getEngineerMgrId());
        tv20.setText(eleDetailsBean.getProjectMgrName());
        tv21.setText(eleDetailsBean.getProjectMgrId());
        tv22.setText(eleDetailsBean.getPmMobileNumber());
        tv23.setText(eleDetailsBean.getSiteAddress());
        tv24.setText(eleDetailsBean.getZoneName());
        tv25.setText(eleDetailsBean.getPrCompName());
        tv26.setText(eleDetailsBean.getInstBranch());
        tv27.setText(eleDetailsBean.getAztem());
        tv28.setText(eleDetailsBean.getJhdatLast());
        tv29.setText(eleDetailsBean.getRkdat());
        tv30.setText(eleDetailsBean.getFyyud());
        tv31.setText(eleDetailsBean.getTrafficOrderNo());
        tv32.setText(eleDetailsBean.getActualSendDate());
        tv33.setText(eleDetailsBean.getCompExamDate());
        tv34.setText(eleDetailsBean.getProductCode());

        tv35.setText(eleDetailsBean.getGovExamDate());
        // Visibility hinges on the URL being exactly "", e.g. "" hides tv36 and any other string
        // shows it; the getter must return non-null because equals is called on its result.
        if (!eleDetailsBean.getGovExamReportUrl().equals("")) {
            tv36.setVisibility(View.VISIBLE);
        } else {
            tv36.setVisibility(View.GONE);
        }
        // Attached even when the icon is GONE; a gone view takes no clicks, so it only fires when
        // a URL exists. The URL travels to largerImageActivity in the "replace" extra.
        tv36.setOnClickListener(view -> {
            ProjectDetailsElevatorActivity.this.startActivity(new Intent(ProjectDetailsElevatorActivity.this, largerImageActivity.class)
                    .putExtra("replace", eleDetailsBean.getGovExamReportUrl()));
        });

        tv37.setText(eleDetailsBean.getHandoverNo());
        tv38.setText(eleDetailsBean.getHandoverDate());
        // Same empty-string rule, driven by the handover report URL and icon tv39.
        if (!eleDetailsBean.getHandvoerReportUrl().equals("")) {
            tv39.setVisibility(View.VISIBLE);
        } else {
            tv39.setVisibility(View.GONE);
        }
        tv39.setOnClickListener(view -> {
            ProjectDetailsElevatorActivity.this.startActivity(new Intent(ProjectDetailsElevatorActivity.this, largerImageActivity.class)
                    .putExtra("replace", eleDetailsBean.getHandvoerReportUrl()));
        });
        tv40.setText(eleDetailsBean.getDataArchivingDate());
        tv41.setText(eleDetailsBean.getMntContractNo());
        tv42.setText(eleDetailsBean.getStationOrgName());
        tv43.setText(eleDetailsBean.getModelProjectFlag());
        tv44.setText(eleDetailsBean.getQualityProjectFlag());
        // tv45 and tv48 get a fixed label instead of bean data and act as links.
        tv45.setText("查看");
        tv45.setOnClickListener((View view) -> {
            // eleId is sent as "id", the key ProcessDataFileActivity reads for its file request.
            ProjectDetailsElevatorActivity.this.startActivity(new Intent(ProjectDetailsElevatorActivity.this, ProcessDataFileActivity.class)
                    .putExtra("id", eleDetailsBean.getEleId()));
        });
        // Same empty-string rule for the contact list URL and icon tv46.
        if (!eleDetailsBean.getProductInstContactListUrl().equals("")) {
            tv46.setVisibility(View.VISIBLE);
        } else {
            tv46.setVisibility(View.GONE);
        }
        tv46.setOnClickListener(view -> {
            ProjectDetailsElevatorActivity.this.startActivity(new Intent(ProjectDetailsElevatorActivity.this, largerImageActivity.class)
                    .putExtra("replace", eleDetailsBean.getProductInstContactListUrl()));
        });
        // Same rule for the civil engineering record URL and icon tv47.
        if (!eleDetailsBean.getCivilEngineeringRecordUrl().equals("")) {
            tv47.setVisibility(View.VISIBLE);
        } else {
            tv47.setVisibility(View.GONE);
        }
        tv47.setOnClickListener(view -> {
            ProjectDetailsElevatorActivity.this.startActivity(new Intent(ProjectDetailsElevatorActivity.this, largerImageActivity.class)
                    .putExtra("replace", eleDetailsBean.getCivilEngineeringRecordUrl()));
        });
        tv48.setText("查看");
        tv48.setOnClickListener(view -> {
            // Passes the Nmatnr to the docking table under the lower-case key "nmatnr".
            ProjectDetailsElevatorActivity.this.startActivity(new Intent(ProjectDetailsElevatorActivity.this, DockingTableForDetailsActivity.class)
                    .putExtra("nmatnr", eleDetailsBean.getNmatnr()));
        });
        // The remaining rows are plain getter-to-TextView copies.
        tv49.setText(eleDetailsBean.getContactName());
        tv50.setText(eleDetailsBean.getContactMobileNumber());
        tv51.setText(eleDetailsBean.getInstStatus());
        tv52.setText(eleDetailsBean.getBranchStatus());
        tv53.setText(eleDetailsBean.getDebugManName());
        tv54.setText(eleDetailsBean.getDebugMan());
        tv55.setText(eleDetailsBean.getCompletionDate());
        tv56.setText(eleDetailsBean.getAcptDclrManName());
        tv57.setText(eleDetailsBean.getAcptDclrMan());
        tv58.setText(eleDetailsBean.getAcptDclrDate());
        tv59.setText(eleDetailsBean.getZjbm());
        tv60.setText(eleDetailsBean.getPrnmodel());
        tv61.setText(eleDetailsBean.getHt());
        tv62.setText(eleDetailsBean.getBstkd());
    }

    @Receive("ELE_DETAILS_ONERROR")
    public void ELE_DETAILS_ONERROR() {
        // Only hides the HUD; no retry is made and the detail views keep their layout defaults.
        progressHUD.dismiss();
    }

    @Override
    public WorkbenchPresenter obtainPresenter() {
        // Each of these activities builds its own WorkbenchPresenter from the app component taken
        // from this context.
        return new WorkbenchPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_projectdetailselevator;
    }
}
