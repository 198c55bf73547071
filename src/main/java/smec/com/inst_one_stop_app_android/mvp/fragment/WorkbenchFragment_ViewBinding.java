/*
 * Connects WorkbenchFragment's package-private view fields to views in its inflated layout. The
 * constructor looks up each of the eight ids and assigns the results straight to the fragment, so
 * each view must exist with the expected type or construction fails. unbind works in reverse: it
 * drops its own target reference first and then nulls every field, so the fragment no longer holds
 * views from a layout that is gone. Calling unbind twice throws, because the second call finds no
 * target left.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

/**
 * 工作台
 */

public class WorkbenchFragment_ViewBinding implements Unbinder {
  private WorkbenchFragment target;

  /**
   * Every lookup is required, so a layout without any of these ids cannot be bound at all.
   */
  public WorkbenchFragment_ViewBinding(WorkbenchFragment target, View source) {
    this.target = target;

    target.llXitong = Utils.findRequiredViewAsType(source, R.id.ll_xitong, "field 'llXitong'",
      LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'",
      RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'",
      LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'",
      LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'",
      TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'",
      TextView.class);
    target.marquee = Utils.findRequiredViewAsType(source, R.id.marquee, "field 'marquee'",
      TextView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'",
      ImageView.class);
  }

  @Override
  public void unbind() {
    WorkbenchFragment target = this.target;
    // Guards against a repeated unbind, which would otherwise try to null fields on a target that
    // has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is reset here. A view added to the constructor needs a
    // matching line here, or the fragment keeps holding it.
    target.llXitong = null;
    target.rv = null;
    target.ll = null;
    target.ll1 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.marquee = null;
    target.imgSetting = null;
  }
}
