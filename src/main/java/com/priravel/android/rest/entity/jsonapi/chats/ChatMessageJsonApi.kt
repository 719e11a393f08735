/*
 * Maps a JSON:API "chat-message" resource onto ChatMessageDTO, exposing its text, sender,
 * attachment and creation time. The raw created_at string is available unchanged, and dateCreated
 * parses it into epoch seconds, giving 0 when parsing fails. isSenderCustomer decides by the
 * runtime class of the sender.
 */
package com.priravel.android.rest.entity.jsonapi.chats

import com.priravel.android.rest.entity.jsonapi.CustomerJsonApi
import com.priravel.android.rest.entity.jsonapi.MediaJsonApi
import com.priravel.android.rest.entity.structure.ChatMessageDTO
import com.priravel.android.rest.entity.structure.MessageSenderDTO
import com.google.gson.annotations.Expose
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource
import java.text.SimpleDateFormat

@Type("chat-message")
class ChatMessageJsonApi(
  @SerialName("text") @Expose private var _text: String? = null,
  @SerialName("shown") @Expose private var shown: Boolean? = null,
  @SerialName("created_at") @Expose private var _createdAt: String? = null,
  @SerialName("sender") @Expose private var sender: MessageSenderDTO? = null,
  @SerialName("attachment") @Expose private var attachment: MediaJsonApi? = null
) : Resource(), ChatMessageDTO {

  /**
   * A missing text reads as an empty string, so this getter never returns null.
   */
  override val text: String get() {
    return  _text ?: ""
  }

  override val createdAt: String? get() {
   return _createdAt
  }

  override val commentSender: MessageSenderDTO? get() {
    return sender
  }

  override val dateCreated: Long get() {
    var dateCreated = 0L
    try {
      val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
      // A null or malformed _createdAt throws and is caught, leaving 0. Otherwise milliseconds
      // become whole seconds, e.g. 1,700,000,000,500 ms gives 1,700,000,000.
      dateCreated = formatter.parse(_createdAt).time / 1000
    } catch (e: Exception) {
      // missing or unparseable dates yield 0
    }

    return  dateCreated
  }

  override val isSenderCustomer: Boolean get() {
    // True only for a CustomerJsonApi sender; a null sender or any other type gives false.
    return sender is CustomerJsonApi
  }

  override val media: MediaJsonApi? get() {
    return attachment
  }
}
