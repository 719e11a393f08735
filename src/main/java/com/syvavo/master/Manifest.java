package com.syvavo.master;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    public static final class permission {
        /**
         * The permission name is the application id with a fixed suffix.
         */
        public static final String C2D_MESSAGE = "com.syvavo.master.permission.C2D_MESSAGE";
    }
}
