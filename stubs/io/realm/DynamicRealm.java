// Stand-in for Realm Java (io.realm): an in-memory store for this project's tests and runs; not the real library.
package io.realm;

/**
 * The realm handed to a RealmMigration. Callers only name the type; since the stand-in never
 * migrates anything, it never creates one.
 */
public final class DynamicRealm {

    /**
     * Unlike the real class, this one has none of the schema or object methods.
     */
    private DynamicRealm() {
    }
}
