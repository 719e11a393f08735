/*
 * Converts between RxJava 2 and RxJava 1 Observables through the interop library. JvmName fixes
 * the Java class name for these extensions.
 */
@file:JvmName("RxJavaInteropExtensionsKt")

package com.priravel.android.utils.rx

import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable

fun <T> Observable<T>.toRx1(): rx.Observable<T> {
	// With MISSING, the Flowable made for the RxJava 1 bridge adds no buffering or dropping of its
	// own.
	return RxJavaInterop.toV1Observable(this.toFlowable(BackpressureStrategy.MISSING))
}

fun <T> rx.Observable<T>.toRx2(): Observable<T> {
	return RxJavaInterop.toV2Observable(this)
}
