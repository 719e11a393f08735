package com.syvavo.master.mvp.presenter;

import com.priravel.android.model.OrderBaseVO;
import com.syvavo.master.mvp.view.OrderView;

/**
 * Implements the priravel IPresenter, not this package's one, so it can pair with the priravel-based
 * OrderView.
 */
public class OrderPresenter implements com.priravel.android.ui.interfaces.presenter.IPresenter<OrderView> {

    private OrderView view;

    /**
     * attachView must run first; view is null before attach and after detach.
     */
    public void init(OrderBaseVO orderBaseVO) {
        view.showFragments(orderBaseVO);
    }

    @Override
    public void attachView(OrderView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
