/*
 * Error screen with an image, title, subtitle and an action card, inflated from a layout.
 * showError fills the content, and retryClickObservable exposes taps on the card as an Rx stream,
 * so callers set content and listen for retries separately.
 */
package com.priravel.android.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.priravel.android.R
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

class ErrorStateView : ConstraintLayout {

  @BindView(R.id.iv_image) lateinit var imageView: ImageView
  @BindView(R.id.tv_title) lateinit var tvTitle: TextView
  @BindView(R.id.tv_subtitle) lateinit var tvSubtitle: TextView
  @BindView(R.id.cv_action) lateinit var cvAction: CardView
  @BindView(R.id.tv_action) lateinit var tvAction: TextView

  constructor(context: Context) : super(context) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    init()
  }

  private fun init() {
    View.inflate(context, R.layout.error_state_layout, this)
    ButterKnife.bind(this, this)
  }

  fun showError(errorImageDrawable: Drawable?, errorTextTitle: String? = null,
      errorTextSubtitle: String? = null) {
    if (errorImageDrawable != null) {
      imageView.setImageDrawable(errorImageDrawable)
    } else {
      // A null drawable falls back to the alert icon, so the image slot is always filled by this
      // method.
      imageView.setImageResource(R.drawable.ic_alert)
    }
    // Title and subtitle are assigned even when null, the default, which clears text left from an
    // earlier call.
    tvTitle.text = errorTextTitle
    tvSubtitle.text = errorTextSubtitle
  }

  fun retryClickObservable(): Observable<Any> {
    // Clicks are emitted only while subscribed, and tvAction's text is never set by this class.
    return RxView.clicks(cvAction)
  }
}
