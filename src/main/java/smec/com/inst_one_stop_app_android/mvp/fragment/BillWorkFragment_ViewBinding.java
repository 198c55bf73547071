/*
 * Binds BillWorkFragment's view fields, including the four radio buttons, to views in its inflated
 * layout, and releases them again. The constructor writes all eight fields. unbind nulls each
 * field and detaches the target, so a second call throws instead of clearing twice.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class BillWorkFragment_ViewBinding implements Unbinder {
  private BillWorkFragment target;

  @UiThread
  public BillWorkFragment_ViewBinding(BillWorkFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has a different type, so
    // bill_work_fragment must contain every id used here.
    target.editBox = Utils.findRequiredViewAsType(source, R.id.edit_box, "field 'editBox'", LinearLayout.class);
    target.editView = Utils.findRequiredViewAsType(source, R.id.et_view, "field 'editView'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'ivClear'", ImageView.class);
    // rb_1 to rb_4 fill rb1 to rb4 in order, and BillWorkFragment maps them to child keys 0, 1, 3
    // and 4.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'rb4'", RadioButton.class);
    // mFragment1 is bound to R.id.fragment1, the container BillWorkFragment adds its four children
    // to.
    target.mFragment1 = Utils.findRequiredViewAsType(source, R.id.fragment1, "field 'mFragment1'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillWorkFragment target = this.target;
    // The target reference is cleared on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBox = null;
    target.editView = null;
    target.ivClear = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.mFragment1 = null;
  }
}
