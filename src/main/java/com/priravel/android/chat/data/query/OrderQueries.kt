/*
 * Defines query objects for loading, updating and subscribing to orders, each a Query typed by its
 * result and meant to be passed to a repository. Their equals and hashCode decide which queries
 * count as the same: order list queries all collapse to one, single-order loads and subscriptions
 * match by orderId, and updates match by the order they carry. The confirm, complete and decline
 * queries differ only in the status they set on a copy of the order before handing it to the
 * shared update base.
 */
package com.priravel.android.chat.data.query

import com.badoo.barf.data.repo.Query
import com.priravel.android.model.OrderBaseVO
import com.priravel.android.model.filter.OrderFilter
import com.priravel.android.model.loadStrategy.LoadStrategy
import com.priravel.android.rest.entity.structure.MasterStatusEnum

class OrderQueries {

    class LoadOrdersQuery(val orderFilter: OrderFilter) : Query<List<OrderBaseVO>> {

        // Any two order list queries are treated as the same query, regardless of the filter
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is OrderQueries.LoadOrdersQuery
        }

        /**
         * Returning a constant keeps hashCode consistent with equals, since every instance equals
         * every other.
         */
        override fun hashCode(): Int {
            return 0
        }

    }

    class LoadOrderQuery(val orderId: String?,
                         val strategy: LoadStrategy<OrderBaseVO>) : Query<OrderBaseVO> {

        /**
         * Only orderId is compared and strategy is ignored, so two loads of the same order with
         * different strategies are equal, and two null ids are equal too.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderQueries.LoadOrderQuery) return false

            if (orderId != other.orderId) return false

            return true
        }

        override fun hashCode(): Int {
            return orderId?.hashCode() ?: 0
        }

        /**
         * For orderId 42 this yields LoadOrderQuery{orderId='42'}, and a null id prints as 'null'.
         */
        override fun toString(): String {
            return "LoadOrderQuery{" +
                    "orderId='" + orderId + '\''.toString() +
                    '}'.toString()
        }

    }

    abstract class UpdateOrderQuery(val order: OrderBaseVO) : Query<OrderBaseVO> {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderQueries.UpdateOrderQuery) return false

            // The stored order is compared, and in the subclasses that is already the copy
            // carrying the new status.
            if (order != other.order) return false

            return true
        }

        /**
         * Hashes only order.id, with a null id giving 0.
         */
        override fun hashCode(): Int {
            return order.id?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "UpdateOrderQuery{" +
                    "orderId='" + order.id + '\''.toString() +
                    '}'.toString()
        }

    }

    /**
     * The base receives order.copy with masterStatusEnum set to CONFIRMED, so the order property
     * holds that copy rather than the argument.
     */
    class ConfirmOrderQuery(order: OrderBaseVO) : OrderQueries.UpdateOrderQuery(order.copy(masterStatusEnum = MasterStatusEnum.CONFIRMED)) {
        override fun toString(): String {
            return "ConfirmOrderQuery{" +
                    "orderId='" + order.id + '\''.toString() +
                    '}'.toString()
        }
    }

    class CompleteOrderQuery(order: OrderBaseVO) : OrderQueries.UpdateOrderQuery(order.copy(masterStatusEnum = MasterStatusEnum.DONE)) {
        override fun toString(): String {
            return "CompleteOrderQuery{" +
                    "orderId='" + order.id + '\''.toString() +
                    '}'.toString()
        }
    }


    class DeclineOrderQuery(order: OrderBaseVO) : OrderQueries.UpdateOrderQuery(order.copy(masterStatusEnum = MasterStatusEnum.DECLINED)) {
        override fun toString(): String {
            return "DeclineOrderQuery{" +
                    "orderId='" + order.id + '\''.toString() +
                    '}'.toString()
        }
    }

    class SubscribeQuery(val orderId: String?) : Query<OrderBaseVO> {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderQueries.SubscribeQuery) return false

            if (orderId != other.orderId) return false

            return true
        }

        override fun hashCode(): Int {
            return orderId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "SubscribeQuery{" +
                    "orderId='" + orderId + '\''.toString() +
                    '}'.toString()
        }

    }
}
