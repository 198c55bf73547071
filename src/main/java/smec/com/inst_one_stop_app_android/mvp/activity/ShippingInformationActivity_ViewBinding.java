/*
 * Looks up by resource id each view that ShippingInformationActivity uses and stores it in the
 * activity field with the same role, then clears those fields again in unbind. The activity reads
 * these fields in initData and in its result handlers, so it relies on this binding being
 * constructed before then. All lookups run in the two-argument constructor; the one-argument form
 * only supplies the window's decor view as the root. Once unbind has run, the binding holds no
 * activity and cannot be reused.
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
 * An Unbinder, so its owner can release all forty-one view references through one call without
 * knowing the field list.
 */
public class ShippingInformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it to reject a repeated call.
   */
  private ShippingInformationActivity target;

  /**
   * Searching from the decor view requires the activity's content view to be set first; otherwise
   * the required lookups fail and this constructor throws.
   */
  public ShippingInformationActivity_ViewBinding(ShippingInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The root may be any view under which all listed ids exist; views outside it are not found.
   */
  public ShippingInformationActivity_ViewBinding(ShippingInformationActivity target,
      View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the requested class. A missing
    // id or wrong class throws IllegalStateException naming the field, such as "field
    // 'imgFanhui'", so layout mismatches surface at bind time.
    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // tv_ruku and tv_guiji must resolve to LinearLayouts, because the activity declares those
    // fields with that type and attaches click streams to them.
    target.tvRuku = Utils.findRequiredViewAsType(source, R.id.tv_ruku, "field 'tvRuku'", LinearLayout.class);
    target.tvGuiji = Utils.findRequiredViewAsType(source, R.id.tv_guiji, "field 'tvGuiji'", LinearLayout.class);
    // From here on, every lookup is a TextView that the success handler fills from the detail
    // bean; this unload view receives the contract number in that handler.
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
    // tvfhqd is the view that receives the comma-joined delivery numbers.
    target.tvfhqd = Utils.findRequiredViewAsType(source, R.id.tvfhqd, "field 'tvfhqd'", TextView.class);
  }

  /**
   * Ends the binding: detaches it from the activity and nulls each field it set.
   */
  @Override
  public void unbind() {
    // Held in a local so the fields can still be cleared after the member is reset.
    ShippingInformationActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A view added to the constructor
    // needs a matching line here, or the activity keeps that view after unbind.
    target.imgFanhui = null;
    target.tv = null;
    target.tvRuku = null;
    target.tvGuiji = null;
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
    // After this, the activity's @Receive handlers or click code would hit null fields if they
    // still ran.
    target.tvfhqd = null;
  }
}
