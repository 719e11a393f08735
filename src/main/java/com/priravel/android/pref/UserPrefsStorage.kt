/*
 * Declares storing, reading, checking and clearing a user of type U, plus its uuid and
 * privacy-policy flag.
 */
package com.priravel.android.pref

import com.priravel.android.model.User

interface UserPrefsStorage<U : User> {
    val uuid: String?

    fun storeUser(user: U)

    fun clearUser()

    fun hasUser(): Boolean

    fun getUser(): U?

    fun storePrivacyPolicyChecked(isPrivacyPolicyChecked: Boolean)
}
