// Stand-in for Badoo Barf (com.badoo.barf, not served): repositories, use cases and MVP presenters as this project calls them; not the real library.
package com.badoo.barf.data.repo;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * A repository that hands each query to the handler registered for the query's class (or, failing
 * that, for its nearest registered superclass). A query with no handler gives an error.
 */
public class DelegatingRepository<T> implements Repository<T> {

    private final Map<Class<?>, QueryHandler> handlers = new HashMap<>();

    public void registerHandler(Class<?> queryClass, QueryHandler handler) {
        handlers.put(queryClass, handler);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <R> Observable<R> query(Query<R> query) {
        for (Class<?> c = query.getClass(); c != null; c = c.getSuperclass()) {
            QueryHandler handler = handlers.get(c);
            if (handler != null) {
                return (Observable<R>) handler.handle(query);
            }
        }
        return Observable.error(new IllegalArgumentException("No handler for " + query.getClass().getName()));
    }

    /**
     * Turns one query into the observable that answers it.
     */
    public interface QueryHandler {
        Observable<?> handle(Query<?> query);
    }
}
