/*
 * Binds the back image, title, search field and list of CompanyDocumentsActivity to its fields by
 * id under a root view, and clears them on unbind. Each lookup is required, so a missing id or a
 * wrong view type fails construction.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class CompanyDocumentsActivity_ViewBinding implements Unbinder {
    private CompanyDocumentsActivity target;

    /**
     * Searches the decor view, so the activity's content view must be set before this runs.
     */
    public CompanyDocumentsActivity_ViewBinding(CompanyDocumentsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CompanyDocumentsActivity_ViewBinding(CompanyDocumentsActivity target, View source) {
        this.target = target;

        target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.etViewSend = Utils.findRequiredViewAsType(source, R.id.et_view_send, "field 'etViewSend'", EditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Nulling the stored target first makes a second unbind throw instead of repeating the
        // clears.
        CompanyDocumentsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFanhui = null;
        target.tv = null;
        target.etViewSend = null;
        target.rv = null;
    }
}
