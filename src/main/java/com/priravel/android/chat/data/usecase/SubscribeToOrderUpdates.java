/*
 * Sends a subscribe query for one order id to the order repository. It returns the repository's
 * Observable of order values for that id.
 */
package com.priravel.android.chat.data.usecase;

import com.badoo.barf.data.repo.Repository;
import com.badoo.barf.usecase.UseCase;
import com.priravel.android.chat.data.query.OrderQueries;
import com.priravel.android.model.OrderBaseVO;

import rx.Observable;

@UseCase
public class SubscribeToOrderUpdates {

    private final Repository<OrderBaseVO> mRepo;

    public SubscribeToOrderUpdates(Repository<OrderBaseVO> mRepo) {
        this.mRepo = mRepo;
    }

    public Observable<OrderBaseVO> forOrder(String orderId) {
        return mRepo.query(new OrderQueries.SubscribeQuery(orderId));
    }
}
