/*
 * Adds day separators to a chat message list. It walks the messages in order, and before each
 * non-order message outside the current separator's day, it adds a timestamp message set to that
 * message's local midnight. Order-payload messages pass through with no separator. The result is a
 * new list.
 */
package com.priravel.android.chat.ui.messages;

import android.support.annotation.NonNull;

import com.priravel.android.chat.data.model.OrderMessage;
import com.priravel.android.chat.data.model.OrderPayload;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Messages list processor, which designed to create timestamps and display them in the chat between messages
 */
public class TimeStampPreProcessor implements ItemPreProcessor{

    final Calendar mCalendar;

    public TimeStampPreProcessor() {
        this(Calendar.getInstance());
    }
    /**
     * Lets the calendar be passed in. startOfDay changes it on every call, so one instance must
     * not be shared across threads.
     */
    TimeStampPreProcessor(Calendar calendar){
        mCalendar = calendar;
    }

    @Override
    public List<OrderMessage> doProcess(@NonNull List<OrderMessage> messages) {
        final List<OrderMessage> resultMessages = new ArrayList<>();

        OrderMessage timeSeparator = null;
        for (OrderMessage message : messages) {
            if (!(message.getPayload() instanceof OrderPayload)) {
                // Example: with a separator at midnight of day D, a message at D 23:59 needs no
                // new separator, while one at D+1 00:00 gets one. Only the upper bound is checked,
                // so a message older than the separator also counts as the same day.
                if(timeSeparator == null || !belongToCurrentDay(timeSeparator.getTimestamp(), message.getTimestamp())){
                    timeSeparator = OrderMessage.createTimestamp(startOfDay(message.getTimestamp()));
                    resultMessages.add(timeSeparator);
                }
            }

            resultMessages.add(message);
        }
        return resultMessages;
    }

    private boolean belongToCurrentDay(long timestamp, long messageTimestamp){
        return messageTimestamp < timestamp + TimeUnit.DAYS.toMillis(1);
    }

    private long startOfDay(long timestamp){
        mCalendar.setTimeInMillis(timestamp);
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        return mCalendar.getTimeInMillis();
    }
}
