package com.syvavo.master;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.syvavo.master";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "productionMinApiSupported";
    public static final int VERSION_CODE = 64;
    public static final String VERSION_NAME = "1.1.1";
    public static final String P2P_ENABLED_KEY = "p2p_enabled";
    public static final String API_URL = "https://api.salon-app.example/";
    public static final String FLAVOR_server = "production";
    public static final boolean USE_METRICA = true;
    public static final String FLAVOR_api = "minApiSupported";
}
