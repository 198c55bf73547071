/*
 * Binds fourteen views of ChangePasswordActivity to its package-visible fields by id under a root
 * view, and releases them again on unbind. Each lookup is required, so a layout that lacks any of
 * these ids, or holds one as another view type, fails while the binding is built.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    /**
     * Uses the window's decor view as the search root, so it only works after the activity's
     * content view has been set.
     */
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        // The target is stored before the lookups so unbind can later reach the same activity; the
        // quoted strings only name the field in a failure message.
        this.target = target;

        target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.etViewSend = Utils.findRequiredViewAsType(source, R.id.et_view_send, "field 'etViewSend'", EditText.class);
        target.butXiayibu = Utils.findRequiredViewAsType(source, R.id.but_xiayibu, "field 'butXiayibu'", Button.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
        target.tvWangji = Utils.findRequiredViewAsType(source, R.id.tv_wangji, "field 'tvWangji'", TextView.class);
        target.etXinmima = Utils.findRequiredViewAsType(source, R.id.et_xinmima, "field 'etXinmima'", EditText.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
        target.etXinmima2 = Utils.findRequiredViewAsType(source, R.id.et_xinmima2, "field 'etXinmima2'", EditText.class);
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
        target.wed = Utils.findRequiredViewAsType(source, R.id.wed, "field 'wed'", WebView.class);
    }

    @Override
    public void unbind() {
        // Clearing the stored target before nulling the fields makes unbind one-shot: a repeat
        // call finds null and throws, and this object no longer holds the activity.
        ChangePasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view reference is dropped, the WebView included, so later code in the activity
        // must not touch these fields.
        target.imgFanhui = null;
        target.tv = null;
        target.tv1 = null;
        target.tv2 = null;
        target.etViewSend = null;
        target.butXiayibu = null;
        target.tvText = null;
        target.ll1 = null;
        target.tvWangji = null;
        target.etXinmima = null;
        target.ll2 = null;
        target.etXinmima2 = null;
        target.ll3 = null;
        target.wed = null;
    }
}
