/*
 * Binds the views of GovernmentAcceptanceActivity. The constructor looks up each id in the given
 * root view and assigns the typed view to the matching activity field, and unbind clears those
 * fields again. Utils.findRequiredViewAsType throws if an id is absent or has another view type,
 * and names the field in its message.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

//政府验收核对界面
public class GovernmentAcceptanceActivity_ViewBinding implements Unbinder {
  private GovernmentAcceptanceActivity target;

  @UiThread
  public GovernmentAcceptanceActivity_ViewBinding(GovernmentAcceptanceActivity target) {
    // Uses the activity window's decor view as the search root, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GovernmentAcceptanceActivity_ViewBinding(GovernmentAcceptanceActivity target,
      View source) {
    this.target = target;

    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvZhengfu = Utils.findRequiredViewAsType(source, R.id.tv_zhengfu, "field 'tvZhengfu'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", LinearLayout.class);
    target.tvXuanze = Utils.findRequiredViewAsType(source, R.id.tv_xuanze, "field 'tvXuanze'", TextView.class);
    target.yanshou = Utils.findRequiredViewAsType(source, R.id.yanshou, "field 'yanshou'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tvQuanxuan = Utils.findRequiredViewAsType(source, R.id.tv_quanxuan, "field 'tvQuanxuan'", TextView.class);
    target.tvNoquanxuan = Utils.findRequiredViewAsType(source, R.id.tv_noquanxuan, "field 'tvNoquanxuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GovernmentAcceptanceActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views after unbind, even while the activity object itself is
    // still referenced.
    target.imgFanhui = null;
    target.tv = null;
    target.rv = null;
    target.tvZhengfu = null;
    target.tvDate = null;
    target.tvXuanze = null;
    target.yanshou = null;
    target.ll = null;
    target.ll_bottom = null;
    target.tvQuanxuan = null;
    target.tvNoquanxuan = null;
  }
}
