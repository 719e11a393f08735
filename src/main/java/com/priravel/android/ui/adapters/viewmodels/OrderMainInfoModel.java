/*
 * Describes the main-information row of an order: a start date, a duration and a price. These are
 * written into a holder of four TextViews that ButterKnife finds in the row layout. bind passes
 * all three values to the holder's bindData, which formats them into text.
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
import com.priravel.android.model.DateVO;
import com.priravel.android.model.DurationVO;
import com.priravel.android.model.Price;
import com.priravel.android.utils.formatter.PriceFormatter;

public class OrderMainInfoModel extends EpoxyModelWithHolder<OrderMainInfoModel.OrderInfoViewHolder> {
    @EpoxyAttribute public DateVO startDate;

    @EpoxyAttribute public Price price;

    @EpoxyAttribute public DurationVO duration;

    /**
     * Plain assignment that returns nothing, so unlike the builder setters it cannot be chained.
     */
    public void updateData(DateVO startDate, DurationVO duration, Price price) {
        this.startDate = startDate;
        this.duration = duration;
        this.price = price;
    }

    @Override
    public void bind(OrderInfoViewHolder holder) {
        holder.bindData(startDate, duration, price);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.order_main_info_layout;
    }

    @Override
    protected OrderInfoViewHolder createNewHolder() {
        return new OrderInfoViewHolder();
    }

    public static class OrderInfoViewHolder extends EpoxyHolder {
        @BindView(R.id.tv_date_start)
        TextView tvDateStart;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.tv_day_of_week)
        TextView tvDayOfWeek;

        @BindView(R.id.tv_duration)
        TextView tvDuration;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        public void bindData(DateVO date, DurationVO durationVO, Price price) {
            // The weekday name is requested with pattern EEEE. The start text uses d MMMM, HH:mm,
            // a day, a month name and 24-hour time such as 5 March, 14:30.
            String day = date.getDisplayDateInLocalTimezoneStr("EEEE");
            tvDateStart.setText(date.getDisplayDateInLocalTimezoneStr("d MMMM, HH:mm"));
            // Upper-cases only the first character and keeps the rest as returned, so monday
            // becomes Monday.
            tvDayOfWeek.setText(day.substring(0, 1).toUpperCase() + day.substring(1));
            tvDuration.setText(durationVO.getTitle(tvDuration.getContext()));
            // The formatted price is followed by a space and the rubleSign string resource, read
            // through the view's context.
            tvPrice.setText(PriceFormatter.formatPrice(price) + " " + tvPrice.getContext().getString(R.string.rubleSign));
        }
    }
}
