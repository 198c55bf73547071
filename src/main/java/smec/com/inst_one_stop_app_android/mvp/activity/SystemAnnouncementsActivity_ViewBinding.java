/*
 * Connects the three views the announcements activity uses to its fields by finding them by
 * resource id in a root view, and sets them back to null on unbind. Unbind may run only once,
 * since it clears target and a second call throws.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class SystemAnnouncementsActivity_ViewBinding implements Unbinder {
  private SystemAnnouncementsActivity target;

  @UiThread
  public SystemAnnouncementsActivity_ViewBinding(SystemAnnouncementsActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemAnnouncementsActivity_ViewBinding(SystemAnnouncementsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the id is absent from the
    // layout or the view is of another type.
    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemAnnouncementsActivity target = this.target;
    // A null target means unbind already ran, so the repeat call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFanhui = null;
    target.tv = null;
    target.rv = null;
  }
}
