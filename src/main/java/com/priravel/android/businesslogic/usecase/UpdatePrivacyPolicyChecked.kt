/*
 * Patches the user's privacy policy flag on the server and mirrors it in local prefs; a subclass
 * builds the concrete user from the query, and the stored flag comes from that built user, not the
 * server response.
 */
package com.priravel.android.businesslogic.usecase

import com.priravel.android.businesslogic.managers.UserRepository
import com.priravel.android.model.User
import com.priravel.android.pref.UserPrefsStorage
import rx.Observable

abstract class UpdatePrivacyPolicyChecked<U: User>(private val userRepository: UserRepository<U>,
                                                   private val userPrefsStorage: UserPrefsStorage<U>) :
    UseCase<UpdatePrivacyPolicyChecked.UpdatePrivacyPolicyCheckedQuery, U> {

    override fun execute(query: UpdatePrivacyPolicyCheckedQuery): Observable<U> {
        val user = createUserFromQuery(query)

        // A null flag on the built user is stored as false.
        return userRepository.patchUser(user)
            .doOnNext { userPrefsStorage.storePrivacyPolicyChecked(user.isPrivacyPolicyChecked == true) }
    }

    abstract fun createUserFromQuery(query: UpdatePrivacyPolicyCheckedQuery): U

    class UpdatePrivacyPolicyCheckedQuery(val id: String?, val isChecked: Boolean)
}
