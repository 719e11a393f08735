// Stand-in for Badoo Chateau (com.badoo.chateau, not served): the message data, use cases and chat screen contracts this project uses; not the real library.
package com.badoo.chateau.core.usecases.messages;

import com.badoo.barf.data.repo.Repository;
import com.badoo.barf.usecase.UseCase;
import com.badoo.chateau.core.model.Message;
import com.badoo.chateau.core.repos.messages.MessageDataSource;
import com.badoo.chateau.core.repos.messages.MessageQueries;

import rx.Observable;

@UseCase
public class SubscribeToMessageUpdates<M extends Message> {

    private final Repository<M> repository;

    public SubscribeToMessageUpdates(Repository<M> repository) {
        this.repository = repository;
    }

    public Observable<MessageDataSource.Update<M>> forConversation(String conversationId) {
        return repository.query(new MessageQueries.SubscribeQuery<M>(conversationId));
    }
}
