/*
 * Checked exception that carries only a message, passed straight to Exception.
 */
package com.priravel.android.rest.error;

/**
 * AnswerToResultException
 *
 */

public class AnswerToResultException extends Exception {
    public AnswerToResultException(String errorMessage) {
        super(errorMessage);
    }
}
