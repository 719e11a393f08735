/*
 * Models a serializable change to a workplace service, typed by an event parsed from its text
 * code. The three flags tell which event it is. Equality and hashing use only event, master,
 * workplace and service, so requests differing just in dates, status or value collapse into one
 * entry in sets and map keys.
 */
package com.priravel.android.model

import com.priravel.android.model.categories.Service
import java.io.Serializable

data class ChangeRequestVO(
    val event: Event? = null,
    val createdAt: DateVO? = null,
    val updatedAt: DateVO? = null,
    val status: String? = null,
    val value: String? = null,
    val master: MasterVO? = null,
    val workplace: WorkplaceVO? = null,
    val service: Service? = null): Serializable {

    enum class Event(val text: String) {
        CREATED("create-workplace-service"),
        REMOVED ("destroy-workplace-service"),
        PRICE("change-workplace-service-price");

        companion object {
            /**
             * Maps a text code back to its constant, e.g. "change-workplace-service-price" gives
             * PRICE; null or unknown text yields null.
             */
            fun fromText(text: String?): Event? {
                return when (text) {
                    CREATED.text -> CREATED
                    REMOVED.text -> REMOVED
                    PRICE.text -> PRICE
                    else -> null
                }
            }
        }
    }

    val isCreated: Boolean
        get() = event == Event.CREATED

    val isRemoved: Boolean
        get() = event == Event.REMOVED

    val isForPrice: Boolean
        get() = event == Event.PRICE

    // Identity is based on event, master, workplace and service only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null class here, so this returns false.
        if ((other?.javaClass != javaClass)) return false

        other as ChangeRequestVO

        if (event != other.event) return false
        if (master != other.master) return false
        if (workplace != other.workplace) return false
        if (service != other.service) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same four fields as equals with the usual 31 multiplier so equal requests
        // hash alike; a null field contributes 0.
        var result = event?.hashCode() ?: 0
        result = 31 * result + (master?.hashCode() ?: 0)
        result = 31 * result + (workplace?.hashCode() ?: 0)
        result = 31 * result + (service?.hashCode() ?: 0)
        return result
    }


}
