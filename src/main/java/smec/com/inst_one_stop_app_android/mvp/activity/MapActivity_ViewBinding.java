/*
 * Looks up the back icon, title text, map view and button in a root view and assigns them to the
 * fields of the given MapActivity. unbind nulls them again and may succeed only once per binding.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import smec.com.inst_one_stop_app_android.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    // The decor view is the root here, so the activity's layout must be inflated before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(MapActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found in source or the view is not of the requested
    // class.
    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.but = Utils.findRequiredViewAsType(source, R.id.but, "field 'but'", Button.class);
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    // Fails fast on a repeated unbind, since target was cleared by the first one.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgFanhui = null;
    target.tv = null;
    target.mMapView = null;
    target.but = null;
  }
}
