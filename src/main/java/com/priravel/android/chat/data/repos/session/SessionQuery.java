/*
 * Marker queries with no fields: Register and SignIn yield a BaseUser, and SignOut yields nothing.
 */
package com.priravel.android.chat.data.repos.session;

import com.badoo.barf.data.repo.Query;
import com.badoo.chateau.data.models.BaseUser;

/**
 * The queries of a session data source.
 */
public class SessionQuery {

    public static class Register implements Query<BaseUser> {
    }

    public static class SignIn implements Query<BaseUser> {
    }

    public static class SignOut implements Query<Void> {
    }
}
