/*
 * Card record, not Serializable, whose fields past the id are nullable.
 */
package com.priravel.android.model

data class CardVO (val id: String,
                   val maskedPan: String?,
                   val isActive: Boolean?,
                   val expireDate: String?)
