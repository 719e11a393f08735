/*
 * Maps a station to the section it is listed under, or to null for no section.
 */
package com.syvavo.master.vo.metro.sectionCreator

import com.priravel.android.model.Station
import com.syvavo.master.vo.metro.StationsSection

interface StationSectionCreator {
    fun getSection(station: Station): StationsSection?
}
