/*
 * Decides, per row, the answers the inherited vertical-list divider returns from its two hooks,
 * based on the Epoxy model bound to the row. Header rows return true from both requiresDivider and
 * requiresLeftPadding. Main-info rows return true only from requiresDivider, and every other row
 * returns true from neither. Both hooks look only at the row's own holder; the position and the
 * neighbouring holders are ignored.
 */
package com.syvavo.master.ui.decorations;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.priravel.android.ui.adapters.viewmodels.OrderHeaderModel;
import com.priravel.android.ui.adapters.viewmodels.OrderMainInfoModel;
import com.priravel.android.ui.dividers.VerticalListDividerItemDecoration;

public class OrderDividerItemDecoration extends VerticalListDividerItemDecoration {

    public OrderDividerItemDecoration(@NonNull Context context, @DimenRes int dividerSizeId,
                                      @DimenRes int dividerOffsetId,
                                      @ColorRes int dividerColorId) {
        super(context, dividerSizeId, dividerOffsetId, dividerColorId);
    }

    @Override
    protected boolean requiresLeftPadding(int position, RecyclerView.ViewHolder holder, @Nullable RecyclerView.ViewHolder nextHolder,
                                          @Nullable RecyclerView.ViewHolder prevHolder) {
        if (isInstanceOfHeaderModel(holder)) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean requiresDivider(int position, RecyclerView.ViewHolder holder, @Nullable RecyclerView.ViewHolder nextHolder,
                                      @Nullable RecyclerView.ViewHolder prevHolder) {

        // A main-info row gets a divider but, because requiresLeftPadding is false for it, no left
        // padding.
        if (isInstanceOfHeaderModel(holder) || isInstanceOfModel(holder, OrderMainInfoModel.class)) {
            return true;
        }
        return false;
    }

    private static boolean isInstanceOfHeaderModel(RecyclerView.ViewHolder holder) {
        return isInstanceOfModel(holder, OrderHeaderModel.class);
    }

    private static boolean isInstanceOfModel(RecyclerView.ViewHolder holder, Class modelClass) {
        // The cast requires every row to come from an Epoxy adapter; any other holder type throws
        // ClassCastException.
        EpoxyViewHolder epoxyHolder = (EpoxyViewHolder) holder;
        // isInstance also matches subclasses of the given model class, and a null model yields
        // false.
        return modelClass.isInstance(epoxyHolder.getModel());
    }
}
