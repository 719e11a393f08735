/*
 * Service sex filter values with their string keys, usable wherever a FilterEnum is expected.
 */
package com.priravel.android.model;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.priravel.android.model.filter.FilterEnum;

public enum ServiceSexFilterEnum implements FilterEnum {
    NOT_DEFINED("unisex"),
    WOMAN("woman"),
    MAN("man");

    private String key;

    ServiceSexFilterEnum(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }

    /**
     * Null or unknown values map to NOT_DEFINED, whose key is unisex, so callers always get a
     * constant.
     */
    public static ServiceSexFilterEnum valueOfStr(@Nullable String value) {
        if (value == null) {
            return NOT_DEFINED;
        }

        for(ServiceSexFilterEnum sfe : values()) {
            if(sfe.getKey().equals(value)) {
                return sfe;
            }
        }

        return NOT_DEFINED;
    }

    /**
     * Returns null for every constant, so no title resource is supplied.
     */
    @Override
    public @StringRes Integer getTitleResId() {
        return null;
    }
}
