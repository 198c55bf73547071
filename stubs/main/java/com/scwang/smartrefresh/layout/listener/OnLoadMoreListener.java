/**
 * Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener (library not served): called when a
 * load-more starts (list scrolled to its end, pull up released past the trigger, or
 * autoLoadMore()).
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
