/*
 * Defines string constants for tagging fragments.
 */
package com.syvavo.master.ui.fragments;

/**
 * Each value equals its field name, so distinct fields always give distinct tags; adding a
 * fragment and finding it again must use the same constant.
 */
public class FragmentTags {
    public static final String SUPPORT_BOTTOM_SHEET_TAG = "SUPPORT_BOTTOM_SHEET_TAG";
    public static final String CONTACTS_FRAGMENT_TAG="CONTACTS_FRAGMENT_TAG";
    public static final String MESSAGES_FRAGMENT_TAG="MESSAGES_FRAGMENT_TAG";
    public static final String CONTACTS_MAIN_FRAGMENT_TAG="CONTACTS_MAIN_FRAGMENT_TAG";
    public static final String SCHEDULE_FRAGMENT_TAG="SCHEDULE_FRAGMENT_TAG";
    public static final String SETTINGS_FRAGMENT_TAG="SETTINGS_FRAGMENT_TAG";
    public static final String EVENTS_MAIN_FRAGMENT_TAG="EVENTS_MAIN_FRAGMENT_TAG";
    public static final String STATS_FRAGMENT_TAG="STATS_FRAGMENT_TAG";
    public static final String AGREEMENT_FRAGMENT_TAG="AGREEMENT_FRAGMENT_TAG";
    public static final String EDIT_SERVICE_FRAGMENT_TAG="EDIT_SERVICE_FRAGMENT_TAG";
    public static final String MOCK_FRAGMENT_TAG="MOCK_FRAGMENT_TAG";
    public static final String ACCESS_CODE_FRAGMENT_TAG="ACCESS_CODE_FRAGMENT_TAG";
    public static final String REGISTER_FRAGMENT_TAG="REGISTER_FRAGMENT_TAG";
}
