/*
 * Realm-stored city made of a string id and a name. The id is the primary key, so copying a city
 * with an existing id updates that row.
 */
package com.priravel.android.realm.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmCity extends RealmObject {

    @PrimaryKey
    private String id;
    private String name;

    /**
     * Required by Realm to create the instances it manages.
     */
    public RealmCity() {}

    public RealmCity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
