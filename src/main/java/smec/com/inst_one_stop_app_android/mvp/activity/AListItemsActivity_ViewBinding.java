/*
 * Binds AListItemsActivity's back image, title text and RecyclerView into its fields by id,
 * looking them up in the window's decor view unless a root view is given, and clears them in
 * unbind.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class AListItemsActivity_ViewBinding implements Unbinder {
    private AListItemsActivity target;

    @UiThread
    public AListItemsActivity_ViewBinding(AListItemsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AListItemsActivity_ViewBinding(AListItemsActivity target, View source) {
        this.target = target;

        target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AListItemsActivity target = this.target;
        // Because target is cleared before the fields, a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFanhui = null;
        target.tv = null;
        target.rv = null;
    }
}
