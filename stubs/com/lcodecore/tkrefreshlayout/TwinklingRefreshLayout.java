// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout, not served): a pull-to-refresh container; not the real library.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds one content view (e.g. a RecyclerView). When the content is at its top, a downward drag
 * pulls it down and uncovers the header above it; released at headHeight or more, the layout stays
 * open at headHeight and calls the listener's onRefresh until finishRefreshing() closes it.
 * Released earlier, it springs back.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private static final float HEAD_HEIGHT_DP = 64f;
    private static final float MAX_HEAD_HEIGHT_DP = 120f;

    private final FrameLayout headerContainer;
    private final float headHeight;
    private final float maxHeadHeight;
    private final int touchSlop;

    private IHeaderView headerView;
    private RefreshListenerAdapter refreshListener;
    private boolean enableRefresh = true;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private float offset;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes reach only FrameLayout; the library's own XML attributes for the header are
     * not read, so the heights stay fixed at the dp values above.
     */
    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        headHeight = HEAD_HEIGHT_DP * density;
        maxHeadHeight = MAX_HEAD_HEIGHT_DP * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerContainer = new FrameLayout(context);
        addView(headerContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public void setHeaderView(IHeaderView header) {
        headerView = header;
        headerContainer.removeAllViews();
        if (header != null) {
            headerContainer.addView(header.getView(),
                    new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) headHeight));
        }
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        refreshListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    /**
     * Ends a running refresh: the header is told to finish, then the content goes back to the top.
     */
    public void finishRefreshing() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        if (headerView != null) {
            // The end listener given here does nothing, and the header is reset and the content
            // snapped back at once, whereas the library closes the header only after the header
            // calls onAnimEnd.
            headerView.onFinish(new OnAnimEndListener() {
                @Override
                public void onAnimEnd() {
                }
            });
            headerView.reset();
        }
        setOffset(0);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerContainer) {
                return child;
            }
        }
        return null;
    }

    private void setOffset(float newOffset) {
        offset = newOffset;
        ViewGroup.LayoutParams params = headerContainer.getLayoutParams();
        params.height = (int) newOffset;
        headerContainer.setLayoutParams(params);
        View content = content();
        if (content != null) {
            content.setTranslationY(newOffset);
        }
    }

    private boolean canPull() {
        View content = content();
        return enableRefresh && !refreshing && (content == null || !content.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - downY > touchSlop && canPull()) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - downY > touchSlop && canPull()) {
                    dragging = true;
                }
                if (dragging) {
                    setOffset(Math.max(0f, Math.min(maxHeadHeight, ev.getY() - downY)));
                    if (headerView != null) {
                        headerView.onPullingDown(offset / headHeight, maxHeadHeight, headHeight);
                    }
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= headHeight) {
                    startRefresh();
                } else {
                    if (headerView != null) {
                        // Here onPullReleasing is called once and the content then jumps straight
                        // to the top, whereas the library animates the spring-back.
                        headerView.onPullReleasing(offset / headHeight, maxHeadHeight, headHeight);
                    }
                    setOffset(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startRefresh() {
        refreshing = true;
        setOffset(headHeight);
        if (headerView != null) {
            headerView.startAnim(maxHeadHeight, headHeight);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }
}
