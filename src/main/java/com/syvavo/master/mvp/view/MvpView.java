/*
 * Base view contract exposing the Android context and the hosting activity.
 */
package com.syvavo.master.mvp.view;

import android.app.Activity;
import android.content.Context;

public interface MvpView {

    Context getContext();

    Activity getActivity();
}
