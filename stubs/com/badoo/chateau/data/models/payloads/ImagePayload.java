// Stand-in for Badoo Chateau (com.badoo.chateau, not served): the chat model types this project uses; not the real library.
package com.badoo.chateau.data.models.payloads;

/**
 * An image, with the text sent along with it.
 */
public class ImagePayload implements Payload {
    private final String message;

    public ImagePayload(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
