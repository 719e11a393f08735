/*
 * Gson body holding one string written under the JSON key text, with no getter.
 */
package com.priravel.android.rest.entity.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerCommentDTO {

    @SerializedName("text")
    @Expose
    private String text;

    public CustomerCommentDTO(String text) {
        this.text = text;
    }

}
