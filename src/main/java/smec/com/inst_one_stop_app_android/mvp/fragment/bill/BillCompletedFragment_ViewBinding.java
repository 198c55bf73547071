/*
 * Binds and releases BillCompletedFragment's RecyclerView. The constructor looks up
 * task_recycleview in the source view, failing if it is absent or of the wrong type, and unbind
 * clears the field.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment.bill;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class BillCompletedFragment_ViewBinding implements Unbinder {
  private BillCompletedFragment target;

  public BillCompletedFragment_ViewBinding(BillCompletedFragment target, View source) {
    this.target = target;

    target.taskRecycleview = Utils.findRequiredViewAsType(source, R.id.task_recycleview, "field 'taskRecycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillCompletedFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskRecycleview = null;
  }
}
