/*
 * Stand-in for Realm (io.realm): the real library is served, but its native database engine
 * cannot run on the JVM the build and tests use, so an in-memory replacement stands in. Objects
 * live in one process-wide store for the life of the process. It holds only the members the app
 * calls: the base class of stored models.
 */
package io.realm;

public abstract class RealmObject {
}
