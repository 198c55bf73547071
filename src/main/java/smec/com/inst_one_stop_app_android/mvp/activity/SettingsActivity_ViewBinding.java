/*
 * Binds SettingsActivity's five view fields by id from a root view and clears them on unbind. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. Every lookup is required, so a missing id or a mismatched view type fails at bind time.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes a repeated unbind throw.
   */
  private SettingsActivity target;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.llGerenziliao = Utils.findRequiredViewAsType(source, R.id.ll_gerenziliao, "field 'llGerenziliao'", LinearLayout.class);
    target.xiugaimima = Utils.findRequiredViewAsType(source, R.id.xiugaimima, "field 'xiugaimima'", LinearLayout.class);
    target.butTuichu = Utils.findRequiredViewAsType(source, R.id.but_tuichu, "field 'butTuichu'", Button.class);
  }

  /**
   * Clears each field it assigned, leaving the activity without view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFanhui = null;
    target.tv = null;
    target.llGerenziliao = null;
    target.xiugaimima = null;
    target.butTuichu = null;
  }
}
