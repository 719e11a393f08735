/*
 * Cicerone navigator for the new-order services screen: a Back command closes the hosting
 * activity, and any other command, including null, is ignored.
 */
package com.syvavo.master.ui.navigation

import android.support.v7.app.AppCompatActivity
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.Command

class NewOrderMasterServicesNavigator(val activity: AppCompatActivity) : Navigator {
    override fun applyCommand(command: Command?) {
        when (command) {
            is Back -> activity.finish()
        }
    }
}
