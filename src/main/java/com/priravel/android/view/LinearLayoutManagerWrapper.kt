/*
 * A LinearLayoutManager that opts out of predictive item animations and otherwise behaves as its
 * base class.
 */
package com.priravel.android.view

import android.content.Context
import android.support.v7.widget.LinearLayoutManager

class LinearLayoutManagerWrapper : LinearLayoutManager {
  constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context,
      orientation, reverseLayout)

  constructor(context: Context) : super(context)

  /**
   * With false, RecyclerView skips the pre-layout pass that predictive animations need.
   */
  override fun supportsPredictiveItemAnimations(): Boolean {
    return false
  }
}
