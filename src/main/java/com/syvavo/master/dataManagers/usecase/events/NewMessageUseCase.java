/*
 * Exposes the order-message data source as a use case that takes no input. execute ignores its
 * Void argument, so callers can pass null, and returns the source's new-message observable as is,
 * with no mapping, filtering or threading added here.
 */
package com.syvavo.master.dataManagers.usecase.events;

import com.priravel.android.businesslogic.usecase.UseCase;
import com.priravel.android.chat.data.OrderMessagesDataSource;
import com.priravel.android.ui.eventbus.modelEvents.NewMessageEvent;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

public class NewMessageUseCase implements UseCase<Void, NewMessageEvent> {

	private final OrderMessagesDataSource orderMessagesDataSource;

	public NewMessageUseCase(OrderMessagesDataSource orderMessagesDataSource) {
		this.orderMessagesDataSource = orderMessagesDataSource;
	}


	@NotNull
	@Override
	public Observable<NewMessageEvent> execute(Void params) {
		return orderMessagesDataSource.newMessages();
	}
}
