/*
 * Bonus kinds paired with their string keys. valueOfStr maps a key back to its constant and
 * returns DEPOSIT for null or unknown keys.
 */
package com.priravel.android.model;

public enum BonusTypeEnum {
    DEPOSIT("deposit"),
    DISCOUNT("discount"),
    DISCOUNT_PERCENT("discount_percent");

    private String key;

    BonusTypeEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public static BonusTypeEnum valueOfStr(String str) {
        for(BonusTypeEnum bte : values()) {
            if(bte.getKey().equals(str)) {
                return bte;
            }
        }

        return DEPOSIT;
    }
}
