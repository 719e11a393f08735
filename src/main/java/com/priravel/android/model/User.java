/*
 * Read-only view of a user's identity, contact, avatar sources, device and privacy consent,
 * implemented by MasterSnapVO.
 */
package com.priravel.android.model;

import android.support.annotation.Nullable;

import com.priravel.android.model.media.Media;

public interface User {
    String getId();

    String getName();

    String getLastName();

    @Nullable
    Media getAvatarImage();

    @Nullable
    String getPhone();

    PhotoVO getAvatar();

    @Nullable
    Device getDevice();

    @Nullable
    Boolean isPrivacyPolicyChecked();
}
