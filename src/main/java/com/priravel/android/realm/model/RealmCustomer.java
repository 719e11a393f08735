/*
 * Realm-stored customer with a name, last name, comment and a linked RealmPhone, keyed by its
 * string id. It relies on the implicit public no-argument constructor that Realm requires.
 */
package com.priravel.android.realm.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmCustomer extends RealmObject {

    private String name;
    private String lastname;
    @PrimaryKey
    private String id;
    /**
     * Link to a separate RealmPhone object, and deleting the customer leaves that phone row in
     * place.
     */
    private RealmPhone phone;
    private String comment;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RealmPhone getPhone() {
        return phone;
    }

    public void setPhone(RealmPhone phone) {
        this.phone = phone;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
