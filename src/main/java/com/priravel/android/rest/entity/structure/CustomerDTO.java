/*
 * Merges the message-sender and user contracts into one customer view, adds getFullName, and marks
 * the phone as possibly null.
 */
package com.priravel.android.rest.entity.structure;

import android.support.annotation.Nullable;

public interface CustomerDTO extends MessageSenderDTO, UserDTO {
	@Override
	String getName();

	@Override
	String getLastName();

	@Override
	String getId();

	@Override
	String getUuid();

	String getFullName();

	@Override
	@Nullable
	String getPhone();
}
