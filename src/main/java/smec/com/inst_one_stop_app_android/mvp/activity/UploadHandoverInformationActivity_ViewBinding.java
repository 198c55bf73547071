/*
 * Looks up each view of UploadHandoverInformationActivity by id and stores it in the matching
 * field, then clears those fields in unbind.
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

public class UploadHandoverInformationActivity_ViewBinding implements Unbinder {
	private UploadHandoverInformationActivity target;

	@UiThread
	public UploadHandoverInformationActivity_ViewBinding(UploadHandoverInformationActivity target) {
		// The decor view serves as the lookup root, so the activity's layout must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public UploadHandoverInformationActivity_ViewBinding(UploadHandoverInformationActivity target,
														 View source) {
		this.target = target;

		// Each lookup throws if the id is missing or the view is not of the given class; the field
		// text names the field in that message.
		target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
		target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
		target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
		target.tvYijiaoxinxi = Utils.findRequiredViewAsType(source, R.id.tv_yijiaoxinxi, "field 'tvYijiaoxinxi'", TextView.class);
		target.tvFanzhuan = Utils.findRequiredViewAsType(source, R.id.tv_fanzhuan, "field 'tvFanzhuan'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		UploadHandoverInformationActivity target = this.target;
		// Calling unbind twice throws; afterwards neither this binding nor the activity's fields
		// hold the views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.imgFanhui = null;
		target.tv = null;
		target.rv = null;
		target.tvYijiaoxinxi = null;
		target.tvFanzhuan = null;
	}
}
