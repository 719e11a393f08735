/*
 * Narrows the entity id and attribute flags to devices, without adding any members.
 */
package com.priravel.android.mappers.scheme.device

import com.priravel.android.mappers.scheme.EntityMapScheme

interface DeviceMapScheme : EntityMapScheme {
}
