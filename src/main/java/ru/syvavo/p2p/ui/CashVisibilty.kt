/*
 * Turns an order's workplace cash flag into one of three visibility states.
 */
package ru.syvavo.p2p.ui

import com.priravel.android.model.OrderBaseVO

enum class CashVisibilty{
    AVAILABLE,
    INVISIBLE,
    NOT_AVAILABLE;

    companion object {
        fun forOrder(order: OrderBaseVO): CashVisibilty {
            // true gives AVAILABLE and false gives NOT_AVAILABLE; a null workplace or a null flag
            // gives INVISIBLE.
            return if (order.workplace?.isCashAvailable == true) AVAILABLE else if (order.workplace?.isCashAvailable == false) NOT_AVAILABLE else INVISIBLE
        }
    }
}
