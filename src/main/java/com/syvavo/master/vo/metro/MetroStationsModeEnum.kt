/*
 * Lists the three ways the metro station list can be ordered and split into sections.
 */
package com.syvavo.master.vo.metro

enum class MetroStationsModeEnum {
    ALPHABET, BRANCHES, SEARCH
}
