/*
 * Draws a horizontal divider band inside the bottom edge of each visible child, painted over the
 * item views. onDrawOver looks up each child's visible neighbours through getViewHolderAtPos and
 * consults two overridable hooks, both true by default, for whether to draw and whether to inset
 * on the left. The inset area is filled with a background paint, transparent by default, so the
 * item shows through there. Item offsets are left at their defaults, so the band covers the last
 * rows of each item instead of sitting in a gap.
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

public class VerticalListDividerWithOffsetBottomItemDecoration extends RecyclerView.ItemDecoration {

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

    private VerticalListDividerWithOffsetBottomItemDecoration(float dividerSize, @ColorInt int color, @ColorInt int backgroundColor) {
        this.dividerSize = dividerSize;

        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    public VerticalListDividerWithOffsetBottomItemDecoration(@NonNull Context context, @DimenRes int dividerSize, @DimenRes int leftPadding, @ColorRes int color) {
        // The default background is the platform's transparent colour.
        this(context.getResources().getDimensionPixelSize(dividerSize), ContextCompat.getColor(context,color), context.getResources().getColor(android.R.color.transparent));
        this.leftPadding = context.getResources().getDimensionPixelSize(leftPadding);

    }

    public VerticalListDividerWithOffsetBottomItemDecoration(@NonNull Context context, @DimenRes int dividerSize, @DimenRes int leftPadding, @DimenRes int rightPadding, @ColorRes int color) {
        this(context, dividerSize, leftPadding, color);
        this.rightPadding = context.getResources().getDimensionPixelSize(rightPadding);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.isAnimating()) {
            return;
        }

        final int childCount = parent.getChildCount();
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.ViewHolder vh = parent.getChildViewHolder(child);

            // Both neighbours come back null at the ends of the visible range.
            RecyclerView.ViewHolder prevVH = getViewHolderAtPos(parent, i - 1);
            RecyclerView.ViewHolder nextVH = getViewHolderAtPos(parent, i + 1);

            final int right = layoutManager.getDecoratedRight(child);
            final int bottom = layoutManager.getDecoratedBottom(child);
            final int top = layoutManager.getDecoratedTop(child);
            final int left = layoutManager.getDecoratedLeft(child);

            if (requiresDivider(i, vh, prevVH, nextVH)) {
                // This background band starts at x 0, not at the child's left edge. With bottom
                // 300 and dividerSize 2, it covers rows 298 to 300 up to x leftPadding, and the
                // next line covers the same rows from left + leftPadding to right - rightPadding.
                c.drawRect(0, bottom, requiresLeftPadding(i, vh, prevVH, nextVH)? leftPadding:0, bottom - dividerSize, backgroundPaint);
                c.drawRect(left + ((requiresLeftPadding(i, vh, prevVH, nextVH)? leftPadding:0)), bottom, right - rightPadding, bottom - dividerSize, paint);
            }

        }


    }

    /**
     * Offsets stay at the default, so the band overlaps the item's content.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }

    protected boolean requiresDivider(int adapterIndex, RecyclerView.ViewHolder item, @Nullable RecyclerView.ViewHolder previousItem, @Nullable RecyclerView.ViewHolder nextItem) {

        return true;
    }

    /**
     * Indexes the visible children, not the adapter. With 5 visible children, pos -1 and pos 5
     * both give null, and pos 4 gives the last child's holder.
     */
    public static @Nullable RecyclerView.ViewHolder getViewHolderAtPos(RecyclerView parent, int pos) {
        int childCount = parent.getChildCount();
        childCount -= 1;

        if (pos < 0 || pos > childCount) {
            return null;
        }
        return parent.getChildViewHolder(parent.getChildAt(pos));
    }

    /**
     * The default returns true, so every drawn divider is inset by leftPadding.
     */
    protected boolean requiresLeftPadding(int adapterIndex, RecyclerView.ViewHolder item, @Nullable RecyclerView.ViewHolder previousItem, @Nullable RecyclerView.ViewHolder nextItem) {

        return true;
    }
}
