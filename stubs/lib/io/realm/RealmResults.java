/*
 * Stand-in for Realm (io.realm): the real library is served, but its native database engine
 * cannot run on the JVM the build and tests use, so an in-memory replacement stands in. Objects
 * live in one process-wide store for the life of the process. It holds only the members the app
 * calls: the live results of a query, a List that
 * follows later creates and deletes.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int index) {
        return query.find().get(index);
    }

    @Override
    public int size() {
        return query.find().size();
    }

    /** Removes every object these results hold now from the store. */
    public boolean deleteAllFromRealm() {
        synchronized (Realm.STORE) {
            List<E> found = query.find();
            for (E object : found) {
                List<Object> table = Realm.table(object.getClass());
                for (int i = 0; i < table.size(); i++) {
                    if (table.get(i) == object) table.remove(i--);
                }
            }
            return !found.isEmpty();
        }
    }
}
