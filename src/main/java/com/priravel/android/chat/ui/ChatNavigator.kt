/*
 * Sends chat screen actions to other screens: image picking goes through the optional
 * imagePickers, media opens the gallery screen, and order destinations are left to subclasses.
 */
package com.priravel.android.chat.ui

import android.app.Activity
import android.content.Intent
import android.support.v7.app.AppCompatActivity

import com.priravel.android.chat.ui.imagepicker.ImagePickers
import com.priravel.android.model.GalleryItems
import com.priravel.android.model.MediaItem
import com.priravel.android.model.OrderBaseVO
import com.priravel.android.model.media.Media
import com.priravel.android.ui.activity.GalleryItemActivity

abstract class ChatNavigator {
    /**
     * While this stays null, both pick methods do nothing.
     */
    var imagePickers: ImagePickers? = null

    fun pickImageFromCamera(activity: AppCompatActivity) {
        imagePickers?.pickImageFromCamera(activity as Activity)
    }

    fun pickImageFromGallery(activity: AppCompatActivity) {
        imagePickers?.pickImageFromGallery(activity as Activity)
    }

    /**
     * Wraps the single media in a one-item list keyed by its id and opens the gallery at index 0,
     * so the viewer shows exactly this item.
     */
    fun goMediaActivity(activity: AppCompatActivity, media: Media) {
        val items = listOf(MediaItem(media.id, media))
        val intent: Intent = Intent(activity, GalleryItemActivity::class.java)
        intent.putExtra("GALLERY_ITEMS_INTENT_KEY", GalleryItems(items))
        intent.putExtra("GALLERY_ITEM_INDEX_INTENT_KEY", 0)

        activity.startActivity(intent)
    }

    /**
     * Each subclass decides the target screen for an order.
     */
    abstract fun goOrder(activity: AppCompatActivity, order: OrderBaseVO)
    abstract fun goWorkplace(activity: AppCompatActivity, order: OrderBaseVO)
    abstract fun goUser(activity: AppCompatActivity, order: OrderBaseVO)
    abstract fun goPayment(activity: AppCompatActivity, order: OrderBaseVO)

}
