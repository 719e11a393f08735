/*
 * Maps a Realm service record to a Service that holds only the id, the title and a zero minimum
 * price; a null id throws NullPointerException.
 */
package com.priravel.android.model.categories.mappers

import com.priravel.android.model.Price
import com.priravel.android.model.categories.Service
import com.priravel.android.realm.model.RealmService
import rx.functions.Func1

class ServiceDbMapper : Func1<RealmService, Service> {
    override fun call(realmService: RealmService): Service = Service(realmService.id!!,
            realmService.title,
            _minPrice = Price.fromInt(0)
    )
}
