// Stand-in for Realm Java (io.realm): an in-memory store for this project's tests and runs; not the real library.
package io.realm;

/**
 * Base class of the stored model classes. The model's own fields (of its class and of any
 * superclass below RealmObject) are what the store and the queries read by reflection.
 */
public abstract class RealmObject {

    /** The store this object is in, or null when it is not stored (or was deleted). */
    transient Realm.Store realmStore;

    /**
     * Removes this object from the store it is in, and clears every link to it from the other
     * stored objects (a link field becomes null, a RealmList loses the item). Must be called
     * inside a transaction; throws IllegalStateException for an object that is not stored.
     */
    public void deleteFromRealm() {
        Realm.Store store = realmStore;
        if (store == null) {
            throw new IllegalStateException("This object is not stored in a Realm, or has been deleted from it already.");
        }
        // Unlike the real method, this checks neither that a Realm on the store is open nor the
        // calling thread.
        store.delete(this);
    }
}
