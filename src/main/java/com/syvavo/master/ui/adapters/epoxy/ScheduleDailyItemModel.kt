/*
 * Declares an Epoxy model for a daily schedule row whose holder exposes the ScheduleDailyItemView
 * from the inflated layout; bind only runs the default holder binding.
 */
package com.syvavo.master.ui.adapters.epoxy

import butterknife.BindView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.priravel.android.model.ScheduleDaily
import com.priravel.android.ui.adapters.viewmodels.BaseEpoxyHolder
import com.syvavo.master.R
import com.syvavo.master.ui.view.ScheduleDailyItemView

@EpoxyModelClass(layout = R.layout.item_schedule_daily_list)
abstract class ScheduleDailyItemModel : EpoxyModelWithHolder<ScheduleDailyItemModel.ScheduleDailyItemViewHolder>(){

    /**
     * Must be assigned before the model is used; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var scheduleDaily:ScheduleDaily

    override fun createNewHolder(): ScheduleDailyItemViewHolder {
        return ScheduleDailyItemViewHolder()
    }

    override fun bind(holder: ScheduleDailyItemViewHolder) {
        super.bind(holder)
    }

    class ScheduleDailyItemViewHolder : BaseEpoxyHolder() {
        @BindView(R.id.schedule_daily_item_view)
        lateinit var scheduleDailyItemView: ScheduleDailyItemView
    }
}
