// Stand-in for Realm Java (io.realm): an in-memory store for this project's tests and runs; not the real library.
package io.realm;

import java.util.ArrayList;

/**
 * A plain list of model objects, held in a field of another model object. When that owner is
 * stored, the items are stored as well, each under its own class.
 */
public class RealmList<E extends RealmObject> extends ArrayList<E> {

    private static final long serialVersionUID = 1L;

    public RealmList() {
    }

    /**
     * Deletes every item from the store it is in (see RealmObject.deleteFromRealm) and empties this
     * list. Returns false if the list was already empty. Must be called inside a transaction.
     */
    public boolean deleteAllFromRealm() {
        // The real method throws UnsupportedOperationException for a list that Realm does not
        // manage; this one works on any list.
        if (isEmpty()) {
            return false;
        }
        // Deleting an item also removes it from the stored lists that hold it, this one included,
        // so the loop walks a copy.
        for (E item : new ArrayList<>(this)) {
            item.deleteFromRealm();
        }
        clear();
        return true;
    }
}
