/*
 * Butter Knife binder that fills the BillProcessActivity view fields from the inflated layout and
 * clears them again. The constructor looks up each id with Utils.findRequiredViewAsType, which
 * throws if a view is missing or is of another type, so the layout must contain all eleven ids.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class BillProcessActivity_ViewBinding implements Unbinder {
  private BillProcessActivity target;

  public BillProcessActivity_ViewBinding(BillProcessActivity target) {
    // Searches the window's decor view, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public BillProcessActivity_ViewBinding(BillProcessActivity target, View source) {
    this.target = target;

    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.llWen = Utils.findRequiredViewAsType(source, R.id.ll_wenjian, "field 'llWen'", LinearLayout.class);
    target.but = Utils.findRequiredViewAsType(source, R.id.but_tijiao, "field 'but'", Button.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.llSpannerBox = Utils.findRequiredViewAsType(source, R.id.ll_spanner_box, "field 'llSpannerBox'", LinearLayout.class);
    target.llSpanner = Utils.findRequiredViewAsType(source, R.id.ll_spanner, "field 'llSpanner'", LinearLayout.class);
    target.spannerTitle = Utils.findRequiredViewAsType(source, R.id.spanner_title, "field 'spannerTitle'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
  }

  @Override
  public void unbind() {
    BillProcessActivity target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.imgFanhui = null;
    target.llWen = null;
    target.but = null;
    target.img = null;
    target.tv1 = null;
    target.tv = null;
    target.llType = null;
    target.llSpannerBox = null;
    target.llSpanner = null;
    target.spannerTitle = null;
    target.img1 = null;
  }
}
