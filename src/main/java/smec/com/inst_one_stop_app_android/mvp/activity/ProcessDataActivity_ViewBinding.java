/*
 * Binds ProcessDataActivity's back icon, title, search box and list from layout ids into its
 * package-private fields, and clears them again on unbind.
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

public class ProcessDataActivity_ViewBinding implements Unbinder {
    private ProcessDataActivity target;

    public ProcessDataActivity_ViewBinding(ProcessDataActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ProcessDataActivity_ViewBinding(ProcessDataActivity target, View source) {
        this.target = target;

        // Butterknife's findRequiredViewAsType throws IllegalStateException when the id is absent
        // from the layout; the quoted field name is used in that message.
        target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.etViewSend = Utils.findRequiredViewAsType(source, R.id.et_view_send, "field 'etViewSend'", EditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProcessDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind call hit the check above and throw.
        this.target = null;

        target.imgFanhui = null;
        target.tv = null;
        target.etViewSend = null;
        target.rv = null;
    }
}
