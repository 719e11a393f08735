/*
 * Computes its height once in the constructor and forces it in every measure pass with EXACTLY,
 * discarding the height spec from the parent while passing the width spec through unchanged.
 */
package com.priravel.android.view

import android.content.Context
import android.support.design.widget.AppBarLayout
import android.util.AttributeSet
import android.view.View
import com.priravel.android.utils.ScreenUtils

/**
 * AppBarLayout whose height is fixed to three quarters of the height of device's display.
 */
class FixedHeightAppBarLayout : AppBarLayout {

  private val viewHeight: Double

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    // If ScreenUtils reports 1920 px, this stores 1440.0, truncated to 1440 when measuring.
    viewHeight = ScreenUtils.getScreenHeight(context) * 0.75
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec,
        View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(viewHeight.toInt()),
            View.MeasureSpec.EXACTLY))
  }

  companion object {
    private const val DEFAULT_RATIO = 1.0f
  }
}
