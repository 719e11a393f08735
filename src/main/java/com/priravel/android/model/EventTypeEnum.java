/*
 * Order event kinds paired with the string keys that identify them.
 */
package com.priravel.android.model;

import java.io.Serializable;

public enum EventTypeEnum implements Serializable {

    ORDER_NEW("order_created"),
    ORDER_APPROVED("order_approved"),
    ORDER_DECLINED("order_declined"),
    ORDER_FINISHED("order_finished"),
    ORDER_COMMENTED("order_commented"),
    ORDER_CANCELED("order_canceled");

    private String key;

    EventTypeEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * Searches the keys in order. A null or unmatched key falls back to ORDER_APPROVED, not
     * ORDER_NEW, so unknown events are treated as approvals.
     */
    public static EventTypeEnum valueOfStr(String str) {
        for(EventTypeEnum ete : values()) {
            if(ete.getKey().equals(str)) {
                return ete;
            }
        }

        return ORDER_APPROVED;
    }
}
