/*
 * Drives a phone sign-in screen in two steps. First it requests an access code, which registers
 * the device once and caches it. Then it authenticates with the phone, the code and that cached
 * device, so auth depends on an earlier successful code request. Each request is an RxJava 1 chain
 * observed on the Android main thread. Its subscription goes into one CompositeSubscription, which
 * detachView clears. All view calls go through the nullable view reference, so they are skipped
 * while no view is attached.
 */
package com.priravel.android.ui.presenters

import com.priravel.android.businesslogic.managers.AccessCodeManagerI
import com.priravel.android.businesslogic.managers.DeviceManager
import com.priravel.android.businesslogic.usecase.authorization.Auth
import com.priravel.android.exceptions.NoInternetConnectionException
import com.priravel.android.model.Device
import com.priravel.android.model.User
import com.priravel.android.model.res.DeviceCreator
import com.priravel.android.stats.StatsEventData
import com.priravel.android.stats.StatsEventsManagerI
import com.priravel.android.ui.interfaces.AccessCodeView
import com.priravel.android.ui.interfaces.presenter.AccessCodePresenterI

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class AccessCodePresenter<U: User>(private val accessCodeManager: AccessCodeManagerI,
                                   private val deviceManager: DeviceManager,
                                   private val auth: Auth<U>,
                                   private val deviceCreator: DeviceCreator,
                                   private val statsEventsManagerI: StatsEventsManagerI? ): AccessCodePresenterI<U> {

    private var view: AccessCodeView<U>? = null
    /**
     * Holds the running requests and the countdown. clear() unsubscribes them but keeps the
     * container usable for later subscriptions.
     */
    private val compositeSubscription = CompositeSubscription()
    /**
     * Set by the first successful device post and reused by later code requests and by auth.
     */
    private var device: Device? = null

    override fun attachView(view: AccessCodeView<U>) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
        compositeSubscription.clear()
    }

    override fun requestAccessCode(phone: String, startTimer: Boolean) {
        view?.showProgress()
        view?.clearCode()
        statsEventsManagerI?.logEvent(StatsEventData("GET_ACCESS_CODE"))
        // Reuses the cached device. Otherwise it posts a new one and caches it before the code
        // request, so a failed post leaves device null.
        val getDevice = if (device != null) Observable.just(device) else deviceManager.postDevice(deviceCreator.createDevice()).doOnNext { this.device = it }
        val observable = getDevice.flatMap { _ -> accessCodeManager.postAccessCode(phone) }
                .observeOn(AndroidSchedulers.mainThread())
        // The countdown starts only after a successful code request. A failure only hides the
        // progress indicator.
        compositeSubscription.add(observable.subscribe({_ -> onAccessCodeSent(startTimer)}, {throwable ->  onAccessCodeFail(throwable)}))

    }

    override fun auth(phone: String, code: String) {
        view?.showProgress()

        // The connection check runs first, so an offline attempt fails before any device lookup or
        // auth call.
        val observable = checkInternetConnection()
                .map { checkDevice() }
                .flatMap { device -> auth.execute(Auth.AuthQuery(phone = phone, password = code, device = device)) }
                .observeOn(AndroidSchedulers.mainThread())

        compositeSubscription.add(observable.subscribe( { user -> onAuthCompleted(user) }, { throwable -> onAuthFail(throwable) } ))
    }

    // in case previous request has failed
    private fun checkDevice(): Device {
        // This is reached when auth runs before any successful requestAccessCode.
        return device ?: throw NoDeviceException("It seems previous request has failed. So we don't have device object")
    }

    private fun checkInternetConnection() : Observable<Boolean> {
         return Observable.fromCallable {
            // A detached view counts as offline.
            val connected = view?.isConnectedToInternet ?: false
            if (!connected) throw NoInternetConnectionException() else true
        }
    }

    private fun onAuthCompleted(user: U) {
        statsEventsManagerI?.logEvent(StatsEventData("AUTH_SUCCEED"))
        view?.hideProgress()
        view?.sendProceedCallback(user)
    }

    private fun onAuthFail(throwable: Throwable) {
        Timber.tag(TAG).i(throwable)
        // Only these two errors get a message, but every failure clears the entered code and hides
        // progress.
        when (throwable) {
            is NoInternetConnectionException -> view?.showErrorNoInternetConnection()
            is NoDeviceException -> view?.showErrorUnknownError()
        }
        view?.clearCode()
        view?.hideProgress()
    }

    override fun startTimer() {
        // Emits 0, 1, 2… each second, mapped to 60, 59, 58…. At second 60 the value 0 fails
        // takeWhile, so the view shows 60 down to 1 and then showSendAgain.
        val observable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .map { second -> 60 - second } // convert elapsed seconds into countdown seconds
                .takeWhile { it > 0L }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted { view?.showSendAgain() }

                compositeSubscription.add(observable.subscribe( { second ->
            view?.showWaitingTime(second.toInt())
        }, { throwable -> throwable.printStackTrace() } ))
    }

    private fun onAccessCodeSent(shouldStartTimer: Boolean) {
        view?.hideProgress()
        if (shouldStartTimer) { startTimer() }
    }

    private fun onAccessCodeFail(throwable: Throwable) {
        view?.hideProgress()
    }

    /**
     * Lets onAuthFail tell a missing device apart from other failures.
     */
    private class NoDeviceException(message: String) : Exception(message)

    companion object {
        const val TAG = "AccessCodePresenter"
    }
}
