/*
 * Registration screen contract: country code, web pages, progress, errors, request-button state,
 * phone submission and opening the country list.
 */
package com.priravel.android.ui.interfaces;

public interface RegisterView extends MvpView {

    void showCountryCode(String countryCode);

    void showWebPage(String link);

    void showProgress();

    void hideProgress();

    void showError(String message);

    void updateRequestButtonState(boolean state);

    void sendPhoneComplete(String phone);

    void showCountriesActivity();
}
