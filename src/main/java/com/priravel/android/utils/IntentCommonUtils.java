/*
 * Holds shared constants: integer request codes of the kind passed to startActivityForResult or
 * requestPermissions and compared in the matching result callback, and string keys for Intent
 * extras. Each key's string value is identical to its constant name.
 */
package com.priravel.android.utils;

public class IntentCommonUtils {

    /**
     * The values stay small and non-negative, which keeps them usable as both activity and
     * permission request codes.
     */
    public static final int REQUEST_CODE_COUNTRY = 1;
    public static final int REQUEST_READ_EXTERNAL_STORAGE_PERMISSIONS_CODE = 2;
    public static final int REQUEST_PICK_PHOTO_FROM_CAMERA = 3;
    public static final int REQUEST_READ_CONTACTS_PERMISSIONS_CODE = 4;
    public static final int REQUEST_PICK_PHONE_BOOK_CONTACT = 5;
    public static final int REQUEST_CHOOSE_PHOTOS = 1;

    /**
     * Extras are looked up by their exact string, so the sender and the receiver must refer to the
     * same constant. Changing a value here changes both sides only where both use the constant.
     */
    public final static String INIT_FRAGMENT_TAG_INTENT_KEY = "INIT_FRAGMENT_TAG_INTENT_KEY";
    public static final String MEDIA_ITEM_INTENT_KEY = "MEDIA_ITEM_INTENT_KEY";
    public static final String WEB_VIEW_URL_INTENT_KEY = "WEB_VIEW_URL_INTENT_KEY";
    public static final String CHAT_OWNER_ID_EXTRA_KEY = "CHAT_OWNER_ID_EXTRA_KEY";
    public static final String ORDER_CHAT_ID_EXTRA_KEY = "ORDER_CHAT_ID_EXTRA_KEY";
    public static final String ORDER_EXTRA_KEY = "ORDER_EXTRA_KEY";
    public static final String WORKPLACE_EXTRA_KEY = "WORKPLACE_EXTRA_KEY";
    public static final String WELCOME_IS_LAST_INTENT_KEY = "WELCOME_IS_LAST_INTENT_KEY";
    public static final String WELCOME_TEXT_INTENT_KEY = "WELCOME_TEXT_INTENT_KEY";
    public static final String WELCOME_TITLE_INTENT_KEY = "WELCOME_TITLE_INTENT_KEY";
    public static final String WELCOME_HAS_VP_INDICATOR_INTENT_KEY = "WELCOME_HAS_VP_INDICATOR_INTENT_KEY";
    public static final String GALLERY_ITEM_INTENT_KEY = "GALLERY_ITEM_INTENT_KEY";
    public static final String GALLERY_ITEM_PREVIEW_URL_INTENT_KEY = "GALLERY_ITEM_PREVIEW_URL_INTENT_KEY";
    public static final String GALLERY_ITEM_INDEX_INTENT_KEY = "GALLERY_ITEM_INDEX_INTENT_KEY";
    public static final String GALLERY_ITEMS_INTENT_KEY = "GALLERY_ITEMS_INTENT_KEY";
    public static final String PHONE_INTENT_KEY = "PHONE_INTENT_KEY";

    public static final String APP_UPDATE_URL_KEY = "APP_UPDATE_URL_KEY";
}
