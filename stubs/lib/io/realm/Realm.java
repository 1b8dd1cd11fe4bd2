/*
 * Stand-in for Realm (io.realm): the real library is served, but its native database engine
 * cannot run on the JVM the build and tests use, so an in-memory replacement stands in. Objects
 * live in one process-wide store for the life of the process. It holds only the members the app
 * calls: the store, write transactions (one thread at
 * a time), and the object creation, queries and deletes that the app uses.
 */
package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {

    /** Each model class's objects, in the order they were created. Guarded by itself. */
    static final Map<Class<?>, List<Object>> STORE = new HashMap<>();
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();

    private Realm() {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    static List<Object> table(Class<?> clazz) {
        synchronized (STORE) {
            List<Object> table = STORE.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                STORE.put(clazz, table);
            }
            return table;
        }
    }

    public void beginTransaction() {
        WRITE_LOCK.lock();
    }

    public void commitTransaction() {
        WRITE_LOCK.unlock();
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        E object;
        try {
            object = clazz.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("Can't create " + clazz.getName(), e);
        }
        synchronized (STORE) {
            table(clazz).add(object);
        }
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        synchronized (STORE) {
            table(clazz).clear();
        }
    }

    /** Nothing to release: the store outlives every instance. */
    public void close() {
    }
}
