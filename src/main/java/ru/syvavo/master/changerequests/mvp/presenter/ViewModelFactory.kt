/*
 * Builds view models for the change-requests screens, all sharing one REST-backed
 * ChangeRequestsRepository created with the factory. create accepts only
 * ModeratedServicesViewModel, wiring it with user prefs, a batch use case over that repository,
 * and a callback that navigates to MasterServices with its argument.
 */
package ru.syvavo.master.changerequests.mvp.presenter

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import ru.syvavo.master.changerequests.ChangeRequestsApp
import ru.syvavo.master.changerequests.repo.ChangeRequestsRepository
import ru.syvavo.master.changerequests.rest.ApiConfigBuilder
import ru.syvavo.master.changerequests.rest.ChangeRequestsApi
import ru.syvavo.master.changerequests.rest.MasterApiFactory
import ru.syvavo.master.changerequests.usecase.BatchChangeRequestUseCase

class ViewModelFactory(private val app: ChangeRequestsApp) : ViewModelProvider.Factory {

    private val changeRequestsApi: ChangeRequestsApi = MasterApiFactory.getRestApi<ChangeRequestsApi>(
        app,
        ApiConfigBuilder.changeRequestsApiConfig(app),
        ChangeRequestsApi::class.java
    )

    private val changeRequestsRepository = ChangeRequestsRepository(
        changeRequestsApi,
        app.userPrefsStorage
    )

    /**
     * Compares the exact class, so subclasses and every other type end in
     * IllegalArgumentException.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass == ModeratedServicesViewModel::class.java) {
            // The unchecked cast holds because modelClass equals the class being built.
            @Suppress("UNCHECKED_CAST")
            return ModeratedServicesViewModel(
                app.userPrefsStorage,
                BatchChangeRequestUseCase(changeRequestsRepository),
                { app.router.navigateTo(
                    "MasterServices",
                    it
                ) }
            ) as T
        } else throw IllegalArgumentException("No ViewModel registered for $modelClass")
    }
}
