/*
 * Generic presenter lifecycle: attach a view of type V, later detach it.
 */
package com.priravel.android.ui.interfaces.presenter;

public interface IPresenter<V> {

    void attachView(V view);
    void detachView();
}
