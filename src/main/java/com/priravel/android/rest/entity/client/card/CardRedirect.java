/*
 * Gson-read response holding the URL from gw_form_url; there is no setter.
 */
package com.priravel.android.rest.entity.client.card;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardRedirect {

    @SerializedName("gw_form_url")
    @Expose
    private String redirectUrl;

    public String getRedirectUrl() {
        return redirectUrl;
    }

}
