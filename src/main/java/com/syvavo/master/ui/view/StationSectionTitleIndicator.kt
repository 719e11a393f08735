/*
 * Adapts the fast scroller's section title bubble to metro station sections. The three
 * constructors only pass through to the base view, and setSection shows the section's
 * sectionIndex.
 */
package com.syvavo.master.ui.view

import android.content.Context
import android.util.AttributeSet

import com.syvavo.master.vo.metro.StationsSectionI

import xyz.danoz.recyclerviewfastscroller.sectionindicator.title.SectionTitleIndicator

/**
 * Bubble beside the metro fast scroller showing the index letter of the section under the handle.
 */
class StationSectionTitleIndicator : SectionTitleIndicator<StationsSectionI> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Called for each section the handle reaches; no other part of the section is shown.
     */
    override fun setSection(section: StationsSectionI) {
        setTitleText(section.sectionIndex)
    }
}
