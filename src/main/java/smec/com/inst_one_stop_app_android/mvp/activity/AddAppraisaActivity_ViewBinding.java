/*
 * Binds AddAppraisaActivity's back image, title, tvQuanxuan button and fragment container by id,
 * and nulls them on unbind; calling unbind a second time throws IllegalStateException.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class AddAppraisaActivity_ViewBinding implements Unbinder {
  private AddAppraisaActivity target;

  @UiThread
  public AddAppraisaActivity_ViewBinding(AddAppraisaActivity target) {
    // Looks views up in the window's decor view, so the content view has to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAppraisaActivity_ViewBinding(AddAppraisaActivity target, View source) {
    this.target = target;

    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvQuanxuan = Utils.findRequiredViewAsType(source, R.id.tv_quanxuan, "field 'tvQuanxuan'", TextView.class);
    // The container bound here has the same id, R.id.fragment, that AddAppraisaActivity passes to
    // its fragment transactions.
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAppraisaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFanhui = null;
    target.tv = null;
    target.tvQuanxuan = null;
    target.fragment = null;
  }
}
