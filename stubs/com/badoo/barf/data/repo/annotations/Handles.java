// Stand-in for Badoo Barf (com.badoo.barf, not served): repositories, use cases and MVP presenters as this project calls them; not the real library.
package com.badoo.barf.data.repo.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a data source method as the handler of one query class: the method takes that query and
 * returns the observable that answers it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Handles {
    Class<?> value();
}
