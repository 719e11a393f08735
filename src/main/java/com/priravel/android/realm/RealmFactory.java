/*
 * Opens Realm database instances from one lazily built, process-wide configuration with a fixed
 * file name and schema version. The first call initializes Realm with the given context and builds
 * the configuration, later calls reuse it, and each call returns an instance the caller must
 * close.
 */
package com.priravel.android.realm;

import android.content.Context;
import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

public class RealmFactory {

    /**
     * Stored with the database file, and a file written under a different version goes through the
     * migration settings below.
     */
    private static final int SCHEMA_VERSION = 2;
    private static RealmConfiguration config;


    public static Realm get(final Context context) {

        if (config == null) {

            Realm.init(context);
            config = new RealmConfiguration
                    .Builder()
                    .deleteRealmIfMigrationNeeded()
                    .name("priravel6.realm")
                    .schemaVersion(SCHEMA_VERSION)
                    .migration(new RealmMasterMigration())
                    .build();

        }

        return Realm.getInstance(config);
    }

    private static class RealmMasterMigration implements RealmMigration {
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

            Log.e(RealmFactory.class.getSimpleName(), "Migration started from " + oldVersion + " to " + newVersion);
        }

        /**
         * Compares by type alone, so configurations built with separate migration instances still
         * compare equal.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof RealmMasterMigration;
        }
    }

}
