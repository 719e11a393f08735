/*
 * Mirrors page change listeners in its own list so setCurrentItem can switch pages with those
 * listeners detached, then reattach them.
 */
package com.priravel.android.view

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet

/**
 * ViewPager with listeners support.
 */
open class MviViewPager : ViewPager {

  /**
   * Only listeners added through this class are held here, and only they are detached when
   * notification is suppressed.
   */
  private val mOnPageChangeListeners = arrayListOf<OnPageChangeListener>()

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  override fun addOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
    mOnPageChangeListeners.add(listener)
    super.addOnPageChangeListener(listener)
  }

  override fun removeOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
    mOnPageChangeListeners.remove(listener)
    super.removeOnPageChangeListener(listener)
  }

  open fun setCurrentItem(item: Int, smoothScroll: Boolean, alsoNotify: Boolean) {
    if (!alsoNotify) {
      // Removal goes through super so the list is kept intact for the loop below.
      for (listener in mOnPageChangeListeners) {
        super.removeOnPageChangeListener(listener)
      }
      super.setCurrentItem(item, smoothScroll)
      for (listener in mOnPageChangeListeners) {
        super.addOnPageChangeListener(listener)
      }
    }
    // With alsoNotify true this is the only call, and listeners hear the change as usual.
    super.setCurrentItem(item, smoothScroll)
  }
}
