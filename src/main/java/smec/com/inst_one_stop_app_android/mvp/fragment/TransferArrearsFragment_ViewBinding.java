/*
 * Connects the fragment's view fields to the views with matching ids in the fragment's root
 * layout, and later clears them. The fragment's listeners and receivers dereference these fields,
 * so the binding must exist before they run. unbind works only once.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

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

public class TransferArrearsFragment_ViewBinding implements Unbinder {
  private TransferArrearsFragment target;

  public TransferArrearsFragment_ViewBinding(TransferArrearsFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here, naming the
    // quoted field, rather than leaving a null field.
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
  public void unbind() {
    TransferArrearsFragment target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views, so the fragment no longer holds the discarded view
    // hierarchy.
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
