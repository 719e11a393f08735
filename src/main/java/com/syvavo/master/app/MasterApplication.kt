/*
 * Sets up the master app process: onCreate starts logging, crash reporting, time libraries and
 * analytics, fills the shared DI holder used by the P2P module, registers injections and creates
 * the Cicerone navigation pair. The change-request module reaches navigation through
 * navigatorHolder and router, and its logout and update requests go to networkErrorHandlers.
 * Because of this, these members must only be used after onCreate has run.
 */
package com.syvavo.master.app

import android.support.multidex.MultiDexApplication
import com.priravel.android.RestErrorHandlers
import com.priravel.android.di.Injector
import com.priravel.android.rest.configs.ImageLoadingConfig
import com.priravel.android.stats.StatsEventData
import com.priravel.android.stats.StatsEventsManagerI
import com.priravel.android.ui.TimberConfigurator
import com.crashlytics.android.Crashlytics
import com.syvavo.master.ApiHost
import com.syvavo.master.R
import com.syvavo.master.ui.configuration.MasterInjector
import com.syvavo.master.vo.prefs.MasterPrefs
import com.yandex.metrica.YandexMetrica
import io.fabric.sdk.android.Fabric
import net.danlew.android.joda.JodaTimeAndroid
import net.time4j.android.ApplicationStarter
import ru.syvavo.master.changerequests.ChangeRequestNavigatorsInitializer
import ru.syvavo.master.changerequests.ChangeRequestsApp
import ru.syvavo.p2p.DI
import ru.syvavo.p2p.P2PApp
import ru.syvavo.p2p.repository.P2PRepository
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

/**
 * Navigator factories for the change-request screens are delegated to one
 * MasterChangeRequestsNavigatorsInitializer created together with the application.
 */
class MasterApplication : MultiDexApplication(), ChangeRequestsApp,
    P2PApp, ChangeRequestNavigatorsInitializer by MasterChangeRequestsNavigatorsInitializer() {

    override val baseUrl = ApiHost.baseUrl("https://api.app.example/")

    private lateinit var cicerone: Cicerone<Router>
    /**
     * Lazy, so cicerone is read only on first access; touching navigatorHolder or router before
     * onCreate assigns cicerone throws UninitializedPropertyAccessException.
     */
    override val navigatorHolder: NavigatorHolder by lazy { cicerone.navigatorHolder!! }
    override val router: Router by lazy { cicerone.router!! }

    override val appContext = this

    override val userPrefsStorage: MasterPrefs by lazy { MasterPrefs(applicationContext) }

    /**
     * Must be assigned before logout or updateApp is called, otherwise both throw
     * UninitializedPropertyAccessException.
     */
    lateinit var networkErrorHandlers: RestErrorHandlers

    override fun onCreate() {
        super.onCreate().also {
            INSTANCE = this
        }

        ApplicationStarter.initialize(this, true)
        Fabric.with(this, Crashlytics())
        JodaTimeAndroid.init(this)
        YandexMetrica.activate(
            applicationContext,
            getString(R.string.yandex_metrica_api_key)
        )
        YandexMetrica.enableActivityAutoTracking(this)

        DI.application = this
        // This is a factory: each call builds a new MasterPrefs, separate from the lazily cached
        // userPrefsStorage property above.
        DI.userPrefsStorage = { MasterPrefs(applicationContext) }
        // Stats events are discarded in the master app
        DI.statsEventsManager = {
            object : StatsEventsManagerI {
                override fun logEvent(data: StatsEventData?) {}
            }
        }
        DI.userType = { P2PRepository.UserType.MASTER }

        val injector = MasterInjector.get(this)
        injector.registerInjections()

        INSTANCE = this
        cicerone = Cicerone.create()
        TimberConfigurator.configure(false)
        Injector.inject(this)
        ImageLoadingConfig.baseUrl = ApiHost.baseUrl("https://api.app.example/")
        System.setProperty("kotlinx.coroutines.debug", "off")
    }

    override fun logout() = networkErrorHandlers.logout()

    override fun updateApp() = networkErrorHandlers.updateApp()

    companion object {
        lateinit var INSTANCE: MasterApplication
    }
}
