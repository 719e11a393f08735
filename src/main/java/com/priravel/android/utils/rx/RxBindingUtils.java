/*
 * Builds RxJava 1 (rx.Observable) streams that let only the first event of each time window
 * through. With the 1000 ms click window, clicks at 0, 400 and 1200 ms emit only at 0 and 1200.
 */
package com.priravel.android.utils.rx;

import android.support.design.widget.NavigationView;
import android.view.MenuItem;
import android.view.View;

import com.priravel.android.utils.NavigationMenuItemClickOnSubscribe;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class RxBindingUtils {

    public static Observable<Void> singleClickObservable(View view) {
        return RxView.clicks(view).throttleFirst(1000L, TimeUnit.MILLISECONDS);
    }

    public static Observable<MenuItem> singleNavigationDrawerMenuItemSelectObservable(NavigationView navigationView) {
        // Menu item selections use a shorter 500 ms window.
        return Observable.create(new NavigationMenuItemClickOnSubscribe(navigationView))
                .throttleFirst(500L, TimeUnit.MILLISECONDS);
    }
}
