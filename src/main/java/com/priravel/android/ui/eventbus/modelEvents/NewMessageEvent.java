/*
 * Immutable event carrying a message id, the id of its chat and whether the current user sent it;
 * receivers only read it through the getters.
 */
package com.priravel.android.ui.eventbus.modelEvents;

/**
 * A message arrived in, or was sent to, a chat.
 */
public class NewMessageEvent {
    private final String id;
    private final String chatId;
    /**
     * True when the message was sent by the current user.
     */
    private final boolean fromMe;

    public NewMessageEvent(String id, String chatId, boolean fromMe) {
        this.id = id;
        this.chatId = chatId;
        this.fromMe = fromMe;
    }

    public String getId() {
        return id;
    }

    public String getChatId() {
        return chatId;
    }

    public boolean isFromMe() {
        return fromMe;
    }
}
