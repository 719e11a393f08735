/*
 * Drives an online/offline toggle screen in a unidirectional, reducer-based style. On attach, the
 * view's start intent loads the master's online status, and toggle clicks send a status change,
 * both keyed by the uuid in MasterPrefs. Each result becomes a StateChanges event. The two event
 * streams merge and fold through reduce into a view state that is rendered on the main thread
 * until detachView disposes the subscription.
 */
package com.syvavo.master.mvp.presenter

import com.priravel.android.ui.presenters.BasePresenter
import com.syvavo.master.dataManagers.usecase.master.ChangeMasterOnlineStatus
import com.syvavo.master.dataManagers.usecase.master.LoadMaster
import com.syvavo.master.dataManagers.usecase.master.LoadMasterOnlineStatus
import com.syvavo.master.mvp.view.OnlineToggleViewI
import com.syvavo.master.vo.prefs.MasterPrefs

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.Disposable

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class OnlineToogleViewPresenter(
    private val loadMasterOnlineStatus: LoadMasterOnlineStatus,
    private val changeMasterOnlineStatus: ChangeMasterOnlineStatus,
    private val masterPrefs: MasterPrefs
) : BasePresenter<OnlineToggleViewI>(){

    /**
     * Set in attachView and disposed only in detachView; each attach overwrites the previous
     * reference.
     */
    private var disposable: Disposable? = null

    override fun attachView(view: OnlineToggleViewI) {
        super.attachView(view)

        val intentLoadStatus = view.startIntent()
            .intentRx1()
            .flatMap {
                // Errors are printed and replaced by an empty stream, so a failed load emits
                // nothing while the outer intent stream stays alive for later starts.
                loadMasterOnlineStatus.execute(LoadMaster.Query(masterPrefs.uuid))
                    .doOnError { e -> e.printStackTrace() }
                    .onErrorResumeNext(Observable.empty())
            }
            .map<StateChanges> {
                StateChanges.MasterOnlineStatusLoaded(it)
            }

        val intentChangeStatus = view.toggleClicked()
            .intentRx1()
            .flatMap {
                // it is the value emitted by the view's toggle; a failed change is swallowed the
                // same way, leaving the rendered state unchanged.
                changeMasterOnlineStatus.execute(ChangeMasterOnlineStatus.Query(masterPrefs.uuid, it))
                    .doOnError { e -> e.printStackTrace() }
                    .onErrorResumeNext(Observable.empty())
            }
            .map<StateChanges> {
                StateChanges.MasterOnlineStatusChanged(it)
            }

        val state = intentLoadStatus
            .mergeWith(intentChangeStatus)
            .scan(OnlineToggleViewI.OnlineStatusViewState(), this::reduce)
            .observeOn(AndroidSchedulers.mainThread())


        disposable = state
            .subscribeViewStateRx2()
            .subscribe(
                { this.view?.render(it) },
                {
                    it.printStackTrace()
                }
            )
    }

    override fun detachView() {
        super.detachView()
        // The safe call makes a detach before any attach a no-op.
        disposable?.dispose()
    }

    private fun reduce(
        state: OnlineToggleViewI.OnlineStatusViewState,
        changes: OnlineToogleViewPresenter.StateChanges
    ): OnlineToggleViewI.OnlineStatusViewState {
        // Both change kinds only overwrite isOnline, so a state with isOnline false plus
        // MasterOnlineStatusChanged(true) yields a copy with isOnline true and every other field
        // kept.
        return state.copy(
            isOnline = changes.isOnline
        )
    }

    // Bridges an RxJava 2 view intent into RxJava 1, dropping items under backpressure
    private fun <T> io.reactivex.Observable<T>.intentRx1(): Observable<T> {
        return RxJavaInterop.toV1Observable(toFlowable(BackpressureStrategy.DROP))
    }

    // Bridges the RxJava 1 view state stream back into RxJava 2
    private fun <T> Observable<T>.subscribeViewStateRx2(): io.reactivex.Observable<T> {
        return RxJavaInterop.toV2Observable(this)
    }

    /**
     * The subclasses mark where a flag came from, but reduce reads only isOnline and treats them
     * alike.
     */
    sealed class StateChanges(
        val isOnline: Boolean
    ){
        class MasterOnlineStatusLoaded(isOnline: Boolean) : StateChanges(isOnline)
        class MasterOnlineStatusChanged(isOnline: Boolean): StateChanges(isOnline)
    }
}
