/*
 * Decides, for each row of an Epoxy-backed vertical list, whether a divider is drawn and whether
 * it is inset from the left. It decides by checking which model class is bound to the row and to
 * the row below it. requiresDivider suppresses the divider only for the header row, and
 * requiresLeftPadding turns the inset off for categories rows, metro station rows and a category
 * row followed by a service row. Both checks cast every holder to EpoxyViewHolder, so the list
 * must use an Epoxy adapter.
 */
package ru.syvavo.master.changerequests.ui;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.priravel.android.ui.dividers.VerticalListDividerWithOffsetBottomItemDecoration;

import ru.syvavo.master.changerequests.ui.adapters.epoxy.CategoriesMasterHeaderModel;
import ru.syvavo.master.changerequests.ui.adapters.epoxy.CategoriesMasterModel;
import ru.syvavo.master.changerequests.ui.adapters.epoxy.CategoryMasterModel;
import ru.syvavo.master.changerequests.ui.adapters.epoxy.MetroStationsModel;
import ru.syvavo.master.changerequests.ui.adapters.epoxy.ServiceMasterModel;

public class CategoriesDividerItemDecoration extends VerticalListDividerWithOffsetBottomItemDecoration {

    /**
     * Passes the divider height, left inset and colour resource ids to the base decoration
     * unchanged.
     */
    public CategoriesDividerItemDecoration(@NonNull Context context, @DimenRes int heightResId, @DimenRes int leftPaddingDimenResId, @ColorRes int colorId) {
        super(context, heightResId, leftPaddingDimenResId, colorId);
    }

    @Override
    protected boolean requiresLeftPadding(int adapterPosition, RecyclerView.ViewHolder viewHolder, @Nullable RecyclerView.ViewHolder previousViewHolder, @Nullable RecyclerView.ViewHolder nextViewHolder) {
        if (isInstanceOfCategoriesModel(viewHolder)) {
            return false;
        }

        if (isInstanceOfModel(viewHolder, MetroStationsModel.class)) {
            return false;
        }

        // Example: a CategoryMasterModel row whose next row is a ServiceMasterModel gets a
        // full-width divider, while the same row followed by any other non-categories model falls
        // through to the last rule and is inset.
        if (isInstanceOfModel(viewHolder, CategoryMasterModel.class) &&
                nextViewHolder != null && isInstanceOfModel(nextViewHolder, ServiceMasterModel.class)) {
                return false;
        }

        // The last row, which has no next holder, and any row directly above a categories row are
        // never inset.
        return nextViewHolder != null && !isInstanceOfCategoriesModel(nextViewHolder);
    }

    @Override
    protected boolean requiresDivider(int adapterPosition, RecyclerView.ViewHolder viewHolder, @Nullable RecyclerView.ViewHolder previousViewHolder, @Nullable RecyclerView.ViewHolder nextViewHolder) {
        if (isInstanceOfModel(viewHolder, CategoriesMasterHeaderModel.class)) {
            return false;
        }

        return true;
    }

    private static boolean isInstanceOfCategoriesModel(RecyclerView.ViewHolder viewHolder) {
        return isInstanceOfModel(viewHolder, CategoriesMasterModel.class);
    }

    private static boolean isInstanceOfModel(RecyclerView.ViewHolder viewHolder, Class modelClass) {
        // Throws ClassCastException for a holder that is not an EpoxyViewHolder; isInstance also
        // matches subclasses, such as a generated model subclass.
        return modelClass.isInstance(((EpoxyViewHolder)viewHolder).getModel());
    }
}
