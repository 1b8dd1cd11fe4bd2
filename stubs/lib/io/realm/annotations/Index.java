/*
 * Stand-in for Realm (io.realm): the real library is served, but its native database engine
 * cannot run on the JVM the build and tests use, so an in-memory replacement stands in. Objects
 * live in one process-wide store for the life of the process. It holds only the members the app
 * calls: marks a field as indexed (the in-memory store needs no index).
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Index {
}
