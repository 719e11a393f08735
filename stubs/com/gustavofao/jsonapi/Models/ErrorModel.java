// Stand-in for the JSON:API converter com.gustavofao.jsonapi (not served): reads and writes JSON:API documents for this project; not the real library.
package com.gustavofao.jsonapi.Models;

/**
 * One entry of a document's "errors" array. Filled by Gson from the error object.
 */
public class ErrorModel {

    private String status;
    private String title;

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
