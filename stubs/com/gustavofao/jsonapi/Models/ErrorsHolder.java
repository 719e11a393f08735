// Stand-in for the JSON:API converter com.gustavofao.jsonapi (not served): reads and writes JSON:API documents for this project; not the real library.
package com.gustavofao.jsonapi.Models;

import java.util.List;

/**
 * Holds the errors of a document outside the generic JSONApiObject, so that getErrors() keeps its
 * element type when JSONApiObject is used as a raw type (as in
 * {@code ErrorModel e = rawObject.getErrors().get(0);}).
 */
abstract class ErrorsHolder {

    private final List<ErrorModel> errors;

    ErrorsHolder(List<ErrorModel> errors) {
        this.errors = errors;
    }

    /** The document's "errors"; empty when it has none. */
    public List<ErrorModel> getErrors() {
        return errors;
    }
}
