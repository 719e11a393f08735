/*
 * Realm model for one photo, keyed by photo_id, with two URL strings behind get/set pairs that
 * only store and return the fields.
 */
package com.priravel.android.realm.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The master's photo. Its callers use the accessor names of Realm's generated proxies.
 */
public class RealmMasterPhoto extends RealmObject {
    /**
     * As the primary key, photo_id must differ between stored photos; Realm rejects a duplicate on
     * a plain insert.
     */
    @PrimaryKey
    private String photo_id;
    private String original_url;
    private String preview_url;

    public String realmGet$photo_id() {
        return photo_id;
    }

    public void realmSet$photo_id(String photo_id) {
        this.photo_id = photo_id;
    }

    public String realmGet$original_url() {
        return original_url;
    }

    public void realmSet$original_url(String original_url) {
        this.original_url = original_url;
    }

    public String realmGet$preview_url() {
        return preview_url;
    }

    public void realmSet$preview_url(String preview_url) {
        this.preview_url = preview_url;
    }
}
