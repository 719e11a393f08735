// Stand-in for Badoo Chateau (com.badoo.chateau, not served): the chat model types this project uses; not the real library.
package com.badoo.chateau.data.models.payloads;

import java.io.Serializable;

public class TextPayload implements Payload, Serializable {
    private final String message;

    public TextPayload(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextPayload && (message == null ? ((TextPayload) o).message == null : message.equals(((TextPayload) o).message));
    }

    @Override
    public int hashCode() {
        return message == null ? 0 : message.hashCode();
    }
}
