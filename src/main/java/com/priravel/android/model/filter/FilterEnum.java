/*
 * Common contract for filter options: a query key plus a title string resource.
 */
package com.priravel.android.model.filter;

import android.support.annotation.StringRes;

public interface FilterEnum {
    String getKey();

    @StringRes
    Integer getTitleResId();
}
