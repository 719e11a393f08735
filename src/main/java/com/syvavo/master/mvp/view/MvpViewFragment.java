/*
 * Adds access to the hosting RxFragment for views that are fragments.
 */
package com.syvavo.master.mvp.view;

import com.trello.rxlifecycle.components.support.RxFragment;

public interface MvpViewFragment extends MvpView {

    RxFragment getFragment();
}
