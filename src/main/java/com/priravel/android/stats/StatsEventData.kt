/*
 * Defines the analytics event type names as string constants and carries one event as a type plus
 * an optional parameter map. Callers pass one of these constants as the type and, when the event
 * has details, a string-keyed map.
 */
package com.priravel.android.stats

data class StatsEventData(
		val type: String,
		val map: Map<String, *>? = null
) {
	companion object {
		const val ORDERS_SHOW = "ORDERS_SHOW"
		const val ORDER_SHOW = "ORDER_SHOW"
		const val SEARCH_MODE_SELECT = "SEARCH_MODE_SELECT"
		const val MASTER_LIST_SHOW = "MASTER_LIST_SHOW"
		const val SPOT_LIST_SHOW = "SPOT_LIST_SHOW"
		const val MASTER_PAGE_SHOW = "MASTER_PAGE_SHOW"
		const val SPOT_PAGE_SHOW = "SPOT_PAGE_SHOW"
		const val ORDER_PROCEED_SERVICES = "ORDER_PROCEED_SERVICES"
		const val ORDER_PROCEED_DATETIME = "ORDER_PROCEED_DATETIME"
		const val ORDER_PROCEED_PAYMENT = "ORDER_PROCEED_PAYMENT"
		const val ORDER_CREATED = "ORDER_CREATED"
		const val ORDER_CANCEL = "ORDER_CANCEL"
		const val ORDER_UPDATE = "ORDER_UPDATE"
		const val INTRO_PROCEED = "INTRO_PROCCED"
		const val SPOT_SERVICES_SHOW = "SPOT_SERVICES_SHOW"
		const val WORKPLACE_SHOW = "WORKPLACE_SHOW"
		const val SPOT_ANY_MASTER_SELECT = "SPOT_ANY_MASTER_SELECT"
		const val AUTH_SUCCEED = "AUTH_SUCCEED"
		const val ADD_CARD = "ADD_CARD"
		const val PROMOCODE_ENTER = "PROMOCODE_ENTER"
		const val ADDRESS_EDIT = "ADDRESS_EDIT"
		const val HELP_SHOW = "HELP_SHOW"
		const val BONUSES_SHOW = "BONUSES_SHOW"
		const val GET_ACCESS_CODE = "GET_ACCESS_CODE"
		const val ORDER_REVIEW_CREATED = "ORDER_REVIEW_CREATED"
		const val FILTER_APPLY = "FILTER_APPLY"
		/**
		 * Not an event type but a parameter map key, used with ORDER_REVIEW_CREATED.
		 */
		const val ORDER_REVIEW_CREATED_RATING_PARAM_KEY = "order_rating"
	}

}
