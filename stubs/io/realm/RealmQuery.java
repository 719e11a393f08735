// Stand-in for Realm Java (io.realm): an in-memory store for this project's tests and runs; not the real library.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Conditions on the stored objects of one class, read by reflection from the model's fields. A
 * field name is the Java/Kotlin field name; a dotted name such as "workplace.id" follows RealmObject
 * links, and is null when any link on the way is null. Conditions are joined by AND; or() joins
 * what comes before it and what comes after it by OR (AND binds tighter). A condition on a field
 * that does not exist or has the wrong type throws IllegalArgumentException, as in the real library.
 */
public class RealmQuery<E extends RealmObject> {

    private static final List<Class<?>> STRING_TYPES = Arrays.<Class<?>>asList(String.class);
    private static final List<Class<?>> INTEGER_TYPES = Arrays.<Class<?>>asList(
            byte.class, Byte.class, short.class, Short.class, int.class, Integer.class, long.class, Long.class);
    private static final List<Class<?>> BOOLEAN_TYPES = Arrays.<Class<?>>asList(boolean.class, Boolean.class);

    private final Realm realm;
    private final Class<E> clazz;
    /** Alternatives joined by OR; the conditions within each one are joined by AND. */
    private final List<List<Predicate<RealmObject>>> groups = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<Predicate<RealmObject>>());
    }

    /**
     * Only equalTo, between, in and or exist here. The real class also has notEqualTo,
     * greaterThan, isNull, sorting and more.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, "a String", STRING_TYPES, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, "an integer", INTEGER_TYPES,
                v -> value == null ? v == null : v != null && ((Number) v).longValue() == value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, "a Boolean", BOOLEAN_TYPES, v -> Objects.equals(v, value));
    }

    /** Both bounds are included; a null field value never matches. */
    public RealmQuery<E> between(String fieldName, long from, long to) {
        return add(fieldName, "an integer", INTEGER_TYPES,
                v -> v != null && ((Number) v).longValue() >= from && ((Number) v).longValue() <= to);
    }

    /** Matches a field equal to any of the values; the values must not be null or empty. */
    public RealmQuery<E> in(String fieldName, String[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        List<String> accepted = new ArrayList<>(Arrays.asList(values));
        return add(fieldName, "a String", STRING_TYPES, accepted::contains);
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<Predicate<RealmObject>>());
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        checkOrHasBothSides();
        return new RealmResults<>(realm, realm.store.find(clazz, this::matches));
    }

    /** The first match in stored order, or null when nothing matches. */
    public E findFirst() {
        List<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    private RealmQuery<E> add(String fieldName, String typeName, List<Class<?>> types, Predicate<Object> test) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Non-empty field name required.");
        }
        String[] names = fieldName.split("\\.", -1);
        Field[] path = new Field[names.length];
        Class<?> owner = clazz;
        for (int i = 0; i < names.length; i++) {
            // A path through a RealmList field is rejected here, though the real library can query
            // across list links.
            if (!RealmObject.class.isAssignableFrom(owner)) {
                throw new IllegalArgumentException("'" + names[i - 1] + "' in '" + fieldName + "' is not a link to a RealmObject.");
            }
            path[i] = Realm.Store.field(owner, names[i]);
            if (path[i] == null) {
                throw new IllegalArgumentException("Invalid field name '" + names[i] + "' in " + owner.getSimpleName() + ".");
            }
            owner = path[i].getType();
        }
        if (!types.contains(owner)) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was " + owner.getSimpleName()
                    + ", expected " + typeName + " field.");
        }
        groups.get(groups.size() - 1).add(object -> {
            Object value = object;
            for (Field field : path) {
                if (value == null) {
                    break;
                }
                value = Realm.Store.get(field, value);
            }
            return test.test(value);
        });
        return this;
    }

    private void checkOrHasBothSides() {
        if (groups.size() > 1) {
            for (List<Predicate<RealmObject>> group : groups) {
                if (group.isEmpty()) {
                    throw new UnsupportedOperationException("or() needs a condition on each side.");
                }
            }
        }
    }

    private boolean matches(RealmObject object) {
        for (List<Predicate<RealmObject>> group : groups) {
            boolean all = true;
            for (Predicate<RealmObject> condition : group) {
                if (!condition.test(object)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }
}
