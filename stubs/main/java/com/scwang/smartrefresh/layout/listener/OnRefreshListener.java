/**
 * Stand-in for SmartRefreshLayout 1.x's OnRefreshListener (library not served): called when a
 * refresh starts (pull down released past the trigger, or autoRefresh()).
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
