/*
 * Stacks two image views from an inflated layout and cross-fades between them. Each showImage call
 * loads the drawable into the hidden view, fades it in and fades the other out, then flips which
 * view counts as visible. The first view starts opaque and the second transparent, so the first
 * call always targets the second view.
 */
package com.priravel.android.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import com.priravel.android.R

class CrossFadeView : FrameLayout {

  @BindView(R.id.cf_first) lateinit var mFirst: ImageView
  @BindView(R.id.cf_second) lateinit var mSecond: ImageView

  private var mFadeDelay = 1000L
  private var mFirstShowing = false

  constructor(context: Context) : super(context) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    init()
    val ta = context.obtainStyledAttributes(attrs, R.styleable.CrossFadeView)
    if (ta.hasValue(R.styleable.CrossFadeView_startImageDrawable)) {
      // This goes through showImage after init, so the start image fades into the second view over
      // the default delay rather than appearing at once.
      showImage(ta.getDrawable(R.styleable.CrossFadeView_startImageDrawable))
    }
    ta.recycle()
  }

  private fun init() {
    View.inflate(context, R.layout.cross_fade_view_layout, this)
    ButterKnife.bind(this, this)

    mFirst.alpha = 1.0f
    mSecond.alpha = 0.0f
    mFirstShowing = true
  }

  fun showImage(d: Drawable?, fadeDurationFactor: Float = 1.0f,
      appearDurationFactor: Float = 1.0f) {
    if (mFirstShowing) {
      mSecond.setImageDrawable(d)
      mSecond.animate().alpha(1f).setDuration(mFadeDelay)
      // Only the outgoing fade is scaled, for example a factor of 0.5 fades the old image out in
      // 500 ms while the new one takes 1000 ms.
      mFirst.animate().alpha(0f).setDuration((mFadeDelay * fadeDurationFactor).toLong())
    } else {
      mFirst.setImageDrawable(d)
      mSecond.animate().alpha(0f).setDuration((mFadeDelay * fadeDurationFactor).toLong())
      mFirst.animate().alpha(1f).setDuration(mFadeDelay)
    }
    // The flag now names the view that just became opaque, so the next call loads the other one.
    mFirstShowing = !mFirstShowing
  }

}
