/*
 * Connects the BillWorkTasksActivity view fields, which are the back icon, the title, the search
 * box, the four radio buttons and the fragment frame, to their layout views, and clears them
 * through ButterKnife's Unbinder. Each lookup is by id under the given root, and unbind may be
 * called only once.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class BillWorkTasksActivity_ViewBinding implements Unbinder {
    private BillWorkTasksActivity target;

    @UiThread
    public BillWorkTasksActivity_ViewBinding(BillWorkTasksActivity target) {
        // With no root view given, the lookup starts at the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillWorkTasksActivity_ViewBinding(BillWorkTasksActivity target, View source) {
        this.target = target;

        target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        // The editText field is bound to et_view, the search box whose text the activity sends
        // through Apollo.
        target.editText = Utils.findRequiredViewAsType(source, R.id.et_view, "field 'editText'", EditText.class);
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
        target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
        target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'rb4'", RadioButton.class);
        // The mFragment field is bound to the id fragment1.
        target.mFragment = Utils.findRequiredViewAsType(source, R.id.fragment1, "field 'mFragment'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillWorkTasksActivity target = this.target;
        // A second unbind call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFanhui = null;
        target.tv = null;
        target.editText = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.rb4 = null;
        target.mFragment = null;
    }
}
