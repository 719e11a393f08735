/*
 * Converts a stored salon into a Salon by mapping its cover, address and type string, each left
 * null when the stored field is null.
 */
package com.priravel.android.mappers.dbToVO

import com.priravel.android.model.Salon
import com.priravel.android.model.SalonTypeEnum
import com.priravel.android.realm.model.RealmSalon

import rx.functions.Func1

class SalonDbToVoMapper : Func1<RealmSalon, Salon> {
    override fun call(realmSalon: RealmSalon): Salon {

        val cover = realmSalon.cover?.let {
            // cover is also null when the stored media has no id.
            MediaDbToVOMapper().call(it)
        }
        val address = realmSalon.address?.let {
            AddressDbToVoMapper().call(it)
        }
        val salonType = realmSalon.salonType?.let {
            SalonTypeEnum.valueOfStr(it)
        }

        return Salon(realmSalon.id, realmSalon.title, address, cover, salonType)
    }
}
