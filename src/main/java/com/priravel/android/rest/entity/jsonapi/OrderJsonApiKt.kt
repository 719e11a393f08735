/*
 * Names the wire key OrderJsonApi reads for an order's start time.
 */
package com.priravel.android.rest.entity.jsonapi

const val ORDER_START_JSON_KEY = "start_at"
