/*
 * Unwraps an Answer into a one-item Observable of its result's value field. A null answer or a
 * null result becomes an error Observable with AnswerToResultException.
 */
package com.priravel.android.mappers;

import com.priravel.android.pref.UserPrefsStorage;
import com.priravel.android.rest.Answer;
import com.priravel.android.rest.error.AnswerToResultException;

import rx.Observable;
import rx.functions.Func1;

public class AnswerToResultValueMapper<T> implements Func1<Answer<T>, Observable<? extends T>> {
    private UserPrefsStorage prefsStorage;

    /**
     * This leaves prefsStorage null, which call never reads.
     */
    public AnswerToResultValueMapper() {

    }

    public AnswerToResultValueMapper(UserPrefsStorage prefsStorage) {
        this.prefsStorage = prefsStorage;
    }

    @Override
    public Observable<? extends T> call(Answer<T> answer) {
        if (answer == null || answer.getResult() == null)
            return Observable.error(new AnswerToResultException("Answer or result is null"));
        // Only the answer and its result are checked, so a null value is passed on as the emitted
        // item.
        return Observable.just(answer.getResult().value);
    }
}
