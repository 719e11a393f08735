/*
 * Gives every view referenced by a constraint Group the same click listener.
 */
package ru.syvavo.p2p.ui.view

import android.support.constraint.Group
import android.view.View

fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    referencedIds.forEach { rootView.findViewById<View>(it).setOnClickListener(listener) }
}
