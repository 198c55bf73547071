/*
 * Binds ReceiptFragment's cardview and rv to views found in the inflated layout and releases them
 * again. The constructor assigns the fragment's package-private fields directly. unbind nulls
 * those fields and its own target reference, so each binding can be cleared only once.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment.ConfirmationOfReceipt;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

/**
 * 收货确认 未收货
 */

public class ReceiptFragment_ViewBinding implements Unbinder {
  private ReceiptFragment target;

  public ReceiptFragment_ViewBinding(ReceiptFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails right away if the id is missing or the view has another type,
    // and the quoted field name is used in that error.
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'",
      CardView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'",
      RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReceiptFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardview = null;
    target.rv = null;
  }
}
