/*
 * Gson body holding a push token under push_token, fixed at construction with no setter.
 */
package com.priravel.android.rest.entity.client;

import com.priravel.android.rest.entity.SerializeWithRootValue;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceDTO implements SerializeWithRootValue {

    @SerializedName("push_token")
    @Expose
    private String pushToken;

    public DeviceDTO(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getPushToken() {
        return pushToken;
    }

    /**
     * Always returns device, so this object reports that root level through
     * SerializeWithRootValue.
     */
    @Override
    public String getRootValue() {
        return "device";
    }
}
