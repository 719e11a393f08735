/*
 * Collects the request codes and Intent extra keys that screens share when passing data to each
 * other, plus two helpers that check a set of extras before they are read. hasAll and hasAny test
 * only whether a key is present, through Intent.hasExtra, and say nothing about the type or
 * nullity of the stored value.
 */
package com.syvavo.master.utils;

import android.content.Intent;

public class IntentUtils {

    public static final int REQUEST_CODE_COUNTRY = 1;
    public static final int REQUEST_CODE_BREAKS = 5;

    public static final String MASTER_INTENT_KEY = "MASTER_INTENT_KEY";
    public static final String MASTER_ID_INTENT_KEY = "MASTER_ID_INTENT_KEY";
    public static final String CATEGORY_INTENT_KEY = "CATEGORY_INTENT_KEY";
    public static final String CATEGORY_INDEX_INTENT_KEY = "CATEGORY_INDEX_INTENT_KEY";
    public static final String ORDER_INTENT_KEY = "ORDER_INTENT_KEY";
    public static final String CALENDAR_INTENT_KEY = "CALENDAR_DAY_ARG_KEY";
    public static final String WORKPLACE_INTENT_KEY = "WORKPLACE_INTENT_KEY";
    public static final String WORKPLACE_ID_INTENT_KEY = "WORKPLACE_ID_INTENT_KEY";
    public static final String SERVICES_IDS_INTENT_KEY = "SERVICES_IDS_INTENT_KEY";
    public static final String CHANGE_REQUESTS_INTENT_KEY = "changerequests_INTENT_KEY";

    public static final String MASTER_SNAP_VO_EXTRA = "MASTER_WORKPLACE_INTENT_KEY";
    public static final String START_DAY_TIME_EXTRA_KEY = "START_DAY_TIME_EXTRA_KEY";
    public static final String FINISH_DAY_TIME_EXTRA_KEY = "FINISH_DAY_TIME_EXTRA_KEY";

    public static final String MASTER_WORKPLACE_INTENT_KEY = "MASTER_WORKPLACE_INTENT_KEY";

    public static final String TEXT = "text";
    public static final String TEXT_COLOR = "textColor";
    public static final String BACKGROUND_COLOR = "backgroundColor";
    public static final String CORNERS_RADIUS_INTENT_KEY = "CORNERS_RADIUS_INTENT_KEY";

    public static final String EVENT_TYPES_EXTRA_KEY = "EVENT_TYPES_EXTRA_KEY";
    public static final String EVENT_TYPE_EXTRA_KEY = "EVENT_TYPE_EXTRA_KEY";
    public static final String ORDERS_LIST_WRAPPER_EXTRA_KEY = "ORDERS_LIST_WRAPPER_EXTRA_KEY";
    public static final String PAYMENT_BINDING_ID_EXTRA_KEY = "PAYMENT_BINDING_ID_EXTRA_KEY";

    /**
     * Key for an extra that carries a request code as a value, as opposed to the numeric
     * REQUEST_CODE_ constants passed to startActivityForResult.
     */
    public static final String REQUEST_CODE_EXTRA = "REQUEST_CODE_EXTRA";

    public static final int REQUEST_CODE_AUTOCOMPLETE = 1;
    public static final String AUTOCOMPLETE_QUERY_EXTRA = "AUTOCOMPLETE_QUERY_EXTRA";

    public static final int REQUEST_CODE_ADD_CARD = 2;

    public static final int REQUEST_CODE_PAY_TYPE = 3;

    public static final String ADDRESS_EXTRA_KEY = "ADDRESS_EXTRA_KEY";
    public static final String ND_SELECTED_ITEM_STATE = "ND_SELECTED_ITEM_STATE"; // Navigation drawer selected item

    /**
     * Returns true only when every key is present, and stops at the first missing one. With no
     * keys the loop never runs and the result is true, so hasAll(intent) is true. A null intent
     * throws NullPointerException as soon as a key is checked.
     */
    public static boolean hasAll(Intent intent,String... keys) {
        for (String key : keys) {
            if (!intent.hasExtra(key)) return false;
        }
        return true;
    }

    /**
     * Returns true at the first present key and false if none is found. With no keys the result is
     * false, so hasAny(intent) and hasAll(intent) disagree on an empty key list.
     */
    public static boolean hasAny(Intent intent,String... keys) {
        for (String key : keys) {
            if (intent.hasExtra(key)) return true;
        }
        return false;
    }
}
