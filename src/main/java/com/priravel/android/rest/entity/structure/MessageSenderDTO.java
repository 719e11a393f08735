package com.priravel.android.rest.entity.structure;

import android.support.annotation.Nullable;

import com.priravel.android.rest.entity.jsonapi.MediaJsonApi;

/**
 * Avatar and last name may be absent; id and name are not marked nullable.
 */
public interface MessageSenderDTO {

    @Nullable
    MediaJsonApi getAvatarImage();
    String getId();
    String getName();
    @Nullable
    String getLastName();
}
