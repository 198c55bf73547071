/*
 * Finds the back image, title text and list views of DockingTableProjectActivity in its window's
 * decor view, stores them in the activity's fields, and nulls those fields again on unbind.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class DockingTableProjectActivity_ViewBinding implements Unbinder {
  private DockingTableProjectActivity target;

  public DockingTableProjectActivity_ViewBinding(DockingTableProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DockingTableProjectActivity_ViewBinding(DockingTableProjectActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DockingTableProjectActivity target = this.target;
    // Each binding can be cleared once; because target is nulled below, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFanhui = null;
    target.tv = null;
    target.rv = null;
  }
}
