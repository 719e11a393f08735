/*
 * Builds preset OrderFilter configurations for new, scheduled and finished orders. Each preset
 * pairs fixed status arrays with include and sort settings through OrderFilter.Builder.
 */
package com.priravel.android.model.filter;

import com.priravel.android.rest.entity.structure.CustomerStatusEnum;
import com.priravel.android.rest.entity.structure.MasterStatusEnum;

import java.util.Calendar;

public class OrderFilterCreator {

	private static final String SORT_BY_START_DATE_ASC = "start_at";
	/**
	 * Prefixing a minus sign gives "-start_at" for the descending form.
	 */
	private static final String SORT_BY_START_DATE_DESC = "-" + SORT_BY_START_DATE_ASC;

	private static final String[] SCHEDULED_MASTER_STATUSES =
		{MasterStatusEnum.CONFIRMED.getKey(), MasterStatusEnum.DONE.getKey()};
	private static final String[] SCHEDULED_CUSTOMER_STATUSES = {CustomerStatusEnum.CONFIRMED.getKey()};
	private static final String[] DONE_MASTER_STATUSES = {MasterStatusEnum.DONE.getKey()};
	/**
	 * These arrays are shared by reference with every filter built from them, so callers must not
	 * modify them through getMasterStatuses.
	 */
	public static final String[] UNCONFIRMED_MASTER_STATUSES =
		{MasterStatusEnum.UNCONFIRMED.getKey(), MasterStatusEnum.OFFLINE.getKey()};

	private static final String INCLUDE_ALL_FOR_ORDER_AND_REVIEW =
		"customer,chat,order-services,workplace,workplace.salon,order-services.service,review";

	private static final String INCLUDE_ALL_FOR_ORDER_AND_ORDER_SERVICES =
		"customer,chat,order-services,workplace,workplace.salon,order-services.service";

	public OrderFilterCreator() {
	}

	/**
	 * No date range or limit is set, so both dates stay null and the limit defaults to 1000. The
	 * sort uses the descending start field.
	 */
	public static OrderFilter createFilterForNewOrders() {
		String includeString = INCLUDE_ALL_FOR_ORDER_AND_ORDER_SERVICES;
		return new OrderFilter.Builder()
			.setStatuses(UNCONFIRMED_MASTER_STATUSES, SCHEDULED_CUSTOMER_STATUSES)
			.setInclude(includeString)
			.setSortField(SORT_BY_START_DATE_DESC)
			.build();
	}

	/**
	 * The sort field is passed through unchanged. Unlike the new-orders preset, this one also
	 * includes the review relation and applies the caller's limit.
	 */
	public static OrderFilter createFilterForScheduledOrdersWithLimit(Calendar startDate, Calendar endDate, int limit, String sortByStartDateAsc) {
		String includeString = INCLUDE_ALL_FOR_ORDER_AND_REVIEW;
		return new OrderFilter.Builder()
			.setStatuses(SCHEDULED_MASTER_STATUSES, SCHEDULED_CUSTOMER_STATUSES)
			.setStartEndDateInMsWithoutOffset(startDate, endDate)
			.setSortField(sortByStartDateAsc)
			.setInclude(includeString)
			.setLimit(limit)
			.build();
	}

	/**
	 * Customer statuses and include stay null, so getCustomerStatusesString and getInclude return
	 * null, and the limit stays 1000.
	 */
	public static OrderFilter createFilterForDoneOrders(Calendar startDate, Calendar endDate) {
		String startFieldWithOffset = SORT_BY_START_DATE_ASC;
		return new OrderFilter.Builder()
			.setStatuses(DONE_MASTER_STATUSES, null)
			.setStartEndDateInMsWithOffset(startDate, endDate)
			.setSortField(startFieldWithOffset)
			.build();
	}

}
