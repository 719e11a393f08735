/*
 * Shows a list of workplaces in a RecyclerView, one row per WorkplaceVO, and forwards row clicks
 * to a Callback. The init block builds a palette once. Each row's icon is tinted from that palette
 * by hashing the workplace id, so a workplace keeps its color across rebinds and list swaps.
 * swapData runs a DiffUtil pass between the old and new list. addCallback should be called before
 * rows are created, because each holder captures the callback present when onCreateViewHolder ran.
 */
package com.syvavo.master.ui.adapters

import android.content.Context
import android.support.annotation.ColorInt
import android.support.annotation.LayoutRes
import android.support.v7.app.AppCompatActivity
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.priravel.android.model.WorkplaceVO
import com.priravel.android.utils.extensions.map
import com.priravel.android.utils.rx.RxBindingUtils
import com.syvavo.library.calendardayview.utils.getColorFromHsb
import com.syvavo.master.R
import com.syvavo.master.ui.adapters.diffutil.WorkplaceDiffUtilCallback

class WorkplacesAdapter(
        private val host: AppCompatActivity,
        private var workplaces: List<WorkplaceVO> = emptyList(),
        context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var callback: Callback? = null
    private val colorsList: List<Int>

    init {
        // Each element of the preset array is read as an int array, and its first three values
        // become one color through getColorFromHsb. The preset array must not be empty, because
        // onBindViewHolder divides by the palette size.
        val array = context.resources.obtainTypedArray(R.array.workplaces_color_presets)
        colorsList = array
                .map { context.resources.getIntArray(it) }
                .map { getColorFromHsb(it[0], it[1], it[2]) }
        array.recycle()
    }

    fun addCallback(callback: Callback) {
        this.callback = callback
    }

    fun swapData(workplaces: List<WorkplaceVO>) {
        // The diff is computed while this.workplaces still holds the old list. The field is
        // replaced before dispatch so that binds triggered by the updates read the new list.
        val diffResult = DiffUtil.calculateDiff(WorkplaceDiffUtilCallback(this.workplaces, workplaces))
        this.workplaces = workplaces

        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WorkplacesViewHolder(
                inflate(R.layout.item_workplace, parent),
                callback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // A null id falls back to 0, so it always gets the first palette color.
        val colorInt = workplaces[pos].id?.hashCode() ?: 0
        // hashCode may be negative, keep the index inside the list
        val colorIndex = ((colorInt % colorsList.size) + colorsList.size) % colorsList.size

        (holder as WorkplacesViewHolder)
                .bind(workplaces[pos], colorsList[colorIndex])
    }

    override fun getItemCount(): Int {
        return workplaces.size
    }

    private fun inflate(@LayoutRes resourceID: Int, viewGroup: ViewGroup?): View {
        return LayoutInflater
                .from(host)
                .inflate(resourceID, viewGroup, false)
    }

    interface Callback {
        fun onWorkplaceClick(workplace: WorkplaceVO)
    }

    /**
     * callback may be null, and then clicks on the row do nothing.
     */
    class WorkplacesViewHolder constructor(itemView: View, private val callback: Callback?) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.tv_workplace_title)
        lateinit var tvTitle: TextView
        @BindView(R.id.iv_workplace)
        lateinit var ivWorkplace: ImageView
        @BindView(R.id.tv_workplace_description)
        lateinit var tvWorkplaceDescription: TextView

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(workplace: WorkplaceVO, @ColorInt workplaceColor: Int) {
            tvTitle.text = workplace.title
            ivWorkplace.setColorFilter(workplaceColor)
            // Any type other than DELIVERY, including null, gets the home description.
            tvWorkplaceDescription.text =
                    itemView.context.getString(if (workplace.workplaceTypeEnum == WorkplaceVO.WorkplaceTypeEnum.DELIVERY)
                        R.string.workplace_description_delivery
                    else
                        R.string.workplace_description_home)

            RxBindingUtils.singleClickObservable(itemView)
                    .subscribe {
                        // The click reports the workplace passed to this bind call.
                        callback?.onWorkplaceClick(workplace)
                    }
        }
    }
}
