/*
 * Picks the title, color and icon resources that show an order's state, based on the master and
 * customer statuses. The result is a Resources holder with no setters, or null when no case
 * applies.
 */
package com.priravel.android.model.res;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.priravel.android.R;
import com.priravel.android.rest.entity.structure.CustomerStatusEnum;
import com.priravel.android.rest.entity.structure.MasterStatusEnum;

public class OrderStatusesRes {

    /**
     * Returns null when the customer status is not CANCELED and the master status is null or not
     * among the handled cases, so callers must check for null.
     */
    @Nullable
    public static Resources getStatusesResources(@Nullable MasterStatusEnum masterStatus, @Nullable CustomerStatusEnum customerStatus) {
        // a customer cancellation takes precedence over the master status
        boolean orderCanceled = customerStatus == CustomerStatusEnum.CANCELED;
        if (orderCanceled) {
            return new Resources(R.string.order_canceled, R.color.cream_pink, R.drawable.ic_order_canceled);
        }

        // Stays null for any master status not listed in the switch.
        Resources statusesRes = null;
        if (masterStatus != null) {
            switch (masterStatus) {
                case UNCONFIRMED:
                    statusesRes = new Resources(R.string.order_unconfirmed, R.color.wait_orange, R.drawable.ic_order_wait);
                    break;
                case OFFLINE:
                    statusesRes = new Resources(R.string.order_master_offline, R.color.wait_orange, R.drawable.ic_order_wait);
                    break;
                case CONFIRMED:
                    statusesRes = new Resources(R.string.order_confirmed, R.color.confirmed_green, R.drawable.ic_order_confirm);
                    break;
                case DONE:
                    statusesRes = new Resources(R.string.order_done, R.color.done_green, R.drawable.ic_order_done_green);
                    break;
                // Both master rejection states share the color and icon of a customer cancellation
                // but use the declined title.
                case DECLINED:
                case CANCELED:
                    statusesRes = new Resources(R.string.order_declined, R.color.cream_pink, R.drawable.ic_order_canceled);
                    break;
            }
        }

        return statusesRes;
    }

    /**
     * Holds three Android resource ids, not resolved values; callers still have to load them
     * through a Context.
     */
    public static class Resources {

        @StringRes
        private int titleRes;
        @ColorRes
        private int colorRes;
        @DrawableRes
        private int drawableRes;

        public Resources(int title, int color, int drawable) {
            this.titleRes = title;
            this.colorRes = color;
            this.drawableRes = drawable;
        }

        public int getTitleRes() {
            return titleRes;
        }

        public int getColorRes() {
            return colorRes;
        }

        public int getDrawableRes() {
            return drawableRes;
        }
    }

}
