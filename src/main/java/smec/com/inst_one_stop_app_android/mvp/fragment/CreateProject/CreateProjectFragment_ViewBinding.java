/*
 * Binds the fragment's four view fields to views found by id in its inflated layout, and clears
 * them again on unbind. The constructor requires each id to resolve to a view of the declared
 * type. Unbinding can happen only once, because the stored target is nulled on the first call.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment.CreateProject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import smec.com.inst_one_stop_app_android.R;

public class CreateProjectFragment_ViewBinding implements Unbinder {
  private CreateProjectFragment target;

  public CreateProjectFragment_ViewBinding(CreateProjectFragment target, View source) {
    this.target = target;

    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llChuangjian = Utils.findRequiredViewAsType(source, R.id.ll_chuangjian, "field 'llChuangjian'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CreateProjectFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.rv = null;
    target.llChuangjian = null;
    target.swipeRefreshLayout = null;
  }
}
