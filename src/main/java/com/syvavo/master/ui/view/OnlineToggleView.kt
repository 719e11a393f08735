/*
 * Builds a horizontally scrolling strip from two inflated layouts placed side by side in one row,
 * with the scroll bar hidden. Once the strip knows its width, the right part is resized to that
 * width, so the row is as wide as the left part plus one strip width. Callers reach the parts
 * through leftView and rightView and return to the start with scrollToLeft.
 */
package com.syvavo.master.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import com.syvavo.master.R

/**
 * The online switch strip: the short status part (leftView) and, beside it, the full-width part
 * with the toggle (rightView). The strip scrolls sideways between the two.
 */
class OnlineToggleView : HorizontalScrollView {
    /**
     * Assigned in the constructor, so both parts are ready as soon as the view exists, and outside
     * code cannot replace them.
     */
    lateinit var leftView: View
        private set
    lateinit var rightView: View
        private set

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        isHorizontalScrollBarEnabled = false
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        val inflater = LayoutInflater.from(context)
        leftView = inflater.inflate(R.layout.view_toggle_online_left_part, row, false)
        rightView = inflater.inflate(R.layout.view_toggle_online_right_part, row, false)
        // Both parts start at their content width and fill the height; onSizeChanged later
        // replaces the right part's width.
        row.addView(leftView, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        row.addView(rightView, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        isFillViewport = true
    }

    /**
     * The right part takes the strip's whole width, so only one part shows at a time.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) {
            // Posted so the new width is applied after the current layout pass. With a 360 px
            // strip and a 100 px left part, the row becomes 460 px wide and can scroll 100 px.
            post {
                rightView.layoutParams = rightView.layoutParams.apply { width = w }
            }
        }
    }

    fun scrollToLeft() {
        smoothScrollTo(0, 0)
    }
}
