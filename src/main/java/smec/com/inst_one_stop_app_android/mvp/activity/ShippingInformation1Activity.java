/*
 * Shows the shipping details of one contract. initData reads contractNo from the Intent and asks
 * ShipPresenter for RECEIPT_ELEDETAIL. The success receiver copies each field of EleDetailBean
 * into its TextView and joins the delivery numbers into one line. Views are bound through
 * @BindView in onCreate. LLRuku opens StorageSituationActivity with the same contractNo.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
 * 发运信息
 */
public class ShippingInformation1Activity extends BaseActivity<ShipPresenter> {

    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.LLRuku)
    LinearLayout LLRuku;
    @BindView(R.id.unload)
    TextView unload;

    @BindView(R.id.print_date)
    TextView printDate;
    @BindView(R.id.status_meaning)
    TextView statusMeaning;
    @BindView(R.id.zvip)
    TextView zvip;
    @BindView(R.id.zbgz)
    TextView zbgz;
    @BindView(R.id.ztkh)
    TextView ztkh;
    @BindView(R.id.demander)
    TextView demander;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.batch)
    TextView batch;
    @BindView(R.id.order_quantity)
    TextView orderQuantity;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.branch)
    TextView branch;
    @BindView(R.id.pack_num)
    TextView packNum;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.traffic_unit)
    TextView trafficUnit;
    @BindView(R.id.install_site)
    TextView installSite;
    @BindView(R.id.appointed_start_date)
    TextView appointedStartDate;
    @BindView(R.id.appointed_end_date)
    TextView appointedEndDate;
    @BindView(R.id.re_confirm_date)
    TextView reConfirmDate;
    @BindView(R.id.mese_date)
    TextView meseDate;
    @BindView(R.id.shipping_confirm_meaning)
    TextView shippingConfirmMeaning;
    @BindView(R.id.cancel_type_meaning)
    TextView cancelTypeMeaning;
    @BindView(R.id.cancel_reason)
    TextView cancelReason;
    @BindView(R.id.confirm_date)
    TextView confirmDate;
    @BindView(R.id.branch_contacts)
    TextView branchContacts;
    @BindView(R.id.branch_contacts_tel)
    TextView branchContactsTel;
    @BindView(R.id.receiving_contacts)
    TextView receivingContacts;
    @BindView(R.id.receiving_contacts_tel)
    TextView receivingContactsTel;
    @BindView(R.id.other_statment)
    TextView otherStatment;
    @BindView(R.id.transportation_contacts)
    TextView transportationContacts;
    @BindView(R.id.tsp_contacts_tel)
    TextView tspContactsTel;
    @BindView(R.id.ysdw_first_confirm_date)
    TextView ysdwFirstConfirmDate;
    @BindView(R.id.all_arrival_date)
    TextView allArrivalDate;
    @BindView(R.id.batch_arrival_date)
    TextView batchArrivalDate;
    @BindView(R.id.tvfhqd)
    TextView tvfhqd;
    @BindView(R.id.ysdwbz)
    TextView ysdwbz;
    @BindView(R.id.cybbz)
    TextView cybbz;
    /**
     * Shown when the detail request is sent and dismissed by either receiver.
     */
    private KProgressHUD progressHUD;
    @Override
    public void initData(Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);
        tv.setText("发运信息");
        // Final so both the click lambda and the request below use the same value.
        final String  contractNo = getIntent().getStringExtra("contractNo");
        RxView.clicks(imgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)    //防止连续点击按钮
                .observeOn(AndroidSchedulers.mainThread())  //观察者在主线程中执行订阅事件
                .subscribe(obj -> {
                    finish();
                });
        RxView.clicks(LLRuku)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)    //防止连续点击按钮
                .observeOn(AndroidSchedulers.mainThread())  //观察者在主线程中执行订阅事件
                .subscribe(obj -> {
                    // Passes contractNo on under the same extra key this screen read it from.
                    startActivity(new Intent(this,StorageSituationActivity.class).putExtra("contractNo",contractNo));
                });
        //参数赋值
        mPresenter.RECEIPT_ELEDETAIL(contractNo);
        progressHUD.show();
    }

    @Receive("RECEIPT_ELEDETAIL_SUCCESS")
    public void RECEIPT_ELEDETAIL_SUCCESS(EleDetailBean eleDetailBean){
        // The view named unload shows the contract number, not the unload value.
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
        // ysdwbz shows getUnload and cybbz shows getMgrRemark.
        ysdwbz.setText(eleDetailBean.getUnload());
        cybbz.setText(eleDetailBean.getMgrRemark());
        // Builds a leading-comma string and strips the first character afterwards. For entries "A"
        // and "B" it builds ",A,B" and shows "A,B". An empty list stays "". A single entry with an
        // empty delivery number leaves "," unstripped, because its length is not over one.
        String delivery = "";
        for (int i = 0; i < eleDetailBean.getDeliveryNoList().size(); i++) {
            delivery = delivery+","+eleDetailBean.getDeliveryNoList().get(i).getDeliveryNo();
        }
        if (delivery.length()>1){
            delivery = delivery.substring(1);
        }
        tvfhqd.setText(delivery);
        // Dismissed only after every field is filled.
        progressHUD.dismiss();

    }
    @Receive("RECEIPT_ELEDETAIL_ONERROR")
    public void RECEIPT_ELEDETAIL_ONERROR(){
        progressHUD.dismiss();
    }


    @Override
    public ShipPresenter obtainPresenter() {
        return new ShipPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shippinginformation1;
    }
}
