/*
 * Shows a project's coordinates on an AMap map. The "lat" and "lot" extras are reverse-geocoded
 * asynchronously, and only when an address comes back is a marker added with that address as its
 * snippet and the camera moved there. The activity forwards its lifecycle callbacks to the MapView
 * and uses no presenter.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import me.jessyan.art.mvp.IPresenter;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;

public class Map1Activity extends BaseActivity {
    ImageView imgFanhui;
    TextView tv;
    MapView mMapView;
    private String lat;
    private String lot;
    AMap aMap;

    @Override
    public void initData(Bundle savedInstanceState) {
        // 设置地图key
        MapsInitializer.setApiKey("YOUR_AMAP_API_KEY");
        // Both are kept as strings and parsed as doubles only after the emptiness check below.
        lat = getIntent().getStringExtra("lat");
        lot = getIntent().getStringExtra("lot");
        imgFanhui.setOnClickListener(view -> finish());
        tv.setText("项目坐标");
        // Passing savedInstanceState lets the map restore the state saved in onSaveInstanceState.
        mMapView.onCreate(savedInstanceState);//必须要写
        aMap = mMapView.getMap();
        aMap.setTrafficEnabled(true);//开启交通路况显示
        // With a missing or empty coordinate no lookup runs, and the map shows no marker.
        if (lat != null && lot != null && !lat.isEmpty() && !lot.isEmpty()) {
            getadress();
        }
    }

    //绘制标记点
    public void makepoint(String address) {
        Log.e("Shunxu", "开始绘图");
        // lat is used as latitude and lot as longitude, the same order as in the geocode query.
        LatLng locat = new LatLng(Double.parseDouble(lat), Double.parseDouble(lot));
        Log.e("地址", address);
        aMap.addMarker(new MarkerOptions().position(locat) //设置标注点的具体位置
                .title("地点:")//设置标点标题
                .snippet(address)); //设置气泡显示内容
        // CameraPosition takes the target, zoom 8, tilt 0 and bearing 30 degrees.
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(locat, 8, 0, 30));
        aMap.moveCamera(mCameraUpdate);//定位至该地点

        // 设置Marker点击监听事件
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            // marker 对象被点击时回调的接口
            // 返回 true 则表示接口已响应事件，否则返回false
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning false leaves the marker click to the map's default handling.
                return false;
            }
        });
        // 设置Marker信息点击监听事件
        aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                //点击后，进行的操作
                Toast.makeText(Map1Activity.this, "点击了我的地点", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //得到地址
    public void getadress() {
        Log.e("Shunxu", "调用getadress");
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        Log.e("Shunxu", "调用getadress");

        // The query asks for an address within 200 metres of the point, with the coordinates given
        // in AMap's own system.
        RegeocodeQuery query = new RegeocodeQuery(
                new LatLonPoint(Double.parseDouble(lat), Double.parseDouble(lot)), 200, GeocodeSearch.AMAP);
        Log.e("Shunxu", "调用getadress");

        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // A failed code or any missing part of the result returns silently, so no marker
                // is drawn.
                if (rCode != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                        || regeocodeResult.getRegeocodeAddress() == null
                        || regeocodeResult.getRegeocodeAddress().getFormatAddress() == null) {
                    return;
                }
                String adress = regeocodeResult.getRegeocodeAddress().getFormatAddress();

                Log.e("Shunxu", "获得请求结果");
                makepoint(adress);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        // The result arrives later in onRegeocodeSearched, which draws the marker from there.
        geocoderSearch.getFromLocationAsyn(query);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check guards onDestroy in case the view was never bound.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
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
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_map1;
    }

    @Override
    public IPresenter obtainPresenter() {
        // Returning null means the screen makes no requests through a presenter.
        return null;
    }
}
