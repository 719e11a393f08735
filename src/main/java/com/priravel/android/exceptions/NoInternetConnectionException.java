/*
 * Declares a checked exception that carries no message or cause of its own.
 */
package com.priravel.android.exceptions;

public class NoInternetConnectionException extends Exception {

    public NoInternetConnectionException() {
        super();
    }
}
