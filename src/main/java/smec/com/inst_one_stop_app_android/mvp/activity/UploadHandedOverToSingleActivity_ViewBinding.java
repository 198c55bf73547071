/*
 * Looks up each view of UploadHandedOverToSingleActivity by id and stores it in the matching
 * field, then clears those fields in unbind.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class UploadHandedOverToSingleActivity_ViewBinding implements Unbinder {
	private UploadHandedOverToSingleActivity target;

	@UiThread
	public UploadHandedOverToSingleActivity_ViewBinding(UploadHandedOverToSingleActivity target) {
		// The window's decor view is used as the root for every lookup, so the content view must
		// already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public UploadHandedOverToSingleActivity_ViewBinding(UploadHandedOverToSingleActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if an id is missing or the view has another type; the
		// quoted field text names the field in that error.
		target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
		target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
		target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
		target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
		target.tvA2 = Utils.findRequiredViewAsType(source, R.id.tv_a2, "field 'tvA2'", CardView.class);
		target.tvXuanze = Utils.findRequiredViewAsType(source, R.id.tv_xuanze, "field 'tvXuanze'", TextView.class);
		target.tvQuanxuan = Utils.findRequiredViewAsType(source, R.id.tv_quanxuan, "field 'tvQuanxuan'", TextView.class);
		target.tvNoquanxuan = Utils.findRequiredViewAsType(source, R.id.tv_noquanxuan, "field 'tvNoquanxuan'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		UploadHandedOverToSingleActivity target = this.target;
		// A second unbind throws; the target reference is cleared before the fields, so this
		// binding keeps nothing afterwards.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields lets the activity release its views once unbound.
		target.imgFanhui = null;
		target.tv = null;
		target.ll = null;
		target.rv = null;
		target.tvA2 = null;
		target.tvXuanze = null;
		target.tvQuanxuan = null;
		target.tvNoquanxuan = null;
	}
}
