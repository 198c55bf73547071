/*
 * Binds InstallerActivity's nine view fields to their layout ids through ButterKnife, and unbind
 * sets them all back to null.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class InstallerActivity_ViewBinding implements Unbinder {
  private InstallerActivity target;

  public InstallerActivity_ViewBinding(InstallerActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole content
    // hierarchy of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public InstallerActivity_ViewBinding(InstallerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has a different type.
    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvCjxm = Utils.findRequiredViewAsType(source, R.id.tv_cjxm, "field 'tvCjxm'", LinearLayout.class);
    target.tvA2 = Utils.findRequiredViewAsType(source, R.id.tv_a2, "field 'tvA2'", CardView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tvQuanxuan = Utils.findRequiredViewAsType(source, R.id.tv_quanxuan, "field 'tvQuanxuan'", TextView.class);
    target.tvNoquanxuan = Utils.findRequiredViewAsType(source, R.id.tv_noquanxuan, "field 'tvNoquanxuan'", TextView.class);
  }

  @Override
  public void unbind() {
    InstallerActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFanhui = null;
    target.tv = null;
    target.ll = null;
    target.rv = null;
    target.tvCjxm = null;
    target.tvA2 = null;
    target.ll1 = null;
    target.tvQuanxuan = null;
    target.tvNoquanxuan = null;
  }
}
