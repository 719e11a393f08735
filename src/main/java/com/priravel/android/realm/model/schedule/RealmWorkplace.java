/*
 * Realm-stored workplace keyed by a String id. It combines display fields (title, enabled flag,
 * order type), a time offset in minutes, and card and cash payment flags. It also links to an
 * optional RealmSchedule, a master, a salon and an address, and holds lists of stations and master
 * services. RealmScheduleDaily refers back to this class through its workplace field. Every field
 * is a boxed type or a reference and stays null after the empty constructor until it is set, so
 * callers reading any of them must be ready for null.
 */
package com.priravel.android.realm.model.schedule;

import android.support.annotation.Nullable;

import com.priravel.android.realm.model.RealmAddress;
import com.priravel.android.realm.model.RealmMaster;
import com.priravel.android.realm.model.RealmMasterService;
import com.priravel.android.realm.model.RealmSalon;
import com.priravel.android.realm.model.RealmWorkplaceStation;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmWorkplace extends RealmObject {
    @PrimaryKey
    private String id;
    private String title;
    private Boolean enabled;
    private String orderType;
    private Integer timeOffsetInMin;
    private Boolean isCardAvailable;
    private Boolean isCashAvailable;
    /**
     * Annotated as nullable and returned unchanged by getRealmSchedule, so callers must handle a
     * workplace that has no schedule before reading its mask or ranges.
     */
    @Nullable
    private RealmSchedule realmSchedule;
    private RealmMaster master;
    private RealmSalon salon;
    private RealmAddress address;
    private RealmList<RealmWorkplaceStation> stations;
    private RealmList<RealmMasterService> masterServices;

    public RealmWorkplace() {}

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the boxed enabled field, which is null until setEnabled runs, so unboxing it can
     * throw NullPointerException.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    @Nullable
    public RealmSchedule getRealmSchedule() {
        return realmSchedule;
    }

    public void setRealmSchedule(RealmSchedule realmSchedule) {
        this.realmSchedule = realmSchedule;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RealmList<RealmWorkplaceStation> getStations() {
        return stations;
    }

    public void setStations(RealmList<RealmWorkplaceStation> stations) {
        this.stations = stations;
    }

    public RealmAddress getAddress() {
        return address;
    }

    public void setAddress(RealmAddress address) {
        this.address = address;
    }

    public RealmList<RealmMasterService> getMasterServices() {
        return masterServices;
    }

    public void setMasterServices(RealmList<RealmMasterService> masterServices) {
        this.masterServices = masterServices;
    }

    public RealmMaster getMaster() {
        return master;
    }

    public void setMaster(RealmMaster master) {
        this.master = master;
    }

    public Integer getTimeOffsetInMin() {
        return timeOffsetInMin;
    }

    public void setTimeOffsetInMin(Integer timeOffsetInMin) {
        this.timeOffsetInMin = timeOffsetInMin;
    }

    /**
     * These accessors drop the is prefix of the isCashAvailable field, and the card pair below
     * does the same for isCardAvailable. Both return a Boolean that can be null.
     */
    public Boolean getCashAvailable() {
        return isCashAvailable;
    }

    public void setCashAvailable(Boolean cashAvailable) {
        isCashAvailable = cashAvailable;
    }

    public Boolean getCardAvailable() {
        return isCardAvailable;
    }

    public void setCardAvailable(Boolean cardAvailable) {
        isCardAvailable = cardAvailable;
    }

    public RealmSalon getSalon() {
        return salon;
    }

    public void setSalon(RealmSalon salon) {
        this.salon = salon;
    }
}
