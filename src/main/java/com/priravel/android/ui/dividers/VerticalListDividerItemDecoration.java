/*
 * Draws a horizontal divider band just above each visible child of a vertical RecyclerView,
 * painted over the item views. onDrawOver walks the visible children in layout order, finds each
 * one's visible neighbours and asks two hooks whether to draw a divider and whether to inset it on
 * the left. The base hooks both return true, and subclasses override them. The inset area is
 * filled with a background paint, white by default, and the coloured paint covers the rest of the
 * row. No space is reserved, so each band covers the bottom edge of the item above it.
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

public class VerticalListDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Thickness in whole pixels, since it comes from getDimensionPixelSize.
     */
    protected final float dividerSize;
    /**
     * When true, the last visible child also gets a band at its bottom; it stays false unless a
     * subclass changes it.
     */
    protected boolean drawDividerOnListBottom = false;

    private final Paint paint;
    private Paint backgroundPaint;
    private int leftPadding;

    /**
     * Stays 0 with the four-argument constructor, so the band then runs to the child's right edge.
     */
    private int rightPadding;

    /**
     * Only builds the two fill paints; the public constructors set the paddings afterwards.
     */
    private VerticalListDividerItemDecoration(float dividerSize, @ColorInt int color, @ColorInt int backgroundColor) {
        this.dividerSize = dividerSize;
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    public VerticalListDividerItemDecoration(@NonNull Context context, @DimenRes int dividerSize, @DimenRes int leftPadding, @ColorRes int color) {
        this(context.getResources().getDimensionPixelSize(dividerSize), ContextCompat.getColor(context,color), context.getResources().getColor(R.color.white));
        this.leftPadding = context.getResources().getDimensionPixelSize(leftPadding);
        
    }

    public VerticalListDividerItemDecoration(@NonNull Context context, @DimenRes int dividerSize, @DimenRes int leftPadding, @DimenRes int rightPadding, @ColorRes int color) {
        this(context, dividerSize, leftPadding, color);
        this.rightPadding = context.getResources().getDimensionPixelSize(rightPadding);
    }

    /**
     * Takes a resolved colour int, not a resource id, and returns this so the call can be chained
     * straight after construction.
     */
    public VerticalListDividerItemDecoration withBackgroundColor(@ColorInt int backgroundColor) {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
        return this;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn while the RecyclerView runs item animations.
        if (parent.isAnimating()) {
            return;
        }

        final int childCount = parent.getChildCount();
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.ViewHolder vh = parent.getChildViewHolder(child);

            // Neighbours are adjacent visible children, so they are null at the ends of the
            // visible range, not only at the ends of the adapter.
            RecyclerView.ViewHolder prevVH = null;
            if (i != 0) {
                prevVH = parent.getChildViewHolder(parent.getChildAt(i-1));
            }

            RecyclerView.ViewHolder nextVH = null;
            if (i != childCount-1) {
                nextVH = parent.getChildViewHolder(parent.getChildAt(i+1));
            }


            // Decorated bounds include offsets added by any other decoration on the same
            // RecyclerView.
            final int right = layoutManager.getDecoratedRight(child);
            final int bottom = layoutManager.getDecoratedBottom(child);
            final int top = layoutManager.getDecoratedTop(child);
            final int left = layoutManager.getDecoratedLeft(child);

            // The first argument is the visible child index i, not an adapter position.
            if (requiresDivider(i, vh, prevVH, nextVH)) {
                // With leftPadding 16, dividerSize 1 and top 200, this fills rows 199 to 200 from
                // left up to x 16 in the background colour, and the next line fills from left + 16
                // to right - rightPadding in the divider colour.
                c.drawRect(left, top - dividerSize, requiresLeftPadding(i, vh, prevVH, nextVH)? leftPadding:0, top, backgroundPaint);
                c.drawRect(left + ((requiresLeftPadding(i, vh, prevVH, nextVH)? leftPadding:0)), top - dividerSize, right - rightPadding, top, paint);
            }
            if (i == childCount - 1 && drawDividerOnListBottom) {
                c.drawRect(left, bottom + dividerSize, right - rightPadding, bottom, paint);
            }

        }


    }

    /**
     * Keeps the default offsets, so no gap is reserved and the bands overlap item content.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }

    protected boolean requiresDivider(int adapterIndex, RecyclerView.ViewHolder item, @Nullable RecyclerView.ViewHolder previousItem, @Nullable RecyclerView.ViewHolder nextItem) {

        return true;
    }

    protected boolean requiresLeftPadding(int adapterIndex, RecyclerView.ViewHolder item, @Nullable RecyclerView.ViewHolder previousItem, @Nullable RecyclerView.ViewHolder nextItem) {

        return true;
    }
}
