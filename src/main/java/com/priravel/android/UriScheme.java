/*
 * Parts of the custom-scheme link used to return from card payment.
 */
package com.priravel.android;

public class UriScheme {
    public static final String SCHEME = "syvavo";

    public final static String PAYMENT_AUTHORITY = "getCard";

    public final static String PAYMENT_URI = new StringBuilder()
            .append(SCHEME)
            .append("://")
            .append(PAYMENT_AUTHORITY)
            .append("/")
            .toString();

    /**
     * Query key on the payment link that carries the binding id.
     */
    public final static String PAYMENT_URI_BINDING_ID_QUERY_KEY = "payment_binding_id";
}
