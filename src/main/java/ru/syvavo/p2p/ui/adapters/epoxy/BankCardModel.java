/*
 * Epoxy model that binds a card, its callback and an optional action label onto a BankCardView.
 */
package ru.syvavo.p2p.ui.adapters.epoxy;

import android.support.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.priravel.android.model.ToolsVO;

import ru.syvavo.p2p.R;
import ru.syvavo.p2p.mvi.view.BankCardViewI;
import ru.syvavo.p2p.ui.view.BankCardView;

public class BankCardModel extends EpoxyModel<BankCardView> {

    /**
     * hash = false keeps the callback out of the model's hash, so a new callback object alone does
     * not mark the model as changed.
     */
    @EpoxyAttribute(hash = false) BankCardViewI.CardCallback callback;
    @EpoxyAttribute ToolsVO card;
    @EpoxyAttribute String action;
    @EpoxyAttribute boolean showAction;

    @Override
    protected int getDefaultLayout() {
        return R.layout.order_bank_card_view_layout;
    }

    @Override
    public void bind(@NonNull BankCardView view) {

        view.showCard(card);
        view.setCardActionCallback(callback);
        // With showAction false, an action of "Pay" still reaches the view as null.
        view.setAction(showAction ? action : null);
    }

}
