/*
 * Names a workplace station by id and title and may link it to a branch.
 */
package com.priravel.android.model

import java.io.Serializable

class WorkplaceStation(
    val id: String,
    val title: String,
    val branch: Branch?
) : Serializable {
    /**
     * Only the title is returned, so lists that show this object display its title.
     */
    override fun toString(): String {
        return title
    }
}
