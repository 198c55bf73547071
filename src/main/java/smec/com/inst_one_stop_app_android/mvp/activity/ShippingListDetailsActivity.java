/*
 * Shows one delivery order's details for receiving goods. It reads a delivery number and a type
 * flag from the launching Intent and asks ReceiptPresenter for the receipt list. When the
 * RECEIPT_LIST_SUCCESS event arrives, it fills the header text views and two RecyclerViews. An
 * AMap location client runs alongside and keeps the latest longitude and latitude in x and y,
 * which the confirm-receipt button sends with the delivery number. A successful confirmation opens
 * the confirm-receipt screen with the collected contract numbers and closes this one, and each
 * success or error event dismisses the shared progress HUD.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapsInitializer;
import com.jakewharton.rxbinding2.view.RxView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.ContractListAdapter;
import smec.com.inst_one_stop_app_android.mvp.adapter.ReceiveListAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.ReceiptGoodsBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ReceiveListBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.ReceiptPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

public class ShippingListDetailsActivity extends BaseActivity<ReceiptPresenter> implements LocationSource, AMapLocationListener {
    ImageView imgFanhui;
    TextView tv;

    private List<ReceiveListBean.ContractListBean> contractList;
    private List<ReceiveListBean.ReceiptListBean> receiptListBeans;
    private ReceiveListAdapter receiveListAdapter;
    private ContractListAdapter contractListAdapter;

    RecyclerView rv;
    RecyclerView rv1;

    private KProgressHUD progressHUD;
    /**
     * Contract numbers appended on RECEIPT_LIST_SUCCESS; passed on to ConfirmReceiptActivity,
     * where the cast to ArrayList holds because the list is created as one.
     */
    private List<String> stringList = new ArrayList<>();
    private String deliveryNo1;
    LinearLayout ll;
    /**
     * Intent flag: "1" hides ll, "2" shows it unless the order status is 已完成, and any other value
     * leaves ll as the layout defines it.
     */
    private String type;
    TextView deliveryNo;
    TextView customName;
    TextView transportCom;
    TextView llQueren;
    TextView llZhiliang;
    TextView deliveryNoBoxNum;
    TextView orderStatus;
    /**
     * Starts empty and is replaced by the presenter's result; the contract click listener reads
     * its first element.
     */
    private List<ReceiveListBean> noticeBean = new ArrayList<>();
    /**
     * Longitude (x) and latitude (y) from the last successful fix; both stay 0.0 until one
     * arrives, so an early confirmation sends "0.0" and "0.0".
     */
    private double x;
    private double y;
    private AMapLocationClient locationClient;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shippinglistdetails;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MapsInitializer.setApiKey("YOUR_AMAP_API_KEY");
        tv.setText("发货单号清单详情");
        progressHUD = LoadingUtil.createLoadingView(this);
        // The client is kept in a field and is stopped and destroyed in onDestroy.
        locationClient = new AMapLocationClient(this);
        AMapLocationClientOption locationClientOption = new AMapLocationClientOption();

        locationClient.setLocationListener(this);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置定位间隔,单位毫秒
        locationClientOption.setInterval(200000);

        // The options are set on the client before startLocation, so the 200000 ms interval asks
        // for a new fix about every 200 seconds, each delivered to onLocationChanged.
        locationClient.setLocationOption(locationClientOption);

        locationClient.startLocation();
        // deliveryNo1 drives both the list request and the confirmation, while the
        // quality-objection screen gets the number shown in the deliveryNo view, which is filled
        // only after the list loads.
        deliveryNo1 = getIntent().getStringExtra("deliveryNo");
        type = getIntent().getStringExtra("type");
        contractListAdapter = new ContractListAdapter(this);
        receiveListAdapter = new ReceiveListAdapter(this);

        // Each button stream is debounced, so a burst of taps yields one action after the quiet
        // period; debounce emits on RxJava's computation scheduler, hence observeOn main thread
        // before finishing or starting activities.
        RxView.clicks(imgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> finish());
        //确认收货按钮
        RxView.clicks(llQueren)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Coordinates become strings by concatenation, e.g. 121.47 turns into
                    // "121.47"; the HUD shown next is dismissed by RECEIPT_GOODES_SUCCESS or
                    // RECEIPT_GOODES_ONERROR.
                    mPresenter.RECEIPT_GOODES(deliveryNo1, x+"", y+"");
                    progressHUD.show();
                });
        //质量异议按钮
        RxView.clicks(llZhiliang)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> startActivity(new Intent(this, ReceiptQualityObjectionActivity.class).putExtra("deliveryNo", deliveryNo.getText().toString())));

        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off on both lists so they pass scroll gestures to the
        // surrounding scroll container instead of scrolling on their own.
        rv.setNestedScrollingEnabled(false);
        rv1.setNestedScrollingEnabled(false);


        // The result arrives later as RECEIPT_LIST_SUCCESS or RECEIPT_LIST_ONERROR, and each of
        // those handlers dismisses the HUD.
        mPresenter.RECEIPT_LIST(deliveryNo1);
        progressHUD.show();

        contractListAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view's tag is cast to an Integer position that indexes contractList;
                // this needs the list to have loaded, since it reads noticeBean's first element.
                int position = (Integer) v.getTag();
                startActivity(new Intent(ShippingListDetailsActivity.this, BoxNumberListActivity.class)
                        .putExtra("instanceNum", noticeBean.get(0).getDeliveryNo())
                        .putExtra("ContractNo", contractList.get(position).getContractNo()));
            }
        });
    }

    /**
     * Only the first ReceiveListBean is read, so the result must hold at least one element; each
     * adapter is attached only when its list is non-null.
     */
    @Receive("RECEIPT_LIST_SUCCESS")
    public void RECEIPT_LIST_SUCCESS(List<ReceiveListBean> noticeBean) {
        progressHUD.dismiss();
        this.noticeBean = noticeBean;
        contractList = noticeBean.get(0).getContractList();
        receiptListBeans = noticeBean.get(0).getReceiptList();
        if (contractList != null) {
            for (int i=0; i<contractList.size(); i++) {
                stringList.add("" + contractList.get(i).getContractNo());
            }
        }
        if (receiptListBeans != null) {
            receiveListAdapter.setReceiptBeans(receiptListBeans);
            rv1.setAdapter(receiveListAdapter);
        }
        if (contractList != null) {
            contractListAdapter.setReceiptBeans(contractList);
            rv.setAdapter(contractListAdapter);
        }
        // Concatenating with "" turns a null field into the text "null" rather than throwing.
        orderStatus.setText("" + noticeBean.get(0).getOrderStatus());
        deliveryNo.setText("" + noticeBean.get(0).getDeliveryNo());
        customName.setText("" + noticeBean.get(0).getCustomName());
        transportCom.setText("" + noticeBean.get(0).getTransportCom());
        // Example: a box count of 3 shows 当前发货清单共有 3 个箱子.
        deliveryNoBoxNum.setText("当前发货清单共有 " + noticeBean.get(0).getDeliveryNoBoxNum() + " 个箱子");
        if (type.equals("1")) {
            ll.setVisibility(View.GONE);
        } else if (type.equals("2")) {

            if (!noticeBean.get(0).getOrderStatus().equals("已完成")) {
                ll.setVisibility(View.VISIBLE);
            } else {
                ll.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Only dismisses the HUD; the screen keeps whatever it showed before.
     */
    @Receive("RECEIPT_LIST_ONERROR")
    public void RECEIPT_LIST_ONERROR() {
        progressHUD.dismiss();
    }

    @Override
    public ReceiptPresenter obtainPresenter() {
        return new ReceiptPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    /**
     * Called by the location client for each result; only results with error code 0 update x and
     * y, and failures are logged, leaving the previous coordinates in place.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                y = aMapLocation.getLatitude();
                x = aMapLocation.getLongitude();
                aMapLocation.getAccuracy();//获取精度信息

                Log.d("onLocationChanged: ", "" + aMapLocation.getLatitude());
                Log.d("onLocationChanged: ", "" + aMapLocation.getLongitude());
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Opens ConfirmReceiptActivity with the contract numbers, the displayed delivery number and
     * the returned id, then shows a toast and closes this screen.
     */
    @Receive("RECEIPT_GOODES_SUCCESS")
    public void RECEIPT_GOODES_SUCCESS(ReceiptGoodsBean receiptGoodsBean) {
        Log.d("RECEIPT_GOODESS: ", "" + receiptGoodsBean);
        progressHUD.dismiss();
        startActivity(new Intent(this, ConfirmReceiptActivity.class)
                .putStringArrayListExtra("stringList", (ArrayList<String>) stringList)
                .putExtra("deliveryNo", deliveryNo.getText().toString())
                .putExtra("id",receiptGoodsBean.getId()));
        ToastUtils.showToast("确认收货成功");
        finish();
    }

    @Receive("RECEIPT_GOODES_ONERROR")
    public void RECEIPT_GOODES_ONERROR() {
        progressHUD.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Updates are stopped before the client is destroyed, and the field is cleared so the null
        // check blocks a second teardown.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

}
