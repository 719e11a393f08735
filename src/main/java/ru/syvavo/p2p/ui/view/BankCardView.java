/*
 * Shows one bank card, or a prompt to choose one, using a data-bound layout, and forwards clicks
 * to a callback. Both constructors call init, which inflates the layout and wires two click
 * handlers that pass the card last given to showCard. showProgress and hideProgress swap between
 * the card layout and an empty-state view. showCard always leaves the progress state before it
 * fills in the mask and the brand icon.
 */
package ru.syvavo.p2p.ui.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.priravel.android.model.ToolsVO;
import com.priravel.android.utils.ActivityCommonExtensionsKt;

import ru.syvavo.p2p.R;
import ru.syvavo.p2p.databinding.BankCardViewBinding;
import ru.syvavo.p2p.mvi.view.BankCardViewI;
import ru.syvavo.p2p.vo.res.BankCardTypeResourcesKt;

public class BankCardView extends FrameLayout implements BankCardViewI {
    /**
     * Set by init during construction, so the other methods can assume it is present.
     */
    private BankCardViewBinding bnd;
    private CardCallback cardActionCallback;
    /**
     * Holds the last value passed to showCard and is handed to the callback as is, so it is null
     * until showCard runs or after a null card.
     */
    private ToolsVO card;

    public BankCardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public BankCardView(Context context) {
        super(context);

        init();
    }

    public void init() {
        bnd = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.bank_card_view, this, true);

        // A click on the whole view and a click on the action text report different events, and
        // neither does anything until setCardActionCallback supplies a callback.
        setOnClickListener(view -> {
            if(cardActionCallback != null) {
                cardActionCallback.onCardClick(card);
            }
        });

        bnd.debitCardLayout.tvAction.setOnClickListener(view -> {
            if(cardActionCallback != null) {
                cardActionCallback.onCardActionClick(card);
            }
        });
    }

    @Override
    public void showProgress() {
        // INVISIBLE rather than GONE keeps the card's space, so the layout keeps its size while
        // the empty state shows.
        bnd.debitCardLayout.cardLayout.setVisibility(INVISIBLE);
        bnd.emptyStateView.setVisibility(VISIBLE);
    }

    @Override
    public void hideProgress() {
        bnd.debitCardLayout.cardLayout.setVisibility(VISIBLE);
        bnd.emptyStateView.setVisibility(GONE);
    }

    @Override
    public void showCard(@Nullable ToolsVO card) {
        this.card = card;

        hideProgress();

        if(card != null) {
            bnd.debitCardLayout.tvMask.setText(card.getMask());
            bnd.debitCardLayout.ivDebitCard.setVisibility(VISIBLE);

            // getCardType picks the brand; for a value outside these four cases the icon is left
            // as it was, though it is made visible.
            switch (BankCardTypeResourcesKt.getCardType(card)) {
            case VISA:
                bnd.debitCardLayout.ivDebitCard.setImageDrawable(ActivityCommonExtensionsKt.getDrawableNotNull(getContext(), R.drawable.vector_visa));

            break;
            case MASTERCARD:
                bnd.debitCardLayout.ivDebitCard.setImageDrawable(ActivityCommonExtensionsKt.getDrawableNotNull(getContext(), R.drawable.vector_mastercard));
            break;
            case PEACE:
                bnd.debitCardLayout.ivDebitCard.setImageDrawable(ActivityCommonExtensionsKt.getDrawableNotNull(getContext(), R.drawable.vector_mir));
            break;
            case OTHER:
                bnd.debitCardLayout.ivDebitCard.setImageDrawable(ActivityCommonExtensionsKt.getDrawableNotNull(getContext(), R.drawable.ic_card_other));
            break;
            }

        } else {
            // With no card, the mask text is overwritten with the choose-card prompt and the icon
            // is hidden, so no detail of an earlier card stays on screen.
            showNoCardAttached();
        }
    }

    @Override
    public void showNoCardAttached() {
        bnd.debitCardLayout.tvMask.setText(getContext().getString(R.string.choose_card));
        bnd.debitCardLayout.ivDebitCard.setVisibility(GONE);
    }

    @Override
    public void setAction(String action) {
        bnd.debitCardLayout.tvAction.setText(action);
    }

    @Override
    public void setCardActionCallback(CardCallback cardActionCallback) {
        // This replaces any earlier callback, and passing null turns click reporting off again.
        this.cardActionCallback = cardActionCallback;
    }
}
