/*
 * Binds the views of a SubmitAppraisaFragment layout to that fragment's fields, and later releases
 * them. The constructor looks up each view by id under the given source view and stores it in the
 * matching field of the target. unbind() then sets every one of those fields to null so the
 * fragment stops holding the views.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class SubmitAppraisaFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; it stays set until unbind() runs, and null afterwards
     * means the bindings have already been cleared.
     */
    private SubmitAppraisaFragment target;

    /**
     * Each lookup uses ButterKnife's findRequiredViewAsType, which fails at once with a message
     * naming the field if the id is missing under source or the view is not of the expected class,
     * so a layout change that drops one of these ids breaks binding here rather than later in the
     * fragment.
     */
    public SubmitAppraisaFragment_ViewBinding(SubmitAppraisaFragment target, View source) {
        this.target = target;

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
        SubmitAppraisaFragment target = this.target;
        // A second unbind() call fails here instead of silently doing nothing, so each binding can
        // be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so even if the fragment is reused
        // the binding object no longer points at it.
        this.target = null;

        // Each field bound in the constructor is cleared here; a field added to one list must be
        // added to the other as well.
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
