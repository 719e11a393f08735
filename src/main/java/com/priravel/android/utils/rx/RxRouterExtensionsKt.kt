/*
 * Adds a Router extension that exposes results for one result code as an Observable backed by
 * RouterResultOkObservable.
 */
package com.priravel.android.utils.rx

import io.reactivex.Observable
import ru.terrakok.cicerone.Router

fun Router.resultListener(resultCode: Int): Observable<Any> {
	return RouterResultOkObservable(this, resultCode)
}
