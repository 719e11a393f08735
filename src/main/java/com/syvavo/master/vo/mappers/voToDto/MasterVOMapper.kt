/*
 * Converts a MasterVO into a MasterGson so it can be used as an RxJava map function. Most fields
 * are copied as they are, the birth date is turned into the DTO form from its millisecond value,
 * and each service is mapped through a new MasterServiceVOMapper.
 */
package com.syvavo.master.vo.mappers.voToDto

import com.priravel.android.model.MasterVO
import com.priravel.android.model.categories.mappers.MasterServiceVOMapper
import com.priravel.android.rest.entity.client.MasterGson
import rx.functions.Func1

class MasterVOMapper : Func1<MasterVO, MasterGson> {

    override fun call(master: MasterVO): MasterGson {
        // A null birth date or a null service list stays null in the result and is not converted.
        return MasterGson(name = master.name,
                lastName = master.lastName,
                phone = master.phone,
                email = master.email,
                sex = master.sex,
                isOnline = master.isOnline,
                birthDate = master.birthDate?.let { MasterGson.getDTOBirthday(it.dateInMs) },
                maxPreliminaryAppointment = master.maxPreliminaryAppointment,
                city = master.city,
                services = master.services?.map { MasterServiceVOMapper().call(it) }
        )
    }
}
