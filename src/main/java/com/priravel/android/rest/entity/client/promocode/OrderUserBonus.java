/*
 * Gson body pairing a UserBonus with an optional use_amount, plus an error_description that only
 * the JSON fills.
 */
package com.priravel.android.rest.entity.client.promocode;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderUserBonus {

    @SerializedName("user_bonus")
    @Expose
    @NonNull
    private UserBonus userBonus;
    @SerializedName("use_amount")
    @Expose
    @Nullable
    private Float useAmount;

    @SerializedName("error_description")
    @Expose
    @Nullable
    private String errorDescription;

    /**
     * Sets the flag on the caller's own UserBonus instance, so its getRootValue returns null from
     * then on, also wherever else that object is serialized.
     */
    public OrderUserBonus(@NonNull UserBonus userBonus, Float useAmount) {
        this.userBonus = userBonus;
        this.userBonus.setIgnoreSerializeRootValue(true);
        // May be null, leaving use_amount unset.
        this.useAmount = useAmount;
    }

    public UserBonus getUserBonus() {
        return userBonus;
    }

    public Float getUseAmount() {
        return useAmount;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

}
