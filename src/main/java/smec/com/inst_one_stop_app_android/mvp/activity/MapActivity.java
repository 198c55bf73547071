/*
 * Lets the user pick a project's position on an AMap map and sends it to the server. The point is
 * kept in center, which sets the marker, the coordinate label and the "longitude,latitude" text
 * used in every request. setCenter is fed from the stored coordinate, the camera's resting
 * position, a one-shot location fix or a default point. For a new project, submit first asks for
 * existing projects at that point. The reply either creates a project directly or opens a dialog
 * to merge into one of them or still create. With action "edit", submit updates the project
 * instead. Each request shows the progress dialog, and the matching @Receive handler dismisses it
 * and closes the screen on success.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.CoordinateAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenchLatitudeBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.WorkbenchPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

/**
 * Places a project on the map. The project point is the map's centre: it starts at the project's
 * stored coordinate (edit) or the device's located point (new) and follows the camera. The button
 * sends it as "longitude,latitude". New projects (no action) first ask workbench/latitude for
 * projects at that point and offer to merge into one of them, then create; action "edit" updates
 * projectId.
 */
public class MapActivity extends BaseActivity<WorkbenchPresenter> implements AMapLocationListener {

    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.but)
    Button but;

    /** Used when neither the project, the camera nor a location fix gives a point. */
    private static final LatLng DEFAULT_POINT = new LatLng(31.230416, 121.473701);

    private AMap aMap;
    /**
     * Created on the first setCenter call and only moved afterwards, so the map shows a single
     * project marker.
     */
    private Marker marker;
    private TextView tvCoordinate;
    private AMapLocationClient locationClient;
    private KProgressHUD progressHUD;
    /**
     * The one coordinate that is submitted; coordinate() reads it and setCenter writes it.
     */
    private LatLng center;

    private String projectName, nature, customerCode, action;
    /**
     * 0 when the extra is missing; only used by the "edit" path.
     */
    private int projectId;
    private ArrayList<String> azContractNoList;

    @Override
    public void initData(Bundle savedInstanceState) {
        MapsInitializer.setApiKey("YOUR_AMAP_API_KEY");
        progressHUD = LoadingUtil.createLoadingView(this);
        tvCoordinate = findViewById(R.id.tv_coordinate);
        projectName = getIntent().getStringExtra("projectName");
        nature = getIntent().getStringExtra("nature");
        customerCode = getIntent().getStringExtra("customerCode");
        action = getIntent().getStringExtra("action");
        projectId = getIntent().getIntExtra("projectId", 0);
        azContractNoList = getIntent().getStringArrayListExtra("azContractNoList");
        // Creation needs a list, so a missing extra becomes an empty one.
        if (azContractNoList == null) {
            azContractNoList = new ArrayList<>();
        }

        tv.setText(projectName != null ? projectName : "项目定位");
        imgFanhui.setOnClickListener(view -> finish());

        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        // Only the finished camera move updates the point, and it passes false so the camera is
        // not moved again from inside its own listener.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (cameraPosition != null && cameraPosition.target != null) {
                    setCenter(cameraPosition.target, false);
                }
            }
        });

        // Both extras must parse as numbers; if either is missing or not a number the screen
        // treats the project as new and looks up the device position.
        LatLng stored = parse(getIntent().getStringExtra("latitude"), getIntent().getStringExtra("longitude"));
        if (stored != null) {
            setCenter(stored, true);
        } else {
            CameraPosition position = null;
            try {
                position = aMap.getCameraPosition();
            } catch (Exception e) {
                // No camera yet: the default point stands in until a fix or a camera move.
            }
            // Sets an initial point right away so the marker, label and submit work even if no
            // location fix ever arrives.
            setCenter(position != null && position.target != null ? position.target : DEFAULT_POINT, false);
            startLocation();
        }

        but.setOnClickListener(view -> submit());
    }

    private static LatLng parse(String latitude, String longitude) {
        try {
            // Double.parseDouble throws for null as well as for non-numeric text, and both cases
            // are caught here.
            return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * One-shot location for a new project; the fix moves the camera and the project point.
     */
    private void startLocation() {
        // If the client cannot be created or started, locationClient is left null, so onDestroy
        // skips stopping it and the initial point stays.
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this);
            locationClient.startLocation();
        } catch (Exception e) {
            locationClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // An error code of 0 is a successful fix; any other result is ignored and the current
        // point is kept.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            setCenter(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), true);
        }
    }

    private void setCenter(LatLng point, boolean moveCamera) {
        center = point;
        if (moveCamera) {
            // Zoom level 16 is used for both the stored point and a location fix; camera-driven
            // calls pass false and leave the view as it is.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 16));
        }
        if (marker == null) {
            marker = aMap.addMarker(new MarkerOptions().position(point).title(projectName));
        } else {
            marker.setPosition(point);
        }
        tvCoordinate.setText(coordinate());
    }

    /**
     * The project point as sent to the server: "longitude,latitude".
     */
    private String coordinate() {
        // Longitude comes first. For example, latitude 30.5 and longitude 114.3 give "114.3,30.5".
        return center.longitude + "," + center.latitude;
    }

    private void submit() {
        progressHUD.show();
        // Any action other than "edit", including none, takes the create path through the point
        // lookup.
        if ("edit".equals(action)) {
            mPresenter.updateProject(String.valueOf(projectId), projectName, coordinate(), nature, customerCode);
        } else {
            mPresenter.WORKBENCH_LATITUDE(coordinate());
        }
    }

    /**
     * An empty mergeProjectId creates a new project; otherwise it is the id of the project to
     * merge into.
     */
    private void create(String mergeProjectId) {
        progressHUD.show();
        mPresenter.WORKBENCH_CREATE(azContractNoList, coordinate(), mergeProjectId, projectName, customerCode, nature);
    }

    /**
     * No project at this point: create a new one. Otherwise let the user merge into one of them or
     * still create a new one.
     */
    @Receive("WORKBENCH_LATITUDE_SUCCESS")
    public void WORKBENCH_LATITUDE_SUCCESS(List<WorkbenchLatitudeBean> list) {
        progressHUD.dismiss();
        // With no project at this point, creation starts at once without a dialog.
        if (list == null || list.isEmpty()) {
            create("");
            return;
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        CoordinateAdapter coordinateAdapter = new CoordinateAdapter(this, list);
        recyclerView.setAdapter(coordinateAdapter);
        // The positive button still creates a new project, and the negative button only closes the
        // dialog.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("该位置已有项目,点击合并到该项目")
                .setView(recyclerView)
                .setPositiveButton("新建项目", (DialogInterface d, int which) -> create(""))
                .setNegativeButton("取消", null)
                .create();
        coordinateAdapter.setOnClickListener((View v) -> {
            // Each row's tag is its position in list, which selects the project whose id is sent
            // as the merge target.
            int pos = (int) v.getTag();
            dialog.dismiss();
            create(String.valueOf(list.get(pos).getProjectId()));
        });
        dialog.show();
    }

    @Receive("WORKBENCH_LATITUDE_ONERROR")
    public void WORKBENCH_LATITUDE_ONERROR() {
        progressHUD.dismiss();
    }

    @Receive("WWORKBENCH_CREATE_SUCCESS")
    public void WORKBENCH_CREATE_SUCCESS() {
        progressHUD.dismiss();
        ToastUtils.showToast("创建成功");
        finish();
    }

    @Receive("WORKBENCH_CREATE_ONERROR")
    public void WORKBENCH_CREATE_ONERROR() {
        progressHUD.dismiss();
    }

    @Receive("WORKBENCH_EDIT_SUCCESS")
    public void WORKBENCH_EDIT_SUCCESS() {
        progressHUD.dismiss();
        ToastUtils.showToast("修改成功");
        finish();
    }

    @Receive("WORKBENCH_EDIT_ONERROR")
    public void WORKBENCH_EDIT_ONERROR() {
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
        // Stops and releases the location client only if startLocation created it.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        if (mMapView != null) {
            // MapView needs onCreate, onResume, onPause, onSaveInstanceState and onDestroy
            // forwarded from the activity, as this class does.
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public WorkbenchPresenter obtainPresenter() {
        return new WorkbenchPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_map;
    }
}
