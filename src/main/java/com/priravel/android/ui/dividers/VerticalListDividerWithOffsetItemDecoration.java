/*
 * Draws a horizontal divider band at the top of each visible child and reserves space for it
 * through item offsets. getItemOffsets sets a top offset of dividerSize for each item that needs a
 * divider, so the decorated top sits that far above the view. onDrawOver then fills exactly that
 * gap, with a background paint in the left inset and the divider colour across the rest. Both
 * passes ask the same overridable hooks, which are true by default. Subclasses can take over
 * offset calculation entirely through setItemOffsets.
 */
package com.priravel.android.ui.dividers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.priravel.android.R;

public class VerticalListDividerWithOffsetItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Thickness in whole pixels, taken from getDimensionPixelSize.
     */
    protected final float dividerSize;

    private final Paint paint;
    private final Paint backgroundPaint;
    private int leftPadding;

    /**
     * Stays 0 with the four-argument constructor.
     */
    private int rightPadding;

    private VerticalListDividerWithOffsetItemDecoration(float dividerSize, @ColorInt int color, @ColorInt int backgroundColor) {
        this.dividerSize = dividerSize;

        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    public VerticalListDividerWithOffsetItemDecoration(@NonNull Context context, @DimenRes int dividerSize, @DimenRes int leftPadding, @ColorRes int color) {
        // The default background is the app's white colour resource.
        this(context.getResources().getDimensionPixelSize(dividerSize), ContextCompat.getColor(context,color), context.getResources().getColor(R.color.white));
        this.leftPadding = context.getResources().getDimensionPixelSize(leftPadding);

    }

    public VerticalListDividerWithOffsetItemDecoration(@NonNull Context context, @DimenRes int dividerSize, @DimenRes int leftPadding, @DimenRes int rightPadding, @ColorRes int color) {
        this(context, dividerSize, leftPadding, color);
        this.rightPadding = context.getResources().getDimensionPixelSize(rightPadding);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn while the RecyclerView runs item animations, although the offsets stay
        // reserved.
        if (parent.isAnimating()) {
            return;
        }

        final int childCount = parent.getChildCount();
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.ViewHolder vh = parent.getChildViewHolder(child);

            RecyclerView.ViewHolder prevVH = getViewHolderAtPos(parent, i - 1);
            RecyclerView.ViewHolder nextVH = getViewHolderAtPos(parent, i + 1);

            final int right = layoutManager.getDecoratedRight(child);
            final int bottom = layoutManager.getDecoratedBottom(child);
            final int top = layoutManager.getDecoratedTop(child);
            final int left = layoutManager.getDecoratedLeft(child);

            if (requiresDivider(i, vh, prevVH, nextVH)) {
                // With top 100, dividerSize 2 and leftPadding 16, this fills rows 100 to 102 from
                // x 0 to 16 in the background colour, which is the gap created by the top offset.
                c.drawRect(0, top, requiresLeftPadding(i, vh, prevVH, nextVH) ? leftPadding : 0, top + dividerSize, backgroundPaint);
                c.drawRect(left + ((requiresLeftPadding(i, vh, prevVH, nextVH) ? leftPadding : 0)), top, right - rightPadding, top + dividerSize, paint);
            }

        }


    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // getChildAdapterPosition returns NO_POSITION (-1) for a view that is not bound, and then
        // both neighbour lookups below give null.
        int viewPosition = parent.getChildAdapterPosition(view);

        RecyclerView.ViewHolder vh = parent.getChildViewHolder(view);

        RecyclerView.ViewHolder prevVH = getViewHolderAtPos(parent, viewPosition - 1);
        RecyclerView.ViewHolder nextVH = getViewHolderAtPos(parent, viewPosition + 1);
        // subclasses return true when they have set the offsets themselves
        if (setItemOffsets(outRect, view, vh, nextVH)) {
            return;
        }

        // Here the first argument is the adapter position, whereas onDrawOver passes the visible
        // child index.
        if (requiresDivider(viewPosition, vh, prevVH, nextVH)) {
            // The cast drops no fraction, because dividerSize was read as whole pixels.
            outRect.top = (int) dividerSize;
        }


    }

    /**
     * The default false lets the standard top offset apply. The result is unboxed by the caller,
     * so an override returning null throws a NullPointerException there.
     */
    public Boolean setItemOffsets(Rect outRect, View view, RecyclerView.ViewHolder vh, @Nullable RecyclerView.ViewHolder nextVH) {
        return false;
    }

    /**
     * Indexes the visible children; positions outside 0 to childCount - 1 give null.
     */
    public static @Nullable RecyclerView.ViewHolder getViewHolderAtPos(RecyclerView parent, int pos) {
        int childCount = parent.getChildCount();
        childCount -= 1;

        if (pos < 0 || pos > childCount) {
            return null;
        }
        return parent.getChildViewHolder(parent.getChildAt(pos));
    }

    protected boolean requiresDivider(int adapterIndex, RecyclerView.ViewHolder item, @Nullable RecyclerView.ViewHolder previousItem, @Nullable RecyclerView.ViewHolder nextItem) {

        return true;
    }

    /**
     * The default true insets every divider by leftPadding, in drawing only, since the offset
     * covers the full width either way.
     */
    protected boolean requiresLeftPadding(int adapterIndex, RecyclerView.ViewHolder item, @Nullable RecyclerView.ViewHolder previousItem, @Nullable RecyclerView.ViewHolder nextItem) {

        return true;
    }
}
