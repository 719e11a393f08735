/*
 * Abstract Entity base that stores one untyped value, null until setValue runs; callers cast it
 * themselves.
 */
package com.priravel.android.rest.entity;

/**
 * A single JSON value (string, number, boolean, map or list) held as read by Gson.
 */
public abstract class Primitive implements Entity {
    private Object value;

    public Primitive() {
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
