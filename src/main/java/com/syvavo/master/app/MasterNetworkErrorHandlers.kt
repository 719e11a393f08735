/*
 * Reacts to REST-level logout and forced-update signals by restarting the UI at the welcome or
 * app-update screen.
 */
package com.syvavo.master.app

import android.content.Context
import android.content.Intent
import com.priravel.android.RestErrorHandlers
import com.priravel.android.businesslogic.usecase.authorization.Logout
import com.priravel.android.ui.activity.AppUpdateActivity
import com.syvavo.master.R
import com.syvavo.master.ui.activity.WelcomeActivity

class MasterNetworkErrorHandlers(
    private val context: Context,
    private val logoutUseCase: Logout
) :
    RestErrorHandlers {
    override fun logout() {
        logoutUseCase.executeLocal()
        val intent = Intent(context, WelcomeActivity::class.java).apply {
            // NEW_TASK allows starting from a non-activity context, and CLEAR_TASK removes the
            // existing task so Back cannot return to earlier screens.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        context.startActivity(intent)
    }

    override fun updateApp() {
        val intent = Intent(context, AppUpdateActivity::class.java).apply {
            putExtra("APP_UPDATE_URL_KEY", context.getString(R.string.application_update_url))
            // Same NEW_TASK and CLEAR_TASK pair as logout, so the update screen becomes the only
            // screen in its task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        context.startActivity(intent)
    }
}
