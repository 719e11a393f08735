/*
 * Leaves a fixed empty space under each item of a RecyclerView. The dimension resource is read
 * once, in pixels, and reported as every child's bottom offset.
 */
package com.priravel.android.ui.dividers;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap of the given dimension below every row; nothing is drawn in it.
 */
public class ItemBottomOffsetDecoration extends RecyclerView.ItemDecoration {

    /**
     * Already converted to pixels by getDimensionPixelSize.
     */
    private final int bottomOffset;

    public ItemBottomOffsetDecoration(@NonNull Context context, @DimenRes int bottomOffset) {
        this.bottomOffset = context.getResources().getDimensionPixelSize(bottomOffset);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only bottom is set and the super call leaves the other sides at zero, so the gap also
        // appears after the last row.
        outRect.bottom = bottomOffset;
    }
}
