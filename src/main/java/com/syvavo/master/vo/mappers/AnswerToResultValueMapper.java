/*
 * Unwraps a REST Answer into an Observable of its result value, for use with flatMap. A present
 * result yields one item, while a null answer or a null result yields an AnswerToResultException
 * error instead. The current thread's id is logged on each call.
 */
package com.syvavo.master.vo.mappers;

import android.content.Context;
import android.util.Log;

import com.priravel.android.rest.Answer;
import com.priravel.android.rest.error.AnswerToResultException;

import rx.Observable;
import rx.functions.Func1;

public class AnswerToResultValueMapper<T> implements Func1<Answer<T>, Observable<? extends T>> {
    private Context context;

    public AnswerToResultValueMapper() {
    }

    public AnswerToResultValueMapper(Context context) {
        this.context = context;
    }

    @Override
    public Observable<? extends T> call(Answer<T> answer) {
        Log.i("AnswerToResultMapper ", "Thread with id " + Thread.currentThread().getId());
        if(answer != null && answer.getResult() != null){
            return Observable.just(answer.getResult().value);
        } else {
            return Observable.error(new AnswerToResultException("AnswerToResultException"));
        }
    }
}
