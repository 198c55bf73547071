/*
 * Binds the seven required views of the flip-task layout into FlipTaskActivity's package-private
 * fields, including the RecyclerView and the CardView used as the flip button. The constructor
 * must finish before the activity's initData touches those fields, and unbind() nulls them all
 * once the binding is dropped. A second unbind() throws because the target is already cleared.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class FlipTaskActivity_ViewBinding implements Unbinder {
  private FlipTaskActivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity.
   */
  public FlipTaskActivity_ViewBinding(FlipTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FlipTaskActivity_ViewBinding(FlipTaskActivity target, View source) {
    this.target = target;

    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The flip button is a CardView in the layout; findRequiredViewAsType fails when an id is
    // missing or its view is not of the requested type.
    target.tvA5fanzhuan = Utils.findRequiredViewAsType(source, R.id.tv_a5fanzhuan, "field 'tvA5fanzhuan'", CardView.class);
    target.tvXuanze = Utils.findRequiredViewAsType(source, R.id.tv_xuanze, "field 'tvXuanze'", TextView.class);
    target.tvQuanxuan = Utils.findRequiredViewAsType(source, R.id.tv_quanxuan, "field 'tvQuanxuan'", TextView.class);
    target.tvNoquanxuan = Utils.findRequiredViewAsType(source, R.id.tv_noquanxuan, "field 'tvNoquanxuan'", TextView.class);
  }

  @Override
  public void unbind() {
    FlipTaskActivity target = this.target;
    // Taking and then nulling the target makes unbind one-shot and lets the activity's views be
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFanhui = null;
    target.tv = null;
    target.rv = null;
    target.tvA5fanzhuan = null;
    target.tvXuanze = null;
    target.tvQuanxuan = null;
    target.tvNoquanxuan = null;
  }
}
