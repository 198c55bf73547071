/*
 * Binds the ten profile views of a PersonalProfileActivity from a root view into its fields and
 * nulls them on unbind. The one-argument constructor uses the window decor view as the root, so it
 * must run after the activity's content view is set. unbind may be called once; a second call
 * throws IllegalStateException because target is already null.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import smec.com.inst_one_stop_app_android.R;

public class PersonalProfileActivity_ViewBinding implements Unbinder {
  private PersonalProfileActivity target;

  @UiThread
  public PersonalProfileActivity_ViewBinding(PersonalProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalProfileActivity_ViewBinding(PersonalProfileActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in source or the view is not of the given class, naming
    // the field in the message. A layout lacking any of these ids therefore fails at bind time.
    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGonghao = Utils.findRequiredViewAsType(source, R.id.tv_gonghao, "field 'tvGonghao'", TextView.class);
    target.tvBumen = Utils.findRequiredViewAsType(source, R.id.tv_bumen, "field 'tvBumen'", TextView.class);
    target.tvGangwei = Utils.findRequiredViewAsType(source, R.id.tv_gangwei, "field 'tvGangwei'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llHomepage = Utils.findRequiredViewAsType(source, R.id.ll_homepage, "field 'llHomepage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonalProfileActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before the fields makes any later unbind call fail at once.
    this.target = null;

    target.imgFanhui = null;
    target.tv = null;
    target.llPhone = null;
    target.profileImage = null;
    target.tvName = null;
    target.tvGonghao = null;
    target.tvBumen = null;
    target.tvGangwei = null;
    target.tvPhone = null;
    target.llHomepage = null;
  }
}
