/*
 * Holds this app's custom URI scheme name on top of CommonUriScheme.
 */
package com.syvavo.master;

import com.priravel.android.CommonUriScheme;

public class SyvavoMasterUriScheme extends CommonUriScheme {
    public static final String SCHEME = "syvavo-master";
}
