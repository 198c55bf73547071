/*
 * Looks up each view of a ShippingInformation1Activity by resource id and stores it in the
 * matching activity field, then clears those same fields when unbind is called. Both constructors
 * end in the two-argument one, which performs every lookup at once, so after construction all
 * forty fields hold live views. The binding keeps one reference to its activity. unbind drops that
 * reference before nulling the fields, which makes the binding single-use. A lookup that finds no
 * view, or finds a view of another class, makes construction fail instead of leaving a null field.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can hold it through that interface and release
 * every view reference with one unbind call.
 */
public class ShippingInformation1Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written. It is set once by the constructor and nulled by unbind,
   * and its null state is how a second unbind is detected.
   */
  private ShippingInformation1Activity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; if called earlier, the lookups find nothing and construction throws.
   */
  public ShippingInformation1Activity_ViewBinding(ShippingInformation1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, so views may be searched under any subtree that contains every
   * listed id, not only the whole window.
   */
  public ShippingInformation1Activity_ViewBinding(ShippingInformation1Activity target,
      View source) {
    // Kept so that unbind can later reach the same activity and clear the fields set below.
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the view to the given class. On
    // a missing or mismatched view it throws IllegalStateException whose message includes the
    // quoted field text, for example "field 'imgFanhui'".
    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    // Each lookup is independent of the others; order matters only in that the first failing id
    // stops every later field from being assigned.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // The id LL_ruku must resolve to a LinearLayout or a subclass of it; any other view class at
    // that id fails here rather than at first use.
    target.LLRuku = Utils.findRequiredViewAsType(source, R.id.LL_ruku, "field 'LLRuku'", LinearLayout.class);
    target.unload = Utils.findRequiredViewAsType(source, R.id.unload, "field 'unload'", TextView.class);
    target.printDate = Utils.findRequiredViewAsType(source, R.id.printDate, "field 'printDate'", TextView.class);
    target.statusMeaning = Utils.findRequiredViewAsType(source, R.id.statusMeaning, "field 'statusMeaning'", TextView.class);
    target.zvip = Utils.findRequiredViewAsType(source, R.id.zvip, "field 'zvip'", TextView.class);
    target.ztkh = Utils.findRequiredViewAsType(source, R.id.ztkh, "field 'ztkh'", TextView.class);
    target.zbgz = Utils.findRequiredViewAsType(source, R.id.zbgz, "field 'zbgz'", TextView.class);
    target.demander = Utils.findRequiredViewAsType(source, R.id.demander, "field 'demander'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.batch = Utils.findRequiredViewAsType(source, R.id.batch, "field 'batch'", TextView.class);
    target.orderQuantity = Utils.findRequiredViewAsType(source, R.id.orderQuantity, "field 'orderQuantity'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.branch = Utils.findRequiredViewAsType(source, R.id.branch, "field 'branch'", TextView.class);
    target.packNum = Utils.findRequiredViewAsType(source, R.id.packNum, "field 'packNum'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.trafficUnit = Utils.findRequiredViewAsType(source, R.id.trafficUnit, "field 'trafficUnit'", TextView.class);
    target.installSite = Utils.findRequiredViewAsType(source, R.id.installSite, "field 'installSite'", TextView.class);
    target.appointedStartDate = Utils.findRequiredViewAsType(source, R.id.appointedStartDate, "field 'appointedStartDate'", TextView.class);
    target.appointedEndDate = Utils.findRequiredViewAsType(source, R.id.appointedEndDate, "field 'appointedEndDate'", TextView.class);
    target.reConfirmDate = Utils.findRequiredViewAsType(source, R.id.reConfirmDate, "field 'reConfirmDate'", TextView.class);
    target.meseDate = Utils.findRequiredViewAsType(source, R.id.meseDate, "field 'meseDate'", TextView.class);
    target.shippingConfirmMeaning = Utils.findRequiredViewAsType(source, R.id.shippingConfirmMeaning, "field 'shippingConfirmMeaning'", TextView.class);
    target.cancelTypeMeaning = Utils.findRequiredViewAsType(source, R.id.cancelTypeMeaning, "field 'cancelTypeMeaning'", TextView.class);
    target.cancelReason = Utils.findRequiredViewAsType(source, R.id.cancelReason, "field 'cancelReason'", TextView.class);
    target.confirmDate = Utils.findRequiredViewAsType(source, R.id.confirmDate, "field 'confirmDate'", TextView.class);
    target.branchContacts = Utils.findRequiredViewAsType(source, R.id.branchContacts, "field 'branchContacts'", TextView.class);
    target.branchContactsTel = Utils.findRequiredViewAsType(source, R.id.branchContactsTel, "field 'branchContactsTel'", TextView.class);
    target.receivingContacts = Utils.findRequiredViewAsType(source, R.id.receivingContacts, "field 'receivingContacts'", TextView.class);
    target.receivingContactsTel = Utils.findRequiredViewAsType(source, R.id.receivingContactsTel, "field 'receivingContactsTel'", TextView.class);
    target.otherStatment = Utils.findRequiredViewAsType(source, R.id.otherStatment, "field 'otherStatment'", TextView.class);
    target.transportationContacts = Utils.findRequiredViewAsType(source, R.id.transportationContacts, "field 'transportationContacts'", TextView.class);
    target.tspContactsTel = Utils.findRequiredViewAsType(source, R.id.tspContactsTel, "field 'tspContactsTel'", TextView.class);
    target.ysdwFirstConfirmDate = Utils.findRequiredViewAsType(source, R.id.ysdwFirstConfirmDate, "field 'ysdwFirstConfirmDate'", TextView.class);
    target.allArrivalDate = Utils.findRequiredViewAsType(source, R.id.allArrivalDate, "field 'allArrivalDate'", TextView.class);
    target.batchArrivalDate = Utils.findRequiredViewAsType(source, R.id.batchArrivalDate, "field 'batchArrivalDate'", TextView.class);
    target.ysdwbz = Utils.findRequiredViewAsType(source, R.id.ysdwbz, "field 'ysdwbz'", TextView.class);
    target.cybbz = Utils.findRequiredViewAsType(source, R.id.cybbz, "field 'cybbz'", TextView.class);
    // Last lookup. Reaching the end of the constructor means every field listed here is non-null
    // on the activity.
    target.tvfhqd = Utils.findRequiredViewAsType(source, R.id.tvfhqd, "field 'tvfhqd'", TextView.class);
  }

  /**
   * Drops the binding's link to the activity and sets each bound field back to null; after this,
   * activity code that touches these fields gets null.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is reset on the next
    // lines.
    ShippingInformation1Activity target = this.target;
    // Guards against a second call: the first call leaves target null, so calling unbind twice
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears fields in the same order the constructor assigned them. Each assignment there has a
    // matching null here, and keeping the two lists in step matters when a view is added or
    // removed.
    target.imgFanhui = null;
    target.tv = null;
    target.LLRuku = null;
    target.unload = null;
    target.printDate = null;
    target.statusMeaning = null;
    target.zvip = null;
    target.ztkh = null;
    target.zbgz = null;
    target.demander = null;
    target.area = null;
    target.batch = null;
    target.orderQuantity = null;
    target.location = null;
    target.branch = null;
    target.packNum = null;
    target.type = null;
    target.trafficUnit = null;
    target.installSite = null;
    target.appointedStartDate = null;
    target.appointedEndDate = null;
    target.reConfirmDate = null;
    target.meseDate = null;
    target.shippingConfirmMeaning = null;
    target.cancelTypeMeaning = null;
    target.cancelReason = null;
    target.confirmDate = null;
    target.branchContacts = null;
    target.branchContactsTel = null;
    target.receivingContacts = null;
    target.receivingContactsTel = null;
    target.otherStatment = null;
    target.transportationContacts = null;
    target.tspContactsTel = null;
    target.ysdwFirstConfirmDate = null;
    target.allArrivalDate = null;
    target.batchArrivalDate = null;
    target.ysdwbz = null;
    target.cybbz = null;
    // Final clear; after this the activity holds no view through any of these forty fields.
    target.tvfhqd = null;
  }
}
