// Stand-in for Badoo Barf (com.badoo.barf, not served): repositories, use cases and MVP presenters as this project calls them; not the real library.
package com.badoo.barf.mvp;

/**
 * Creates a view's presenter when the view calls {@link #init}; {@link #get} then returns that
 * presenter.
 */
public class PresenterFactory<V extends MvpView, P extends MvpPresenter> {

    private final PresenterFactoryDelegate<V, P> delegate;
    private P presenter;

    public PresenterFactory(PresenterFactoryDelegate<V, P> delegate) {
        this.delegate = delegate;
    }

    public P init(V view) {
        presenter = delegate.create(view);
        return presenter;
    }

    public P get() {
        if (presenter == null) {
            throw new IllegalStateException("No presenter: init(view) has not been called");
        }
        return presenter;
    }

    public interface PresenterFactoryDelegate<V extends MvpView, P extends MvpPresenter> {
        P create(V view);
    }
}
