/*
 * Declares one operation that patches a user of type U and emits the resulting user.
 */
package com.priravel.android.businesslogic.managers

import com.priravel.android.model.User
import rx.Observable

interface UserRepository<U : User> {
    fun patchUser(user: U): Observable<U>
}
