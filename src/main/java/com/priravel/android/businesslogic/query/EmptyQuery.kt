/*
 * A Query that carries no fields or parameters at all.
 */
package com.priravel.android.businesslogic.query

class EmptyQuery : Query
