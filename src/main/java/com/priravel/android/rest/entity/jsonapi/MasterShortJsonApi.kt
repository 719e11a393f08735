/*
 * Declares an empty class with no members, annotations or supertype.
 */
package com.priravel.android.rest.entity.jsonapi

class MasterShortJsonApi
