/*
 * Binds AppraisaLogActivity's seven view fields to layout ids and nulls them again on unbind,
 * which can only be called once per binding because it throws when the target is already cleared.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class AppraisaLogActivity_ViewBinding implements Unbinder {
  private AppraisaLogActivity target;

  @UiThread
  public AppraisaLogActivity_ViewBinding(AppraisaLogActivity target) {
    // Resolves views from the activity window's decor view, so it must run after the layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraisaLogActivity_ViewBinding(AppraisaLogActivity target, View source) {
    this.target = target;

    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // Field names and ids differ here: llBox is bound to R.id.box, tvNo to R.id.no and tvName to
    // R.id.name.
    target.llBox = Utils.findRequiredViewAsType(source, R.id.box, "field 'llBox'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.no, "field 'tvNo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    // emptyView and llBox are the two views the activity toggles between when a query returns.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraisaLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFanhui = null;
    target.tv = null;
    target.llBox = null;
    target.rv = null;
    target.tvNo = null;
    target.tvName = null;
    target.emptyView = null;
  }
}
