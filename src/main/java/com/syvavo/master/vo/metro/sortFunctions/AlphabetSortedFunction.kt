/*
 * Orders stations by title with String.compareTo, which is case-sensitive.
 */
package com.syvavo.master.vo.metro.sortFunctions

import com.priravel.android.model.Station

import rx.functions.Func2

class AlphabetSortedFunction : Func2<Station, Station, Int> {
    override fun call(s1: Station, s2: Station): Int {
        return s1.title.compareTo(s2.title)
    }
}
