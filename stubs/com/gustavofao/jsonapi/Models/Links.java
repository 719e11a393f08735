// Stand-in for the JSON:API converter com.gustavofao.jsonapi (not served): reads and writes JSON:API documents for this project; not the real library.
package com.gustavofao.jsonapi.Models;

/**
 * The paging links of a document ("links" prev and next) together with its top-level "meta".
 */
public class Links {

    private final String prev;
    private final String next;
    private final Meta meta;

    public Links(String prev, String next, Meta meta) {
        this.prev = prev;
        this.next = next;
        this.meta = meta;
    }

    public String getPrev() {
        return prev;
    }

    public String getNext() {
        return next;
    }

    /** The document's top-level "meta", or null when it has none. */
    public Meta getMeta() {
        return meta;
    }

    /**
     * Top-level "meta" of a document. Filled by Gson from the meta object.
     */
    public static class Meta {

        private Integer total;

        public Integer getTotal() {
            return total;
        }
    }
}
