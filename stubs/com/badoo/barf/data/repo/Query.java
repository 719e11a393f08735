// Stand-in for Badoo Barf (com.badoo.barf, not served): repositories, use cases and MVP presenters as this project calls them; not the real library.
package com.badoo.barf.data.repo;

/**
 * A request to a {@link Repository}; R is what the repository's observable emits for it.
 */
public interface Query<R> {
}
