// Stand-in for the JSON:API converter com.gustavofao.jsonapi (not served): reads and writes JSON:API documents for this project; not the real library.
package com.gustavofao.jsonapi.Annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The JSON:API "type" of a resource class, e.g. {@code @Type("workplace")}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Type {
    String value();
}
