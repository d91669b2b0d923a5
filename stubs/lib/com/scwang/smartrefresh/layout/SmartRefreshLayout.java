/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which is
 * not served here. Written from the app's callers (ChooseSupplierAct, ChooseZBDetailsAct,
 * TDAllConfirmActivity and their layouts): a layout hosting one content child (a RecyclerView).
 * Dragging down while the child cannot scroll up calls onRefresh; dragging up while it cannot
 * scroll down calls onLoadMore. It draws no header or footer; the child follows the finger.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loadingMore;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;

    private final int touchSlop;
    /** How far the finger must travel for a pull to count. */
    private final float triggerDistance;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int pulling;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        // The success argument is ignored and the flag clears at once; the library instead closes
        // its header with an animation after a short delay and can show a failed state when
        // success is false.
        refreshing = false;
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        // Clears the flag immediately, where the library first animates its footer closed.
        loadingMore = false;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        // Here this only blocks pulling up; in the library the footer also switches to its
        // no-more-data display.
        this.noMoreData = noMoreData;
        return this;
    }

    private boolean canPullDown() {
        View content = getChildAt(0);
        return enableRefresh && onRefreshListener != null && !refreshing
                && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = getChildAt(0);
        return enableLoadMore && onLoadMoreListener != null && !loadingMore && !noMoreData
                && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && canPullDown()) {
                    pulling = 1;
                } else if (dy < -touchSlop && canPullUp()) {
                    pulling = -1;
                }
                break;
        }
        return pulling != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch.
                downY = ev.getY();
                pulling = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling == 0) {
                    if (dy > touchSlop && canPullDown()) {
                        pulling = 1;
                    } else if (dy < -touchSlop && canPullUp()) {
                        pulling = -1;
                    }
                }
                if (pulling != 0 && content != null) {
                    content.setTranslationY(pulling > 0 ? Math.max(dy, 0) / 2 : Math.min(dy, 0) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                int pulled = pulling;
                pulling = 0;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (pulled > 0 && dy >= triggerDistance) {
                        refreshing = true;
                        onRefreshListener.onRefresh(this);
                    } else if (pulled < 0 && -dy >= triggerDistance) {
                        loadingMore = true;
                        onLoadMoreListener.onLoadMore(this);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
