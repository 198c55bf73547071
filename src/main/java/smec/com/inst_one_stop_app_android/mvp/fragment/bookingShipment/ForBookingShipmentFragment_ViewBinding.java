/*
 * Fills the two view fields of ForBookingShipmentFragment from a source view, and clears them
 * again on unbind.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment.bookingShipment;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class ForBookingShipmentFragment_ViewBinding implements Unbinder {
  private ForBookingShipmentFragment target;

  public ForBookingShipmentFragment_ViewBinding(ForBookingShipmentFragment target, View source) {
    this.target = target;

    // Both lookups fail when the id is not found in source, so the layout must contain R.id.rv and
    // R.id.yuyuefahuo.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.yuyuefahuo = Utils.findRequiredViewAsType(source, R.id.yuyuefahuo, "field 'yuyuefahuo'", CardView.class);
  }

  @Override
  public void unbind() {
    ForBookingShipmentFragment target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.yuyuefahuo = null;
  }
}
