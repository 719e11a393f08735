/*
 * Copies a stored customer's id, name and lastname into a Customer value object.
 */
package com.priravel.android.mappers.dbToVO

import com.priravel.android.model.Customer
import com.priravel.android.realm.model.RealmCustomer

import rx.functions.Func1

class CustomerDbToVoMapper : Func1<RealmCustomer, Customer> {
    override fun call(realmCustomer: RealmCustomer): Customer {
        return Customer(realmCustomer.id, realmCustomer.name, realmCustomer.lastname)
    }
}
