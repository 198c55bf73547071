/*
 * Links ConfirmDeliveryActivity's @BindView fields to the views in its layout and clears them
 * again. The one-argument constructor uses the activity window's decor view as the search root,
 * while the two-argument constructor looks up each id under source and casts it to the field's
 * type. unbind drops the target and sets every bound field to null, so the activity's view
 * references go away, and a second call throws.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class ConfirmDeliveryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses the null state to detect a repeated
   * call.
   */
  private ConfirmDeliveryActivity target;

  @UiThread
  public ConfirmDeliveryActivity_ViewBinding(ConfirmDeliveryActivity target) {
    // Uses the decor view so the lookups cover the whole window content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmDeliveryActivity_ViewBinding(ConfirmDeliveryActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view is of the wrong type;
    // the quoted field name goes into that error message.
    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tvTijiao = Utils.findRequiredViewAsType(source, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.spinner5 = Utils.findRequiredViewAsType(source, R.id.spinner5, "field 'spinner5'", Spinner.class);
    target.spinner6 = Utils.findRequiredViewAsType(source, R.id.spinner6, "field 'spinner6'", Spinner.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
    target.branchSubmissionDate = Utils.findRequiredViewAsType(source, R.id.branchSubmissionDate, "field 'branchSubmissionDate'", TextView.class);
    target.startingTimeShipment = Utils.findRequiredViewAsType(source, R.id.startingTimeShipment, "field 'startingTimeShipment'", TextView.class);
    target.deliveryDateAgain = Utils.findRequiredViewAsType(source, R.id.deliveryDateAgain, "field 'deliveryDateAgain'", TextView.class);
    target.imgRiqi = Utils.findRequiredViewAsType(source, R.id.img_riqi, "field 'imgRiqi'", ImageView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et3, "field 'et3'", EditText.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.et4 = Utils.findRequiredViewAsType(source, R.id.et4, "field 'et4'", EditText.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmDeliveryActivity target = this.target;
    // The check runs before the reference is cleared, so only the first unbind nulls the fields
    // and any later call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields assigned in the constructor, so the activity holds no views once
    // unbound.
    target.imgFanhui = null;
    target.tvTijiao = null;
    target.tv = null;
    target.spinner5 = null;
    target.spinner6 = null;
    target.et = null;
    target.cb1 = null;
    target.cb2 = null;
    target.branchSubmissionDate = null;
    target.startingTimeShipment = null;
    target.deliveryDateAgain = null;
    target.imgRiqi = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.et1 = null;
    target.img1 = null;
    target.et2 = null;
    target.img2 = null;
    target.et3 = null;
    target.img3 = null;
    target.et4 = null;
    target.img4 = null;
  }
}
