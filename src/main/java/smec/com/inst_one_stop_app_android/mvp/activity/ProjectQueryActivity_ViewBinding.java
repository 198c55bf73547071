/*
 * Finds the five views ProjectQueryActivity uses by id and stores them in its fields. unbind sets
 * those fields back to null once and throws if called again.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import smec.com.inst_one_stop_app_android.R;

public class ProjectQueryActivity_ViewBinding implements Unbinder {
    private ProjectQueryActivity target;

    /**
     * Uses the window's decor view as the root, so the content view must already be set.
     */
    public ProjectQueryActivity_ViewBinding(ProjectQueryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProjectQueryActivity_ViewBinding(ProjectQueryActivity target, View source) {
        this.target = target;

        target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.etViewSend = Utils.findRequiredViewAsType(source, R.id.et_view_send, "field 'etViewSend'", EditText.class);
        // The field swipeRefreshLayout is read from the id refreshLayout and must be a
        // SmartRefreshLayout, or binding throws.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ProjectQueryActivity target = this.target;
        // A repeated unbind finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFanhui = null;
        target.tv = null;
        target.rv = null;
        target.etViewSend = null;
        target.swipeRefreshLayout = null;
    }
}
