/*
 * Only holds one OrderMessagesDataSource. The data source is built at construction from a
 * ChatMessagesMasterLoader over the v2 REST API and a PostMedia use case over a MediaManager.
 */
package com.syvavo.master.ui.configuration

import android.content.Context

import com.priravel.android.businesslogic.managers.MediaManager
import com.priravel.android.businesslogic.usecase.PostMedia
import com.priravel.android.chat.data.OrderMessagesDataSource
import com.syvavo.master.chat.dataSource.ChatMessagesMasterLoader

import kotlin.NotImplementedError

class OrderMessagesConfiguration(context: Context) : AppConfiguration<Any>(context) {

    /**
     * Declared before the init block, which needs it already initialised to build PostMedia.
     */
    protected val mediaManager = MediaManager(apiWrapperV2)

    val orderMessagesDataSource: OrderMessagesDataSource

    init {
        val dataSource = ChatMessagesMasterLoader(restApiV2)
        orderMessagesDataSource = OrderMessagesDataSource(
                dataSource, PostMedia(mediaManager), false
        )
    }


    /**
     * Nothing is injected through this class. Any call throws NotImplementedError, so it cannot be
     * registered with Injector as a working configuration.
     */
    override fun inject(target: Any?) {
        throw NotImplementedError("Should not be called from any place")
    }

}
