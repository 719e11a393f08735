/*
 * Wraps one station, one section header or one mode marker as a single entry in the metro station
 * list. Each constructor sets one field and leaves the other two null, which is what the equality
 * check relies on.
 */
package com.syvavo.master.vo.metro

import com.priravel.android.model.Station

class MetroItem {
    val station: Station?
    val section: StationsSection?
    val mode: MetroStationsModeEnum?

    constructor(station: Station) {
        this.station = station
        this.section = null
        this.mode = null
    }

    constructor(section: StationsSection) {
        this.section = section
        this.station = null
        this.mode = null
    }

    constructor(mode: MetroStationsModeEnum) {
        this.station = null
        this.section = null
        this.mode = mode
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other == null -> false
            other !is MetroItem -> false
            else -> areTheSame(other)
        }
    }

    /**
     * Two items match only when both hold the same kind of value. Stations and sections are
     * compared with their own equals. Any two mode items count as equal, whichever mode they hold.
     */
    fun areTheSame(item: MetroItem): Boolean {
        return when {
            station != null && item.station != null -> station.equals(item.station)
            section != null && item.section != null -> section.equals(item.section)
            mode != null && item.mode != null -> true
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = section?.hashCode() ?: 0
        result = 31 * result + (station?.hashCode() ?: 0)
        result = 31 * result + (mode?.hashCode() ?: 0)
        return result
    }
}
