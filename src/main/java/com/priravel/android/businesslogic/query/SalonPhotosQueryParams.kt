/*
 * Holds an optional salon id filter, null when not given.
 */
package com.priravel.android.businesslogic.query

class SalonPhotosQueryParams(val salonId: String? = null)
