/*
 * Butterknife binding for ResultAppraisaFragment. The constructor looks up the three views by id
 * in the inflated source and assigns them to the fragment's package-visible fields. unbind nulls
 * those fields and the target so the views can be released.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class ResultAppraisaFragment_ViewBinding implements Unbinder {
    private ResultAppraisaFragment target;

    @UiThread
    public ResultAppraisaFragment_ViewBinding(ResultAppraisaFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is absent or
        // the view has a different type.
        target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
        target.appraisaResult = Utils.findRequiredViewAsType(source, R.id.appraisa_result, "field 'appraisaResult'", TextView.class);
        target.btBack = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'btBack'", Button.class);
    }

    @Override
    public void unbind() {
        ResultAppraisaFragment target = this.target;
        // A second unbind call reaches this throw, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgStatus = null;
        target.appraisaResult = null;
        target.btBack = null;
    }
}
