/*
 * Marks view-state content that can report whether it holds nothing.
 */
package com.priravel.android.businesslogic.state

interface Content {

    val isEmpty: Boolean
}
