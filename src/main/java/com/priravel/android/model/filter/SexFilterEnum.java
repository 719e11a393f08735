/*
 * Gender filter options, each pairing a query key with a title string resource; NOT_DEFINED has a
 * null key for the unset choice.
 */
package com.priravel.android.model.filter;

import android.support.annotation.StringRes;

import com.priravel.android.R;

public enum SexFilterEnum implements FilterEnum {
    NOT_DEFINED(null, R.string.filters_any),
    WOMAN("w", R.string.filters_women_gender),
    MAN("m", R.string.filters_men_gender);

    /**
     * Unlike ClassFilterEnum, this enum defines no lookup from a key back to an option.
     */
    private String key;
    private Integer titleResId;

    SexFilterEnum(String key, Integer titleResId) {
        this.key = key;
        this.titleResId = titleResId;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    @StringRes
    public Integer getTitleResId() {
        return titleResId;
    }
}
