// Stand-in for Realm Java (io.realm): an in-memory store for this project's tests and runs; not the real library.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * The objects a query found, in the order they were first stored. It is a read-only snapshot taken
 * when the query ran: later writes do not change it, except deleteAllFromRealm, which empties it.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> items;

    RealmResults(Realm realm, List<E> items) {
        this.realm = realm;
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /**
     * Deletes every object of these results from the store (see RealmObject.deleteFromRealm).
     * Returns true if there was anything to delete. Must be called inside a transaction.
     */
    public boolean deleteAllFromRealm() {
        realm.checkOpen();
        realm.store.deleteAll(items);
        boolean deleted = !items.isEmpty();
        items.clear();
        return deleted;
    }
}
