/*
 * Serializable holder for a single promo code string, fixed at construction.
 */
package com.priravel.android.model;

import java.io.Serializable;

public class PromocodeVO implements Serializable {

    private String code;

    public PromocodeVO(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
