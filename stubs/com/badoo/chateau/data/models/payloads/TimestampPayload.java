// Stand-in for Badoo Chateau (com.badoo.chateau, not served): the chat model types this project uses; not the real library.
package com.badoo.chateau.data.models.payloads;

/**
 * Marks a message that only shows a time in the message list.
 */
public class TimestampPayload implements Payload {
}
