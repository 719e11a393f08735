/*
 * An Rx function that turns an Answer into a one-item Observable of its Result. If the answer or
 * its result is null, it returns an error Observable with AnswerToResultException instead, which
 * suits use inside flatMap.
 */
package com.priravel.android.mappers;

import com.priravel.android.pref.UserPrefsStorage;
import com.priravel.android.rest.Answer;
import com.priravel.android.rest.error.AnswerToResultException;

import rx.Observable;
import rx.functions.Func1;

public class AnswerToResultMapper<T> implements Func1<Answer<T>, Observable<? extends Answer.Result<T>>> {
    private UserPrefsStorage userPrefsStorage;

    public AnswerToResultMapper(UserPrefsStorage userPrefsStorage) {
        this.userPrefsStorage = userPrefsStorage;
    }

    @Override
    public Observable<? extends Answer.Result<T>> call(Answer<T> answer) {
        // The answer is null-checked before getResult is called, so a null answer becomes the
        // error path instead of a NullPointerException.
        if (answer != null
                && answer.getResult() != null) {



            return Observable.just(answer.getResult());
        } else {
            return Observable.error(new AnswerToResultException("AnswerToResultException"));
        }
    }
}
