/*
 * Describes a station of a branch with a title, a hex color and a selection flag.
 */
package com.priravel.android.model

data class Station(
    val id: String,
    val title: String = "",
    val hexColor: String,
    val branch: Branch,
    val isSelected: Boolean = false
) {
    /**
     * Equality and hash use only id, so copies that differ only in selection or title count as
     * equal in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if(other == null) return false
        if(other !is Station) return false

        return this.id == other.id
    }

    override fun hashCode(): Int {
        return this.id.hashCode()
    }
}
