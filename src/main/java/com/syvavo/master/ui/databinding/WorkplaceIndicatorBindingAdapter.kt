/*
 * Binding adapter that tints an ImageView with a color resource picked from an array by hashing
 * the workplace id, so the same id always gets the same color.
 */
package com.syvavo.master.ui.databinding

import android.content.res.ColorStateList
import android.databinding.BindingAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.widget.ImageViewCompat
import android.widget.ImageView
import kotlin.jvm.JvmStatic
import kotlin.math.abs

class WorkplaceIndicatorBindingAdapter {

    companion object {

        @BindingAdapter(
                value = ["tintsArray", "workplaceId"], requireAll = false)
        @JvmStatic
        fun setWorkplaceTint(imageView: ImageView, tintsArray: IntArray, workplaceId: String?) {
            // With an empty array the modulo would divide by zero, so the tint is left as it was.
            if (tintsArray.isEmpty()) return

            // hashCode may be negative, keep the index inside the array
            val index = abs((workplaceId?.hashCode() ?: 0) % tintsArray.size)
            // For example, a hash of -7 with 3 tints gives -7 % 3 = -1, and abs makes index 1; a
            // null id always gives index 0.
            val colorRes = tintsArray[index]
            ImageViewCompat.setImageTintList(imageView,
                    ColorStateList.valueOf(ContextCompat.getColor(imageView.context, colorRes))
            )
        }
    }
}
