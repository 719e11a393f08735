/*
 * Gson-only holder of one phone number, read from the number key and null when that key is absent.
 */
package com.priravel.android.rest.entity.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneDTO {
    @SerializedName("number")
    @Expose
    private String number;

    public String getNumber() {
        return number;
    }
}
