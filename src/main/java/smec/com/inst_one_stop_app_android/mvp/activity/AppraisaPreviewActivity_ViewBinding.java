/*
 * Binds the views of AppraisaPreviewActivity to its fields with ButterKnife, and clears them
 * again. The two-argument constructor looks up each view by resource id in the given root and
 * stores it in the matching target field. The one-argument constructor uses the activity's window
 * decor view as that root. unbind() releases the target, nulls every field the constructor set,
 * and may succeed only once per binding.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class AppraisaPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind() sets this to null, and that is how a second
   * unbind() call is detected.
   */
  private AppraisaPreviewActivity target;

  public AppraisaPreviewActivity_ViewBinding(AppraisaPreviewActivity target) {
    // Passing the decor view as the root lets the lookups search the whole view tree of the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public AppraisaPreviewActivity_ViewBinding(AppraisaPreviewActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent under source or the view is not of
    // the given class. The quoted field name appears only in that error message. Field types must
    // therefore agree with the layout.
    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llDescription = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'llDescription'", LinearLayout.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.etLimitNum = Utils.findRequiredViewAsType(source, R.id.et_limit_num, "field 'etLimitNum'", EditText.class);
    target.etExecutionsNum = Utils.findRequiredViewAsType(source, R.id.et_executions_num, "field 'etExecutionsNum'", EditText.class);
    target.etDishonestyNum = Utils.findRequiredViewAsType(source, R.id.et_dishonesty_num, "field 'etDishonestyNum'", EditText.class);
    target.etExecutionsAmount = Utils.findRequiredViewAsType(source, R.id.et_executions_amount, "field 'etExecutionsAmount'", EditText.class);
    target.etAbnormalNum = Utils.findRequiredViewAsType(source, R.id.et_abnormal_num, "field 'etAbnormalNum'", EditText.class);
    target.etSearchDishonesty = Utils.findRequiredViewAsType(source, R.id.et_search_dishonesty, "field 'etSearchDishonesty'", EditText.class);
    target.llWenjianBox = Utils.findRequiredViewAsType(source, R.id.ll_wenjian_box, "field 'llWenjianBox'", LinearLayout.class);
    target.llWen = Utils.findRequiredViewAsType(source, R.id.ll_wenjian, "field 'llWen'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
  }

  @Override
  public void unbind() {
    AppraisaPreviewActivity target = this.target;
    // A second unbind() call fails at this check, because the line below clears target during the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to this view tree, so no view can be
    // reached through these fields after unbinding.
    target.imgFanhui = null;
    target.tv = null;
    target.llStatus = null;
    target.tvStatus = null;
    target.llDescription = null;
    target.etDescription = null;
    target.etAmount = null;
    target.etLimitNum = null;
    target.etExecutionsNum = null;
    target.etDishonestyNum = null;
    target.etExecutionsAmount = null;
    target.etAbnormalNum = null;
    target.etSearchDishonesty = null;
    target.llWenjianBox = null;
    target.llWen = null;
    target.img = null;
    target.img1 = null;
    target.tv1 = null;
  }
}
