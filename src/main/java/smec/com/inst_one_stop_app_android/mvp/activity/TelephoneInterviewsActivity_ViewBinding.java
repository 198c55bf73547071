/*
 * Connects the ten views the telephone interviews activity uses to its fields by resource id,
 * searching the window's decor view or a given root, and sets them all back to null on unbind. The
 * lookups run in the constructor, so the fields can be used from then until unbind. A second
 * unbind throws because target is already null.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class TelephoneInterviewsActivity_ViewBinding implements Unbinder {
  private TelephoneInterviewsActivity target;

  @UiThread
  public TelephoneInterviewsActivity_ViewBinding(TelephoneInterviewsActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TelephoneInterviewsActivity_ViewBinding(TelephoneInterviewsActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the layout or the found
    // view is not of the stated type.
    target.tvQuanxuan = Utils.findRequiredViewAsType(source, R.id.tv_quanxuan, "field 'tvQuanxuan'", TextView.class);
    target.tvNoquanxuan = Utils.findRequiredViewAsType(source, R.id.tv_noquanxuan, "field 'tvNoquanxuan'", TextView.class);
    target.mImgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'mImgFanhui'", ImageView.class);
    target.tvLianxiren = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren, "field 'tvLianxiren'", TextView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.tvXuanze = Utils.findRequiredViewAsType(source, R.id.tv_xuanze, "field 'tvXuanze'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // tv_whdh must be a CardView in the layout, since the field is declared with that type and the
    // cast is checked here.
    target.mTvWhdh = Utils.findRequiredViewAsType(source, R.id.tv_whdh, "field 'mTvWhdh'", CardView.class);
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'mLl1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TelephoneInterviewsActivity target = this.target;
    // A null target shows the bindings were already cleared, so a repeated unbind fails with this
    // exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset so the activity keeps no references to views after unbinding.
    target.tvQuanxuan = null;
    target.tvNoquanxuan = null;
    target.mImgFanhui = null;
    target.tvLianxiren = null;
    target.mTv = null;
    target.tvXuanze = null;
    target.mLl = null;
    target.mRv = null;
    target.mTvWhdh = null;
    target.mLl1 = null;
  }
}
