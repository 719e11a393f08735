/*
 * Lets presenters written against RxJava 1 use the Mosby MVI base presenter, which works on RxJava
 * 2, by converting the intent and view-state streams in each direction.
 */
package com.priravel.android.ui.presenters

import android.support.annotation.MainThread
import com.hannesdorfmann.mosby3.mvi.MviBasePresenter
import com.hannesdorfmann.mosby3.mvp.MvpView
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.BackpressureStrategy
import rx.Observable

abstract class MviBaseRx1Presenter<V : MvpView, VS> : MviBasePresenter<V, VS>() {

    @MainThread
    protected fun <I> intentRx1(binder: MviBasePresenter.ViewIntentBinder<V, I>): Observable<I> {
        // The stream is converted through a Flowable with DROP backpressure, so items the RxJava 1
        // subscriber has not requested are discarded.
        return RxJavaInterop.toV1Observable(super.intent(binder).toFlowable(BackpressureStrategy.DROP))
    }

    protected fun subscribeViewStateRx1(viewStateObservable: Observable<VS>, consumer: MviBasePresenter.ViewStateConsumer<V, VS>) {
        super.subscribeViewState(RxJavaInterop.toV2Observable(viewStateObservable), consumer)
    }

}
