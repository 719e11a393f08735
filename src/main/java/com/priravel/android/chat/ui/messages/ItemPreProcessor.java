/*
 * Maps a non-null list of order messages to a processed list.
 */
package com.priravel.android.chat.ui.messages;

import android.support.annotation.NonNull;

import com.priravel.android.chat.data.model.OrderMessage;

import java.util.List;

public interface ItemPreProcessor {

    List<OrderMessage> doProcess(@NonNull List<OrderMessage> messages);
}
