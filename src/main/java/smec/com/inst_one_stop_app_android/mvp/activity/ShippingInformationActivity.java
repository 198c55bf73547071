/*
 * Shows shipping details for one contract number taken from the launching Intent. initData wires
 * the back button and two navigation rows, asks the ShipPresenter for the detail, and shows a
 * loading HUD. The result arrives at one of two methods tagged with @Receive: one fills every text
 * view from an EleDetailBean, the other only dismisses the HUD. The view fields are filled by
 * resource id in ShippingInformationActivity_ViewBinding, so initData and the handlers assume that
 * binding has already run. The contract number read once in initData is reused for the request and
 * for both screens opened from here.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.EleDetailBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.ShipPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

/**
 * Typed on ShipPresenter, the type that obtainPresenter returns and that initData calls through
 * mPresenter.
 */
public class ShippingInformationActivity extends BaseActivity<ShipPresenter> {
    /**
     * Package-private, not private, so the binding class in the same package can assign these
     * views directly; none of them is set in this class itself.
     */
    ImageView imgFanhui;
    TextView tv;
    /**
     * Despite the tv prefix, tvRuku and tvGuiji are LinearLayout rows, and each one opens another
     * screen for the same contract number.
     */
    LinearLayout tvRuku;
    LinearLayout tvGuiji;

    TextView unload;
    TextView printDate;
    TextView statusMeaning;
    TextView zvip;
    TextView ztkh;
    TextView zbgz;
    TextView demander;
    TextView area;
    TextView batch;
    TextView orderQuantity;
    TextView location;
    TextView branch;
    TextView packNum;
    TextView type;
    TextView trafficUnit;
    TextView installSite;
    TextView appointedStartDate;
    TextView appointedEndDate;
    TextView reConfirmDate;
    TextView meseDate;
    TextView shippingConfirmMeaning;
    TextView cancelTypeMeaning;
    TextView cancelReason;
    TextView confirmDate;
    TextView branchContacts;
    TextView branchContactsTel;
    TextView receivingContacts;
    TextView receivingContactsTel;
    TextView otherStatment;
    TextView transportationContacts;
    TextView tspContactsTel;
    TextView ysdwFirstConfirmDate;
    TextView allArrivalDate;
    TextView batchArrivalDate;
    TextView ysdwbz;
    TextView cybbz;
    TextView tvfhqd;
    private KProgressHUD progressHUD;
    /**
     * Null when the Intent carries no "contractNo" extra; the value is still passed on unchanged
     * to the request and to both child screens.
     */
    private String contractNo;

    @Override
    public ShipPresenter obtainPresenter() {
        return new ShipPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shippinginformation; //返回当前视图的 layout id
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The HUD must exist before the request is made, because both result handlers call dismiss
        // on it.
        progressHUD = LoadingUtil.createLoadingView(this);
        tv.setText("发运信息");
        contractNo = getIntent().getStringExtra("contractNo");
        // Each click stream is debounced: a click acts only after DEBOUNCE_TIME milliseconds pass
        // without another one, so rapid taps collapse into a single action. debounce emits on
        // RxJava's computation scheduler, so observeOn switches back to the main thread before
        // finish or startActivity runs.
        RxView.clicks(imgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    finish();
                });
        // Opens StorageSituationActivity with the same contract number under the "contractNo" key.
        RxView.clicks(tvRuku)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    startActivity(new Intent(this, StorageSituationActivity.class)
                            .putExtra("contractNo", contractNo));
                });
        // Same pattern as the row above, but this one opens TransportTrajectoryActivity.
        RxView.clicks(tvGuiji)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    startActivity(new Intent(this, TransportTrajectoryActivity.class)
                            .putExtra("contractNo", contractNo));
                });
        // The response is not returned here; it comes back through the @Receive methods below.
        mPresenter.RECEIPT_ELEDETAIL(contractNo);
        progressHUD.show();
    }

    @Receive("RECEIPT_ELEDETAIL_SUCCESS")
    public void RECEIPT_ELEDETAIL_SUCCESS(EleDetailBean eleDetailBean) {
        unload.setText(eleDetailBean.getContractNo());
        printDate.setText(eleDetailBean.getPrintDate());
        statusMeaning.setText(eleDetailBean.getStatusMeaning());
        zvip.setText(eleDetailBean.getZvip());
        zbgz.setText(eleDetailBean.getZbgz());
        ztkh.setText(eleDetailBean.getZtkh());
        demander.setText(eleDetailBean.getDemander());
        area.setText(eleDetailBean.getArea());
        batch.setText(eleDetailBean.getBatch());
        orderQuantity.setText(eleDetailBean.getOrderQuantity());
        location.setText(eleDetailBean.getLocation());
        branch.setText(eleDetailBean.getBranch());
        packNum.setText(eleDetailBean.getPackNum());
        type.setText(eleDetailBean.getType());
        trafficUnit.setText(eleDetailBean.getTrafficUnit());
        installSite.setText(eleDetailBean.getInstallSite());
        appointedStartDate.setText(eleDetailBean.getAppointedStartDate());
        appointedEndDate.setText(eleDetailBean.getAppointedEndDate());
        reConfirmDate.setText(eleDetailBean.getReConfirmDate());
        meseDate.setText(eleDetailBean.getMeseDate());
        shippingConfirmMeaning.setText(eleDetailBean.getShippingConfirmMeaning());
        cancelTypeMeaning.setText(eleDetailBean.getCancelTypeMeaning());
        cancelReason.setText(eleDetailBean.getCancelReason());
        confirmDate.setText(eleDetailBean.getConfirmDate());
        branchContacts.setText(eleDetailBean.getBranchContacts());
        branchContactsTel.setText(eleDetailBean.getBranchContactsTel());
        receivingContacts.setText(eleDetailBean.getReceivingContacts());
        receivingContactsTel.setText(eleDetailBean.getReceivingContactsTel());
        otherStatment.setText(eleDetailBean.getOtherStatment());
        transportationContacts.setText(eleDetailBean.getTransportationContacts());
        tspContactsTel.setText(eleDetailBean.getTspContactsTel());
        ysdwFirstConfirmDate.setText(eleDetailBean.getYsdwFirstConfirmDate());
        allArrivalDate.setText(eleDetailBean.getAllArrivalDate());
        batchArrivalDate.setText(eleDetailBean.getBatchArrivalDate());
        ysdwbz.setText(eleDetailBean.getUnload());
        cybbz.setText(eleDetailBean.getMgrRemark());
        // Joins the delivery numbers with a leading comma: "A" and "B" give ",A,B", and an empty
        // list gives "". The list must be non-null, or this throws before the HUD is dismissed.
        // 发货清单 shows them without that first comma: "A,B".
        String deliveryNo = "";
        for (int i = 0; i < eleDetailBean.getDeliveryNoList().size(); i++) {
           deliveryNo = deliveryNo + "," + eleDetailBean.getDeliveryNoList().get(i).getDeliveryNo();
        }
        tvfhqd.setText(deliveryNo.replaceFirst(",", ""));
        // Reached only when every setText above and the delivery-number loop completed without
        // throwing.
        progressHUD.dismiss();
    }
    @Receive("RECEIPT_ELEDETAIL_ONERROR")
    public void RECEIPT_ELEDETAIL_ONERROR() {
        progressHUD.dismiss();
    }
}
