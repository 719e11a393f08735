/*
 * Holds the query parameters for fetching orders: status lists, a date range, a sort field,
 * includes, a limit and an id. Instances are put together through the nested Builder, while
 * include and id also have plain setters for later changes. The status arrays are exposed both raw
 * and as comma-joined strings.
 */
package com.priravel.android.model.filter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.Calendar;

public class OrderFilter {

	/**
	 * Used when the builder sets no limit, so every filter carries a non-null limit.
	 */
	public static final Integer DEFAULT_ORDERS_LIMIT = 1000;

	@NonNull
	private Integer limit = DEFAULT_ORDERS_LIMIT;

	@Nullable
	private String include;

	@Nullable
	private String sortField;

	private String[] masterStatuses;

	private String[] customerStatuses;

	private String id;

	public String[] getMasterStatuses() {
		return masterStatuses;
	}

	/**
	 * Joins with commas, so keys k1 and k2 give "k1,k2". A null array gives null, not an empty
	 * string.
	 */
	public String getMasterStatusesString() {
		return masterStatuses == null ? null : TextUtils.join(",", masterStatuses);
	}

	public String[] getCustomerStatuses() {
		return customerStatuses;
	}

	public String getCustomerStatusesString() {
		return customerStatuses == null ? null : TextUtils.join(",", customerStatuses);
	}

	@Nullable
	public Calendar getDateFrom() {
		return dateFrom;
	}

	@Nullable
	public Calendar getDateTo() {
		return dateTo;
	}

	/**
	 * Returns the same stored dateFrom as getDateFrom; no conversion happens here.
	 */
	public Calendar getStartDateInSecWithOffset() {
		return dateFrom;
	}

	public Calendar getEndDateInSecWithOffset() {
		return dateTo;
	}

	@Nullable
	public String getSortField() {
		return sortField;
	}

	@Nullable
	private Calendar dateFrom;

	@Nullable
	private Calendar dateTo;

	public static class Builder {

		private OrderFilter orderFilter;

		public Builder() {
			orderFilter = new OrderFilter();
		}

		public Builder setStatuses(String[] masterStatuses, String[] customerStatuses) {
			orderFilter.masterStatuses = masterStatuses;
			orderFilter.customerStatuses = customerStatuses;
			return this;
		}

		/**
		 * Stores the calendars as given. This method and setStartEndDateInMsWithOffset write the
		 * same two fields, so whichever runs last wins.
		 */
		public Builder setStartEndDateInMsWithoutOffset(@Nullable Calendar startDate, @Nullable Calendar endDate) {
			orderFilter.dateFrom = startDate;
			orderFilter.dateTo = endDate;
			return this;
		}

		public Builder setStartEndDateInMsWithOffset(@Nullable Calendar startDate, @Nullable Calendar endDate) {
			orderFilter.dateFrom = startDate;
			orderFilter.dateTo = endDate;
			return this;
		}

		public Builder setSortField(@Nullable String sortField) {
			orderFilter.sortField = sortField;
			return this;
		}

		public Builder setLimit(int limit) {
			orderFilter.limit = limit;
			return this;
		}

		public Builder setInclude(String include) {
			orderFilter.include = include;
			return this;
		}

		/**
		 * Returns the builder's single instance, not a copy, so setter calls made after build
		 * still change the returned filter.
		 */
		public OrderFilter build() {
			return orderFilter;
		}
	}

	@NonNull
	public Integer getLimit() {
		return limit;
	}

	public void setInclude(@Nullable String string) {
		include = string;
	}

	@Nullable
	public String getInclude() {
		return include;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
