/*
 * Presenter contract: attachView binds a view and detachView releases it.
 */
package com.syvavo.master.mvp.presenter;

public interface IPresenter<V> {

    void attachView(V view);

    void detachView();
}
