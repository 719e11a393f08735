/*
 * Maps class filter keys to selectable options that each carry a title string resource, and parses
 * an incoming key back to an option, falling back to the unset option.
 */
package com.priravel.android.model.filter;

import android.support.annotation.StringRes;

import com.priravel.android.R;

public enum ClassFilterEnum implements FilterEnum {
    NOT_DEFINED(null, R.string.filters_any),
    STANDARD("standard", R.string.filters_master),
    PRO_MASTER("pro", R.string.filters_pro_master),
    TOP_MASTER("top", R.string.filters_top_master);

    private String key;
    @StringRes
    private Integer titleResId;

    ClassFilterEnum(String key, Integer titleResId) {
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

    /**
     * Scans all options in order. The key must not be null, because key.equals would throw. The
     * null key of NOT_DEFINED never matches, so NOT_DEFINED comes back only as the fallback for
     * unknown keys.
     */
    public static ClassFilterEnum valueOfStr(String key) {
        for (ClassFilterEnum cfe : values()) {
            if (key.equals(cfe.getKey())) {
                return cfe;
            }
        }
        return NOT_DEFINED;
    }
}
