// Stand-in for Badoo Chateau (com.badoo.chateau, not served): the chat model types this project uses; not the real library.
package com.badoo.chateau.data.models;

import com.badoo.chateau.core.model.Message;
import com.badoo.chateau.data.models.payloads.Payload;

/**
 * A chat message: its id, whether the user sent it, the sender, what it carries, when it was sent,
 * and whether sending it failed.
 */
public class BaseMessage implements Message {
    private final String id;
    private final boolean fromMe;
    private final String from;
    private final Payload payload;
    private final long timestamp;
    private final boolean failedToSend;

    public BaseMessage(String id, boolean fromMe, String from, Payload payload, long timestamp) {
        this(id, fromMe, from, payload, timestamp, false);
    }

    public BaseMessage(String id, boolean fromMe, String from, Payload payload, long timestamp, boolean failedToSend) {
        this.id = id;
        this.fromMe = fromMe;
        this.from = from;
        this.payload = payload;
        this.timestamp = timestamp;
        this.failedToSend = failedToSend;
    }

    public String getId() {
        return id;
    }

    public boolean isFromMe() {
        return fromMe;
    }

    public String getFrom() {
        return from;
    }

    public Payload getPayload() {
        return payload;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isFailedToSend() {
        return failedToSend;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BaseMessage that = (BaseMessage) o;
        return fromMe == that.fromMe && timestamp == that.timestamp && failedToSend == that.failedToSend
                && (id == null ? that.id == null : id.equals(that.id))
                && (from == null ? that.from == null : from.equals(that.from))
                && (payload == null ? that.payload == null : payload.equals(that.payload));
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (fromMe ? 1 : 0);
        result = 31 * result + (from != null ? from.hashCode() : 0);
        result = 31 * result + (payload != null ? payload.hashCode() : 0);
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        return 31 * result + (failedToSend ? 1 : 0);
    }

    @Override
    public String toString() {
        return "BaseMessage{id='" + id + "', fromMe=" + fromMe + ", from='" + from + "', payload=" + payload
                + ", timestamp=" + timestamp + ", failedToSend=" + failedToSend + '}';
    }
}
