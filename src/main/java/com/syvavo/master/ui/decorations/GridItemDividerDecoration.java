/*
 * Paints grid lines over RecyclerView cells with one fill Paint: a bottom strip under each visible
 * cell, and a right-edge strip on cells that are not in the last column. Size and colour are given
 * directly or resolved once from resources in the secondary constructor. Drawing happens in
 * onDrawOver from the layout manager's decorated bounds, so the strips overlay cell content.
 */
package com.syvavo.master.ui.decorations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridItemDividerDecoration extends RecyclerView.ItemDecoration {

    private final float dividerSize;
    private final Paint paint;
    private int numColumns;

    public GridItemDividerDecoration(float dividerSize, @ColorInt int dividerColor, int numColumns) {
        this.dividerSize = dividerSize;
        this.numColumns = numColumns;
        paint = new Paint();
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    public GridItemDividerDecoration(@NonNull Context context, @DimenRes int dividerSizeId,
                                     @ColorRes int dividerColorId, int numColumns) {
        // Resolves the dimension to whole pixels and the colour resource to a colour int once,
        // then delegates to the primary constructor.
        this(context.getResources().getDimensionPixelSize(dividerSizeId),
                ContextCompat.getColor(context, dividerColorId), numColumns);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            // requiresDivider returns true for every holder, so every visible cell gets at least a
            // bottom strip.
            boolean add_divider = requiresDivider(holder);
            if (add_divider) {
                final int right = layoutManager.getDecoratedRight(view);
                final int bottom = layoutManager.getDecoratedBottom(view);

                // The bottom strip spans the full decorated width and is dividerSize tall, ending
                // exactly at the decorated bottom.
                canvas.drawRect(layoutManager.getDecoratedLeft(view), bottom - dividerSize,
                        right, bottom, paint);

                // The column is inferred from the adapter position. With 3 columns, positions 2, 5
                // and 8 give (p + 1) % 3 == 0 and get no right strip. A holder with no adapter
                // position (-1) also yields 0 and gets none. numColumns must be nonzero. The
                // vertical strip stops at bottom - dividerSize so it does not paint over the
                // bottom strip.
                if ((holder.getAdapterPosition() + 1) % numColumns != 0) {
                    canvas.drawRect(right - dividerSize, layoutManager.getDecoratedTop(view),
                            right, bottom - dividerSize, paint);
                }
            }
        }
    }

    private boolean requiresDivider(RecyclerView.ViewHolder holder) {
        return true;
    }

}
