/*
 * Reads the ratio attribute once when inflated from XML, then on every measure derives an exact
 * height from the width spec. The public ratio can be changed later and is used by the next
 * measure pass.
 */
package com.priravel.android.view

import android.content.Context
import android.support.design.widget.AppBarLayout
import android.util.AttributeSet
import android.view.View
import com.priravel.android.R

/**
 * AppBarLayout with dynamic height based on its width according to ratio parameter of this view.
 */
class RatioByWidthAppBarLayout : AppBarLayout {

  var ratio = 1f

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    initAttributes(attrs)
  }

  private fun initAttributes(attrs: AttributeSet) {
    val array = context.theme?.obtainStyledAttributes(attrs, R.styleable.RatioByWidthAppBarLayout,
        0, 0)
    array?.let {
      if (it.hasValue(R.styleable.RatioByWidthAppBarLayout_ratio)) {
        // The hasValue check means DEFAULT_RATIO never replaces a ratio already assigned, and a
        // missing attribute leaves ratio at 1.
        ratio = it.getFloat(R.styleable.RatioByWidthAppBarLayout_ratio, DEFAULT_RATIO)
      }
      it.recycle()
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // A width of 1080 with ratio 0.5 gives an exact height of 540; an unspecified width of 0 gives
    // height 0.
    super.onMeasure(widthMeasureSpec,
        View.MeasureSpec.makeMeasureSpec(
            (View.MeasureSpec.getSize(widthMeasureSpec) * ratio).toInt(),
            View.MeasureSpec.EXACTLY))
  }

  companion object {
    private const val DEFAULT_RATIO = 1.0f
  }
}
