/*
 * Resolves the localized title for a master class filter by looking up a string resource through
 * the given Context.
 */
package com.priravel.android.model.res

import android.content.Context
import com.priravel.android.R
import com.priravel.android.model.filter.ClassFilterEnum

class MasterClassTypeTitleRes {
    companion object {
        /**
         * Exposed as a static method so that Java callers can use it.
         */
        @JvmStatic
        fun getTitle(classFilterEnum: ClassFilterEnum, context: Context): String {
            // Any ClassFilterEnum value other than TOP_MASTER or PRO_MASTER falls back to the
            // standard title, the same one STANDARD uses.
            return context.getString(
                when (classFilterEnum) {
                    ClassFilterEnum.TOP_MASTER -> R.string.master_class_top
                    ClassFilterEnum.PRO_MASTER -> R.string.master_class_pro
                    ClassFilterEnum.STANDARD -> R.string.master_class_standard
                    else -> R.string.master_class_standard
                }
            )
        }
    }
}
