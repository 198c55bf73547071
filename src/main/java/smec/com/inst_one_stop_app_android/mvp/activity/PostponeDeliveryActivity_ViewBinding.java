/*
 * Binds the back icon, submit text, reason spinner and remark field of a PostponeDeliveryActivity
 * from a root view, which defaults to the window decor view. unbind nulls them again.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class PostponeDeliveryActivity_ViewBinding implements Unbinder {
  private PostponeDeliveryActivity target;

  @UiThread
  public PostponeDeliveryActivity_ViewBinding(PostponeDeliveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostponeDeliveryActivity_ViewBinding(PostponeDeliveryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class, so the
    // layout must provide all four ids.
    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tvTijiao = Utils.findRequiredViewAsType(source, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
  }

  @Override
  public void unbind() {
    PostponeDeliveryActivity target = this.target;
    // A second unbind throws because the first already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgFanhui = null;
    target.tvTijiao = null;
    target.spinner1 = null;
    target.et = null;
  }
}
