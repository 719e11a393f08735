// Stand-in for Badoo Chateau (com.badoo.chateau, not served): the chat model types this project uses; not the real library.
package com.badoo.chateau.core.model;

/**
 * A chat message.
 */
public interface Message {
}
