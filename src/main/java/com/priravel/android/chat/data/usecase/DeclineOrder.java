/*
 * Wraps the given order in a decline query for the order repository. It returns the Observable the
 * repository gives back for that query.
 */
package com.priravel.android.chat.data.usecase;

import com.badoo.barf.data.repo.Repository;
import com.badoo.barf.usecase.UseCase;
import com.priravel.android.chat.data.query.OrderQueries;
import com.priravel.android.model.OrderBaseVO;

import rx.Observable;

@UseCase
public class DeclineOrder {

    private final Repository<OrderBaseVO> mRepo;

    public DeclineOrder(Repository<OrderBaseVO> mRepo) {
        this.mRepo = mRepo;
    }

    public Observable<OrderBaseVO> forOrder(OrderBaseVO order) {
        return mRepo.query(new OrderQueries.DeclineOrderQuery(order));
    }
}
