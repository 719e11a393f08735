// Stand-in for Realm Java (io.realm): an in-memory store for this project's tests and runs; not the real library.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * An open handle on the in-memory store of one configuration name. All instances opened with the
 * same name share that store (for the life of the JVM), so what one writes the others see.
 *
 * Stored objects are the very instances given to copyToRealmOrUpdate: no copies are made, so
 * queries return those instances and setters on them change the stored data at once, much like
 * the managed objects of the real library. Each stored object is keyed by its class and its
 * @PrimaryKey field; an object of a class without one is keyed by its identity. The RealmObject
 * fields and RealmList items of a stored object are stored too (replacing by key in the same way),
 * each under its own class, so they can be queried and deleted on their own.
 *
 * Writes (copyToRealmOrUpdate, deleteFromRealm, deleteAllFromRealm) must happen on the thread
 * that holds the store's write transaction, else they throw IllegalStateException. A second
 * thread's beginTransaction waits until the first one commits or cancels. cancelTransaction puts
 * back which objects each class held at beginTransaction; field values changed on stored instances
 * in between (by setters, or by links cleared on a delete) are not put back. Readers do not wait
 * for a writer and see its uncommitted changes.
 */
public class Realm {

    private static boolean initialized;
    private static final Map<String, Store> STORES = new HashMap<>();

