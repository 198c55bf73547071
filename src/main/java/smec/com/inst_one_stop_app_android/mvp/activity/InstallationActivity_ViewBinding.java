/*
 * Binds InstallationActivity's eleven view fields to views in its layout and clears them again.
 * The constructor finds each id under a root view, checks its type and stores it in the activity;
 * unbind nulls those fields and refuses a second call.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class InstallationActivity_ViewBinding implements Unbinder {
    private InstallationActivity target;

    @UiThread
    public InstallationActivity_ViewBinding(InstallationActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole screen.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InstallationActivity_ViewBinding(InstallationActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent or the view has another type. The quoted field
        // name appears only in that error.
        target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
        // Field and id names differ here and on the next line: llWen matches ll_wenjian and but
        // matches but_tijiao.
        target.llWen = Utils.findRequiredViewAsType(source, R.id.ll_wenjian, "field 'llWen'", LinearLayout.class);
        target.but = Utils.findRequiredViewAsType(source, R.id.but_tijiao, "field 'but'", Button.class);
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InstallationActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views, so they can be freed.
        target.imgFanhui = null;
        target.llWen = null;
        target.but = null;
        target.et = null;
        target.img = null;
        target.img1 = null;
        target.tv1 = null;
        target.tvTime = null;
        target.tv = null;
        target.rv = null;
        target.etUser = null;
    }
}
