/*
 * Binds the views of A5FlipActivity's layout into its fields and clears them again. The
 * one-argument constructor looks views up from the window's decor view; the two-argument one takes
 * any root view. Each lookup by id is typed by the field's class and fails if the view is missing
 * or of another type.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class A5FlipActivity_ViewBinding implements Unbinder {
    private A5FlipActivity target;

    @UiThread
    public A5FlipActivity_ViewBinding(A5FlipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public A5FlipActivity_ViewBinding(A5FlipActivity target, View source) {
        this.target = target;

        // The description string names the field, so a failed lookup reports which field could not
        // be bound.
        target.mImgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'mImgFanhui'", ImageView.class);
        target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mTvA5fanzhuan = Utils.findRequiredViewAsType(source, R.id.tv_a5fanzhuan, "field 'mTvA5fanzhuan'", CardView.class);
        target.tvXuanze = Utils.findRequiredViewAsType(source, R.id.tv_xuanze, "field 'tvXuanze'", TextView.class);
        target.tvQuanxuan = Utils.findRequiredViewAsType(source, R.id.tv_quanxuan, "field 'tvQuanxuan'", TextView.class);
        target.tvNoquanxuan = Utils.findRequiredViewAsType(source, R.id.tv_noquanxuan, "field 'tvNoquanxuan'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        A5FlipActivity target = this.target;
        // unbind works once: target is dropped first, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding on to its views after unbind.
        target.mImgFanhui = null;
        target.mTv = null;
        target.mRv = null;
        target.mTvA5fanzhuan = null;
        target.tvXuanze = null;
        target.tvQuanxuan = null;
        target.tvNoquanxuan = null;
    }
}
