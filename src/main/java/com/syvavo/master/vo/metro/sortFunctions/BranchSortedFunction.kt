/*
 * Orders stations by branch title. Stations on one branch compare as 0, so the sort decides their
 * relative order.
 */
package com.syvavo.master.vo.metro.sortFunctions

import com.priravel.android.model.Station

import rx.functions.Func2

class BranchSortedFunction : Func2<Station, Station, Int> {
    override fun call(s1: Station, s2: Station): Int {
        return s1.branch.title.compareTo(s2.branch.title)
    }
}
