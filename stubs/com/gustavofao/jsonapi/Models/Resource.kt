// Stand-in for the JSON:API converter com.gustavofao.jsonapi (not served): reads and writes JSON:API documents for this project; not the real library.
package com.gustavofao.jsonapi.Models

import com.gustavofao.jsonapi.Annotations.Type

/**
 * Base class of JSON:API resources: holds the resource identifier (id and type). Subclasses hold
 * the attributes and relationships as fields. Kotlin properties, so that they also implement the
 * `val id` and `val type` of the project's DTO interfaces.
 */
open class Resource {

    open var id: String? = null

    /**
     * The type set on this resource, or else the value of the class's [Type] annotation (null when
     * there is neither).
     */
    open var type: String? = null
        get() = field ?: javaClass.getAnnotation(Type::class.java)?.value
}
