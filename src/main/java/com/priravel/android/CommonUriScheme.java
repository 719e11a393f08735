/*
 * String keys for app links, with host names for order and order-chat links and the query
 * parameter names read from them.
 */
package com.priravel.android;

public class CommonUriScheme {

    public static final String ORDER_CHAT_HOST = "order-chat";

    public final static String PAYMENT = "pay";

    /**
     * Query keys are matched exactly, so "uuid" and "id" here must be kept apart from the
     * order-specific keys below.
     */
    public static final String QUERY_PARAM_EVENT_ID = "event_id";
    public static final String QUERY_PARAM_DEAL_STATE = "deal_state";
    public static final String ORDER_HOST = "order";

    public static final String QUERY_PARAM_CHAT_UUID = "chat_uuid";
    public static final String QUERY_PARAM_DEAL_UUID = "uuid";
    public static final String QUERY_PARAM_ORDER_UUID = "order_uuid";
    public static final String QUERY_PARAM_ORDER_ID = "id";
}
