/*
 * Shows a day-level relative label, such as Yesterday, for a timestamp row in the message list.
 */
package com.priravel.android.chat.ui.messages.viewholders;

import android.support.annotation.NonNull;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.priravel.android.R;
import com.priravel.android.chat.data.model.MyTimestampPayload;
import com.priravel.android.chat.data.model.OrderMessage;
import com.priravel.android.chat.util.MessageViewHolder;

public class TimestampViewHolder extends MessageViewHolder<MyTimestampPayload> {
    private final TextView mTimestamp;

    public TimestampViewHolder(@NonNull View itemView) {
        super(itemView);
        mTimestamp = (TextView)itemView.findViewById(R.id.day_timestamp);
    }

    @Override
    protected void bindPayload(OrderMessage item, MyTimestampPayload payload) {
        // Compares the message's own timestamp with the clock at bind time, with a day as the
        // finest unit, so the label only changes when the row is rebound.
        mTimestamp.setText(DateUtils.getRelativeTimeSpanString(item.getTimestamp(), System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS));
    }
}
