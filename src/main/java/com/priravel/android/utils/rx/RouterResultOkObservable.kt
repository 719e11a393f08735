/*
 * Exposes the results a Router delivers for one result code as an Observable of the raw result
 * objects. Subscribing registers a Listener under that code, and disposing sets the listener for
 * the code to null.
 */
package com.priravel.android.utils.rx

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.result.ResultListener

class RouterResultOkObservable(private val router: Router,
							   private val resultCode: Int
) : Observable<Any>() {
	override fun subscribeActual(observer: Observer<in Any>) {
		val listener = Listener(router, resultCode, observer)
		observer.onSubscribe(listener)
		router.setResultListener(resultCode, listener)
	}

	class Listener(private val router: Router,
				   private val resultCode: Int,
				   private val observer: Observer<in Any>
	) : MainThreadDisposable(), ResultListener {

		/**
		 * Every result for this code is forwarded, and the stream never completes on its own.
		 */
		override fun onResult(resultData: Any) {
			observer.onNext(resultData)
		}

		override fun onDispose() {
			router.setResultListener(resultCode, null)
		}
	}
}
