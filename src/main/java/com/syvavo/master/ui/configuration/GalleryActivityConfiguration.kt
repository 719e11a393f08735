/*
 * Builds a GalleryPresenter for GalleryActivity. The first-page, next-page and delete use cases
 * all wrap one galleryItemsManager, so they share its state. The presenter also receives the user
 * preferences.
 */
package com.syvavo.master.ui.configuration

import android.content.Context

import com.priravel.android.businesslogic.usecase.DeleteGalleryItems
import com.priravel.android.businesslogic.usecase.GetMasterGalleryItemsFirstPage
import com.priravel.android.businesslogic.usecase.GetMasterGalleryItemsNextPage
import com.syvavo.master.mvp.presenter.GalleryPresenter
import com.syvavo.master.ui.activity.GalleryActivity

class GalleryActivityConfiguration(context: Context) : GalleryConfiguration<GalleryActivity>(context) {

    override fun inject(target: GalleryActivity) {
        // A new presenter is created on each inject call, but the manager behind it is the one
        // created with this configuration.
        target.galleryPresenter = GalleryPresenter(
                loadFirstPage = GetMasterGalleryItemsFirstPage(galleryItemsManager),
                loadNextPage = GetMasterGalleryItemsNextPage(galleryItemsManager),
                deleteGalleryItems = DeleteGalleryItems(galleryItemsManager),
                userPrefStorage = userPrefsStorage
        )
    }
}
