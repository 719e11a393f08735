package com.priravel.android.businesslogic.extensions

import android.text.TextUtils

import com.priravel.android.model.WorkplaceStation
import com.priravel.android.utils.StringUtils
import com.priravel.android.utils.extensions.subListIfHasIndexes

/**
 * Past the limit only the first two titles are shown. For example, 5 stations with max 2 gives "A,
 * B, +more 3".
 */
fun List<WorkplaceStation>.getTextPreviewWithMore(more: String, maxStations: Int = 2): String? {
    return if (size <= maxStations) {
        TextUtils.join(", ", this)
    } else {
        "${this[0].title}, ${this[1].title}, +$more ${size - maxStations}"
    }
}

/**
 * Метро - идет в формате Универмаг, Невский проспект, Шоссе атаманово и тп
 */
internal fun MutableList<WorkplaceStation>.getTextPreview(maxStationsCount: Int = 2): String? {
    return this.subListIfHasIndexes(0, maxStationsCount).map { it.title }.run {
        TextUtils.join(", ", this)
    }
}

/**
 * Метро - идет в формате плюс Еще группа + "ещё" + кол-во + (станция, станции, станций)
 */
internal fun MutableList<WorkplaceStation>.getTextMore(
    maxStationsCount: Int = 2,
    more: String,
    endings: Array<String>
): String? {
    return if (size <= maxStationsCount) {
        null
    } else {
        // For example, 5 stations with max 2 gives "more 3" followed by the ending chosen for 3.
        val res = StringUtils.getNumEnding(size - maxStationsCount, endings)
        "$more ${size - maxStationsCount} $res"
    }
}
