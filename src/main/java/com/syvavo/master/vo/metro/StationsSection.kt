/*
 * A named section header whose equality, ordering and hash depend only on its title. Two sections
 * with the same title but different selected flags are therefore equal.
 */
package com.syvavo.master.vo.metro

data class StationsSection(override val title: String = "",
                           val selected: Boolean = false) : StationsSectionI, Comparable<StationsSection> {
    override val sectionIndex: String
        get() = if (title.length == 0) "" else title.substring(0, 1)

    override fun compareTo(other: StationsSection): Int {
        return title.compareTo(other.title)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other == null -> false
            other !is StationsSection -> false
            else -> compareTo(other) == 0
        }
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }
}
