/*
 * Inflates the schedule_empty_view layout into a card with a fixed corner radius and elevation,
 * and hides the whole card when its cross icon is tapped.
 */
package com.syvavo.master.ui.view

import android.content.Context
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import com.syvavo.master.R

class ScheduleEmptyView : CardView {
    @BindView(R.id.iv_cross)
    lateinit var ivCross: ImageView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Inflation must come before ButterKnife.bind, because the lateinit ivCross is found among
        // the children this call adds.
        View.inflate(context, R.layout.schedule_empty_view, this)
        ButterKnife.bind(this)
        setPreventCornerOverlap(false)
        setUseCompatPadding(false)
        setRadius(resources.getDimension(R.dimen.schedule_empty_card_view_corners_radius))
        cardElevation = resources.getDimension(R.dimen.schedule_empty_card_view_elevation)
        setCardBackgroundColor(-0x1)

        ivCross.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // GONE rather than INVISIBLE, so the card also gives up its layout space; nothing
                // here shows it again.
                visibility = View.GONE
            }
        })
    }
}
