/*
 * Base listener for order message items: plain taps do nothing and long presses report handled.
 * Subclasses must supply the handlers for clicks on an order's details, user and workplace.
 */
package com.priravel.android.chat.ui.messages;

import android.support.annotation.NonNull;

import com.priravel.android.chat.data.model.OrderMessage;

public abstract class OrderItemClickListener implements MessageListAdapter.ItemClickListener {

    @Override
    public void onClick(@NonNull OrderMessage message) {

    }

    @Override
    public boolean onLongPress(@NonNull OrderMessage message) {
        return true;
    }

    public abstract void onOrderDetailsClick(@NonNull OrderMessage message);

    public abstract void onOrderUserClick(@NonNull OrderMessage message);

    public abstract void onOrderWorkplaceClick(@NonNull OrderMessage message);

}
