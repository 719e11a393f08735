/*
 * Realm-stored master profile keyed by token, holding contact and account fields, a link to a
 * city, a photo and a list of services. Boxed Integer and Boolean fields can be null to mean
 * unset, while primitive fields default to false or 0.
 */
package com.priravel.android.realm.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmMaster extends RealmObject {

    /**
     * The primary key that copyToRealmOrUpdate matches on, so two masters with the same token
     * share one row.
     */
    @PrimaryKey
    private String token;
    private String uuid;
    private String name;
    private String phone;
    private String email;
    private String code;
    private String sex;
    private String promocode;
    private String fullName;
    private String lastName;
    private boolean isSignedIn;
    /**
     * Defaults to 0 until setBirthDateInMs is called.
     */
    private long birthDateInMs;
    private String masterId;
    /**
     * Null until set, and unboxing it into an int while it is null throws a NullPointerException.
     */
    private Integer maxPreliminaryAppointment;
    /**
     * Copying a master with copyToRealmOrUpdate also copies this city, updating any city row with
     * the same id.
     */
    private RealmCity city;
    private String masterClass;
    /**
     * These two flags may be null, so the values from getOnline and getPrivacyPolicyChecked must
     * be null-checked before use in a condition.
     */
    private Boolean isOnline;
    private Boolean isPrivacyPolicyChecked;
    private String paymentToolId;

    /**
     * Realm stores this as a to-many link, so removing a service from the list unlinks it without
     * deleting its row.
     */
    private RealmList<RealmMasterService> services;
    private RealmMasterPhoto realmMasterPhoto;

    /**
     * Starting with an empty list lets addService work on an instance not yet stored in Realm.
     */
    public RealmMaster() {
        services = new RealmList<>();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPromocode() {
        return promocode;
    }

    public void setPromocode(String promocode) {
        this.promocode = promocode;
    }

    /**
     * Primitive flag, false until setSignedIn(true) is called.
     */
    public boolean isSignedIn() {
        return isSignedIn;
    }

    public void setSignedIn(boolean signedIn) {
        isSignedIn = signedIn;
    }

    public RealmList<RealmMasterService> getServices() {
        return services;
    }

    /**
     * Replaces the whole list, and passing null makes a later addService throw a
     * NullPointerException.
     */
    public void setServices(RealmList<RealmMasterService> services) {
        this.services = services;
    }

    public void addService(RealmMasterService value) {
        services.add(value);
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public RealmMasterPhoto getRealmMasterPhoto() {
        return realmMasterPhoto;
    }

    /**
     * On a managed master, Realm accepts this change only inside a write transaction.
     */
    public void setRealmMasterPhoto(RealmMasterPhoto realmMasterPhoto) {
        this.realmMasterPhoto = realmMasterPhoto;
    }

    public long getBirthDateInMs() {
        return birthDateInMs;
    }

    public void setBirthDateInMs(long birthDateInMs) {
        this.birthDateInMs = birthDateInMs;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Integer getMaxPreliminaryAppointment() {
        return maxPreliminaryAppointment;
    }

    public void setMaxPreliminaryAppointment(Integer maxPreliminaryAppointment) {
        this.maxPreliminaryAppointment = maxPreliminaryAppointment;
    }

    public RealmCity getCity() {
        return city;
    }

    public void setCity(RealmCity city) {
        this.city = city;
    }

    public String getMasterClass() {
        return masterClass;
    }

    public void setMasterClass(String masterClass) {
        this.masterClass = masterClass;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Boolean getOnline() {
        return isOnline;
    }

    public void setOnline(Boolean online) {
        isOnline = online;
    }

    public Boolean getPrivacyPolicyChecked() {
        return isPrivacyPolicyChecked;
    }

    public void setPrivacyPolicyChecked(Boolean privacyPolicyChecked) {
        isPrivacyPolicyChecked = privacyPolicyChecked;
    }

    public String getPaymentToolId() {
        return paymentToolId;
    }

    public void setPaymentToolId(String paymentToolId) {
        this.paymentToolId = paymentToolId;
    }
}
