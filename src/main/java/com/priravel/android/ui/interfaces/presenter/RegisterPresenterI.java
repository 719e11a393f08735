/*
 * Registration presenter bound to RegisterView: handles activity results and phone input, then
 * moves on to access-code entry.
 */
package com.priravel.android.ui.interfaces.presenter;

import android.content.Intent;

import com.priravel.android.ui.interfaces.RegisterView;

public interface RegisterPresenterI extends IPresenter<RegisterView>{

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void proceedToAccessCode(String phoneData);

    void onPhoneEditTextChanged(CharSequence text);
}
