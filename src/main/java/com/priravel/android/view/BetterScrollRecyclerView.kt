/*
 * RecyclerView subclass that decides for itself when a drag should start a scroll. On down events
 * it records the tracked pointer and its start point. On each move before dragging, it compares
 * the offset with touchSlop and the layout manager's scroll directions, then leaves the final
 * choice to RecyclerView. touchSlop follows setScrollingTouchSlop so it uses the same slop kind as
 * RecyclerView.
 */
package com.priravel.android.view

import android.content.Context
import android.support.v4.view.MotionEventCompat
import android.support.v4.view.ViewConfigurationCompat
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

/**
 * Means no pointer is tracked yet.
 */
private const val INVALID_POINTER: Int = -1

/**
 *
 ** Overrides RecyclerView's onInterceptTouchEvent to allow
 ** scrolling both horizontally and vertically at any angle
 *
 */
open class BetterScrollRecyclerView : RecyclerView {
	private var scrollPointerId: Int = INVALID_POINTER
	private var touchSlop = 0
	/**
	 * Start point of the tracked pointer, rounded to whole pixels.
	 */
	private var initialTouchX = 0
	private var initialTouchY = 0

	constructor(context: Context?) : this(context, null)

	constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

	constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		// Starts with the default slop, which setScrollingTouchSlop may replace later.
		touchSlop = ViewConfiguration.get(context).scaledTouchSlop
	}

	override fun setScrollingTouchSlop(slopConstant: Int) {
		super.setScrollingTouchSlop(slopConstant)
		val vc = ViewConfiguration.get(context)
		// Constants other than these two leave touchSlop unchanged.
		when (slopConstant) {
			TOUCH_SLOP_DEFAULT -> touchSlop = vc.scaledTouchSlop
			TOUCH_SLOP_PAGING -> touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc)
		}
	}

	override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
		if (e == null) {
			return false
		}

		val action = MotionEventCompat.getActionMasked(e)
		val actionIndex = MotionEventCompat.getActionIndex(e)

		when (action) {
			MotionEvent.ACTION_DOWN -> {
				scrollPointerId = MotionEventCompat.getPointerId(e, 0)
				// Adding 0.5 before rounding maps 10.2 to 11 and 10.0 to 11.
				initialTouchX = Math.round(e.x + 0.5F)
				initialTouchY = Math.round(e.y + 0.5F)
				return super.onInterceptTouchEvent(e)
			}

			MotionEventCompat.ACTION_POINTER_DOWN -> {
				// A new finger takes over tracking, so slop is measured from where that finger
				// landed.
				scrollPointerId = MotionEventCompat.getPointerId(e, actionIndex)
				initialTouchX = Math.round(MotionEventCompat.getX(e, actionIndex) + 0.5F)
				initialTouchY = Math.round(MotionEventCompat.getY(e, actionIndex) + 0.5F)
				return super.onInterceptTouchEvent(e)
			}

			MotionEvent.ACTION_MOVE -> {
				val activeIndex = MotionEventCompat.findPointerIndex(e, scrollPointerId)
				// findPointerIndex gives a negative index when the tracked pointer is not in this
				// event, and then nothing is intercepted.
				if (activeIndex < 0) {
					return false
				}

				val x = Math.round(MotionEventCompat.getX(e, activeIndex) + 0.5F)
				val y = Math.round(MotionEventCompat.getY(e, activeIndex) + 0.5F)

				// The slop test applies only while deciding whether a drag starts; once dragging,
				// RecyclerView handles the move alone.
				if (scrollState != SCROLL_STATE_DRAGGING) {
					val dx = x - initialTouchX
					val dy = y - initialTouchY
					var startScroll = false
					// If both directions can scroll, either axis past the slop starts a scroll at
					// any angle: with slop 8, dx 10 and dy 30 qualify. With horizontal scrolling
					// only, dx must also exceed |dy|, so the same move does not.
					if (layoutManager.canScrollHorizontally() && Math.abs(dx) > touchSlop
							&& (layoutManager.canScrollVertically() || Math.abs(dx) > Math.abs(dy))
							) {
						startScroll = true
					}
					if (layoutManager.canScrollVertically() && Math.abs(dy) > touchSlop
							&& (layoutManager.canScrollHorizontally() || Math.abs(dy) > Math.abs(dx))
							) {
						startScroll = true
					}

					// Because && short-circuits, super runs only when startScroll is true, and its
					// result still decides the interception.
					return (startScroll && super.onInterceptTouchEvent(e))
				}
				return super.onInterceptTouchEvent(e)
			}

			else -> {
				// Up, cancel, pointer-up and other actions use RecyclerView's handling, and
				// scrollPointerId is not reassigned for them.
				return super.onInterceptTouchEvent(e)
			}
		}
	}
}
