/*
 * Gson model of a user's bonus record combining Bonus, User and Promocode objects with times, a
 * deposit and usage counters. It reports user_bonus as its root value until a wrapper such as
 * OrderUserBonus or OrderWithUserBonusesDTO sets the ignore flag, after which getRootValue returns
 * null.
 */
package com.priravel.android.rest.entity.client.promocode;

import android.support.annotation.Nullable;

import com.priravel.android.rest.entity.SerializeWithRootValue;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserBonus implements SerializeWithRootValue{

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Bonus and User are not imported, so both resolve from this same package.
     */
    @SerializedName("bonus")
    @Expose
    private Bonus bonus;
    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("promocode")
    @Expose
    private Promocode promocode;
    /**
     * Long here, while Promocode keeps its created and valid_before as Integer.
     */
    @SerializedName("created")
    @Expose
    private Long created;
    @SerializedName("valid_before")
    @Expose
    private Long validBefore;
    @SerializedName("enabled")
    @Expose
    private Boolean enabled;
    /**
     * Boxed Float, so a missing deposit key stays null rather than 0.0.
     */
    @SerializedName("deposit")
    @Expose
    private Float deposit;
    @SerializedName("activations_left")
    @Expose
    private Integer activationsLeft;
    @SerializedName("uses_count")
    @Expose
    private Integer usesCount;
    /**
     * transient keeps Gson from reading or writing the flag, so it never reaches the JSON and a
     * fresh instance starts with false.
     */
    private transient boolean ignoreSerializeRootValue = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Bonus getBonus() {
        return bonus;
    }

    public void setBonus(Bonus bonus) {
        this.bonus = bonus;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Promocode getPromocode() {
        return promocode;
    }

    public void setPromocode(Promocode promocode) {
        this.promocode = promocode;
    }

    public Long getCreated() {
        return created;
    }

    public void setCreated(Long created) {
        this.created = created;
    }

    public Long getValidBefore() {
        return validBefore;
    }

    public void setValidBefore(Long validBefore) {
        this.validBefore = validBefore;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Float getDeposit() {
        return deposit;
    }

    public void setDeposit(Float deposit) {
        this.deposit = deposit;
    }

    public Integer getActivationsLeft() {
        return activationsLeft;
    }

    public void setActivationsLeft(Integer activationsLeft) {
        this.activationsLeft = activationsLeft;
    }

    public Integer getUsesCount() {
        return usesCount;
    }

    public void setUsesCount(Integer usesCount) {
        this.usesCount = usesCount;
    }

    @Nullable
    @Override
    public String getRootValue() {
        // False gives user_bonus and true gives null, hence the Nullable mark.
        return ignoreSerializeRootValue ? null : "user_bonus";
    }

    /**
     * Passing false restores the user_bonus root; the flag lives on the instance, so anyone
     * sharing it sees the change.
     */
    public void setIgnoreSerializeRootValue(boolean ignoreSerializeRootValue) {
        this.ignoreSerializeRootValue = ignoreSerializeRootValue;
    }
}
