/*
 * Use case with no input that returns the orders repository's reload-events-count observable.
 * execute ignores its Void argument and adds no operators, so subscription timing and threading
 * are whatever that observable defines.
 */
package com.syvavo.master.dataManagers.usecase.events;

import com.priravel.android.businesslogic.usecase.UseCase;
import com.priravel.android.ui.eventbus.modelEvents.ReloadEventsCountEvent;
import com.syvavo.master.dataManagers.OrdersRepository;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

public class ReloadEventsCountUseCase implements UseCase<Void, ReloadEventsCountEvent> {

	private final OrdersRepository ordersRepository;

	public ReloadEventsCountUseCase(OrdersRepository ordersRepository) {
		this.ordersRepository = ordersRepository;
	}


	@NotNull
	@Override
	public Observable<ReloadEventsCountEvent> execute(Void params) {
		return ordersRepository.reloadEventsCount();
	}
}
