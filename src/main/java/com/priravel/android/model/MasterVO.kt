/*
 * Mutable, serializable master profile extending MasterSnapVO, holding contact, location,
 * services, reviews and workplaces; it is built empty, from an id or from services, and its
 * identity rests only on id.
 */
package com.priravel.android.model

import com.priravel.android.model.categories.Category
import com.priravel.android.model.categories.MasterService
import com.priravel.android.rest.entity.structure.City
import java.io.Serializable

open class MasterVO : MasterSnapVO, Serializable {
    var birthDate       : DateVO? = null
    var city            : City? = null
    var email           : String? = null
    var maxPreliminaryAppointment      : Int? = null
    var paymentToolId   : String? = null
    var services        : List<MasterService>? = null
    var photoUrl        : String? = null
    var reviews         : List<ReviewVO>? = null
    var sex: String? = null
    var workplaces: List<WorkplaceVO> = ArrayList()

    constructor()
    constructor(id: String?) {
        this.id = id
    }
    constructor(services: List<MasterService>) {
        this.services = services
    }

    // Spinner position 1 is "m", any other position is "w"
    fun setSex (spinnerPos: Int) {
        sex = if (spinnerPos == 1) "m" else "w"
    }

    /**
     * Always returns an empty list, whatever services holds.
     */
    fun getCategories() : List<Category<MasterService>>? {
        return listOf()
    }

    /**
     * Gives 0 when services is null.
     */
    fun getServicesCount(): Int {
        return services?.size ?: 0
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    /**
     * Equal only when this id is non-null and matches the other's, so a master without an id
     * equals nothing, itself included, while hashCode gives it 0.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is MasterVO) {
            return id != null && other.id == id
        }
        return false
    }
}
