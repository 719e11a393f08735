// Stand-in for Badoo Chateau (com.badoo.chateau, not served): the message data, use cases and chat screen contracts this project uses; not the real library.
package com.badoo.chateau.core.repos.messages;

import com.badoo.barf.data.repo.Query;
import com.badoo.chateau.core.model.Message;

public final class MessageQueries {

    private MessageQueries() {
    }

    /**
     * Send a message to a conversation.
     */
    public static class SendQuery<M extends Message> implements Query<Void> {
        private final String conversationId;
        private final M message;

        public SendQuery(String conversationId, M message) {
            this.conversationId = conversationId;
            this.message = message;
        }

        public String getConversationId() {
            return conversationId;
        }

        public M getMessage() {
            return message;
        }
    }

    /**
     * Follow the updates of one conversation, or of all when the conversation id is null.
     */
    public static class SubscribeQuery<M extends Message> implements Query<MessageDataSource.Update<M>> {
        private final String conversationId;

        public SubscribeQuery() {
            this(null);
        }

        public SubscribeQuery(String conversationId) {
            this.conversationId = conversationId;
        }

        public String getConversationId() {
            return conversationId;
        }
    }
}
