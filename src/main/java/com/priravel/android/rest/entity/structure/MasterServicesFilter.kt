/*
 * Immutable value carrying an optional master id; equality compares that id.
 */
package com.priravel.android.rest.entity.structure

data class MasterServicesFilter(
      val masterId: String? = null
)
