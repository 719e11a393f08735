/*
 * Realm-stored reduced form of a workplace, keyed by a String id and holding only title, enabled
 * flag and order type. These are the same four fields that open RealmWorkplace, with no links to
 * schedule, master, salon or address.
 */
package com.priravel.android.realm.model.schedule;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmWorkplaceShort extends RealmObject {
    @PrimaryKey
    private String id;
    private String title;
    private Boolean enabled;
    private String orderType;

    public RealmWorkplaceShort() {}

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the boxed flag, which is null until setEnabled runs.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
