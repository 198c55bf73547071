/*
 * Finds each view by id in the tree of an ArrearsProcessActivity and stores it in the matching
 * field, then clears those same fields on unbind. The lookups search the tree they are given, so
 * binding must follow setContentView.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class ArrearsProcessActivity_ViewBinding implements Unbinder {
  private ArrearsProcessActivity target;

  /**
   * Uses the window's decor view as the search root, which covers the whole content view.
   */
  @UiThread
  public ArrearsProcessActivity_ViewBinding(ArrearsProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArrearsProcessActivity_ViewBinding(ArrearsProcessActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when an id is missing
    // or the view has another type. A layout without any of these ids therefore fails at bind time
    // instead of later.
    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.llWen = Utils.findRequiredViewAsType(source, R.id.ll_wenjian, "field 'llWen'", LinearLayout.class);
    target.but = Utils.findRequiredViewAsType(source, R.id.but_tijiao, "field 'but'", Button.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llWenjianBox = Utils.findRequiredViewAsType(source, R.id.ll_wenjian_box, "field 'llWenjianBox'", LinearLayout.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.llDelay = Utils.findRequiredViewAsType(source, R.id.ll_delay, "field 'llDelay'", LinearLayout.class);
    target.llDelayBox = Utils.findRequiredViewAsType(source, R.id.ll_delay_box, "field 'llDelayBox'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArrearsProcessActivity target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFanhui = null;
    target.llWen = null;
    target.but = null;
    target.et = null;
    target.img = null;
    target.img1 = null;
    target.tv1 = null;
    target.tvTime = null;
    target.tv = null;
    target.rv = null;
    target.llWenjianBox = null;
    target.llType = null;
    target.llDelay = null;
    target.llDelayBox = null;
    target.tvReason = null;
  }
}
