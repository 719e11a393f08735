/*
 * Shows an AnimatedVectorDrawableCompat as an ImageView's background and loops it. start registers
 * a callback that restarts the drawable each time it ends. stop unregisters that callback, stops
 * the drawable, hides it and removes the background.
 */
package com.priravel.android.view

import android.graphics.drawable.Drawable
import android.support.graphics.drawable.Animatable2Compat
import android.support.graphics.drawable.AnimatedVectorDrawableCompat
import android.widget.ImageView

class AnimateVectorDrawableWrapper(val imageView: ImageView, val drawable: AnimatedVectorDrawableCompat) {

	private var avdCompat: AnimatedVectorDrawableCompat? = drawable

	/**
	 * Restarting from onAnimationEnd makes the animation repeat until stop is called.
	 */
	private val restartCallback = object : Animatable2Compat.AnimationCallback() {
		override fun onAnimationEnd(drawable: Drawable) {
			avdCompat?.start()
		}
	}

	fun start() {
		avdCompat?.registerAnimationCallback(restartCallback)
		avdCompat?.start()
		avdCompat?.setVisible(true, true)
		imageView.background = avdCompat
	}

	fun stop() {
		// Unregistering first means an end event raised while stopping does not restart the
		// animation.
		avdCompat?.unregisterAnimationCallback(restartCallback)
		avdCompat?.stop()
		avdCompat?.setVisible(false, true)
		imageView.background = null
	}
}
