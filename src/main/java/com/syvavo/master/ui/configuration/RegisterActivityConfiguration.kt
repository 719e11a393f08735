/*
 * Gives the registration activity the user prefs storage from the app configuration, its only
 * injected dependency.
 */
package com.syvavo.master.ui.configuration

import android.content.Context
import com.syvavo.master.ui.activity.register.RegisterActivity

class RegisterActivityConfiguration(context: Context) : AppConfiguration<RegisterActivity>(context) {

    override fun inject(target: RegisterActivity) {
        target.masterPrefs = userPrefsStorage
    }
}
