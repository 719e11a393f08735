/*
 * Row with one category's title, drawn through data binding into categories_item_layout. The
 * controller adds it only when it lists more than one category.
 */
package ru.syvavo.master.changerequests.ui.adapters.epoxy

import android.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.priravel.android.model.categories.Category
import ru.syvavo.master.changerequests.R
import ru.syvavo.master.changerequests.databinding.CategoriesItemLayoutBinding

@EpoxyModelClass
abstract class CategoriesMasterModel : DataBindingEpoxyModel() {

    @EpoxyAttribute
    lateinit var category: Category<*>

    override fun getDefaultLayout(): Int = R.layout.categories_item_layout

    /**
     * The cast holds because getDefaultLayout names the layout this binding class belongs to. The
     * category must be set before binding, or the lateinit throws.
     */
    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        (binding as CategoriesItemLayoutBinding).tvCategoriesTitle.text = category.title
    }
}
