/*
 * Marker interface with no members, giving query classes a common type.
 */
package com.priravel.android.businesslogic.query

interface Query
