/*
 * Draws a horizontal divider drawable under every visible child of a RecyclerView in onDrawOver,
 * so the line is painted on top of item content. The divider starts a fixed dp offset in from the
 * list's left padding and ends at its right padding.
 */
package com.syvavo.master.ui.decorations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.priravel.android.utils.DPUtils;
import com.syvavo.master.R;

public class DividerWithOffsetItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    private int offsetInDp;

    public DividerWithOffsetItemDecoration(Context context, int offsetInDp) {
        mDivider = context.getResources().getDrawable(R.drawable.line_divider);
        this.offsetInDp = offsetInDp;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the left edge is inset by the converted offset; the right edge follows the padding,
        // so the line is shorter than the row by that offset.
        int left = parent.getPaddingLeft() + DPUtils.convertDpToPixel(offsetInDp, parent.getContext());
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The line sits just below the child's bottom margin and is as tall as the drawable's
            // intrinsic height; getItemOffsets is not overridden, so no space is reserved for it.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
