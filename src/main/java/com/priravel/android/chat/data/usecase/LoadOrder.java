/*
 * Asks the order repository for one order by id through a load query, which also carries the
 * caller's load strategy. The wildcard result lets the Observable emit any OrderBaseVO subtype.
 */
package com.priravel.android.chat.data.usecase;

import com.badoo.barf.data.repo.Repository;
import com.badoo.barf.usecase.UseCase;
import com.priravel.android.chat.data.query.OrderQueries;
import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.model.loadStrategy.LoadStrategy;

import rx.Observable;

@UseCase
public class LoadOrder {

    private final Repository<OrderBaseVO> mRepo;

    public LoadOrder(Repository<OrderBaseVO> mRepo) {
        this.mRepo = mRepo;
    }

    public Observable<? extends OrderBaseVO> execute(String orderId, LoadStrategy<OrderBaseVO> loadStrategy) {
        return mRepo.query(new OrderQueries.LoadOrderQuery(orderId, loadStrategy));
    }
}
