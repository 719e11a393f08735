/*
 * Gson model of a code record with plain getters and setters over boxed fields, so any key missing
 * from the JSON leaves its field null rather than zero or false. It nests a BonusActivation and is
 * itself embedded in UserBonus under promocode.
 */
package com.priravel.android.rest.entity.client.promocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Promocode {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Held as Integer, unlike the Long timestamps in UserBonus.
     */
    @SerializedName("created")
    @Expose
    private Integer created;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("enabled")
    @Expose
    private Boolean enabled;
    /**
     * valid_from and valid_before share the same Integer type as created.
     */
    @SerializedName("valid_from")
    @Expose
    private Integer validFrom;
    @SerializedName("valid_before")
    @Expose
    private Integer validBefore;
    /**
     * Null means the key was absent, which is distinct from zero activations left.
     */
    @SerializedName("activations_left")
    @Expose
    private Integer activationsLeft;
    /**
     * BonusActivation is not imported, so it resolves from this same package.
     */
    @SerializedName("bonus_activation")
    @Expose
    private BonusActivation bonusActivation;
    @SerializedName("referrer_id")
    @Expose
    private Integer referrerId;

    public Integer getId() {
        return id;
    }

    /**
     * Setters only overwrite the field; nothing checks consistency, e.g. validFrom may be set
     * after validBefore.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCreated() {
        return created;
    }

    public void setCreated(Integer created) {
        this.created = created;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Integer getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(Integer validFrom) {
        this.validFrom = validFrom;
    }

    public Integer getValidBefore() {
        return validBefore;
    }

    public void setValidBefore(Integer validBefore) {
        this.validBefore = validBefore;
    }

    public Integer getActivationsLeft() {
        return activationsLeft;
    }

    public void setActivationsLeft(Integer activationsLeft) {
        this.activationsLeft = activationsLeft;
    }

    public BonusActivation getBonusActivation() {
        return bonusActivation;
    }

    public void setBonusActivation(BonusActivation bonusActivation) {
        this.bonusActivation = bonusActivation;
    }

    public Integer getReferrerId() {
        return referrerId;
    }

    public void setReferrerId(Integer referrerId) {
        this.referrerId = referrerId;
    }
}
