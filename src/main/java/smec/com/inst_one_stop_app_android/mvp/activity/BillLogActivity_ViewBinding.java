/*
 * Binds the views of BillLogActivity in the ButterKnife style. The constructor looks up each
 * required view by id in the source view, type-checks it, and stores it in the matching activity
 * field. unbind() releases the activity and nulls those fields, and a repeated call fails.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class BillLogActivity_ViewBinding implements Unbinder {
  private BillLogActivity target;

  @UiThread
  public BillLogActivity_ViewBinding(BillLogActivity target) {
    // Searches the activity window's decor view, the root of the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillLogActivity_ViewBinding(BillLogActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here, naming the quoted field.
    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.editView = Utils.findRequiredViewAsType(source, R.id.et_view, "field 'editView'", EditText.class);
    target.tvHistoryInfo = Utils.findRequiredViewAsType(source, R.id.history_info, "field 'tvHistoryInfo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillLogActivity target = this.target;
    // target is null after the first unbind(), so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before its fields are cleared.
    this.target = null;

    target.imgFanhui = null;
    target.tv = null;
    target.editView = null;
    target.tvHistoryInfo = null;
    target.recyclerView = null;
  }
}
