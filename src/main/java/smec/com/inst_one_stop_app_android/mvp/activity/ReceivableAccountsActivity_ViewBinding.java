/*
 * Binds the receivable-accounts screen's views into the activity's fields and later clears them.
 * The one-argument constructor uses the window's decor view as the search root and passes it to
 * the two-argument constructor. That constructor looks up each view by id, casts it to the
 * expected type and stores it on the target. unbind may run only once after that.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class ReceivableAccountsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only until unbind runs; a null value means the bindings are already
     * cleared.
     */
    private ReceivableAccountsActivity target;

    public ReceivableAccountsActivity_ViewBinding(ReceivableAccountsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReceivableAccountsActivity_ViewBinding(ReceivableAccountsActivity target, View source) {
        this.target = target;

        target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        // The editBox field is filled from the view with id lll, so the field name and the id
        // differ.
        target.editBox = Utils.findRequiredViewAsType(source, R.id.lll, "field 'editBox'", LinearLayout.class);
        target.editView = Utils.findRequiredViewAsType(source, R.id.et_view, "field 'editView'", EditText.class);
        target.tvHistoryInfo = Utils.findRequiredViewAsType(source, R.id.history_info, "field 'tvHistoryInfo'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReceivableAccountsActivity target = this.target;
        // A second unbind call throws here rather than nulling the fields of an activity that was
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFanhui = null;
        target.tv = null;
        target.editBox = null;
        target.editView = null;
        target.tvHistoryInfo = null;
        target.recyclerView = null;
    }
}
