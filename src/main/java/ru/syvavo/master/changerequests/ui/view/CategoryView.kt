/*
 * A custom ConstraintLayout that inflates its own layout into itself and implements CategoryViewI.
 * An adapter uses it to set a category title, a selected/total service count and the rotation of
 * an expand arrow. Clicks anywhere on the root layout are passed to an optional listener. Child
 * views are looked up lazily, so they resolve only after the constructor has inflated the layout.
 */
package ru.syvavo.master.changerequests.ui.view

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import butterknife.ButterKnife

import com.priravel.android.ui.adapters.view.CategoryViewI

import ru.syvavo.master.changerequests.R

@Suppress("MagicNumber")
class CategoryView : ConstraintLayout, CategoryViewI {

    /**
     * Each lookup runs on first access, which works only after init has attached the inflated
     * children to this view.
     */
    private val rootLayout by lazy { findViewById<View>(R.id.root_layout) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvNumServices by lazy { findViewById<TextView>(R.id.tv_num_services) }
    private val ivArrow by lazy { findViewById<ImageView>(R.id.iv_arrow) }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
            context, attrs, defStyleAttr
    ) {
        init()
    }

    /**
     * Every constructor calls this; inflating with this view as the root adds the layout's views
     * directly as its children.
     */
    private fun init() {
        View.inflate(context, R.layout.category_view_layout, this)
        ButterKnife.bind(this, this)
    }

    /**
     * Zero parts are dropped: 3 and 10 give "3/10", 0 and 10 give "10", 3 and 0 give "3/". Both
     * zero gives empty text, and the view is hidden.
     */
    override fun bindServicesCount(selectedCount: Int, totalCount: Int) {
        val textView = StringBuilder().apply {
            if (selectedCount != 0) append(selectedCount).append("/")
            if (totalCount != 0) append(totalCount)
        }.toString()
        tvNumServices.text = textView
        tvNumServices.visibility = if (textView.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Expanding turns 180 to 0 degrees and collapsing turns 0 to 180, about the arrow's centre in
     * 200 ms. fillAfter keeps the end angle shown after the animation finishes.
     */
    override fun animateArrow(isExpanded: Boolean) {
        val fromDegrees = if (isExpanded) ROTATED_POSITION else INITIAL_POSITION
        val targetDegrees = if (isExpanded) INITIAL_POSITION else ROTATED_POSITION

        val rotationAnim = RotateAnimation(
                fromDegrees, targetDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        )

        rotationAnim.duration = 200
        rotationAnim.fillAfter = true
        ivArrow.startAnimation(rotationAnim)
    }

    override fun bindTitle(title: String?) {
        tvTitle.text = title
    }

    override fun setClickListener(clickListener: CategoryViewI.OnClickListener?) {
        // With a null listener a click handler is still installed, but it does nothing.
        rootLayout.setOnClickListener { clickListener?.onBackgroundClick() }
    }

    companion object {
        private const val INITIAL_POSITION = 0.0f
        private const val ROTATED_POSITION = 180f
    }
}
