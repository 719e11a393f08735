/*
 * Parses the query part of a URI string into a map and looks up single parameters from that map.
 */
package com.priravel.android.utils;

import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class UriQueryParametersUtils {

    public static String getQueryString(@Nullable String uriString, String key) {
        Map<String, String> map = UriQueryParametersUtils.getQueryMap(uriString);
        for(String _key : map.keySet()) {
            // A missing key and a key without a value both give "".
            if (_key.equals(key)) {
                return map.get(_key);
            }
        }
        return "";
    }

    public static Map<String, String> getQueryMap(@Nullable String uriString) {
        Map<String, String> map = new HashMap<>();
        if (uriString == null || uriString.equals("")) return map;
        // Uses the text between the first '?' and any second one, or the whole string when there
        // is no '?'. Values are not URL-decoded, a later duplicate key overwrites an earlier one,
        // and "p?a=1&b" yields a=1 and b="".
        if (uriString.split("\\?").length > 1) {
            uriString = uriString.split("\\?")[1];
        }
        for (String param : uriString.split("&")) {
            String[] pair = param.split("=");
            // parameters without a value map to an empty string
            map.put(pair[0], pair.length > 1 ? pair[1] : "");
        }
        return map;
    }

}
