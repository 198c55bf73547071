/*
 * Binds CreateTransferOrderActivity's views by id into its fields and clears them again on unbind.
 * The one-argument constructor looks views up in the activity window's decor view. Each lookup
 * carries the field name and type, so a missing or mistyped view fails naming that field.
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

public class CreateTransferOrderActivity_ViewBinding implements Unbinder {
  private CreateTransferOrderActivity target;

  @UiThread
  public CreateTransferOrderActivity_ViewBinding(CreateTransferOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTransferOrderActivity_ViewBinding(CreateTransferOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class.
    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvShenPi = Utils.findRequiredViewAsType(source, R.id.tv_kcb, "field 'tvShenPi'", LinearLayout.class);
    target.tvBianHao = Utils.findRequiredViewAsType(source, R.id.tv_lxd, "field 'tvBianHao'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvXuanze = Utils.findRequiredViewAsType(source, R.id.tv_xuanze, "field 'tvXuanze'", TextView.class);
    target.tvQuanxuan = Utils.findRequiredViewAsType(source, R.id.tv_quanxuan, "field 'tvQuanxuan'", TextView.class);
    target.tvNoquanxuan = Utils.findRequiredViewAsType(source, R.id.tv_noquanxuan, "field 'tvNoquanxuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTransferOrderActivity target = this.target;
    // unbind may run once per binding; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's view references.
    target.imgFanhui = null;
    target.tv = null;
    target.tvShenPi = null;
    target.tvBianHao = null;
    target.ll1 = null;
    target.rv = null;
    target.tvXuanze = null;
    target.tvQuanxuan = null;
    target.tvNoquanxuan = null;
  }
}
