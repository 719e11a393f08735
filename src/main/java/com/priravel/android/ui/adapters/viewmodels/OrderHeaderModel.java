/*
 * Describes one header row in an Epoxy list: a title, an optional count and a flag for the
 * show-all view. These are written into a holder whose three TextViews ButterKnife finds in the
 * row layout. Epoxy makes the holder with createNewHolder, lets it find its views in bindView,
 * then calls bind for each model shown in it.
 */
package com.priravel.android.ui.adapters.viewmodels;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.priravel.android.R;

public class OrderHeaderModel extends EpoxyModelWithHolder<OrderHeaderModel.MasterHeaderViewHolder> {
    @EpoxyAttribute
    String title;

    @EpoxyAttribute
    Integer count;

    @EpoxyAttribute
    Boolean showAllButton;

    /**
     * Sets only the title and the flag, leaves count as it was, and returns this for chaining.
     */
    public OrderHeaderModel updateData(String title, Boolean showAllButton) {
        this.title = title;
        this.showAllButton = showAllButton;
        return this;
    }

    @Override
    public void bind(MasterHeaderViewHolder holderVH) {
        holderVH.tvHeader.setText(title);

        // With a null count the count view is cleared, so a recycled holder does not show
        // an earlier count.
        if (count != null) {
            holderVH.tvHeaderNum.setText(count.toString());
        } else {
            holderVH.tvHeaderNum.setText("");
        }

        // GONE rather than INVISIBLE, so the hidden view takes no space in the row.
        holderVH.tvHeaderAll.setVisibility(showAllButton ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.order_header_layout;
    }

    @Override
    protected MasterHeaderViewHolder createNewHolder() {
        return new MasterHeaderViewHolder();
    }

    public static class MasterHeaderViewHolder extends EpoxyHolder {
        @BindView(R.id.tv_header)
        TextView tvHeader;

        @BindView(R.id.tv_header_all)
        TextView tvHeaderAll;

        @BindView(R.id.tv_header_num)
        TextView tvHeaderNum;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
