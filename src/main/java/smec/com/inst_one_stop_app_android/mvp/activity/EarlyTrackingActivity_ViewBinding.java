/*
 * Finds the ten views EarlyTrackingActivity uses, by resource id, in its window's decor view. Each
 * one is cast to its field's type and stored, and unbind nulls all ten again.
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

public class EarlyTrackingActivity_ViewBinding implements Unbinder {
  private EarlyTrackingActivity target;

  public EarlyTrackingActivity_ViewBinding(EarlyTrackingActivity target) {
    // Without an explicit view, lookups search the whole window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public EarlyTrackingActivity_ViewBinding(EarlyTrackingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view's type differs, naming the field in the
    // message.
    target.tvXuanze = Utils.findRequiredViewAsType(source, R.id.tv_xuanze, "field 'tvXuanze'", TextView.class);
    target.mImgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'mImgFanhui'", ImageView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // tv_kcb, ll1, tv_lxd and tv_a3 must be LinearLayouts in the layout even though some have tv_
    // ids; another view type throws here.
    target.mTvKcb = Utils.findRequiredViewAsType(source, R.id.tv_kcb, "field 'mTvKcb'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tvQuanxuan = Utils.findRequiredViewAsType(source, R.id.tv_quanxuan, "field 'tvQuanxuan'", TextView.class);
    target.tvNoquanxuan = Utils.findRequiredViewAsType(source, R.id.tv_noquanxuan, "field 'tvNoquanxuan'", TextView.class);
    target.mTvLxd = Utils.findRequiredViewAsType(source, R.id.tv_lxd, "field 'mTvLxd'", LinearLayout.class);
    target.mTvA3 = Utils.findRequiredViewAsType(source, R.id.tv_a3, "field 'mTvA3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EarlyTrackingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw instead of clearing the fields
    // again.
    this.target = null;

    target.tvXuanze = null;
    target.mImgFanhui = null;
    target.mTv = null;
    target.mRv = null;
    target.mTvKcb = null;
    target.ll1 = null;
    target.tvQuanxuan = null;
    target.tvNoquanxuan = null;
    target.mTvLxd = null;
    target.mTvA3 = null;
  }
}
