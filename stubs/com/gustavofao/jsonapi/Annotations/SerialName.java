// Stand-in for the JSON:API converter com.gustavofao.jsonapi (not served): reads and writes JSON:API documents for this project; not the real library.
package com.gustavofao.jsonapi.Annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The attribute or relationship name a field is read from and written to. Fields only, so that
 * Kotlin puts it on the backing field of an annotated constructor property.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SerialName {
    String value();
}
