/*
 * Mutable accumulator holding the flat list of header and station items, plus the headers in
 * insertion order.
 */
package com.syvavo.master.vo.metro

class StationsState(val items: MutableList<MetroItem> = arrayListOf(),
                    val sections: MutableList<StationsSection> = arrayListOf())
