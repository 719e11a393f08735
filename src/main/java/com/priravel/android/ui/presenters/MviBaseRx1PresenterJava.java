/*
 * Adapts the MVI base presenter, which works with RxJava 2 observables, so subclasses can bind
 * intents and view state using RxJava 1 observables. Each method only converts between the two
 * through the shared interop helpers and then delegates to the base presenter, so all binding
 * rules of the base class still apply.
 */
package com.priravel.android.ui.presenters;

import android.support.annotation.MainThread;

import com.priravel.android.utils.rx.RxJavaInteropExtensionsKt;
import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

public abstract class MviBaseRx1PresenterJava<V extends MvpView, VS> extends MviBasePresenter<V, VS> {

    @MainThread
    @NotNull
    final protected <I> Observable<I> intentRx1(@NotNull final MviBasePresenter.ViewIntentBinder<V, I> binder) {
        return toRx1(super.intent(binder));
    }

    final protected void subscribeViewStateRx1(@NotNull Observable<VS> viewStateObservable,
                                               @NotNull ViewStateConsumer<V, VS> consumer) {
        // The RxJava 1 state stream is converted to RxJava 2 before the base presenter subscribes
        // the consumer to it.
        super.subscribeViewState(RxJavaInteropExtensionsKt.toRx2(viewStateObservable), consumer);
    }
    protected <T> Observable<T> toRx1(io.reactivex.Observable<T> rx2Observable) {
        return RxJavaInteropExtensionsKt.toRx1(rx2Observable);
    }
}
