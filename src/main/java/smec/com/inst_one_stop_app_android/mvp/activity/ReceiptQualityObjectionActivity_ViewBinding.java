/*
 * Connects the activity's `@BindView` fields to their views. The one-argument constructor looks
 * them up under the activity's decor view, and the two-argument one finds each id in `source`,
 * failing if a view is missing or has the wrong type. `unbind` clears every bound field and the
 * stored target, so calling it a second time throws.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class ReceiptQualityObjectionActivity_ViewBinding implements Unbinder {
  private ReceiptQualityObjectionActivity target;

  @UiThread
  public ReceiptQualityObjectionActivity_ViewBinding(ReceiptQualityObjectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptQualityObjectionActivity_ViewBinding(ReceiptQualityObjectionActivity target,
      View source) {
    this.target = target;

    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvTijiao = Utils.findRequiredViewAsType(source, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptQualityObjectionActivity target = this.target;
    // A null target means `unbind` already ran, so a repeated call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFanhui = null;
    target.tv = null;
    target.tvTijiao = null;
    target.et = null;
    target.img = null;
    target.ll = null;
    target.rv = null;
  }
}
