/*
 * Contract between the actions view and its presenter. The presenter sets which buttons show and
 * the progress state, and the view sends taps and its height back. OrderChatActionsListener passes
 * that height on to the flow.
 */
package com.priravel.android.chat.ui.actions;

import com.badoo.barf.mvp.FlowListener;
import com.badoo.barf.mvp.MvpPresenter;
import com.badoo.barf.mvp.MvpView;
import com.priravel.android.model.OrderBaseVO;

/**
 * The master's actions on the order of a chat: confirm, decline, complete.
 */
public interface OrderChatActionsPresenter extends MvpPresenter {

    void onOrderUpdate(OrderBaseVO order);

    /**
     * While the keyboard is open the actions are hidden.
     */
    void setKeyboardVisibilityChanged(boolean visible);

    /**
     * True when the order's status offers no action, so the actions stay gone.
     */
    boolean hasGoneStatuses();

    void onConfirmClicked();

    void onDeclineClicked();

    void onCompleteClicked();

    /**
     * OrderActionsChatView also calls this with 0 when it hides itself, not only after layout.
     */
    void onActionsViewHeightChanged(int height);

    interface OrderActionsChatViewI extends MvpView {

        void showActions(boolean confirm, boolean decline, boolean complete);

        void showProgress(boolean show);
    }

    interface OrderChatActionsListener extends FlowListener {

        void onActionsViewHeightChanged(int height);
    }
}
