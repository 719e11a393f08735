/*
 * Implements Android's SectionIndexer over a StationsState so a list can jump between section
 * headers. A position maps to the section of the item at that position, and a section index maps
 * to the position of that section's header item. The section creator comes from the same per-mode
 * lookup that SectionsManager uses.
 */
package com.syvavo.master.vo.metro

import android.widget.SectionIndexer
import com.syvavo.master.vo.metro.sectionCreator.StationSectionCreator

class StationSectionIndexerDelegate(val stationsState: StationsState, modeEnum: MetroStationsModeEnum) : SectionIndexer {

    val sectionCreator = SectionsManager.getSectionCreator(modeEnum);

    override fun getSections(): Array<StationsSectionI?> {
        return stationsState.sections.toTypedArray<StationsSectionI?>()
    }

    override fun getSectionForPosition(position: Int): Int {
        val realPosition =
                when {
                    // Out-of-range positions are clamped to the ends. For example, position 10 in
                    // a four-item list reads item 3, and position -2 reads item 0.
                    position >= stationsState.items.size -> stationsState.items.size - 1
                    position < 0 -> 0
                    else -> position
                }
        val section = getSectionObjectForPosition(stationsState.items[realPosition], sectionCreator)
        val sectionForPosition = stationsState.sections.indexOf(section)
        return when {
            // A section that is not in the sections list, such as the null section of a station
            // without one, reports section 0.
            sectionForPosition < 0 -> 0
            else -> sectionForPosition
        }
    }

    override fun getPositionForSection(sectionIndex: Int): Int {
        val sectionObj = stationsState.sections[sectionIndex]
        // This finds the header item because MetroItem equality compares sections by title.
        // indexOf returns -1 if no such header item exists.
        return stationsState.items.indexOf(MetroItem(sectionObj))
    }

    private fun getSectionObjectForPosition(metroItem: MetroItem, sectionCreator: StationSectionCreator): StationsSectionI? {
        return when {
            metroItem.section != null -> metroItem.section
            metroItem.station != null -> sectionCreator.getSection(metroItem.station);
            else -> null
        }
    }
}
