/*
 * Exposes a section's title and its short index label for the section indexer.
 */
package com.syvavo.master.vo.metro

interface StationsSectionI {
    val sectionIndex: String
    val title: String
}
