/*
 * Formats a list of order services as styled text: each title, an optional colored quantity
 * suffix, and a delimiter between items. Two further helpers style a single title, one adding a
 * colored count and one coloring the whole title.
 */
package com.priravel.android.model.res;

import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.priravel.android.model.categories.OrderService;

import java.util.List;

public class ServicesSpanStringRes {

    public static SpannableStringBuilder createSpannableString(@Nullable  List<OrderService> orderServices, @ColorInt @Nullable Integer servicesCountColor, String servicesDelimiter) {
        SpannableStringBuilder spannableServicesSB = new SpannableStringBuilder();
        // A null list yields an empty builder instead of failing.
        if (orderServices == null) return spannableServicesSB;

        // Every item gets a delimiter, and the trailing one is cut off below. With delimiter ", ",
        // items A (quantity 1) and B (quantity 3) give "A, B  ×3".
        for (OrderService orderService : orderServices) {
            String serviceTitle = orderService.getService().getTitle();
            spannableServicesSB.append(serviceTitle);
            if (orderService.getQuantity() > 1) {
                SpannableString serviceCountSpanString = createServiceCountSpanString(orderService.getQuantity(), servicesCountColor);
                spannableServicesSB.append(serviceCountSpanString);
            }
            spannableServicesSB.append(servicesDelimiter);
        }
        // The length guard makes an empty list, which appends nothing, skip the delete.
        if (spannableServicesSB.length() > servicesDelimiter.length()) {
            spannableServicesSB.delete(spannableServicesSB.length() - servicesDelimiter.length(), spannableServicesSB.length());
        }
        return spannableServicesSB;
    }

    /**
     * With a null color the suffix comes back uncolored. The suffix is two spaces, a
     * multiplication sign and the count, e.g. "  ×3".
     */
    private static SpannableString createServiceCountSpanString(int servicesCount, @ColorInt @Nullable Integer color) {
        ForegroundColorSpan countColorSpan = null;
        if (color != null) {
            countColorSpan = new ForegroundColorSpan(color);
        }
        SpannableString serviceCountSpanString = new SpannableString("  ×" + servicesCount);
        if (countColorSpan != null) {
            serviceCountSpanString.setSpan(countColorSpan, 0, serviceCountSpanString.length(), 0);
        }

        return serviceCountSpanString;
    }

    /**
     * A count of 1 or less returns the plain title. For "Cut" and 2 the text is "Cut x2", with the
     * fixed color spanning indexes 3 to 6, the " x2" part.
     */
    public static Spannable serviceItemsCounter(String serviceTitle, int servicesCount) {
        if (servicesCount > 1) {
            Spannable spannable = new SpannableString(serviceTitle + " x" + servicesCount);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#d4535c")),
                serviceTitle.length(), spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannable;
        }
        return new SpannableString(serviceTitle);
    }

    /**
     * The color is unboxed when the span is made, so it must not be null.
     */
    public static Spannable serviceItemsDisabledTitleSpannable(String serviceTitle, @ColorInt Integer color) {
        Spannable spannable = new SpannableString(serviceTitle);
        spannable.setSpan(new ForegroundColorSpan(color),
                0, serviceTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

}
