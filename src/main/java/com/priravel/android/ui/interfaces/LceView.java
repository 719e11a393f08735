package com.priravel.android.ui.interfaces;

/**
 * LCE(Load/Content/Error) view.
 *
*/
public interface LceView<M> extends MvpView {

    /**
     * Show content. Hide all others.
     */
    void showData(M data);

    /**
     * Show an progress indeterminate.
     * Don't hide last loaded content.
     */
    void showProgress();

    /**
     * Hide progress indeterminate.
     * Shouldn't hide last loaded content.
     */
    void hideProgress();

    /**
     * Show error no internet connection view. Hide all others.
     */
    void showNoConnection();

    /**
     * Show message no data
     */
    void showNoData();
}
