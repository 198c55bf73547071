/*
 * Connects ShippingListDetailsActivity's view fields to the inflated layout and releases them
 * again. The two-argument constructor looks up each view id in the given root, checks its type and
 * assigns it to the matching activity field; the one-argument form uses the window's decor view as
 * that root. unbind clears the stored target first and then nulls every field, so a second call
 * throws.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class ShippingListDetailsActivity_ViewBinding implements Unbinder {
  private ShippingListDetailsActivity target;

  public ShippingListDetailsActivity_ViewBinding(ShippingListDetailsActivity target) {
    // The decor view covers the whole window, so every id in the activity's content can be found
    // from it once the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ShippingListDetailsActivity_ViewBinding(ShippingListDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error message.
    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.deliveryNo = Utils.findRequiredViewAsType(source, R.id.deliveryNo, "field 'deliveryNo'", TextView.class);
    target.customName = Utils.findRequiredViewAsType(source, R.id.customName, "field 'customName'", TextView.class);
    target.transportCom = Utils.findRequiredViewAsType(source, R.id.transportCom, "field 'transportCom'", TextView.class);
    target.llQueren = Utils.findRequiredViewAsType(source, R.id.ll_queren, "field 'llQueren'", TextView.class);
    target.llZhiliang = Utils.findRequiredViewAsType(source, R.id.ll_zhiliang, "field 'llZhiliang'", TextView.class);
    target.deliveryNoBoxNum = Utils.findRequiredViewAsType(source, R.id.deliveryNoBoxNum, "field 'deliveryNoBoxNum'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.orderStatus, "field 'orderStatus'", TextView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShippingListDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields is what makes a repeated unbind fail at the
    // check above.
    this.target = null;

    target.imgFanhui = null;
    target.tv = null;
    target.ll = null;
    target.deliveryNo = null;
    target.customName = null;
    target.transportCom = null;
    target.llQueren = null;
    target.llZhiliang = null;
    target.deliveryNoBoxNum = null;
    target.orderStatus = null;
    target.rv1 = null;
    target.rv = null;
  }
}
