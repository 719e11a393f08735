/*
 * Access-code presenter bound to an AccessCodeView of the same user type U: requests codes,
 * authenticates, runs the timer.
 */
package com.priravel.android.ui.interfaces.presenter;

import com.priravel.android.model.User;
import com.priravel.android.ui.interfaces.AccessCodeView;

public interface AccessCodePresenterI<U extends User> extends IPresenter<AccessCodeView<U>> {

    void requestAccessCode(String userPhoneNumber, boolean isActionSend);

    void auth(String userPhoneNumber, String text);

    void startTimer();
}
