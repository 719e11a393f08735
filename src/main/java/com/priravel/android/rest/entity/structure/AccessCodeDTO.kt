/*
 * Contract exposing a phone number for an access code, possibly null.
 */
package com.priravel.android.rest.entity.structure

interface AccessCodeDTO {
  fun getPhone(): String?
}
