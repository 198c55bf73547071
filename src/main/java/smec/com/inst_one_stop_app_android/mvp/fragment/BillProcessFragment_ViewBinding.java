/*
 * Binds four of the fragment's views, the recycler view, history text, refresh layout and empty
 * view, from the inflated layout on construction, and clears them all on unbind.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import smec.com.inst_one_stop_app_android.R;

public class BillProcessFragment_ViewBinding implements Unbinder {
    private BillProcessFragment target;

    public BillProcessFragment_ViewBinding(BillProcessFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view has another type, so
        // the layout must contain all four views.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.process_rv, "field 'recyclerView'", RecyclerView.class);
        target.tvHistoryInfo = Utils.findRequiredViewAsType(source, R.id.history_info, "field 'tvHistoryInfo'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BillProcessFragment target = this.target;
        // Guards against a second unbind; target is nulled before the fields, so a repeat call
        // reaches this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvHistoryInfo = null;
        target.swipeRefreshLayout = null;
        target.emptyView = null;
    }
}
