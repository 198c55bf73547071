/*
 * Connects three views of BoxNumberListActivity to its fields by looking each id up under a root
 * view, and releases them later through unbind.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class BoxNumberListActivity_ViewBinding implements Unbinder {
    private BoxNumberListActivity target;

    /**
     * Searches the window's decor view, so the content view must already be set or the required
     * lookups fail.
     */
    public BoxNumberListActivity_ViewBinding(BoxNumberListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BoxNumberListActivity_ViewBinding(BoxNumberListActivity target, View source) {
        this.target = target;

        target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Taking the target and nulling the field first makes any second unbind throw rather than
        // clear the fields twice.
        BoxNumberListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFanhui = null;
        target.tv = null;
        target.rv = null;
    }
}
