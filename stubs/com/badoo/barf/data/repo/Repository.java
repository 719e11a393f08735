// Stand-in for Badoo Barf (com.badoo.barf, not served): repositories, use cases and MVP presenters as this project calls them; not the real library.
package com.badoo.barf.data.repo;

import rx.Observable;

/**
 * Answers queries about items of type T.
 */
public interface Repository<T> {

    <R> Observable<R> query(Query<R> query);
}
