package com.priravel.android.chat.data.loadresult

import com.badoo.chateau.core.model.Message

class MessagesLoadResult<M : Message>(val messages: List<M>,
                                      //сообщения загружаются страницами, поэтому если есть новые или старые сообщения но еще не загружены, передается ссылка на следующую или предыдущую страницу
                                      val prevPage: String? = null,
                                      val nextPage: String? = null) {

    /**
     * prevPage leads to newer messages and nextPage to older ones; a null link means nothing more
     * that way.
     */
    fun canLoadNewer(): Boolean {
        return prevPage != null
    }

    fun canLoadOlder(): Boolean {
        return nextPage != null
    }

}
