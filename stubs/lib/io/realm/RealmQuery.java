/*
 * Stand-in for Realm (io.realm): the real library is served, but its native database engine
 * cannot run on the JVM the build and tests use, so an in-memory replacement stands in. Objects
 * live in one process-wide store for the life of the process. It holds only the members the app
 * calls: the objects of one class whose named fields
 * equal given values.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmQuery<E extends RealmObject> {

    private final Class<E> clazz;
    private final Map<String, Object> conditions = new LinkedHashMap<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        conditions.put(fieldName, value);
        return this;
    }

    /** Live: each read of the results runs the query again. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    /** The first match in creation order, or null. */
    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    /** The largest value of a numeric field among the matches (a Long for whole numbers), or null. */
    public Number max(String fieldName) {
        Number max = null;
        for (E object : find()) {
            Number value = (Number) read(object, fieldName);
            if (value == null) continue;
            boolean whole = !(value instanceof Float || value instanceof Double);
            Number n = whole ? (Number) value.longValue() : (Number) value.doubleValue();
            if (max == null || n.doubleValue() > max.doubleValue()) max = n;
        }
        return max;
    }

    List<E> find() {
        List<E> found = new ArrayList<>();
        synchronized (Realm.STORE) {
            for (Object object : Realm.table(clazz)) {
                if (matches(object)) found.add(clazz.cast(object));
            }
        }
        return found;
    }

    private boolean matches(Object object) {
        for (Map.Entry<String, Object> condition : conditions.entrySet()) {
            Object value = read(object, condition.getKey());
            if (value == null ? condition.getValue() != null : !value.equals(condition.getValue())) return false;
        }
        return true;
    }

    private static Object read(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field '" + fieldName + "' in " + object.getClass().getName());
    }
}
