/*
 * Composes a plain-text request letter. It starts with a greeting and a line naming the master by
 * id, name and last name. Optional blocks then ask to add or remove services at the workplace,
 * listing each service as id and title.
 */
package com.priravel.android.model.res

import android.content.Context
import com.priravel.android.R
import com.priravel.android.model.MasterVO
import com.priravel.android.model.WorkplaceVO
import com.priravel.android.model.categories.Service

class ServicesLetterGenerator(val context: Context) {

    fun generateLetter(
        master: MasterVO, workplace: WorkplaceVO,
        addServices: Collection<Service>, removeServices: Collection<Service>
    ): String {
        val builder = StringBuilder()
                .appendln(context.getString(R.string.letter_greeting))
                .append(context.getString(R.string.letter_master)).append(": ").append(master.id).append(" - ")
                    .append(master.name).append(" ").append(master.lastName).appendln()

        // Each block is written only when its collection is non-empty; if both are empty, the
        // letter ends after the master line.
        if (addServices.isNotEmpty()) {
            // The header ends with ": " and no line break, so the first service appears on the
            // same line as the header.
            builder.append(context.getString(R.string.letter_add_services_request_prefix)).append(" ")
                .append(workplace.title).append(" ")
                .append(context.getString(R.string.letter_services_request_postfix)).append(": ")

            for (service in addServices) {
                builder.append(service.id).append(" - ")
                    .append(service.title).appendln()
            }
        }

        if (removeServices.isNotEmpty()) {
            builder.append(context.getString(R.string.letter_remove_services_request_prefix)).append(" ")
                .append(workplace.title).append(" ")
                .append(context.getString(R.string.letter_services_request_postfix)).append(": ")

            for (service in removeServices) {
                builder.append(service.id).append(" - ")
                    .append(service.title).appendln()
            }
        }

        return builder.toString()
    }

    /**
     * Calls in this class use this helper, which always appends "\n"; called with no argument, it
     * writes only the line break.
     */
    private fun StringBuilder.appendln(text: String = ""): StringBuilder {
        this.append(text).append("\n")
        return this
    }
}
