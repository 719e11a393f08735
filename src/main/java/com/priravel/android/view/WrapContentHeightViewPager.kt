/*
 * Sizes the pager to its tallest child: each child is measured with the pager's width spec and
 * unbounded height, and the maximum becomes the exact height passed to the superclass.
 */
package com.priravel.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class WrapContentHeightViewPager : MviViewPager {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec,
        View.MeasureSpec.makeMeasureSpec(getChildrenMaxHeight(widthMeasureSpec),
            View.MeasureSpec.EXACTLY))
  }

  private fun getChildrenMaxHeight(widthMeasureSpec: Int): Int {
    var maxHeight = 0
    val count = childCount
    for (i in count - 1 downTo 0) {
      val child = getChildAt(i)
      // UNSPECIFIED lets each child report its natural height; with no children the loop never
      // runs and the height is 0.
      child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
      if (child.measuredHeight > maxHeight) {
        maxHeight = child.measuredHeight
      }
    }
    return maxHeight
  }
}
