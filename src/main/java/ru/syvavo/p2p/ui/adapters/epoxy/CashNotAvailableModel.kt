/*
 * Epoxy model for the row that says cash is not available, with a holder that forwards clicks on
 * the row to a listener. Epoxy's generated CashNotAvailableModel_ sets clickListener.
 * createNewHolder hands that listener to the holder, which keeps the one it got at creation.
 */
package ru.syvavo.p2p.ui.adapters.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import ru.syvavo.p2p.R
import ru.syvavo.p2p.databinding.ItemCashNotAvailableBinding

@EpoxyModelClass
abstract class CashNotAvailableModel : EpoxyModelWithHolder<CashNotAvailableModel.CashNotAvailableViewHolder>() {

    /**
     * Left out of equals and hashCode, so a new listener alone does not make Epoxy treat the model
     * as changed.
     */
    @EpoxyAttribute(hash = false)
    var clickListener: CashSelectedListener? = null

    override fun createNewHolder() = CashNotAvailableViewHolder(clickListener)

    override fun getDefaultLayout(): Int = R.layout.item_cash_not_available

    class CashNotAvailableViewHolder(val clickListener: CashSelectedListener?) : EpoxyHolder() {

        /**
         * Stays null until the first bindView call.
         */
        var binding: ItemCashNotAvailableBinding? = null

        override fun bindView(itemView: View) {
            // The binding and its click listener are set up only once per holder
            if (binding == null) {
                binding = ItemCashNotAvailableBinding.bind(itemView)
                binding?.root?.setOnClickListener { clickListener?.onCashClicked() }
            }
        }
    }

    /**
     * This nested interface is separate from the top-level CashSelectedListener in the
     * clickListeners package, and clickListener must implement this one.
     */
    interface CashSelectedListener {
        fun onCashClicked()
    }
}
