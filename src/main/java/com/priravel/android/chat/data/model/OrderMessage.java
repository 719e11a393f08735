/*
 * Chat message model that adds a local id, an optional incoming author and a creation time to the
 * base message. Static factories build each stage of a sent message: new messages start with an
 * empty server id, a failed copy keeps every field but passes true for isSending, and an image
 * message is rebuilt once its media is known. Equality and hashing extend the base versions with
 * the local id. Two messages the base class treats as equal still differ when their local ids
 * differ.
 */
package com.priravel.android.chat.data.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.badoo.chateau.data.models.BaseMessage;
import com.badoo.chateau.data.models.payloads.Payload;
import com.badoo.chateau.data.models.payloads.TextPayload;
import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.model.media.Media;

import java.io.Serializable;

public class OrderMessage extends BaseMessage implements Serializable {

    private final String mLocalId;
    @Nullable private OrderMessage.IncomeAuthor author;
    private String createdAt;

    /**
     * Empty id with isFromMe true, so isUnconfirmed reports true. The sender comes from the
     * caller.
     */
    public static OrderMessage createUnconfirmedMessage(@NonNull String localId, @NonNull String from, @NonNull Payload payload, long timestamp) {
        return new OrderMessage("", localId, true, from, payload, timestamp, null, false);
    }

    /**
     * Marker message carrying only the timestamp: id, local id and sender are empty, and it is not
     * from me.
     */
    public static OrderMessage createTimestamp(long timestamp) {
        return new OrderMessage("", "", false, "", new MyTimestampPayload(timestamp), timestamp, null, false);
    }

    /**
     * Copies id, local id, sender, payload, timestamp and createdAt from m and passes true for
     * isSending. The author is not copied, since the constructor takes none.
     */
    public static OrderMessage createFailedMessage(OrderMessage m) {
        return new OrderMessage(m.getId(), m.getLocalId(), m.isFromMe(), m.getFrom(), m.getPayload(), m.getTimestamp(), m.getCreatedAt(), true);
    }

    public static OrderMessage createOutgoingTextMessage(@NonNull String userId, @NonNull String text) {
        // The local id is userId plus the current millis. For example, "u1" at 1234 ms gives
        // "u1-1234".
        return new OrderMessage("", generateLocalId(userId), true, "", new TextPayload(text), System.currentTimeMillis(), null, false);
    }

    public static OrderMessage createOutgoingImageMessage(@NonNull String userId, @NonNull String imagePath) {
        return new OrderMessage("", generateLocalId(userId), true, "", new ImagePayload(null, imagePath), System.currentTimeMillis(), null, false);
    }

    public static OrderMessage updateImageMessageWithMedia(@NonNull final OrderMessage m, @NonNull Media media) {
        // Keeps m's id, local id, fromMe flag, timestamp and createdAt. It resets the sender to
        // empty, swaps the path-only payload for one holding the media, and clears isSending. The
        // author is dropped.
        return new OrderMessage(m.getId(), m.mLocalId, m.isFromMe(), "", new ImagePayload(media, null), m.getTimestamp(), m.createdAt, false);
    }

    public static OrderMessage createOrderMessage(@NonNull final String userId, @NonNull OrderBaseVO order) {
        // Timestamp is 0 here, unlike the text and image factories, which stamp the current time.
        return new OrderMessage("", generateLocalId(userId), true, "", new OrderPayload(order), 0, null, false);
    }

    /**
     * No-arg constructor: base id, sender and payload are null, timestamp is 0, and the local id
     * is fixed at "1".
     */
    public OrderMessage() {
        super(null, false, null, null, 0);
        mLocalId = "1";
    }

    public OrderMessage(@NonNull String id, @Nullable String localId, boolean isFromMe, @NonNull String from, @NonNull Payload payload,
                        long timestamp, String createdAt, boolean isSending) {
        super(id, isFromMe, from, payload, timestamp, isSending);
        mLocalId = localId;
        this.createdAt=createdAt;
    }

    /**
     * The local id is set to the empty string, and createdAt stays null.
     */
    protected OrderMessage(@NonNull String id, boolean isFromMe, @NonNull String from, @NonNull Payload payload, long timestamp) {
        super(id, isFromMe, from, payload, timestamp);
        mLocalId = "";
    }

    public String getLocalId() {
        return mLocalId;
    }

    public boolean isUnconfirmed() {
        // Comparing from the literal side means a null id yields false, not an exception. Only an
        // id of exactly "" counts as unconfirmed.
        return ("").equals(getId());
    }

    private static String generateLocalId(@NonNull String userId) {
        // Two ids made for the same user within the same millisecond come out identical. For
        // example, both calls at 1234 ms give "u1-1234".
        return userId + "-" + System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The base class comparison runs first; only then are local ids compared, with two nulls
        // counting as equal.
        if (!super.equals(o)) return false;

        OrderMessage that = (OrderMessage) o;

        return mLocalId != null ? mLocalId.equals(that.mLocalId) : that.mLocalId == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds the local id into the base hash with the usual 31 multiplier, and a null local id
        // adds 0. This matches equals, which also compares the local id.
        result = 31 * result + (mLocalId != null ? mLocalId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString() + "+OrderMessage{" +
                "mLocalId='" + mLocalId + '\'' +
                '}';
    }

    @Nullable
    public OrderMessage.IncomeAuthor getAuthor() {
        return author;
    }

    public void setAuthor(@Nullable IncomeAuthor author) {
        this.author = author;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Sender details attached to an incoming message. The image and the author type may be null.
     */
    public static class IncomeAuthor implements Serializable {

        private String id;
        private String name;
        private String lastName;
        @Nullable private Media image;
        @Nullable private MessageSenderType authorType;


        public IncomeAuthor(String id, String name, String lastName, @Nullable Media image, MessageSenderType authorType) {
            this.id = id;
            this.name = name;
            this.lastName = lastName;
            this.image = image;
            this.authorType = authorType;
        }

        public String getLastName() {
            return lastName;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public @Nullable Media getImage() {
            return image;
        }

        public @Nullable MessageSenderType getAuthorType() {
            return authorType;
        }
    }
}
