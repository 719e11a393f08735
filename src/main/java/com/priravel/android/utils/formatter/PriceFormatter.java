/*
 * Turns a Price into display text. A null price gives an empty string in both methods. The second
 * method also places the formatted amount into the rubleSignWithPlaceholder string resource.
 */
package com.priravel.android.utils.formatter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.priravel.android.R;
import com.priravel.android.model.Price;

public class PriceFormatter {

    public static String formatPrice(Price price) {
        if (price == null) {
            return "";
        }
        return price.formatPrice();
    }

    public static String formatPriceWithSign(@Nullable Price price, Context context) {
        if (price == null) {
            return "";
        }
        return context.getString(R.string.rubleSignWithPlaceholder, price.formatPrice());
    }
}
