/*
 * Binds StorageSituationActivity's five view fields from the window's decor view or a given root
 * view. unbind clears the stored target and then nulls those fields, throwing if the bindings were
 * already cleared.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class StorageSituationActivity_ViewBinding implements Unbinder {
  private StorageSituationActivity target;

  public StorageSituationActivity_ViewBinding(StorageSituationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StorageSituationActivity_ViewBinding(StorageSituationActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type.
    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.etViewSend = Utils.findRequiredViewAsType(source, R.id.et_view_send, "field 'etViewSend'", EditText.class);
    target.lll = Utils.findRequiredViewAsType(source, R.id.lll, "field 'lll'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StorageSituationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFanhui = null;
    target.tv = null;
    target.etViewSend = null;
    target.lll = null;
    target.rv = null;
  }
}