    final Store store;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        // Only records the call for RealmConfiguration.Builder; the real init also loads the
        // native library and keeps the application context.
        initialized = true;
    }

    static synchronized boolean isInitialized() {
        return initialized;
    }

    /**
     * A new instance over the store named by the configuration, creating an empty store on the
     * first call for that name.
     */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // Only the name picks the store. The real library throws IllegalArgumentException when a
        // file that is still open is opened again with a configuration that differs in other
        // settings. Here such configurations just share one store.
        Store store = STORES.get(configuration.name);
        if (store == null) {
            store = new Store();
            STORES.put(configuration.name, store);
        }
        // Every call makes a new instance with its own closed flag. The real library hands back
        // one cached, reference-counted instance per thread, and close() releases it only after as
        // many closes as opens.
        return new Realm(store);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        // Any class is accepted here; the real library rejects a class that is not part of the
        // configuration's schema.
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Stores the object, replacing a stored object of the same class with the same primary key,
     * and returns it (the same instance).
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkOpen();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        // The real method throws IllegalArgumentException for a class with no @PrimaryKey field;
        // this stub accepts such objects.
        store.put(object);
        return object;
    }

    /**
     * Stores each object as copyToRealmOrUpdate(E) does and returns them in a new list.
     */
    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkOpen();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    public void beginTransaction() {
        checkOpen();
        store.begin(this);
    }

    public void commitTransaction() {
        checkOpen();
        store.commit();
    }

    public void cancelTransaction() {
        checkOpen();
        store.cancel();
    }

    /**
     * Closes this instance; the store and its data stay for other instances. A transaction this
     * instance began and left open is cancelled. Closing twice does nothing.
     */
    public void close() {
        if (closed) {
            return;
        }
        store.cancelIfBegunBy(this);
        closed = true;
    }

    void checkOpen() {
        // Only the closed flag is checked. The real library also throws IllegalStateException when
        // an instance is used from a thread other than the one that opened it.
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /**
     * The objects stored under one configuration name, per class in the order first stored, and
     * the write transaction on them. Also holds the reflection helpers used by RealmQuery.
     */
    static final class Store {

        private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

        private Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables = new HashMap<>();
        private Map<Class<?>, LinkedHashMap<Object, RealmObject>> snapshot;
        private Thread writer;
        private Realm writerRealm;

        synchronized void begin(Realm realm) {
            if (writer == Thread.currentThread()) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            while (writer != null) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException("Interrupted while waiting to begin a write transaction.", e);
                }
            }
            writer = Thread.currentThread();
            writerRealm = realm;
            snapshot = new HashMap<>();
            for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> table : tables.entrySet()) {
                snapshot.put(table.getKey(), new LinkedHashMap<>(table.getValue()));
            }
        }

        synchronized void commit() {
            checkWriter();
            end();
        }

        synchronized void cancel() {
            checkWriter();
            // The real library rolls back every change made in the transaction, field values
            // included; this puts back only which objects each class holds.
            for (Map<Object, RealmObject> table : tables.values()) {
                for (RealmObject object : table.values()) {
                    object.realmStore = null;
                }
            }
            tables = snapshot;
            for (Map<Object, RealmObject> table : tables.values()) {
                for (RealmObject object : table.values()) {
                    object.realmStore = this;
                }
            }
            end();
        }

        synchronized void cancelIfBegunBy(Realm realm) {
            if (writerRealm == realm && writer == Thread.currentThread()) {
                cancel();
            }
        }

        private void end() {
            writer = null;
            writerRealm = null;
            snapshot = null;
            notifyAll();
        }

        private void checkWriter() {
            if (writer != Thread.currentThread()) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
            }
        }

        synchronized <E extends RealmObject> List<E> find(Class<E> clazz, Predicate<RealmObject> condition) {
            List<E> found = new ArrayList<>();
            Map<Object, RealmObject> table = tables.get(clazz);
            if (table != null) {
                for (RealmObject object : table.values()) {
                    if (condition.test(object)) {
                        found.add(clazz.cast(object));
                    }
                }
            }
            return found;
        }

        synchronized void put(RealmObject object) {
            checkWriter();
            put(object, Collections.newSetFromMap(new IdentityHashMap<RealmObject, Boolean>()));
        }

        private void put(RealmObject object, Set<RealmObject> visited) {
            if (!visited.add(object)) {
                return;
            }
            LinkedHashMap<Object, RealmObject> table = tables.get(object.getClass());
            if (table == null) {
                table = new LinkedHashMap<>();
                tables.put(object.getClass(), table);
            }
            table.put(keyOf(object), object);
            object.realmStore = this;
            for (Field field : fieldsOf(object.getClass())) {
                Object value = get(field, object);
                if (value instanceof RealmObject) {
                    put((RealmObject) value, visited);
                } else if (value instanceof RealmList) {
                    for (RealmObject item : (RealmList<?>) value) {
                        if (item != null) {
                            put(item, visited);
                        }
                    }
                } else if (value == null && field.getType() == RealmList.class) {
                    // a stored object's list is never null: an unset one is stored empty
                    set(field, object, new RealmList<>());
                }
            }
        }

        synchronized void deleteAll(Collection<? extends RealmObject> objects) {
            checkWriter();
            for (RealmObject object : new ArrayList<>(objects)) {
                delete(object);
            }
        }

        synchronized void delete(RealmObject object) {
            checkWriter();
            object.realmStore = null;
            Map<Object, RealmObject> table = tables.get(object.getClass());
            RealmObject removed = table == null ? null : table.remove(keyOf(object));
            if (removed == null) {
                return;
            }
            removed.realmStore = null;
            // Links to the deleted object, from any stored object, are cleared.
            for (Map<Object, RealmObject> owners : tables.values()) {
                for (RealmObject owner : owners.values()) {
                    for (Field field : fieldsOf(owner.getClass())) {
                        Object value = get(field, owner);
                        if (value instanceof RealmObject && sameKey((RealmObject) value, removed)) {
                            set(field, owner, null);
                        } else if (value instanceof RealmList) {
                            ((RealmList<?>) value).removeIf(item -> item != null && sameKey(item, removed));
                        }
                    }
                }
            }
        }

        private static boolean sameKey(RealmObject a, RealmObject b) {
            return a.getClass() == b.getClass() && Objects.equals(keyOf(a), keyOf(b));
        }

        /** The value of the @PrimaryKey field, or the object's identity if it has none. */
        private static Object keyOf(RealmObject object) {
            for (Field field : fieldsOf(object.getClass())) {
                if (field.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                    return get(field, object);
                }
            }
            return new IdentityKey(object);
        }

        /** The instance fields of a model class and of its superclasses below RealmObject. */
        static List<Field> fieldsOf(Class<?> clazz) {
            List<Field> fields = FIELDS.get(clazz);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                            field.setAccessible(true);
                            fields.add(field);
                        }
                    }
                }
                FIELDS.put(clazz, fields);
            }
            return fields;
        }

        /** The named instance field of a model class, or null. */
        static Field field(Class<?> clazz, String name) {
            for (Field field : fieldsOf(clazz)) {
                if (field.getName().equals(name)) {
                    return field;
                }
            }
            return null;
        }

        static Object get(Field field, Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void set(Field field, Object object, Object value) {
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Key of an object whose class has no primary key: equal only to itself. */
    private static final class IdentityKey {

        private final Object object;

        IdentityKey(Object object) {
            this.object = object;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IdentityKey && ((IdentityKey) other).object == object;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(object);
        }
    }
}
