/*
 * Serializable payload holding a single timestamp.
 */
package com.priravel.android.chat.data.model;

import com.badoo.chateau.data.models.payloads.TimestampPayload;

import java.io.Serializable;

public class MyTimestampPayload extends TimestampPayload implements Serializable {
    private long timestamp;

    public MyTimestampPayload(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int hashCode() {
        // The cast keeps only the low 32 bits, so timestamps that differ by a multiple of 2^32
        // hash alike.
        return (int) timestamp;
    }
}
