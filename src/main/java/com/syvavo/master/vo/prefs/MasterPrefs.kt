/*
 * Keeps a user id, a privacy-policy flag and a schedule scroll-mode flag in one private
 * SharedPreferences file. storeUser and getUser map a MasterVO to and from the id and policy keys,
 * so only those two fields round-trip. An empty id means no user: clearUser writes it and hasUser
 * tests for it. Every write uses apply, which saves to disk asynchronously.
 */
package com.syvavo.master.vo.prefs

import android.content.Context
import android.content.SharedPreferences

import com.priravel.android.model.MasterVO
import com.priravel.android.pref.UserPrefsStorage

class MasterPrefs(context: Context)
    : UserPrefsStorage<MasterVO> {

    companion object {
        private const val MASTER_PREF = "MASTER_PREF"

        private const val UUID_PREF_KEY = "UUID_PREF_KEY"
        private const val PRIVACY_POLICY_PREF_KEY = "PRIVACY_POLICY_PREF_KEY"

        private const val IS_SCHEDULE_SCROLL_MODE_PREF_KEY = "IS_SCHEDULE_SCROLL_MODE_PREF_KEY"
    }

    private val mPreferences: SharedPreferences = context.getSharedPreferences(MASTER_PREF, Context.MODE_PRIVATE)



    override var uuid: String?
        set(uuid) {
            mPreferences.edit().putString(UUID_PREF_KEY, uuid)?.apply()
        }
        get() {
            // Returns "" when the key is unset, so a fresh install reads as having no user.
            return mPreferences.getString(UUID_PREF_KEY, "")
        }

    override fun clearUser() {
        uuid = ""
    }

    override fun hasUser(): Boolean {
        return uuid != ""
    }

    override fun storeUser(user: MasterVO) {
        uuid = user.id
        // Comparing with true stores a null flag as false.
        setPrivacyPolicyChecked(user.isPrivacyPolicyChecked == true)
    }

    override fun getUser(): MasterVO? {
        // Builds a new MasterVO even when no user is stored, so the result is never null; its id
        // is "" in that case.
        val user = MasterVO()
        user.id = uuid
        user.isPrivacyPolicyChecked = getPrivacyPolicyChecked()
        return user
    }

    override fun storePrivacyPolicyChecked(isPrivacyPolicyChecked: Boolean) {
        setPrivacyPolicyChecked(isPrivacyPolicyChecked)
    }

    fun setPrivacyPolicyChecked(privacyPolicyChecked: Boolean) {
        mPreferences.edit().putBoolean(PRIVACY_POLICY_PREF_KEY, privacyPolicyChecked).apply()
    }

    fun getPrivacyPolicyChecked(): Boolean {
        return mPreferences.getBoolean(PRIVACY_POLICY_PREF_KEY, false)
    }

    var isScheduleScrollMode: Boolean
        set(isScrollMode) {
            mPreferences.edit().putBoolean(IS_SCHEDULE_SCROLL_MODE_PREF_KEY, isScrollMode).apply()
        }
        get() = mPreferences.getBoolean(IS_SCHEDULE_SCROLL_MODE_PREF_KEY, false)
}
