// Stand-in for Badoo Chateau (com.badoo.chateau, not served): the message data, use cases and chat screen contracts this project uses; not the real library.
package com.badoo.chateau.core.repos.messages;

import android.support.annotation.Nullable;

import com.badoo.chateau.core.model.Message;

/**
 * A source of chat messages.
 */
public interface MessageDataSource {

    /**
     * A change in a conversation: a message added, a message replaced by a new version, or the
     * whole conversation to be loaded again.
     */
    final class Update<M extends Message> {

        public enum Action {
            ADDED, UPDATED, INVALIDATE_ALL
        }

        private final String conversationId;
        private final Action action;
        @Nullable
        private final M oldMessage;
        @Nullable
        private final M newMessage;

        public Update(String conversationId, Action action, @Nullable M oldMessage, @Nullable M newMessage) {
            this.conversationId = conversationId;
            this.action = action;
            this.oldMessage = oldMessage;
            this.newMessage = newMessage;
        }

        public String getConversationId() {
            return conversationId;
        }

        public Action getAction() {
            return action;
        }

        @Nullable
        public M getOldMessage() {
            return oldMessage;
        }

        @Nullable
        public M getNewMessage() {
            return newMessage;
        }

        @Override
        public String toString() {
            return "Update{conversationId='" + conversationId + "', action=" + action + ", oldMessage=" + oldMessage
                    + ", newMessage=" + newMessage + '}';
        }
    }
}
