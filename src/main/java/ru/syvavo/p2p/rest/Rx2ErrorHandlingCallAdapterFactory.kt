/*
 * Wraps Retrofit's RxJava2 call adapter so API calls run on the IO scheduler and all their
 * failures go through one handler. The factory asks RxJava2CallAdapterFactory for an adapter and
 * wraps it in ErrorHandlingCallAdapter. That adapter's ErrorHandler turns any throwable into a
 * RestException, passes it to the UI handler and re-emits it as an error.
 */
package ru.syvavo.p2p.rest

import com.priravel.android.rest.error.ApiV1Error
import com.priravel.android.rest.error.NetworkException
import com.priravel.android.rest.error.RestException
import com.priravel.android.rest.factory.ApiErrorHandlerUI
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class Rx2ErrorHandlingCallAdapterFactory private constructor(
        private  val errorHandlerUI: ApiErrorHandlerUI,
        private  val errorJsonDeserializer: JsonDeserializer<ApiV1Error>
) : CallAdapter.Factory() {

    /**
     * Does the actual conversion from Call to Observable, and this class only decorates its
     * output.
     */
    private val original: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    companion object {

        fun create(
                errorHandlerUI: ApiErrorHandlerUI,
                errorJsonDeserializer: JsonDeserializer<ApiV1Error>
        ): CallAdapter.Factory {
            return Rx2ErrorHandlingCallAdapterFactory(errorHandlerUI, errorJsonDeserializer)
        }
    }

    override fun get(
            returnType: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
    ): CallAdapter<Any, Observable<*>> {
        // This unchecked cast assumes the delegate produces an Observable, which holds for P2PApi
        // because each of its methods returns Observable.
        val adapter: CallAdapter<Any, Observable<*>> = this.original.get(returnType, annotations, retrofit) as CallAdapter<Any, Observable<*>>
        return ErrorHandlingCallAdapter(adapter, retrofit, errorJsonDeserializer, errorHandlerUI)
    }

    /**
     * errorHandlerUI is nullable here, and a null value only skips the UI report.
     */
    internal class ErrorHandlingCallAdapter(
            private val delegateAdapter: CallAdapter<Any, Observable<*>>,
            private val retrofit: Retrofit,
            private val errorJsonDeserializer: JsonDeserializer<ApiV1Error>,
            private val errorHandlerUI: ApiErrorHandlerUI?
    ) : CallAdapter<Any, Observable<*>> {

        override fun responseType(): Type {
            // Delegating lets Retrofit's converter decode the inner type, for example
            // JSONApiObject<DealJsonApi> for deal().
            return this.delegateAdapter.responseType()
        }

        override fun adapt(call: Call<Any>): Observable<*> {
            // observeOn(main) comes before onErrorResumeNext so that ErrorHandler runs on the main
            // thread. The observeOn(io) after it means subscribers then receive items and errors
            // on the IO scheduler.
            return this.delegateAdapter.adapt(call).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(ErrorHandler()).observeOn(Schedulers.io())
                    .filter { it != null }
        }

        // Converts any failure into a RestException, reports it to the UI handler and re-emits it.
        private inner class ErrorHandler<T> internal constructor() : Function<Throwable, Observable<T>> {

            override fun apply(throwable: Throwable): Observable<T> {
                val restError: RestException
                // An error that is already a RestException passes through unchanged, so it is
                // never wrapped twice.
                if (throwable is RestException) {
                    restError = throwable
                } else if (throwable is HttpException) {
                    val httpError = throwable.response()
                    // The request URL, the raw response and the parsed error message all go into
                    // the RestException.
                    restError = RestException.httpError(httpError.raw().request().url().toString(), httpError, getErrorMessage(httpError, errorJsonDeserializer), retrofit)

                } else if (throwable is NetworkException) {
                    restError = RestException.networkError(throwable)
                } else {
                    restError = RestException.unexpectedError(throwable)
                }
                // This runs on the main thread, so the handler can show UI such as a toast.
                errorHandlerUI?.handleError(restError)
                return Observable.error<T>(restError)
            }

            // Parses the error body; falls back to the HTTP status code and message when it can't be read.
            private fun getErrorMessage(
                    response: Response<*>,
                    deserializer: JsonDeserializer<ApiV1Error>
            ): String? {
                // Without an error body there is nothing to parse, so the RestException gets a
                // null message.
                if (response.errorBody() == null) return null
                var error = ApiV1Error()
                // The injected deserializer is registered so that it decides how ApiV1Error is
                // read from the body.
                val gson = GsonBuilder().apply {
                    registerTypeAdapter(ApiV1Error::class.java, deserializer)
                }.create()
                try {
                    // Any read or parse failure keeps the default ApiV1Error and fills it from the
                    // status line, so a 404 gives code "404" and info from response.message().
                    error = gson.fromJson(response.errorBody()!!.string(), ApiV1Error::class.java)
                } catch (ex: Exception) {
                    error.code = response.code().toString()
                    error.info = response.message()

                }
                // Only info reaches RestException.httpError.
                return error.info
            }
        }
    }


}
