/*
 * Binds BillStartFragment's view fields to views in its inflated layout and releases them again.
 * The constructor writes all four fields, and unbind nulls them and detaches the target, so unbind
 * can run only once.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class BillStartFragment_ViewBinding implements Unbinder {
  private BillStartFragment target;

  @UiThread
  public BillStartFragment_ViewBinding(BillStartFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, so the layout
    // must contain all four ids.
    target.editBox = Utils.findRequiredViewAsType(source, R.id.edit_box, "field 'editBox'", LinearLayout.class);
    target.editView = Utils.findRequiredViewAsType(source, R.id.et_view, "field 'editView'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'ivClear'", ImageView.class);
    // The field named mFragment1 is bound to R.id.fragment2, the id BillStartFragment adds its
    // children to.
    target.mFragment1 = Utils.findRequiredViewAsType(source, R.id.fragment2, "field 'mFragment1'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillStartFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBox = null;
    target.editView = null;
    target.ivClear = null;
    target.mFragment1 = null;
  }
}
