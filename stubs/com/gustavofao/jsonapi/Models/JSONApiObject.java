// Stand-in for the JSON:API converter com.gustavofao.jsonapi (not served): reads and writes JSON:API documents for this project; not the real library.
package com.gustavofao.jsonapi.Models;

import java.util.Collections;
import java.util.List;

/**
 * A parsed JSON:API document: its primary data, links (with meta) and errors.
 */
public class JSONApiObject<T extends Resource> extends ErrorsHolder {

    private final List<T> data;
    private final Links links;

    public JSONApiObject(List<T> data, Links links, List<ErrorModel> errors) {
        super(errors != null ? errors : Collections.<ErrorModel>emptyList());
        this.data = data != null ? data : Collections.<T>emptyList();
        this.links = links;
    }

    /** The primary data; one element when "data" is a single object, empty when there is none. */
    public List<T> getData() {
        return data;
    }

    public T getData(int index) {
        return data.get(index);
    }

    /** Links and meta of the document, or null when it has neither. */
    public Links getLinks() {
        return links;
    }
}
