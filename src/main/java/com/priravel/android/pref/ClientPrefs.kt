/*
 * Persists the signed-in customer's id, phone, name and privacy-policy flag in a private
 * SharedPreferences file and implements UserPrefsStorage on top of them. Each property reads
 * straight from the preferences, and each setter writes one key with apply(), so storeUser and
 * clearUser are several separate writes. The stored id alone decides whether a user exists, and it
 * is the only value getUser rebuilds.
 */
package com.priravel.android.pref

import android.content.Context
import android.content.SharedPreferences

import com.priravel.android.model.Customer

class ClientPrefs(context: Context) : UserPrefsStorage<Customer> {
    companion object {
        val CLIENT_PREFS = "CLIENT_PREFS"
        private const val UUID_PREF_KEY = "UUID_PREF_KEY"
        private const val PHONE_PREF_KEY = "PHONE_PREF_KEY"
        private const val PRIVACY_POLICY_PREF_KEY = "PRIVACY_POLICY_PREF_KEY"
        private const val NAME_PREF_KEY = "NAME_PREF_KEY"
    }

    private val mPreferences: SharedPreferences = context.getSharedPreferences(CLIENT_PREFS, Context.MODE_PRIVATE)

    /**
     * Setting null removes the key, which is how clearUser erases the phone, and the same holds
     * for name and uuid.
     */
    var phone: String?
        get() = mPreferences.getString(PHONE_PREF_KEY, null)
        set(value) {
            mPreferences
                    .edit()
                    .putString(PHONE_PREF_KEY, value)
                    .apply()
        }

    var privacyPolicyChecked: Boolean
        get() = mPreferences.getBoolean(PRIVACY_POLICY_PREF_KEY, false)
        set(value) {
            mPreferences
                    .edit()
                    .putBoolean(PRIVACY_POLICY_PREF_KEY, value)
                    .apply()
        }

    var name: String?
        get() = mPreferences.getString(NAME_PREF_KEY, null)
        set(value) {
            mPreferences
                    .edit()
                    .putString(NAME_PREF_KEY, value)
                    .apply()
        }

    override var uuid: String?
        get() = mPreferences.getString(UUID_PREF_KEY, null)
        set(value) {
            mPreferences
                    .edit()
                    ?.putString(UUID_PREF_KEY, value)
                    ?.apply()
        }

    override fun storeUser(user: Customer) {
        uuid = user.id
        phone = user.phone
        name = user.name
        // Comparing with true turns a missing or null flag into false.
        privacyPolicyChecked = user.isPrivacyPolicyChecked == true
    }

    override fun clearUser() {
        phone = null
        uuid = null
        name = null
        privacyPolicyChecked = false
    }

    override fun hasUser(): Boolean {
        return uuid != null
    }

    override fun getUser(): Customer? {
        // Only the id is restored here; phone and name stay readable through their own properties.
        return uuid?.let { Customer(it) }
    }

    override fun storePrivacyPolicyChecked(isPrivacyPolicyChecked: Boolean) {
        privacyPolicyChecked = isPrivacyPolicyChecked
    }
}
