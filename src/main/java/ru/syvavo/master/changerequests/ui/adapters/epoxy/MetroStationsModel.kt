/*
 * Row with a preview text of metro stations that reports a tap anywhere on the row through
 * MetroStationsClickListener. Because the listener is left out of the hash, only a change to
 * stationsPreview makes the row rebind.
 */
package ru.syvavo.master.changerequests.ui.adapters.epoxy

import android.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import ru.syvavo.master.changerequests.R
import ru.syvavo.master.changerequests.databinding.MetroStationsLayoutBinding

@EpoxyModelClass
abstract class MetroStationsModel : DataBindingEpoxyModel() {

    @EpoxyAttribute(hash = false)
    var clickListener: MetroStationsClickListener? = null

    @EpoxyAttribute
    var stationsPreview: String? = null

    override fun getDefaultLayout(): Int = R.layout.metro_stations_layout

    /**
     * The handler reads clickListener at tap time, so a null listener makes the tap do nothing.
     */
    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        (binding as MetroStationsLayoutBinding).apply {
            root.setOnClickListener {
                clickListener?.onMetroStationsClick()
            }
            tvMetroStations.text = stationsPreview
        }
    }
    interface MetroStationsClickListener {

        fun onMetroStationsClick()
    }
}
