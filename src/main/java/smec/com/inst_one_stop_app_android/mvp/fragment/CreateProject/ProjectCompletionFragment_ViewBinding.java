/*
 * Connects the fragment's three bound fields to views found by ID in the given source view when it
 * is constructed. A missing view fails the lookup. unbind nulls the fields and the stored target.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment.CreateProject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import smec.com.inst_one_stop_app_android.R;

public class ProjectCompletionFragment_ViewBinding implements Unbinder {
  private ProjectCompletionFragment target;

  @UiThread
  public ProjectCompletionFragment_ViewBinding(ProjectCompletionFragment target, View source) {
    this.target = target;

    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCompletionFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.rv = null;
    target.swipeRefreshLayout = null;
  }
}
