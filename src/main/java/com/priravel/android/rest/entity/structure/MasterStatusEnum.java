/*
 * Lists the master order states, each tied to a server string key; valueOfStr returns the constant
 * whose key equals the argument exactly.
 */
package com.priravel.android.rest.entity.structure;

import android.support.annotation.NonNull;

public enum MasterStatusEnum {
	UNCONFIRMED("master_unconfirmed"),
	CONFIRMED("master_confirmed"),
	DONE("master_done"),
	DECLINED("master_declined"),
	CANCELED("master_canceled"),
	OFFLINE("master_offline"),
	UNDEFINED("master_undefined");

	private final String key;

	MasterStatusEnum(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	@NonNull
	public static MasterStatusEnum valueOfStr(@NonNull String str) {
		// Checks all seven constants in declaration order. UNDEFINED is returned only for the
		// literal key "master_undefined"; any other unlisted key throws IllegalArgumentException
		// instead of falling back to UNDEFINED.
		for (MasterStatusEnum ose : values()) {
			if (ose.getKey().equals(str))
				return ose;
		}
		throw new IllegalArgumentException("Passed parameter is out of possible values");
	}
}
