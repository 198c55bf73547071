/*
 * Finds the back image, title, search box and list views of DockingTableQueryActivity in its
 * window's decor view, stores each one in the matching activity field, and nulls all four on
 * unbind.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class DockingTableQueryActivity_ViewBinding implements Unbinder {
  private DockingTableQueryActivity target;

  public DockingTableQueryActivity_ViewBinding(DockingTableQueryActivity target) {
    // With no view given, lookups search the whole window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public DockingTableQueryActivity_ViewBinding(DockingTableQueryActivity target, View source) {
    this.target = target;

    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // The search box must be an EditText; a missing or differently typed view throws here, naming
    // the field.
    target.etViewSend = Utils.findRequiredViewAsType(source, R.id.et_view_send, "field 'etViewSend'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DockingTableQueryActivity target = this.target;
    // A binding can be cleared only once; a second call throws because target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFanhui = null;
    target.tv = null;
    target.etViewSend = null;
    target.rv = null;
  }
}
