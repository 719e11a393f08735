/*
 * Static holders for the chat and order repositories and the chat view mapper, shared by every
 * subclass and instance. Setup code fills them through the static setters, and later code reads
 * them back through the getters. Nothing checks the order of these calls or guards access across
 * threads, so a getter called before its setter returns null. Message and order repositories are
 * read only by subclasses, while the chats repository and mapper have public static getters.
 */
package com.priravel.android.chat;

import com.badoo.barf.data.repo.Repository;
import com.priravel.android.chat.data.OrderChatsDataRepository;
import com.priravel.android.chat.data.model.OrderMessage;
import com.priravel.android.chat.ui.ChatViewMapper;
import com.priravel.android.di.Injector;
import com.priravel.android.model.OrderBaseVO;

public abstract class AppChatsConfiguration<T> implements Injector.Configuration<T> {

    /**
     * Static, so a second set call replaces the repository for all configurations at once.
     */
    private static Repository<OrderMessage> sMessageRepository;
    private static Repository<OrderBaseVO> sOrderRepository;
    private static OrderChatsDataRepository orderChatsDataRepository;
    private static ChatViewMapper chatViewMapper;

    /**
     * Instance getter over static state: every subclass instance sees the same repository.
     */
    protected Repository<OrderMessage> getMessageRepo() {
        return sMessageRepository;
    }

    protected Repository<OrderBaseVO> getOrderRepo() {
        return sOrderRepository;
    }

    /**
     * Returns null until setOrderChatsRepository has run.
     */
    public static OrderChatsDataRepository getChatsRepository() {
        return orderChatsDataRepository;
    }

    public static void setMessageRepository(final Repository<OrderMessage> repository) {
        sMessageRepository = repository;
    }

    public static void setOrderRepository(final Repository<OrderBaseVO> repository) {
        sOrderRepository = repository;
    }

    public static void setOrderChatsRepository(final OrderChatsDataRepository repository) {
        orderChatsDataRepository = repository;
    }

    public static ChatViewMapper getChatViewMapper() {
        return chatViewMapper;
    }

    /**
     * The class name qualifies the field because the parameter shadows it.
     */
    public static void setChatViewMapper(final ChatViewMapper chatViewMapper) {
        AppChatsConfiguration.chatViewMapper = chatViewMapper;
    }
}
