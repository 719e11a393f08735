/*
 * Header row with one title string. The holder finds tv_header_title once per created view, and
 * bind copies headerTitle into it, so a null title shows as empty text.
 */
package ru.syvavo.master.changerequests.ui.adapters.epoxy

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import ru.syvavo.master.changerequests.R

@EpoxyModelClass
abstract class CategoriesMasterHeaderModel : EpoxyModelWithHolder<CategoriesMasterHeaderModel.CategoriesMasterHeaderHolder>() {

    @EpoxyAttribute
    var headerTitle: String? = null

    override fun getDefaultLayout(): Int = R.layout.categories_header_layout

    override fun bind(holder: CategoriesMasterHeaderHolder) {
        holder.tvHeaderTitle.text = headerTitle
    }

    class CategoriesMasterHeaderHolder : EpoxyHolder() {

        lateinit var tvHeaderTitle: TextView

        /**
         * Runs before any bind on this holder, which is why tvHeaderTitle can be lateinit.
         */
        override fun bindView(itemView: View) {
            tvHeaderTitle = itemView.findViewById(R.id.tv_header_title)
        }
    }
}
