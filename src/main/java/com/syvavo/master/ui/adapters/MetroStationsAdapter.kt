/*
 * Shows a metro station list in a RecyclerView built from three row kinds: a mode switch, section
 * headers and stations, all read from the items of the current StationsState. setData diffs the
 * new items against the old ones, swaps them in, notifies the view and rebuilds the section-index
 * delegate for the given mode. A tap on a station or a change of the mode switch goes to the
 * optional callback.
 */
package com.syvavo.master.ui.adapters

import android.graphics.Color
import android.graphics.PorterDuff
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SectionIndexer
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import co.ceryle.segmentedbutton.SegmentedButtonGroup

import com.priravel.android.model.Station
import com.syvavo.master.R
import com.syvavo.master.ui.adapters.diffutil.MetroDiffUtilCallback
import com.syvavo.master.vo.metro.MetroStationsModeEnum
import com.syvavo.master.vo.metro.StationSectionIndexerDelegate
import com.syvavo.master.vo.metro.StationsSection
import com.syvavo.master.vo.metro.StationsState

class MetroStationsAdapter : RecyclerViewAdapter<RecyclerView.ViewHolder>(), SectionIndexer {
    /**
     * Read at bind time, so each holder keeps the callback it was bound with; a replaced callback
     * reaches visible rows only after they are bound again.
     */
    var callback: StationsAdapterCallback? = null
    /**
     * Starts as an empty StationsState, so getItemCount is zero until setData is called.
     */
    private var data: StationsState = StationsState()
    /**
     * Before the first setData this indexes the empty initial state in ALPHABET mode.
     */
    private var sectionIndexerDelegate: StationSectionIndexerDelegate = StationSectionIndexerDelegate(data, MetroStationsModeEnum.ALPHABET)

    interface StationsAdapterCallback {
        fun onStationsSelected(station: Station)
        fun onModeChanged(mode: MetroStationsModeEnum)
    }

    fun setData(stationsState: StationsState, mode: MetroStationsModeEnum) {
        // The diff must be computed while data still holds the previous items, so it runs before
        // the assignment below.
        val diffResult = DiffUtil.calculateDiff(MetroDiffUtilCallback(stationsState.items, data.items))
        data = stationsState
        // Dispatched only after data is replaced, because RecyclerView then rebinds through
        // getItemViewType and onBindViewHolder, which both read data.
        diffResult.dispatchUpdatesTo(this)

        // Rebuilt last, from the new state and the caller's mode.
        sectionIndexerDelegate = StationSectionIndexerDelegate(data, mode)
    }

    companion object {
        private const val STATION_VIEW_TYPE = 1
        private const val SECTION_VIEW_TYPE = 2
        private const val MODE_VIEW_TYPE = 3
    }

    /**
     * The first non-null field decides, in the order station, section, then mode; an item holding
     * both a station and a section renders as a station.
     */
    override fun getItemViewType(position: Int) =
            if (data.items[position].station != null) {
                STATION_VIEW_TYPE
            } else if (data.items[position].section != null) {
                SECTION_VIEW_TYPE
            } else {
                MODE_VIEW_TYPE
            }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == SECTION_VIEW_TYPE) {
            val view = inflate(R.layout.item_metro_section, parent)
            holder = SectionViewHolder(view)
        } else if (viewType == STATION_VIEW_TYPE) {
            val view = inflate(R.layout.item_metro_station, parent)
            holder = StationViewHolder(view)
        } else {
            // MODE_VIEW_TYPE and any other unknown type value get the mode layout.
            val view = inflate(R.layout.item_metro_stations_mode, parent)
            holder = ModeViewHolder(view)
        }

        return holder
    }

    /**
     * The holder class, set in onCreateViewHolder from getItemViewType, decides which field of the
     * item is passed on.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StationViewHolder) {
            holder.bind(data.items[position].station, callback)
        } else if (holder is SectionViewHolder) {
            holder.bind(data.items[position].section)
        } else if (holder is ModeViewHolder) {
            holder.bind(data.items[position].mode, callback)
        }
    }

    override fun getItemCount() = data.items.size

    /**
     * Section labels come from the state held by the delegate, which setData rebuilds together
     * with data.
     */
    override fun getSections(): Array<Any> = sectionIndexerDelegate.stationsState
            .sections
            .toTypedArray<Any>()

    override fun getSectionForPosition(position: Int) = sectionIndexerDelegate.getSectionForPosition(position)

    override fun getPositionForSection(sectionIndex: Int) = sectionIndexerDelegate.getPositionForSection(sectionIndex)

    class ModeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.segment_mode)
        lateinit var segmentMode: SegmentedButtonGroup

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(mode: MetroStationsModeEnum?, callback: StationsAdapterCallback?) {
            // Position 0 stands for ALPHABET; BRANCHES, null or any other mode selects position 1.
            segmentMode.setPosition(if (mode == MetroStationsModeEnum.ALPHABET) 0 else 1, false)
            // The listener is replaced on every bind, so a recycled holder reports only to the
            // callback of its latest binding; any position other than 0 maps to BRANCHES.
            segmentMode.setOnPositionChangedListener {
                callback?.onModeChanged(if (it == 0) {
                    MetroStationsModeEnum.ALPHABET
                } else {
                    MetroStationsModeEnum.BRANCHES
                })
            }
        }
    }

    class StationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.iv_indicator)
        lateinit var ivIndicator: ImageView
        @BindView(R.id.iv_selected)
        lateinit var ivSelected: ImageView
        @BindView(R.id.tv_title)
        lateinit var tvTitle: TextView

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(station: Station?, callback: StationsAdapterCallback?) {
            tvTitle.text = station?.title
            // Color.parseColor needs the leading '#', so hexColor is expected as bare hex digits
            // such as FF0000; text it cannot parse makes it throw IllegalArgumentException. The
            // multiply filter tints the indicator with that colour.
            ivIndicator.setColorFilter(Color.parseColor("#" + station!!.hexColor), PorterDuff.Mode.MULTIPLY)
            ivSelected.visibility = if (station.isSelected) View.VISIBLE else View.GONE
            // The listener captures the station given to this bind, so a click reports that
            // object.
            itemView.setOnClickListener { callback?.onStationsSelected(station) }
        }
    }

    class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.tv_title)
        lateinit var tvTitle: TextView

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(section: StationsSection?) {
            // A section flagged selected shows the shared selected_items string instead of its own
            // title; a null section falls to the else branch and leaves the text empty.
            if (section?.selected == true) {
                tvTitle.text = itemView.context.getString(R.string.selected_items)
            } else {
                tvTitle.text = section?.title
            }
        }
    }
}
