/*
 * Binds the eight WorkArrearsFragment view fields to views found by id in the inflated layout, and
 * clears them again on unbind. Each lookup goes through findRequiredViewAsType, which throws if
 * the view is missing or has another type. unbind nulls its own target reference before nulling
 * every field, so after it runs the fragment's listeners and receivers must not touch those views.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import smec.com.inst_one_stop_app_android.R;

public class WorkArrearsFragment_ViewBinding implements Unbinder {
  private WorkArrearsFragment target;

  @UiThread
  public WorkArrearsFragment_ViewBinding(WorkArrearsFragment target, View source) {
    this.target = target;

    target.checkAll = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'checkAll'", AppCompatCheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.llSpanner = Utils.findRequiredViewAsType(source, R.id.ll_spanner, "field 'llSpanner'", LinearLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.llRequestProcess = Utils.findRequiredViewAsType(source, R.id.ll_request_process, "field 'llRequestProcess'", LinearLayout.class);
    target.llRequestDelay = Utils.findRequiredViewAsType(source, R.id.ll_request_delay, "field 'llRequestDelay'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkArrearsFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkAll = null;
    target.recyclerView = null;
    target.llSpanner = null;
    target.status = null;
    target.llRequestProcess = null;
    target.llRequestDelay = null;
    target.swipeRefreshLayout = null;
    target.emptyView = null;
  }
}
