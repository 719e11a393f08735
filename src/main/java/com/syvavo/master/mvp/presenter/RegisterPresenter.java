/*
 * Registration presenter that adds nothing beyond its inherited base behavior.
 */
package com.syvavo.master.mvp.presenter;

import com.priravel.android.ui.presenters.RegisterBasePresenter;

public class RegisterPresenter extends RegisterBasePresenter {
}
