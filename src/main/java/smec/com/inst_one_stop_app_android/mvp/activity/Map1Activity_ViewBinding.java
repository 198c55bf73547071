/*
 * Looks up the back icon, title text and map view in a root view and stores them in the matching
 * fields of the given Map1Activity. unbind clears those fields again.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import smec.com.inst_one_stop_app_android.R;

public class Map1Activity_ViewBinding implements Unbinder {
  private Map1Activity target;

  @UiThread
  public Map1Activity_ViewBinding(Map1Activity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Map1Activity_ViewBinding(Map1Activity target, View source) {
    this.target = target;

    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    Map1Activity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgFanhui = null;
    target.tv = null;
    target.mMapView = null;
  }
}
