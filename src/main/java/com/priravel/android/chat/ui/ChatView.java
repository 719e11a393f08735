/*
 * MVP view contract for the chat screen that also exposes the application Context.
 */
package com.priravel.android.chat.ui;

import android.content.Context;

import com.badoo.barf.mvp.MvpView;

public interface ChatView extends MvpView {
    Context getApplicationContext();
}
