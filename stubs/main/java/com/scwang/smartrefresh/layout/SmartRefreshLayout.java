/**
 * Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout (library not served).
 *
 * A FrameLayout inflated from XML around one content view (usually a RecyclerView) that scrolls as
 * usual. Refresh: pulling the content down from its top past a trigger distance, or autoRefresh(),
 * calls the OnRefreshListener. Load more: scrolling a RecyclerView inside it to its end, pulling
 * the content up from its bottom past the trigger, or autoLoadMore(), calls the
 * OnLoadMoreListener. Only one of the two runs at a time; finishRefresh / finishLoadMore end them.
 * "No more data" stops load-more until finishRefresh() or setNoMoreData(false) clears it. As in
 * the library, load-more becomes enabled when a load-more listener is set, unless
 * setEnableLoadMore was called before. The listeners are called from the main looper, not from
 * inside autoRefresh() / autoLoadMore().
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final float triggerDistance;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean noMoreData = false;
    private boolean refreshing = false;
    private boolean loading = false;

    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 when not dragging. */
    private int dragDirection = 0;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        RecyclerView recyclerView = findRecyclerView(this);
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    if (dy > 0 && !rv.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                }
            });
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean idle() {
        return !refreshing && !loading;
    }

    private boolean canStartLoadMore() {
        return enableLoadMore && !noMoreData && idle();
    }

    // ---- gestures ----

    /** Once a move passes the touch slop where the content cannot scroll further: 1 pulls down, -1 up. */
    private void startDrag(float dy, View content) {
        if (dragDirection != 0) {
            return;
        }
        if (dy > touchSlop && enableRefresh && idle() && (content == null || !content.canScrollVertically(-1))) {
            dragDirection = 1;
        } else if (dy < -touchSlop && canStartLoadMore() && (content == null || !content.canScrollVertically(1))) {
            dragDirection = -1;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                startDrag(ev.getY() - downY, content);
                break;
            default:
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                startDrag(dy, content);
                if (content != null && dragDirection != 0) {
                    float offset = dragDirection > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2);
                    content.setTranslationY(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float offset = content != null ? content.getTranslationY() : 0;
                if (content != null) {
                    content.setTranslationY(0);
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dragDirection > 0 && offset >= triggerDistance) {
                        autoRefresh();
                    } else if (dragDirection < 0 && -offset >= triggerDistance) {
                        autoLoadMore();
                    }
                }
                dragDirection = 0;
                return true;
            default:
                return true;
        }
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /** A successful finish also clears "no more data", since the list starts over. */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        refreshing = false;
        if (success) {
            noMoreData = false;
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        loading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    /**
     * Starts a refresh when refresh is enabled and nothing is running; the listener is called from
     * the main looper. Returns whether a refresh was started.
     */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || !idle()) {
            return false;
        }
        refreshing = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    /**
     * Starts a load-more when load-more is enabled, there may be more data and nothing is running;
     * the listener is called from the main looper. Returns whether a load-more was started.
     */
    public boolean autoLoadMore() {
        if (!canStartLoadMore()) {
            return false;
        }
        loading = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }
}
