/*
 * Salon kinds with their string keys. valueOfStr returns the matching constant and falls back to
 * PRIVATE for null or unrecognised strings.
 */
package com.priravel.android.model;

import java.io.Serializable;

public enum SalonTypeEnum implements Serializable{
    PRIVATE("private"),
    SYVAVO("syvavo")
    ;

    private String key;

    SalonTypeEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public static SalonTypeEnum valueOfStr(String str) {
        for(SalonTypeEnum ste : values()) {
            if (ste.getKey().equals(str)){
                return  ste;
            }
        }

        return PRIVATE;
    }
}
