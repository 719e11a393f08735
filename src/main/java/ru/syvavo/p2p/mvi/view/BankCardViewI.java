/*
 * Defines the view contract for one bank card: a combined callback for card, action, cash and
 * new-card clicks, plus calls to show a card, a no-card state, an action label and progress.
 */
package ru.syvavo.p2p.mvi.view;

import com.priravel.android.model.ToolsVO;

import ru.syvavo.p2p.ui.adapters.clickListeners.CashSelectedListener;
import ru.syvavo.p2p.ui.adapters.clickListeners.NewCardSelectedListener;
import ru.syvavo.p2p.ui.adapters.epoxy.CashNotAvailableModel;

public interface BankCardViewI {

    /**
     * Two separate CashSelectedListener types are merged here: the one nested in
     * CashNotAvailableModel and the one from clickListeners.
     */
    interface CardCallback extends CashNotAvailableModel.CashSelectedListener, CashSelectedListener,
            NewCardSelectedListener {

        void onCardClick(ToolsVO card);
        void onCardActionClick(ToolsVO card);
    }

    void setCardActionCallback(CardCallback callback);
    /**
     * BankCardModel passes null here when its showAction flag is false.
     */
    void setAction(String action);
    void showCard(ToolsVO card);
    void showNoCardAttached();
    void showProgress();
    void hideProgress();
}
