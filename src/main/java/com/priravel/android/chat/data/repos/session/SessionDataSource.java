/*
 * Session operations that each return an Observable. The Handles annotation ties each method to
 * the query class it serves.
 */
package com.priravel.android.chat.data.repos.session;

import android.support.annotation.NonNull;

import com.badoo.barf.data.repo.annotations.Handles;
import com.badoo.chateau.data.models.BaseUser;

import rx.Observable;

public interface SessionDataSource {
    @Handles(SessionQuery.Register.class)
    @NonNull
    Observable<BaseUser> register(@NonNull SessionQuery.Register query);

    @Handles(SessionQuery.SignIn.class)
    @NonNull
    Observable<BaseUser> signIn(@NonNull SessionQuery.SignIn query);

    @Handles(SessionQuery.SignOut.class)
    Observable<Void> signOut();
}
