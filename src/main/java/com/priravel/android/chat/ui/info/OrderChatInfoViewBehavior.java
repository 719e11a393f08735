/*
 * Shows and hides an order details panel above the chat list, depending on how far the list is
 * scrolled. The first dependency change captures the panel and the list. After that, each nested
 * scroll, fling, scroll stop and measure pass calls onScrollStateChanged. That method compares the
 * list's first visible position with the one stored at the last animation. Leaving the top expands
 * the panel to a fixed height, and coming back to a top whose first row has view type 0 collapses
 * it to zero.
 */
package com.priravel.android.chat.ui.info;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.priravel.android.R;
import com.priravel.android.chat.util.recycle.LoadingAdapter;
import com.priravel.android.utils.AnimUtils;
import com.priravel.android.utils.RecyclerViewFlingUtils;

/**
 * {@link CoordinatorLayout.Behavior} used for hiding/showing order info panel on top of chat list
 */
public class OrderChatInfoViewBehavior extends AppBarLayout.ScrollingViewBehavior {

    private static final int EXPAND_ANIMATION_DURATION = 500;
    private RecyclerViewFlingUtils flingUtils;

    private View orderDetailsLayout;
    private RecyclerView recyclerView;
    /**
     * Position stored at the last expand or collapse; -1 means neither has run yet.
     */
    private int previousFirstVisiblePosition = -1;
    private int orderDetailsHeight;

    public OrderChatInfoViewBehavior(Context context) {
        init(context);
    }

    public OrderChatInfoViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        flingUtils = new RecyclerViewFlingUtils(context);

        // Target height for the expand animation, read once from resources in pixels.
        orderDetailsHeight = (int) context.getResources().getDimension(R.dimen.chat_order_details_layout_height);
    }

    private void setUpViews(View orderDetailsLayout, RecyclerView recyclerView) {
        // Views are stored until a non-null panel has been captured; after that, later calls
        // change nothing.
        if (this.orderDetailsLayout == null) {
            this.orderDetailsLayout = orderDetailsLayout;
            this.recyclerView = recyclerView;
        }
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        View orderDetailsLayout = child.findViewById(R.id.order_details_layout);
        RecyclerView recyclerView = (RecyclerView) parent.findViewById(R.id.chat_list);
        setUpViews(orderDetailsLayout, recyclerView);
        // Returning false tells CoordinatorLayout that this call did not change the child's size
        // or position.
        return false;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        // Accepts every nested scroll on any axis, so all later scroll callbacks reach this
        // behavior.
        return true;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        onScrollStateChanged();
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY, boolean consumed) {
        onScrollStateChanged();
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        onScrollStateChanged();
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // Used only as a hook to re-check the panel; returning false leaves measuring to
        // CoordinatorLayout's default.
        onScrollStateChanged();
        return false;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    public void onScrollStateChanged() {
        // Nothing happens until onDependentViewChanged has captured both views.
        if (orderDetailsLayout == null || recyclerView == null) {
            return;
        }

        setUpViews(orderDetailsLayout, recyclerView);

        // The list must use a LinearLayoutManager, or this cast fails.
        LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        if (linearLayoutManager == null) {
            return;
        }
        int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
        // Expands when the list has left the top and the last stored position was at the top or
        // unset. Example: stored -1 and first visible 4, so the panel expands and 4 is stored;
        // scrolling on to 9 does not expand again, because 4 is greater than 0.
        if (firstVisiblePosition > 0 && (previousFirstVisiblePosition <= 0 || previousFirstVisiblePosition == -1)) {
            AnimUtils.expand(orderDetailsLayout, EXPAND_ANIMATION_DURATION, orderDetailsHeight);
            logData(firstVisiblePosition, false);
            previousFirstVisiblePosition = firstVisiblePosition;
        }

        // Collapses on return to the top. Example: previous is 3 and first visible is 0 with the
        // order card there, so the panel collapses and 0 is stored. An empty list reports -1,
        // which also counts as the top.
        if (shouldCollapse(previousFirstVisiblePosition, firstVisiblePosition)) {
            AnimUtils.collapse(orderDetailsLayout, EXPAND_ANIMATION_DURATION, 0);
            logData(firstVisiblePosition, false);
            previousFirstVisiblePosition = firstVisiblePosition;
        }

    }

    private boolean shouldCollapse(int previousFirstVisiblePosition, int firstVisiblePosition) {
        // With an adapter other than LoadingAdapter, or an empty one, this method never collapses
        // the panel.
        if (!(recyclerView.getAdapter() instanceof LoadingAdapter)) {
            return false;
        }

        LoadingAdapter adapter = (LoadingAdapter) recyclerView.getAdapter();
        if (adapter.getItemCount() == 0) {
            return false;
        }

        // View type 0 at position 0 is the order card (MessageListAdapter). Without the card on
        // top, the panel never collapses.
        boolean isLoadingRowPresent = adapter.getItemViewType(0) == 0;

        // The -1 case makes the very first check at the top collapse once. Example: stored -1 and
        // first visible 0, so collapse runs and 0 is stored; staying at 0 after that does nothing.
        return isLoadingRowPresent
                && firstVisiblePosition <= 0
                && (previousFirstVisiblePosition > 0 || previousFirstVisiblePosition == -1);

    }

    private void logData(int firstVisiblePosition, boolean isExpand) {
    }
}
