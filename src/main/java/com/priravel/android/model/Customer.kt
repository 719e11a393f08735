/*
 * Customer holds optional profile, device and consent fields and exposes them through the User
 * getters, with only password left public. getAvatarImage returns null whatever the avatar field
 * holds. getFullName returns the stored full name when present and otherwise builds one from the
 * name parts.
 */
package com.priravel.android.model

import com.priravel.android.model.media.Media
import java.io.Serializable

data class Customer(
        private val id: String? = null,
        private val name: String? = null,
        private val lastName: String? = null,
        private val fullName: String? = null,
        private val phone: String? = null,
        private val avatar: PhotoVO? = null,
        private val device: Device? = null,
        private val privacyPolicyChecked: Boolean? = null,
        val password: String? = null
): User, Serializable{

    override fun getId() = id

    override fun getName() = name

    override fun getLastName() = lastName

    override fun getAvatar() = avatar

    override fun getDevice() = device

    override fun getPhone() = phone

    override fun isPrivacyPolicyChecked() = privacyPolicyChecked

    override fun getAvatarImage(): Media? = null

    // Falls back to "name lastName" when no full name was given
    fun getFullName(): String {
        if (fullName != null) return fullName
        val fullName = StringBuilder()
        if (name != null && !name.equals("")) {
            fullName.append(name)
            fullName.append(" ")
        }

        // With only a name, the result keeps a trailing space, e.g. "Ann "; with both parts null
        // or empty it is "".
        if (lastName != null && !lastName.equals("")) {
            fullName.append(lastName)
        }

        return fullName.toString()
    }
}
