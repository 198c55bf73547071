/*
 * Binds the fragment's recycler view from the inflated layout when constructed, and on unbind
 * forgets the fragment and clears that field; a second unbind throws IllegalStateException.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

/**
 * 最近查看
 */

public class BillHistoryFragment_ViewBinding implements Unbinder {
    private BillHistoryFragment target;

    public BillHistoryFragment_ViewBinding(BillHistoryFragment target, View source) {
        this.target = target;

        target.historyRecycleview = Utils.findRequiredViewAsType(source, R.id.history_recycleview, "field 'historyRecycleview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BillHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the field, so any later unbind hits the check above.
        this.target = null;

        target.historyRecycleview = null;
    }
}
