/*
 * Binds ReportTaskActivity's view fields to their views by id and clears them again on unbind. The
 * one-argument constructor looks the views up under the window's decor view, so the content view
 * must already be set. Each lookup is required, so a missing id or a view of the wrong type fails
 * while binding rather than later.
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

public class ReportTaskActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private ReportTaskActivity target;

  @UiThread
  public ReportTaskActivity_ViewBinding(ReportTaskActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportTaskActivity_ViewBinding(ReportTaskActivity target, View source) {
    this.target = target;

    target.mImgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'mImgFanhui'", ImageView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.tvXuanze = Utils.findRequiredViewAsType(source, R.id.tv_xuanze, "field 'tvXuanze'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvBaotiao = Utils.findRequiredViewAsType(source, R.id.tv_baotiao, "field 'mTvBaotiao'", CardView.class);
    target.baotiao = Utils.findRequiredViewAsType(source, R.id.baotiao, "field 'baotiao'", TextView.class);
    target.tvQuanxuan = Utils.findRequiredViewAsType(source, R.id.tv_quanxuan, "field 'tvQuanxuan'", TextView.class);
    target.tvNoquanxuan = Utils.findRequiredViewAsType(source, R.id.tv_noquanxuan, "field 'tvNoquanxuan'", TextView.class);
  }

  /**
   * Nulls every field it set, so the activity holds no view references afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReportTaskActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgFanhui = null;
    target.mTv = null;
    target.tvXuanze = null;
    target.mLl = null;
    target.mRv = null;
    target.mTvBaotiao = null;
    target.baotiao = null;
    target.tvQuanxuan = null;
    target.tvNoquanxuan = null;
  }
}
