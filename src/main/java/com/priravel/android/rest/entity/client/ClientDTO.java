/*
 * Has no fields of its own, so getRootValue is all it contributes.
 */
package com.priravel.android.rest.entity.client;

import com.priravel.android.rest.entity.SerializeWithRootValue;

/**
 * The v1 client body, written under "client".
 */
public class ClientDTO implements SerializeWithRootValue {

	@Override
	public String getRootValue() {
		return "client";
	}
}
