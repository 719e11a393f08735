/*
 * Dependencies the application must expose: a base URL, a Cicerone router with its navigator
 * holder, and stored master user preferences, plus the context, error-handler and
 * navigator-factory contracts.
 */
package ru.syvavo.master.changerequests

import com.priravel.android.ApplicationContextProvider
import com.priravel.android.RestErrorHandlers
import com.priravel.android.model.MasterVO
import com.priravel.android.pref.UserPrefsStorage

import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

interface ChangeRequestsApp: ApplicationContextProvider, RestErrorHandlers, ChangeRequestNavigatorsInitializer {

    val baseUrl: String

    val router: Router

    val navigatorHolder: NavigatorHolder

    val userPrefsStorage: UserPrefsStorage<MasterVO>
}
