package com.syvavo.master.mvp.view;

import com.priravel.android.model.OrderBaseVO;

/**
 * Extends the priravel MvpView, not this package's one; OrderPresenter drives it.
 */
public interface OrderView extends com.priravel.android.ui.interfaces.MvpView {

    void showFragments(OrderBaseVO orderVO);
}
