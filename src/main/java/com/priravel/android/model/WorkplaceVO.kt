/*
 * Holds one workplace's settings and related entities as a serializable value, with helpers that
 * resolve defaults and derived values. The nested enum maps string keys to workplace types, and
 * setStations reassigns the station list from Station objects.
 */
package com.priravel.android.model

import com.priravel.android.model.categories.MasterService
import java.io.Serializable

data class WorkplaceVO(
    val id: String,
    val title: String? = null,
    val isEnabled: Boolean? = null,
    val hasOrderConfirmation: Boolean? = null,
    val timezoneOffsetInMin: Int? = null,
    val addressVO: AddressVO? = null,
    val workplaceTypeEnum: WorkplaceTypeEnum? = null,
    val scheduleVO: ScheduleVO? = null,
    var workplaceStations: MutableList<WorkplaceStation>? = null,
    val masterServices: MutableList<MasterService>? = null,
    val servicePrices: MutableList<ServicePrice>? = null,
    val master: MasterVO? = null,
    val salon: Salon? = null,
    val isCashAvailable: Boolean? = null,
    val isCardAvailable: Boolean? = null,
) : Serializable{
    /**
     * A missing flag counts as true, so this never actually returns null.
     */
    fun hasOrderConfirmation(): Boolean? {
        return hasOrderConfirmation ?: true
    }

    enum class WorkplaceTypeEnum( val key: String) {
        HOME("stationary"),
        DELIVERY("delivery"),
        TOP("salon");

        companion object {
            /**
             * Linear search by key; a null or unmatched value such as "unknown" yields HOME
             * instead of failing.
             */
            fun valueOfStr(value: String?): WorkplaceTypeEnum {
                for (wte in values()) {
                    if (wte.key == value) return wte
                }
                return HOME
            }
        }
    }

    /**
     * The salon's address text wins; if the salon, its address or that text is null, falls back to
     * addressVO, else null.
     */
    fun getAddressName(): String? {
        if (salon != null && salon.address != null && salon.address.address != null) return salon.address.address
        return if (addressVO != null) addressVO.address else null
    }

    fun getSalonId(): String? {
        return if (salon == null) null else salon.id
    }

    /**
     * Replaces any existing list instead of appending, copying id, title and branch; empty input
     * gives an empty list, not null.
     */
    fun setStations(stations: List<Station>) {
        workplaceStations = stations.map { station ->
            WorkplaceStation(
                station.id,
                station.title,
                station.branch
            )
        }.toMutableList()
    }

    /**
     * These repeat the enum keys, e.g. TOP equals WorkplaceTypeEnum.TOP.key, "salon".
     */
    companion object {
        const val HOME = "stationary"
        const val DELIVERY = "delivery"
        const val TOP = "salon"
    }
}
