/*
 * Turns off the per-item dividers of the parent decoration by answering false to every divider
 * check, so the only band the parent can still draw is the one under the last visible child, and
 * only when drawDividerOnListBottom is set.
 */
package com.priravel.android.ui.dividers;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

public class ServicesListItemDecoration extends VerticalListDividerItemDecoration {

    public ServicesListItemDecoration(@NonNull Context context, @DimenRes int dividerSize, @DimenRes int leftPadding, @ColorRes int color) {
        super(context, dividerSize, leftPadding, color);
    }

    /**
     * The parent passes this check the visible child index, so returning false skips both the
     * padding band and the coloured band for every row.
     */
    @Override
    protected boolean requiresDivider(int position, RecyclerView.ViewHolder item, @Nullable RecyclerView.ViewHolder previousItem, @Nullable RecyclerView.ViewHolder nextItem) {

        return false;
    }


}
