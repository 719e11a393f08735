/*
 * Shows one gallery media item: newInstance stores the MediaItem in the fragment arguments, and
 * once the activity exists the fragment hands it to its presenter. The presenter then drives the
 * screen through the GalleryItemView calls that toggle progress, show or hide a status text and
 * start the image load. Views are bound by ButterKnife in onCreateView, so these view callbacks
 * rely on onCreateView having run first. The image is loaded with Glide from the original URL,
 * with a thumbnail request supplied by the presenter filling in first.
 */
package com.priravel.android.ui.fragments

import android.os.Bundle
import android.support.annotation.StringRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.priravel.android.R
import com.priravel.android.model.MediaItem
import com.priravel.android.model.res.GalleryItemDimensionsRes
import com.priravel.android.ui.interfaces.GalleryItemView
import com.priravel.android.ui.presenters.PortfolioPhotoPresenter
import com.priravel.android.utils.getContextNonNull
import com.bumptech.glide.DrawableRequestBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.hannesdorfmann.mosby3.mvp.MvpFragment

class GalleryItemFragment : MvpFragment<GalleryItemView, PortfolioPhotoPresenter>(), GalleryItemView {

    @BindView(R.id.ivPhoto)
    lateinit var ivPhoto: ImageView
    @BindView(R.id.pbLoading)
    lateinit var pbLoading: ProgressBar
    @BindView(R.id.tvStatus)
    lateinit var tvStatus: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_gallery_item, container, false)
        ButterKnife.bind(this, root)
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView has bound the views, so presenter callbacks triggered by
        // init can touch them. The key must match the one written in newInstance, and missing
        // arguments make the non-null cast to MediaItem throw.
        presenter.init(arguments?.getSerializable("MEDIA_ITEM_INTENT_KEY") as MediaItem)
    }

    override fun createPresenter(): PortfolioPhotoPresenter {
        // The presenter gets its dimension resources through a context from getContextNonNull. The
        // Mosby base class calls this method, so the presenter is not built anywhere else.
        return PortfolioPhotoPresenter(GalleryItemDimensionsRes(getContextNonNull()))
    }

    override fun showProgress() {
        pbLoading.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        pbLoading.visibility = View.GONE
    }

    override fun showImage(originalUrl: String, thumbnailRequest: DrawableRequestBuilder<String>,
                           callback: RequestListener<String, GlideDrawable>) {

        // dontAnimate drops Glide's fade, so the swap from thumbnail to full image is not
        // animated. The thumbnail result stays visible until the original arrives, and callback
        // receives the outcome of the original request.
        Glide.with(context)
                .load(originalUrl)
                .listener(callback)
                .dontAnimate()
                .thumbnail(thumbnailRequest)
                .into(ivPhoto)
    }

    override fun showStatus(@StringRes statusResId: Int) {
        tvStatus.visibility = View.VISIBLE
        // The text is resolved from the resource id through the context, so statusResId must be a
        // string resource.
        tvStatus.text = getContextNonNull().resources.getString(statusResId)
    }

    override fun hideStatus() {
        tvStatus.visibility = View.GONE
    }

    companion object {
        /**
         * The item travels in an arguments Bundle rather than a constructor so a recreated
         * fragment still finds it. Storing it with putSerializable requires MediaItem to be
         * Serializable.
         */
        fun newInstance(galleryItem: MediaItem): GalleryItemFragment {
            val fragment = GalleryItemFragment()
            val args = Bundle()
            args.putSerializable("MEDIA_ITEM_INTENT_KEY", galleryItem)
            fragment.arguments = args
            return fragment
        }
    }

}
