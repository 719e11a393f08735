/*
 * Lists the customer order states, each tied to the string key used in server data; valueOfStr
 * maps a key back to its constant.
 */
package com.priravel.android.rest.entity.structure;

import android.support.annotation.NonNull;

public enum CustomerStatusEnum {
	CONFIRMED("customer_confirmed"),
	UNCONFIRMED("customer_unconfirmed"),
	DONE("customer_done"),
	CANCELED("customer_canceled");

	private final String key;

	CustomerStatusEnum(String key) {
		this.key = key;
	}

	@NonNull
	public String getKey() {
		return key;
	}

	@NonNull
	public static CustomerStatusEnum valueOfStr(@NonNull String str) {
		// Linear scan over the four constants; matching is exact and case-sensitive, so
		// "Customer_done" or any unknown key falls through to the exception.
		for (CustomerStatusEnum ose : values()) {
			if (ose.getKey().equals(str))
				return ose;
		}
		throw new IllegalArgumentException("Passed parameter is out of possible values");
	}
}
