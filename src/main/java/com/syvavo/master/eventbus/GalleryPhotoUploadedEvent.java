/*
 * Wraps one GalleryItem, fixed at construction and read back through getGalleryItem.
 */
package com.syvavo.master.eventbus;

import com.priravel.android.model.GalleryItem;

public class GalleryPhotoUploadedEvent {

    private GalleryItem item;

    public GalleryPhotoUploadedEvent(GalleryItem item) {
        this.item = item;
    }

    public GalleryItem getGalleryItem() {
        return item;
    }

}
