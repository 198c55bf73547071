/*
 * Binds the views of BigCustomerListActivity in the ButterKnife style. The constructor looks up
 * each required view by id in the source view, checks its type, and writes it into the activity's
 * field. unbind() nulls those same fields and can run only once per binding.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class BigCustomerListActivity_ViewBinding implements Unbinder {
  private BigCustomerListActivity target;

  @UiThread
  public BigCustomerListActivity_ViewBinding(BigCustomerListActivity target) {
    // With no source given, the activity window's decor view is searched, which holds the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigCustomerListActivity_ViewBinding(BigCustomerListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.mainimg = Utils.findRequiredViewAsType(source, R.id.mainimg, "field 'mainimg'", ImageView.class);
    target.etViewSend = Utils.findRequiredViewAsType(source, R.id.et_view_send, "field 'etViewSend'", EditText.class);
    target.lll = Utils.findRequiredViewAsType(source, R.id.lll, "field 'lll'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigCustomerListActivity target = this.target;
    // A second unbind() call throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that this binding no longer holds the
    // activity.
    this.target = null;

    target.imgFanhui = null;
    target.tv = null;
    target.mainimg = null;
    target.etViewSend = null;
    target.lll = null;
    target.rv = null;
  }
}
