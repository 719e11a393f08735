// Stand-in for Realm Java (io.realm): an in-memory store for this project's tests and runs; not the real library.
package io.realm;

/**
 * A schema migration. The in-memory stand-in keeps nothing between runs, so it never calls one.
 */
public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
