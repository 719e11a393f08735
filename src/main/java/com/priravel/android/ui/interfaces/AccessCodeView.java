/*
 * Screen contract for entering an access code: countdown and resend display, errors, progress,
 * connectivity check, and passing a user of type U onward.
 */
package com.priravel.android.ui.interfaces;

import com.priravel.android.model.User;

public interface AccessCodeView<U extends User> extends MvpView {

    void showWaitingTime(int time);

    void showSendAgain();

    void showError(String message);

    void sendProceedCallback(U user);

    void setTextFocus();

    void clearCode();

    boolean isConnectedToInternet();

    void showErrorNoInternetConnection();

    void showProgress();

    void hideProgress();

    void showErrorUnknownError();
}
