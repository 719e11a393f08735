/*
 * Gson model of a card read from the keys id, active, masked_pan and expiry_date, exposed through
 * CardDTO getters plus plain setters, and reporting card as its root value.
 */
package com.priravel.android.rest.entity.client.card;

import com.priravel.android.rest.entity.SerializeWithRootValue;
import com.priravel.android.rest.entity.structure.CardDTO;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public class CardGson implements CardDTO, SerializeWithRootValue {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Boxed Boolean, so a missing active key stays null instead of false.
     */
    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("masked_pan")
    @Expose
    private String maskedPan;
    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * getActive and isActive both return the same field; isActive is the CardDTO override.
     */
    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    @Override
    public String getMaskedPan() {
        return maskedPan;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    @Override
    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * Marked nullable because the boxed field is null when the JSON lacks active.
     */
    @Nullable
    @Override
    public Boolean isActive() {
        return active;
    }

    /**
     * Always card, whatever the field values are.
     */
    @Override
    public String getRootValue() {
        return "card";
    }
}
