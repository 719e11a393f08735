/*
 * Hands the profile activity the logout action inherited from the auth configuration base.
 */
package com.syvavo.master.ui.configuration

import android.content.Context
import com.syvavo.master.ui.activity.ProfileActivity_

class ProfileConfiguration(
    context: Context
) : AuthConfiguration<ProfileActivity_>(context) {

    override fun inject(target: ProfileActivity_) {
        target.setLogout(this.logout)
    }

}
