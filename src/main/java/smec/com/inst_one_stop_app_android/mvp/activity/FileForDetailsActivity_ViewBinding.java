/*
 * Binds seven required views of a FileForDetailsActivity layout into that activity's fields, and
 * clears them again on unbind. The constructor looks up each view by id in a source view and
 * writes it straight into the activity, so those fields must stay visible to this class. After
 * unbind() the binder holds no target, so unbinding a second time throws.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class FileForDetailsActivity_ViewBinding implements Unbinder {
  private FileForDetailsActivity target;

  /**
   * With no source given, the activity window's decor view is used, which holds the whole content
   * layout, so the activity must already have set its content view.
   */
  public FileForDetailsActivity_ViewBinding(FileForDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FileForDetailsActivity_ViewBinding(FileForDetailsActivity target, View source) {
    this.target = target;

    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.fabu = Utils.findRequiredViewAsType(source, R.id.fabu, "field 'fabu'", TextView.class);
    target.gengxin = Utils.findRequiredViewAsType(source, R.id.gengxin, "field 'gengxin'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvXiazai = Utils.findRequiredViewAsType(source, R.id.tv_xiazai, "field 'tvXiazai'", TextView.class);
  }

  @Override
  public void unbind() {
    FileForDetailsActivity target = this.target;
    // Reading and then nulling the target makes unbind one-shot, so a second call fails fast
    // instead of silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFanhui = null;
    target.tv = null;
    target.name = null;
    target.fabu = null;
    target.gengxin = null;
    target.tvName = null;
    target.tvXiazai = null;
  }
}
