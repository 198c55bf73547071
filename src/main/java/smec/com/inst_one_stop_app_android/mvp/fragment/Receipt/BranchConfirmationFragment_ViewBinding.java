/*
 * Connects BranchConfirmationFragment's list and its two card views to their views in the inflated
 * layout, and releases them on unbind.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment.Receipt;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class BranchConfirmationFragment_ViewBinding implements Unbinder {
    private BranchConfirmationFragment target;

    public BranchConfirmationFragment_ViewBinding(BranchConfirmationFragment target, View source) {
        this.target = target;

        // Each lookup searches source by id and fails if the view is missing or has another type;
        // the message names the field for that error.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
        target.cardview1 = Utils.findRequiredViewAsType(source, R.id.cardview1, "field 'cardview1'", CardView.class);
    }

    @Override
    public void unbind() {
        BranchConfirmationFragment target = this.target;
        // A binding can be unbound only once; a second call throws because target has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views.
        target.rv = null;
        target.cardview = null;
        target.cardview1 = null;
    }
}
