/*
 * Binds the six view fields of ApprovalOfArrearsActivity with ButterKnife by resource id, using
 * the window's decor view as the root when none is given. unbind() nulls those fields again and
 * rejects a second call.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class ApprovalOfArrearsActivity_ViewBinding implements Unbinder {
  private ApprovalOfArrearsActivity target;

  public ApprovalOfArrearsActivity_ViewBinding(ApprovalOfArrearsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalOfArrearsActivity_ViewBinding(ApprovalOfArrearsActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail with an exception naming the
    // field. The layout must therefore contain all six ids, including R.id.fragment, which the
    // activity also uses as its fragment container.
    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ApprovalOfArrearsActivity target = this.target;
    // target is cleared on the next line, so a repeated unbind() fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFanhui = null;
    target.tv = null;
    target.rb1 = null;
    target.rb2 = null;
    target.radioGroup = null;
    target.fragment = null;
  }
}
