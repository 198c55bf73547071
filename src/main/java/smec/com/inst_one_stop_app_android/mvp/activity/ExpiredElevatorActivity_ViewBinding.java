/*
 * Connects the nine @BindView fields of ExpiredElevatorActivity to their views by resource ID and
 * clears them again on unbind. Each lookup uses Utils.findRequiredViewAsType, which fails when the
 * view is missing or has another type. The quoted field name is used in that failure message.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import smec.com.inst_one_stop_app_android.R;

public class ExpiredElevatorActivity_ViewBinding implements Unbinder {
  private ExpiredElevatorActivity target;

  public ExpiredElevatorActivity_ViewBinding(ExpiredElevatorActivity target) {
    // Uses the activity window's decor view as the root for every ID lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ExpiredElevatorActivity_ViewBinding(ExpiredElevatorActivity target, View source) {
    this.target = target;

    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvQuanxuan = Utils.findRequiredViewAsType(source, R.id.tv_quanxuan, "field 'tvQuanxuan'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ExpiredElevatorActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind() throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFanhui = null;
    target.tv = null;
    target.tvQuanxuan = null;
    target.rb1 = null;
    target.rb2 = null;
    target.radioGroup = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
