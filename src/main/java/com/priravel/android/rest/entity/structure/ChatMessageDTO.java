package com.priravel.android.rest.entity.structure;

import android.support.annotation.Nullable;

import com.priravel.android.rest.entity.jsonapi.MediaJsonApi;

/**
 * Media, creation string and sender may be null, so callers must check them before use.
 */
public interface ChatMessageDTO {
    @Nullable
    MediaJsonApi getMedia();

    String getId();

    Long getDateCreated();

    @Nullable
    String getCreatedAt();

    String getText();

    boolean isSenderCustomer();

    @Nullable
    MessageSenderDTO getCommentSender();
}
