/*
 * Binds the reminders screen's back button, title and list into the activity's fields, and clears
 * them again on unbind. The decor view is the default search root. Each lookup is required and
 * typed.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class RemindersActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null means the bindings are gone.
     */
    private RemindersActivity target;

    public RemindersActivity_ViewBinding(RemindersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs before the activity reads these fields in initData, which needs them non-null.
     */
    public RemindersActivity_ViewBinding(RemindersActivity target, View source) {
        this.target = target;

        target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RemindersActivity target = this.target;
        // Calling unbind twice throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFanhui = null;
        target.tv = null;
        target.rv = null;
    }
}
