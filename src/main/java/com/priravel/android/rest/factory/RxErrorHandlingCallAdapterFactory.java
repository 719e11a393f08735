/*
 * Retrofit call-adapter factory that wraps the standard RxJava adapter so that a failure of any
 * Observable it adapts turns into a RestException. For each service method, get asks the RxJava
 * factory for its adapter and wraps it; adapt then adds thread switching, the error handler and a
 * null filter. The handler maps the failure, reports it to the optional UI callback and re-emits
 * it, using the supplied JSON deserializer to pull a message out of HTTP error bodies.
 */
package com.priravel.android.rest.factory;

import android.support.annotation.Nullable;

import com.priravel.android.rest.error.ApiV1Error;
import com.priravel.android.rest.error.NetworkException;
import com.priravel.android.rest.error.RestException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Adapter Factory for processing errors
 * <p/>
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
    /**
     * Passed down to every adapter and used only to read HTTP error bodies, so the error body
     * format is chosen by whoever creates the factory.
     */
    private JsonDeserializer<ApiV1Error> errorJsonDeserializer;

    private final RxJavaCallAdapterFactory original;
    private ApiErrorHandlerUI errorHandlerUI;

    private RxErrorHandlingCallAdapterFactory(ApiErrorHandlerUI errorHandler, JsonDeserializer<ApiV1Error> errorJsonDeserializer) {
        this.errorJsonDeserializer = errorJsonDeserializer;
        original = RxJavaCallAdapterFactory.create();
        errorHandlerUI = errorHandler;
    }

    public static CallAdapter.Factory create(ApiErrorHandlerUI errorHandler, JsonDeserializer<ApiV1Error> errorJsonDeserializer) {
        return new RxErrorHandlingCallAdapterFactory(errorHandler, errorJsonDeserializer);
    }

    @Override
    public CallAdapter<Observable<?>, Observable<?>> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // The unchecked cast treats the delegate as an Observable-to-Observable adapter;
        // response-type work is left to the delegate.
        CallAdapter<Observable<?>, Observable<?>> delegateAdapter = (CallAdapter<Observable<?>, Observable<?>>) original.get(returnType, annotations, retrofit);
        return new ErrorHandlingCallAdapter(delegateAdapter, retrofit, errorJsonDeserializer, errorHandlerUI);
    }

    private static final class ErrorHandlingCallAdapter<T> implements CallAdapter<T, Observable<?>> {
        private Retrofit retrofit;
        private JsonDeserializer<ApiV1Error> errorJsonDeserializer;
        @Nullable
        private ApiErrorHandlerUI errorHandlerUI;
        private CallAdapter<T, Observable<?>> delegateAdapter;

        ErrorHandlingCallAdapter(CallAdapter<T, Observable<?>> delegateAdapter, Retrofit retrofit, JsonDeserializer<ApiV1Error> errorJsonDeserializer, ApiErrorHandlerUI errorHandler) {
            this.delegateAdapter = delegateAdapter;
            this.retrofit = retrofit;
            this.errorJsonDeserializer = errorJsonDeserializer;
            errorHandlerUI = errorHandler;
        }

        @Override
        public Type responseType() {
            return delegateAdapter.responseType();
        }

        @Override
        public Observable<?> adapt(Call<T> call) {

            // Work is subscribed on the io scheduler and errors are observed on the main thread,
            // so the UI callback runs there; items then move back to io and null items are
            // dropped.
            return delegateAdapter.adapt(call)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext((Func1) new ErrorHandler())
                    .observeOn(Schedulers.io())
                    .filter(commentDTO -> commentDTO != null);
        }

        /**
         * Parse API errors and display in UI.
         */
        private class ErrorHandler implements Func1<Throwable, Observable> {
            @Override
            public Observable call(Throwable observedException) {
                // Already-wrapped exceptions pass through unchanged; HTTP errors become HTTP kind
                // with URL and parsed message, a NetworkException becomes a network kind, and
                // anything else is UNEXPECTED.
                RestException restException;
                if (observedException instanceof RestException) {
                    restException = (RestException) observedException;
                } else if (observedException instanceof HttpException) {
                    Response response = ((HttpException) observedException).response();

                    restException = RestException.httpError(response.raw().request().url().toString(), response
                            , getErrorMessage(response, errorJsonDeserializer), retrofit);

                } else if (observedException instanceof NetworkException) {
                    restException = RestException.networkError((NetworkException) observedException);
                } else {
                    restException = RestException.unexpectedError(observedException);
                }

                if (errorHandlerUI != null) {
                    errorHandlerUI.handleError(restException);
                }
                // The error is re-emitted rather than swallowed, so subscribers still see it after
                // the UI callback.
                return Observable.error(restException);
            }

            /**
             * Extract error message from the response error body
             * @param response Response from server
             * @param errorDeserializer Callback for deserialization
             * @return error message
             */
            private String getErrorMessage(Response response, JsonDeserializer<ApiV1Error> errorDeserializer) {

                if (response == null || response.errorBody() == null) {
                    return null;
                }

                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapter(ApiV1Error.class, errorDeserializer);
                Gson gson = gsonBuilder.create();

                ApiV1Error errorAnswer = new ApiV1Error();

                // If parsing throws, errorAnswer is still the fresh instance created above, which
                // the catch fills in.
                try {
                    errorAnswer = gson.fromJson(response.errorBody().string(), ApiV1Error.class);
                } catch (Exception ex) {
                    errorAnswer.setCode(Integer.toString(response.code()));
                    errorAnswer.setInfo(response.message());
                }

                // An empty body parses to null
                if (errorAnswer == null) {
                    errorAnswer = new ApiV1Error();
                    errorAnswer.setCode(Integer.toString(response.code()));
                    errorAnswer.setInfo(response.message());
                }

                return errorAnswer.getInfo();
            }
        }
    }
}
