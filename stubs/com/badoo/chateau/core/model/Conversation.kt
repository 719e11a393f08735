// Stand-in for Badoo Chateau (com.badoo.chateau, not served): the chat model types this project uses; not the real library.
package com.badoo.chateau.core.model

/**
 * A conversation, known by its id.
 */
interface Conversation {
    val id: String
}
