/*
 * Unchecked exception that wraps a failed Retrofit request as one of the Kind values, keeping the
 * URL, the Retrofit Response and the Retrofit instance where there are any. The private
 * constructor leaves the three static factories as the way to build one: httpError keeps all
 * three, while networkError and unexpectedError keep only the cause. Callers then ask for the
 * kind, status checks or a decoded error body.
 */
package com.priravel.android.rest.error;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priravel.android.utils.HttpCodesUtilsKt;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Exception for retrofit request
 * <p/>
 */
public class RestException extends RuntimeException {

    /**
     * Only this factory stores a response and a Retrofit instance, which isNotAuthorized and
     * getErrorBodyAs rely on.
     */
    public static RestException httpError(String url, Response response, String message, Retrofit retrofit) {
        return new RestException(message, url, response, Kind.HTTP, null, retrofit);
    }

    /**
     * A NetworkException of kind GET becomes NETWORK_GET and any other becomes NETWORK; its
     * localized message and the exception itself become the message and the cause.
     */
    public static RestException networkError(NetworkException e) {
        return new RestException(e.getLocalizedMessage(), null, null, (e.getKind() == NetworkException.NetworkKind.GET ?
                Kind.NETWORK_GET :
                Kind.NETWORK), e, null);
    }

    public static RestException unexpectedError(Throwable e) {
        return new RestException(e.getMessage(), null, null, Kind.UNEXPECTED, e, null);
    }

    @Nullable
    private final String url;
    private final Response response;
    private final Kind kind;
    private final Retrofit retrofit;

    private RestException(String message, @Nullable String url, Response response, Kind kind, Throwable exception, Retrofit retrofit) {
        // The URL is always appended, so a network error with message timeout reads "timeout Url:
        // null".
        super(message + " Url: " + url, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    public Response getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }

    /**
     * Empty string, not null, when there is no response to read the method from.
     */
    public String getRequestMethod() {
        return response != null && response.raw() != null
                ? response.raw().request().method()
                : "";
    }

    public boolean isNetwork() {
        return getKind() == Kind.NETWORK_GET || getKind() == Kind.NETWORK;
    }

    /**
     * Compares the HTTP status with the shared not-authorized code; an error without a response is
     * never treated as unauthorized.
     */
    public boolean isNotAuthorized() {
        if (response != null) {
            return response.code() == HttpCodesUtilsKt.NOT_AUTHORIZED_HTTP_CODE;
        } else {
            return false;
        }
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Decodes the error body with the converter Retrofit has for the type; returns null when there
     * is no response or no body.
     */
    public <T> T getErrorBodyAs(Class<T> type) throws IOException {
        if (response == null || response.errorBody() == null) {
            return null;
        }
        Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, new Annotation[0]);
        return converter.convert(response.errorBody());
    }

    /**
     * Extracts the error message from the response error body.
     */
    public static String getErrorMessage(Response response) throws Exception {
        if (response == null || response.errorBody() == null) {
            return null;
        }

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(ApiV1Error.class, new MasterErrorDeserializer());
        Gson gson = gsonBuilder.create();

        ApiV1Error errorAnswer = new ApiV1Error();

        if (response.errorBody() != null && !response.errorBody().equals("")) {

            // Reading the body with string() consumes it, so it can be decoded only once.
            ApiV1Error parsed = gson.fromJson(response.errorBody().string(), ApiV1Error.class);
            // An empty body parses to null
            if (parsed != null) {
                errorAnswer = parsed;
            }
        }

        return errorAnswer.getInfo();
    }

    public enum Kind {
        NETWORK,
        NETWORK_GET,
        /**
         * An {@link Response} occurred.
         */
        HTTP,
        /**
         * An internal error occurred while attempting to execute a request.
         */
        UNEXPECTED,
        SERVER_ERROR,
    }
}
