/*
 * Drives a paged gallery screen. Page loads come through the base pagination presenter, and view
 * intents for selecting items, clearing the selection, adding an item and deleting items are
 * merged into one stream of state changes. Page results are folded into the content by the two
 * page reducers. All other changes go through reduceCustomStateChanges. Deletion runs the delete
 * use case with the stored user uuid, and only its completed result edits the items and the
 * selection.
 */
package com.syvavo.master.mvp.presenter

import com.priravel.android.businesslogic.query.GalleryQueries
import com.priravel.android.businesslogic.query.GalleryQueryParams
import com.priravel.android.businesslogic.query.PaginationQueries
import com.priravel.android.businesslogic.state.DeleteGalleryItemStateChanges
import com.priravel.android.businesslogic.state.PaginationStateChanges
import com.priravel.android.businesslogic.state.PaginationViewState
import com.priravel.android.businesslogic.usecase.DeleteGalleryItems
import com.priravel.android.businesslogic.usecase.UseCase
import com.priravel.android.model.GalleryItem
import com.priravel.android.pref.UserPrefsStorage
import com.priravel.android.ui.presenters.PaginationMviPresenter
import com.syvavo.master.mvp.view.GalleryView
import rx.Observable

class GalleryPresenter(
    val userPrefStorage: UserPrefsStorage<*>,
    val deleteGalleryItems: DeleteGalleryItems,
    loadFirstPage: UseCase<PaginationQueries.PaginationFirstPageQuery<GalleryQueryParams>, PaginationStateChanges<List<GalleryItem>>>,
    loadNextPage: UseCase<PaginationQueries.PaginationNextPageQuery<GalleryQueryParams>, PaginationStateChanges<List<GalleryItem>>>
) : PaginationMviPresenter<GalleryView, GalleryView.GalleryContent, List<GalleryItem>, GalleryQueryParams>(loadFirstPage, loadNextPage) {

    override fun createQueryParams(): GalleryQueryParams {
        // The params hold only the stored user uuid, so every page query is tied to the current
        // user.
        return GalleryQueryParams(userPrefStorage.uuid)
    }

    override fun setUpMergedIntent(): Observable<PaginationStateChanges<List<GalleryItem>>> {
        // The base intents come first, and the gallery's own intents are mapped into custom state
        // changes so that they reach reduceCustomStateChanges.
        return Observable.merge(
            super.setUpMergedIntent(),

            intentRx1(GalleryView::itemSelectionIntent).map { ItemSelectionChanged<List<GalleryItem>>(it.first, it.second) },
            intentRx1(GalleryView::clearAllItemsSelectionIntent).map { ClearSelectionChanged<List<GalleryItem>>() },
            intentRx1(GalleryView::newItemIntent).map { NewItemChange<List<GalleryItem>>(it) },

            intentRx1(GalleryView::deleteItemsIntent).flatMap {

                // flatMap starts one delete per intent and passes whatever state changes the use
                // case emits into the merged stream. Several deletes can run at the same time.
                deleteGalleryItems.execute(
                    GalleryQueries.DeleteItemsQuery(
                        userPrefStorage.uuid,
                        it
                    )
                )
            }
        )
    }

    override fun reduceContentFirstPageLoaded(
        content: GalleryView.GalleryContent?,
        stateChangeContent: List<GalleryItem>
    ): GalleryView.GalleryContent {
        // The first page replaces any items already in the content, then goes through the same
        // append as later pages.
        return reduceContentNextPageLoaded(
            content?.copy(galleryItems = GalleryView.GalleryContent().galleryItems),
            stateChangeContent
        )
    }

    override fun reduceContentNextPageLoaded(
        content: GalleryView.GalleryContent?,
        stateChangeContent: List<GalleryItem>
    ): GalleryView.GalleryContent {
        // Before any page has loaded the content is null, so the first page starts from a default
        // GalleryContent.
        val current = content ?: GalleryView.GalleryContent()

        // The new page goes after the items already held. For example, items [a, b] and a page [c]
        // give [a, b, c].
        return current.copy(
            galleryItems = current.galleryItems + stateChangeContent
        )
    }


    override fun reduceCustomStateChanges(
        state: PaginationViewState<GalleryView.GalleryContent>,
        stateChange: PaginationStateChanges.CustomStateChange<List<GalleryItem>>
    ): PaginationViewState<GalleryView.GalleryContent> {
        // A state that has no content yet is treated as a default GalleryContent, so custom
        // changes always produce content.
        var content = state.content ?: GalleryView.GalleryContent()

        when (stateChange) {
            is ItemSelectionChanged<*> -> {
                // A true isSelected adds the item to the selected items, and a false one removes
                // it.
                content = content.copy(
                    gallerySelectedItems = if (stateChange.isSelected)
                        content.gallerySelectedItems + stateChange.item
                    else
                        content.gallerySelectedItems - stateChange.item
                )
            }
            is ClearSelectionChanged<*> -> {
                content = content.copy(gallerySelectedItems = emptySet())
            }
            is NewItemChange<*> -> {
                // A new item is placed ahead of the existing items rather than appended like a
                // page.
                content = content.copy(
                    galleryItems = setOf(stateChange.item) + content.galleryItems
                )
            }
            is DeleteGalleryItemStateChanges.DeleteLoading -> {
                // Do nothing
            }
            is DeleteGalleryItemStateChanges.DeleteError -> {
                // Errors are ignored
            }
            is DeleteGalleryItemStateChanges.DeleteCompleted -> {
                // A completed delete removes the deleted items and then clears the whole
                // selection, not only the deleted entries.
                content = content.copy(
                    galleryItems = content.galleryItems - stateChange.items,
                    gallerySelectedItems = emptySet()
                )
            }
        }

        // Only the content is replaced. The other fields of the pagination state are kept.
        return state.copy(content = content)
    }

    /**
     * T only matches the presenter's state-change type, and no field uses it.
     */
    class ItemSelectionChanged<T>(val item: GalleryItem, val isSelected: Boolean) :
        PaginationStateChanges.CustomStateChange<T>()

    class ClearSelectionChanged<T> : PaginationStateChanges.CustomStateChange<T>()
    class NewItemChange<T>(val item: GalleryItem) : PaginationStateChanges.CustomStateChange<T>()
}
