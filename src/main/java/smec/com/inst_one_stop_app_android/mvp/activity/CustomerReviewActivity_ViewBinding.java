/*
 * Fills CustomerReviewActivity's six package-private view fields by looking up their ids under a
 * root view, and sets them back to null in unbind.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class CustomerReviewActivity_ViewBinding implements Unbinder {
  private CustomerReviewActivity target;

  @UiThread
  public CustomerReviewActivity_ViewBinding(CustomerReviewActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerReviewActivity_ViewBinding(CustomerReviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is missing or the
    // view is not of the given class.
    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.editBox = Utils.findRequiredViewAsType(source, R.id.edit_box, "field 'editBox'", LinearLayout.class);
    target.editView = Utils.findRequiredViewAsType(source, R.id.et_view, "field 'editView'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'ivClear'", ImageView.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerReviewActivity target = this.target;
    // Binding can be cleared only once; a second unbind throws because target was set to null the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFanhui = null;
    target.tv = null;
    target.editBox = null;
    target.editView = null;
    target.ivClear = null;
    target.fragment = null;
  }
}
