/*
 * Reflective type checks that Structure.set uses to pick how each public field or array element
 * gets filled.
 */
package com.priravel.android.rest.entity;

public class EntityUtils {
    public static boolean isPrimitive(Class<?> cls) {
        return Primitive.class.isAssignableFrom(cls);
    }
    /**
     * isAssignableFrom is also true for subclasses, so any concrete Structure subclass passes.
     */
    public static boolean isStructure(Class<?> cls) {
        return Structure.class.isAssignableFrom(cls);
    }
}
