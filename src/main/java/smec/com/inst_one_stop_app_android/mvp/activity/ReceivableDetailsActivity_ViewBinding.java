/*
 * Binds the receivable-details screen's views into the activity's fields and clears them again. By
 * default the search root is the window's decor view. Each view is found by id, cast to its type
 * and stored on the target. unbind nulls those fields and may be called only once.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class ReceivableDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private ReceivableDetailsActivity target;

    public ReceivableDetailsActivity_ViewBinding(ReceivableDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReceivableDetailsActivity_ViewBinding(ReceivableDetailsActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from the source view or the view has a
        // different type.
        target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.deliveryNo = Utils.findRequiredViewAsType(source, R.id.deliveryNo, "field 'deliveryNo'", TextView.class);
    }

    @Override
    public void unbind() {
        ReceivableDetailsActivity target = this.target;
        // A second unbind call throws here instead of silently clearing the fields of a released
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFanhui = null;
        target.tv = null;
        target.rv = null;
        target.deliveryNo = null;
    }
}
