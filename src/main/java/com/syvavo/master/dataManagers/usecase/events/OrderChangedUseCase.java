/*
 * Use case with no input that hands back the orders repository's stream of order change events;
 * the Void argument is ignored and the observable is returned without any operators applied.
 */
package com.syvavo.master.dataManagers.usecase.events;

import com.priravel.android.businesslogic.usecase.UseCase;
import com.priravel.android.ui.eventbus.modelEvents.OrderEvent;
import com.syvavo.master.dataManagers.OrdersRepository;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

public class OrderChangedUseCase implements UseCase<Void, OrderEvent<?>> {

	private final OrdersRepository ordersRepository;

	public OrderChangedUseCase(OrdersRepository ordersRepository) {
		this.ordersRepository = ordersRepository;
	}


	@NotNull
	@Override
	public Observable<OrderEvent<?>> execute(Void params) {
		return ordersRepository.ordersChanges();
	}
}
