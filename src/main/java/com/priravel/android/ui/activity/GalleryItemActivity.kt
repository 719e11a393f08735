/*
 * Shows gallery items full screen on a black window: the intent supplies a serialized GalleryItems
 * list and a start index, each item becomes a GalleryItemFragment page in a ViewPager, and that
 * ViewPager sits as the single row of a RecyclerView through SingleViewAdapter. When the elastic
 * frame reports a drag dismissal the activity finishes, animated on Lollipop and later, and on
 * those versions SystemChromeFader also listens to the drag.
 */
package com.priravel.android.ui.activity

import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.transition.TransitionInflater
import android.view.MenuItem
import butterknife.BindView
import butterknife.ButterKnife
import com.priravel.android.R
import com.priravel.android.model.GalleryItems
import com.priravel.android.ui.adapters.SingleViewAdapter
import com.priravel.android.ui.adapters.ViewPagerAdapter
import com.priravel.android.ui.fragments.GalleryItemFragment
import com.priravel.android.view.SystemChromeFader
import com.commit451.elasticdragdismisslayout.ElasticDragDismissFrameLayout
import com.commit451.elasticdragdismisslayout.ElasticDragDismissListener
import com.priravel.android.utils.IntentCommonUtils.GALLERY_ITEMS_INTENT_KEY
import com.priravel.android.utils.IntentCommonUtils.GALLERY_ITEM_INDEX_INTENT_KEY

@Suppress("unused")
class GalleryItemActivity : AppCompatActivity() {
    /**
     * Full opacity on the Drawable 0–255 alpha scale.
     */
    private val maxAlpha = 255

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.dragClose)
    lateinit var mDraggableFrame: ElasticDragDismissFrameLayout

    @BindView(R.id.rvPager)
    lateinit var rvPager: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery_item)

        ButterKnife.bind(this)
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        val extras = intent
        val galleryItemPosition: Int = extras.getIntExtra(GALLERY_ITEM_INDEX_INTENT_KEY, 0)
        // The cast throws if the extra is absent, because null cannot be cast to the non-null
        // GalleryItems type.
        val mediaItems: GalleryItems = extras.getSerializableExtra(GALLERY_ITEMS_INTENT_KEY) as GalleryItems

        val viewPager = ViewPager(this)
        // The pager is built in code, so it gets an id here; a ViewPager with a fragment adapter
        // needs a view id to attach its page fragments.
        viewPager.id = R.id.viewPager

        val pagerAdapter = SingleViewAdapter(viewPager)
        rvPager.adapter = pagerAdapter
        rvPager.layoutManager = LinearLayoutManager(applicationContext)

        val adapter = ViewPagerAdapter(supportFragmentManager)
        viewPager.adapter = adapter
        // Keeps one page on each side of the current page alive.
        viewPager.offscreenPageLimit = 1
        adapter.clearAllFragments()
        // Each fragment is passed its index as a string, so the third item gets "2".
        var pagePosition = 0
        for (mediaItem in mediaItems.items) {
            adapter.addFragment(GalleryItemFragment.newInstance(mediaItem), pagePosition.toString())
            pagePosition++
        }
        adapter.notifyDataSetChanged()

        // An index at or past the item count is ignored and the pager stays on page 0; with 5
        // items, index 5 is dropped.
        if (galleryItemPosition < mediaItems.size())
            viewPager.currentItem = galleryItemPosition

        // make this a total blackout
        val drawable = ContextCompat.getDrawable(applicationContext, R.color.black)
        drawable?.alpha = maxAlpha
        window.setBackgroundDrawable(drawable)
        mDraggableFrame.addListener(object : ElasticDragDismissListener {
            override fun onDrag(elasticOffset: Float, elasticOffsetPixels: Float, rawOffset: Float, rawOffsetPixels: Float) {
                // Nothing to do here
            }

            override fun onDragDismissed() {
                // Positive translationY means the frame was dragged downward; an upward drag keeps
                // the window's existing return transition.
                if (mDraggableFrame.getTranslationY() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // reverse the enter transition (slide down)
                    window.returnTransition = TransitionInflater.from(this@GalleryItemActivity).inflateTransition(R.transition.about_return_downward)
                }
                // finishAfterTransition exists only from API 21, so older versions finish without
                // a return animation.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition()
                } else {
                    finish()
                }
            }
        })
        // Registered as a second listener on the same frame, so it receives the same drag events
        // as the dismiss listener above.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            mDraggableFrame.addListener(SystemChromeFader(window))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow takes the same path as a back press.
                onBackPressed()
                return true
            }

            else -> {
            }
        }
        return false
    }

}
