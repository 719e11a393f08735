/*
 * Order chats repository built on ChatsLoader. load requests the stored user's chats and maps each
 * JSON:API item to an OrderChat, returning them with the next-page link and total. patchChatOwner
 * posts an owner update, maps the first returned item to a ChatOwner and pushes it into the
 * subject that subscribeToChatRead exposes.
 */
package com.priravel.android.chat.data

import com.priravel.android.chat.data.loadresult.ChatsLoadResult
import com.priravel.android.chat.data.model.OrderChat
import com.priravel.android.chat.data.query.OrderChatsQueries
import com.priravel.android.mappers.dtoToVO.ChatOwnerDTOMapper
import com.priravel.android.mappers.dtoToVO.OrderChatDTOMapper
import com.priravel.android.model.ChatOwner
import com.priravel.android.pref.UserPrefsStorage
import com.priravel.android.rest.entity.jsonapi.ChatOwnerJsonApi
import com.priravel.android.utils.UriQueryParametersUtils

import rx.Observable
import rx.subjects.PublishSubject

class OrderChatsRepositoryImpl(private val chatsLoader: ChatsLoader,
                               private val userPrefsStorage: UserPrefsStorage<*>) : OrderChatsDataRepository {

    /**
     * As a PublishSubject it replays nothing, so subscribers see only owners patched after they
     * subscribed.
     */
    private val chatUnreadPublisher = PublishSubject.create<ChatOwner>()

    override fun load(query: OrderChatsQueries.LoadChatsQuery): Observable<ChatsLoadResult<OrderChat>> {
        return chatsLoader
                .getOrderChats(userPrefsStorage.uuid, query.onlyUnreadMessages, UriQueryParametersUtils.getQueryMap(query.params))
                .map { response ->
                    ChatsLoadResult(response.data
                            .map { OrderChatDTOMapper().call(it) },
                                    response.links.next,
                                    response.links?.meta?.total)
                }

    }

    override fun patchChatOwner(query: OrderChatsQueries.PatchChatOwnerQuery): Observable<ChatOwner> {
        return chatsLoader
                .postChatOwner(query.chatId, query.chatOwnerId, query.chatOwnerJsonApi)
                .map { it.data[0] as ChatOwnerJsonApi }
                .map(ChatOwnerDTOMapper())
                .doOnNext { chatUnreadPublisher.onNext(it) }
    }

    override fun subscribeToChatRead(): Observable<ChatOwner> = chatUnreadPublisher

}
