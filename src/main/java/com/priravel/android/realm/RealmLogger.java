/*
 * Hook that receives each cleared entity class and its deleted row count.
 */
package com.priravel.android.realm;

public class RealmLogger {

    private final static String REALM_LOG_TAG = "RealmLog";

    public static void logClearTable(Class table, int rows) {
    }

}
