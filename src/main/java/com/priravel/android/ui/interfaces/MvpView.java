/*
 * Base view contract exposing its Android Context and hosting Activity.
 */
package com.priravel.android.ui.interfaces;

import android.app.Activity;
import android.content.Context;

public interface MvpView {

    Context getContext();

    Activity getActivity();
}
