/*
 * Configures the inherited bottom-offset divider so that every row gets a divider, while only its
 * left padding varies. requiresLeftPadding decides from the Epoxy model types of the row and of
 * the holder passed as its fourth argument (named nextHolder). requiresDivider returns true
 * unconditionally.
 */
package com.syvavo.master.ui.decorations;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.priravel.android.ui.dividers.VerticalListDividerWithOffsetBottomItemDecoration;
import com.syvavo.master.NewOrderMasterServiceBindingModel_;

import ru.syvavo.master.changerequests.ui.adapters.epoxy.CategoriesMasterModel;
import ru.syvavo.master.changerequests.ui.adapters.epoxy.CategoryMasterModel;

public class OrderMasterServicesItemDecoration extends VerticalListDividerWithOffsetBottomItemDecoration {

    public OrderMasterServicesItemDecoration(@NonNull Context context, @DimenRes int dividerSizeId,
                                             @DimenRes int dividerOffsetId,
                                             @ColorRes int dividerColorId) {
        super(context, dividerSizeId, dividerOffsetId, dividerColorId);
    }

    @Override
    protected boolean requiresLeftPadding(int position, RecyclerView.ViewHolder holder, @Nullable RecyclerView.ViewHolder prevHolder,
                                          @Nullable RecyclerView.ViewHolder nextHolder) {
        // Rules are checked in this order. A categories row never pads. A category row whose
        // fourth-argument holder is a service binding model does not pad. Otherwise a row pads
        // only when that holder exists and is not a categories row, so a null neighbour always
        // means no padding.
        if (isInstanceOfModel(holder, CategoriesMasterModel.class)) {
            return false;
        } else if (isInstanceOfModel(holder, CategoryMasterModel.class) && nextHolder != null &&
                isInstanceOfModel(nextHolder, NewOrderMasterServiceBindingModel_.class)) {
            return false;
        } else if (nextHolder != null && !isInstanceOfModel(nextHolder, CategoriesMasterModel.class)) {
            return true;
        }
        return false;
    }

    private static boolean isInstanceOfCategoriesModel(RecyclerView.ViewHolder holder) {
        return isInstanceOfModel(holder, CategoriesMasterModel.class);
    }

    private static boolean isInstanceOfModel(RecyclerView.ViewHolder holder, Class modelClass) {
        // The cast requires every row to come from an Epoxy adapter; any other holder type throws
        // ClassCastException. A null model makes isInstance return false.
        EpoxyViewHolder epoxyHolder = (EpoxyViewHolder) holder;
        return modelClass.isInstance(epoxyHolder.getModel());
    }

    @Override
    protected boolean requiresDivider(int position, RecyclerView.ViewHolder holder, @Nullable RecyclerView.ViewHolder nextHolder,
                                      @Nullable RecyclerView.ViewHolder prevHolder) {
        // Every row gets a divider; only its left inset changes.
        return true;
    }
}
