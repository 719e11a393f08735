/*
 * Base for presenters that keep a single view reference. attachView sets it and detachView clears
 * it; subclasses can read it but not assign it.
 */
package com.priravel.android.ui.presenters

import com.priravel.android.ui.interfaces.presenter.IPresenter

/**
 * Holds the attached view; it is null while no view is attached, so calls on it are safe to skip.
 */
abstract class BasePresenter<V> : IPresenter<V> {
    protected var view: V? = null
        private set

    override fun attachView(view: V) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }
}
