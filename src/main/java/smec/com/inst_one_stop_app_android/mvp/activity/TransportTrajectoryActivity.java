/*
 * Shows the transport route of one contract on an AMap map. initData requests the track for the
 * "contractNo" extra and shows a progress dialog. RECEIPT_MAP_SUCCESS keeps only entries whose
 * latitude and longitude parse as numbers and marks each one, titled with its time and the address
 * as snippet. It joins them with a blue line in list order, moves to the last one and writes a
 * summary of it below the map.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.TrafficMapBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.ShipPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;

/**
 * Transport track of a contract (extra "contractNo"): loads goods/traffic-map, draws the points in
 * order as markers joined by a line, centres on the latest one and describes it below the map.
 */
public class TransportTrajectoryActivity extends BaseActivity<ShipPresenter> {

    ImageView imgFanhui;
    TextView tv;
    MapView mMapView;
    TextView tvTrajectory;
    private AMap aMap;
    private KProgressHUD progressHUD;

    @Override
    public void initData(Bundle savedInstanceState) {
        MapsInitializer.setApiKey("YOUR_AMAP_API_KEY");
        progressHUD = LoadingUtil.createLoadingView(this);
        imgFanhui = findViewById(R.id.img_fanhui);
        tv = findViewById(R.id.tv);
        mMapView = findViewById(R.id.map);
        tvTrajectory = findViewById(R.id.tv_trajectory);

        tv.setText("运输轨迹");
        imgFanhui.setOnClickListener(view -> finish());
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();

        // The contract number goes to the presenter as given, even when the extra is missing.
        mPresenter.RECEIPT_MAP(getIntent().getStringExtra("contractNo"));
        progressHUD.show();
    }

    @Receive("RECEIPT_MAP_SUCCESS")
    public void RECEIPT_MAP_SUCCESS(List<TrafficMapBean> list) {
        progressHUD.dismiss();
        List<LatLng> points = new ArrayList<>();
        TrafficMapBean latest = null;
        if (list != null) {
            // Points keep the server's order, so the line runs in that order and the last usable
            // entry counts as the latest position.
            for (TrafficMapBean bean : list) {
                try {
                    LatLng point = new LatLng(Double.parseDouble(bean.getLatitude()), Double.parseDouble(bean.getLongitude()));
                    points.add(point);
                    latest = bean;
                    aMap.addMarker(new MarkerOptions().position(point)
                            .title(bean.getLocationTime())
                            .snippet(bean.getAddress()));
                } catch (Exception e) {
                    // A point without a usable coordinate is left out.
                }
            }
        }
        // Also reached for a null or empty list, or when no entry has a usable coordinate; the map
        // is left empty.
        if (latest == null) {
            tvTrajectory.setText("暂无运输轨迹");
            return;
        }
        // A line needs at least two points; a single point gets only its marker.
        if (points.size() > 1) {
            aMap.addPolyline(new PolylineOptions().addAll(points).width(10).color(Color.BLUE));
        }
        // For example, three entries with the middle one unusable give two points. The line joins
        // them, the camera moves to the second at zoom 12, and the text reports 2 track points.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(points.get(points.size() - 1), 12));
        // Null address, time or status fields are shown as empty text instead of "null".
        tvTrajectory.setText("共" + points.size() + "个轨迹点,最新位置:"
                + (latest.getAddress() == null ? "" : latest.getAddress())
                + "\n" + (latest.getLocationTime() == null ? "" : latest.getLocationTime())
                + " " + (latest.getStatus() == null ? "" : latest.getStatus()));
    }

    @Receive("RECEIPT_MAP_ONERROR")
    public void RECEIPT_MAP_ONERROR() {
        // Only hides the dialog; the map and text stay as they were.
        progressHUD.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Forwarding the lifecycle releases the map view's resources along with the activity.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public ShipPresenter obtainPresenter() {
        return new ShipPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_transporttrajectory;
    }
}
