/*
 * Gson body carrying a callback URL under callback_url and reporting payment_binding as its root
 * value.
 */
package com.priravel.android.rest.entity.client.card;

import com.priravel.android.rest.entity.SerializeWithRootValue;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentBindingDTO implements SerializeWithRootValue {

    @SerializedName("callback_url")
    @Expose
    private String callback;

    public PaymentBindingDTO(String callback) {
        this.callback = callback;
    }

    /**
     * Replaces the value given to the constructor; the latest call wins at serialization time.
     */
    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getCallback() {
        return callback;
    }

    /**
     * Constant result, independent of the callback value.
     */
    @Override
    public String getRootValue() {
        return "payment_binding";
    }
}
