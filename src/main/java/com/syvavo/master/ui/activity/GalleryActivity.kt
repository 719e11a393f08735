/*
 * Shows the user's gallery as a paged, three-column grid driven by a Mosby MVI presenter. User
 * actions go into PublishSubjects exposed as intent observables, and every new PaginationViewState
 * comes back through render. Selected items put the toolbar into an action mode, which stays open
 * for as long as render sees a non-empty selection. Adding photos checks the storage permission,
 * opens the system picker and hands the chosen file paths to the upload service. Upload results
 * and the end of loading arrive over EventBus, which is registered only between onStart and
 * onStop.
 */
package com.syvavo.master.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.Toolbar
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife

import com.afollestad.dragselectrecyclerview.DragSelectRecyclerView
import com.priravel.android.businesslogic.state.PaginationViewState
import com.priravel.android.di.Injector
import com.priravel.android.model.GalleryItem
import com.priravel.android.model.GalleryItems
import com.priravel.android.model.MediaItem
import com.priravel.android.ui.activity.GalleryItemActivity
import com.priravel.android.ui.activity.PaginationViewDelegate
import com.priravel.android.utils.FileIntentUtils
import com.priravel.android.utils.FileUtils
import com.priravel.android.view.EmptyStateView
import com.priravel.android.view.ErrorStateView
import com.syvavo.master.R
import com.syvavo.master.eventbus.GalleryPhotoUploadedEvent
import com.syvavo.master.eventbus.GalleryStopLoadingEvent
import com.syvavo.master.mvp.presenter.GalleryPresenter
import com.syvavo.master.mvp.view.GalleryView
import com.syvavo.master.service.UploadMediaService_
import com.syvavo.master.ui.adapters.epoxy.GalleryEpoxyAdapter
import com.syvavo.master.ui.decorations.GridItemDividerDecoration
import com.hannesdorfmann.mosby3.mvi.MviActivity

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

class GalleryActivity : MviActivity<GalleryView, GalleryPresenter>(), GalleryView, GalleryEpoxyAdapter.GalleryAdapterListener
{

	@Inject
	lateinit var galleryPresenter: GalleryPresenter

	@BindView(R.id.toolbar)
	lateinit var toolbar: Toolbar

	@BindView(R.id.rv_gallery)
	lateinit var rvGallery: DragSelectRecyclerView

	@BindView(R.id.pb_gallery)
	lateinit var pbGallery: ProgressBar

	@BindView(R.id.empty_state_view)
	lateinit var emptyStateView: EmptyStateView

	@BindView(R.id.error_state_view)
	lateinit var errorStateView: ErrorStateView

	@BindView(R.id.gallery_coordinator_layout)
	lateinit var coordinatorView: CoordinatorLayout

	// The same count feeds the layout manager, the adapter span count and the divider decoration,
	// so all three must stay in step.
	private val columnsCount = 3

	// A PublishSubject does not replay, so anything emitted before the presenter subscribes is
	// lost.
	private val itemSelectionPublisher: PublishSubject<Pair<GalleryItem, Boolean>> = PublishSubject.create()

	private val clearAllItemsSelectionPublisher: PublishSubject<Boolean> = PublishSubject.create()

	private val newItemPublisher: PublishSubject<GalleryItem> = PublishSubject.create()

	private val deleteItemsPublisher: PublishSubject<Set<GalleryItem>> = PublishSubject.create()

	private lateinit var paginationViewDelegate: PaginationViewDelegate

	private lateinit var galleryGridAdapter: GalleryEpoxyAdapter

	// Non-null only after render has seen at least one selected item; back presses and taps use it
	// as the selection-mode flag.
	private var actionMode: ActionMode? = null

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_gallery)
		// Binding must follow setContentView so that the bound views exist.
		ButterKnife.bind(this)
		// Fills galleryPresenter, which createPresenter returns, so this must run before the
		// presenter is requested.
		Injector.inject(this)

		setSupportActionBar(toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)

		val context = this
		val layoutManager = GridLayoutManager(context, columnsCount)

		paginationViewDelegate = PaginationViewDelegate(
				applicationContext,
				rvGallery,
				layoutManager,
				emptyStateView,
				errorStateView
		)
		galleryGridAdapter = GalleryEpoxyAdapter(context)
		galleryGridAdapter.setSpanCount(columnsCount)
		// Lets the adapter decide how many of the columns each of its rows spans.
		layoutManager.spanSizeLookup = galleryGridAdapter.spanSizeLookup

		galleryGridAdapter.callback = this

		rvGallery.addItemDecoration(
				GridItemDividerDecoration(context, R.dimen.divider_height, R.color.white, columnsCount)
		)
		rvGallery.setAdapter(galleryGridAdapter)
	}

	override fun createPresenter(): GalleryPresenter = galleryPresenter

	// Emits a single true after a 10 ms delay, which starts the first load.
	override fun startIntent(): Observable<Boolean> = Observable.just(true).delay(10, TimeUnit.MILLISECONDS)

	override fun reloadIntent(): Observable<Boolean> = paginationViewDelegate.reloadIntent()

	// Never emits; further pages are requested only through reloadNextPageIntent, which is backed
	// by the delegate's scroll-driven load intent.
	override fun loadNextPageIntent(): Observable<String> = Observable.empty()

	override fun reloadNextPageIntent(): Observable<String> = paginationViewDelegate.loadNextPageIntent()

	override fun itemSelectionIntent(): Observable<Pair<GalleryItem, Boolean>> = itemSelectionPublisher

	override fun clearAllItemsSelectionIntent(): Observable<Boolean> = clearAllItemsSelectionPublisher

	override fun newItemIntent(): Observable<GalleryItem> = newItemPublisher

	override fun deleteItemsIntent(): Observable<Set<GalleryItem>> = deleteItemsPublisher

	override fun onStart()
	{
		super.onStart()
		// Events posted while the activity is stopped are not delivered here.
		EventBus.getDefault().register(this)
	}

	override fun onStop()
	{
		super.onStop()
		EventBus.getDefault().unregister(this)
	}

	@Subscribe
	fun onEvent(event: GalleryPhotoUploadedEvent)
	{
		// Passes an uploaded photo to the presenter as a new item.
		newItemPublisher.onNext(event.galleryItem)
	}

	@Subscribe
	fun onEvent(event: GalleryStopLoadingEvent)
	{
		pbGallery.visibility = View.GONE
	}

	override fun onBackPressed()
	{
		// While items are selected, back clears the selection instead of leaving; the render that
		// follows then finishes the action mode.
		if (actionMode != null) {
			clearAllItemsSelectionPublisher.onNext(true)
		} else {
			super.onBackPressed()
		}
	}

	override fun onItemClick(index: Int, item: GalleryItem, isSelected: Boolean)
	{
		// In selection mode a tap toggles the item; otherwise the viewer opens with every item
		// currently shown, converted to MediaItem, plus the tapped index.
		if (actionMode != null) {
			itemSelectionPublisher.onNext(Pair(item, isSelected))
		} else {
			val lastItems = galleryGridAdapter.lastItems
			val mediaItems = lastItems.map {
				MediaItem(it.id, it.media, it.status)
			}

			val intent = Intent(this, GalleryItemActivity::class.java)
			intent.putExtra("GALLERY_ITEMS_INTENT_KEY", GalleryItems(mediaItems) as Serializable)
			intent.putExtra("GALLERY_ITEM_INDEX_INTENT_KEY", index)
			startActivity(intent)
		}
	}

	override fun onItemLongClick(adapterPosition: Int, item: GalleryItem)
	{
		// A long press starts drag selection anchored at this position; the adapter then reports
		// changes through setSelected.
		rvGallery.setDragSelectActive(true, adapterPosition)
	}

	override fun onAddGalleryItemClick()
	{
		// Without the permission, the picker opens from onRequestPermissionsResult once the user
		// grants it.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(
					this,
					arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
					REQUEST_READ_EXTERNAL_STORAGE_PERMISSIONS_CODE
			)
			return
		}

		addPhotosFromMemory()
	}

	override fun setSelected(item: GalleryItem, isSelected: Boolean)
	{
		itemSelectionPublisher.onNext(Pair(item, isSelected))
	}

	override fun render(state: PaginationViewState<GalleryView.GalleryContent>)
	{
		paginationViewDelegate.render(state)

		// Null content renders as an empty grid with no selection, so any open action mode is
		// closed.
		val content = state.content ?: GalleryView.GalleryContent()

		// Example: nextPage set, no errors and first page not loading gives showMore true; any
		// nextPageError gives showError true and showMore false.
		val showMore = state.nextPage != null
				&& state.nextPageError == null
				&& state.firstPageError == null
				&& state.firstPageProgress == false

		val showError = state.nextPageError != null

		galleryGridAdapter.setData(content.galleryItems, content.gallerySelectedItems, showMore, showError)

		val selectedCount = content.gallerySelectedItems.size
		if (selectedCount == 0) {
			actionMode?.finish()
			actionMode = null
		} else {
			if (actionMode == null) {
				// Started only once; later renders with a selection just update the title, for
				// example the count 3 followed by the selected string.
				actionMode = toolbar.startActionMode(ToolbarActionMode())
			}
			actionMode?.setTitle("$selectedCount ${getString(R.string.selected)}")
		}
	}

	private fun addPhotosFromMemory()
	{
		val intent = Intent(Intent.ACTION_GET_CONTENT)
		intent.type = "image/*"
		intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
		startActivityForResult(intent, REQUEST_CHOOSE_PHOTOS)
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
	{
		when (requestCode) {
			REQUEST_READ_EXTERNAL_STORAGE_PERMISSIONS_CODE -> {
				// An empty result array, as on a cancelled request, counts as denial.
				if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					addPhotosFromMemory()
				} else {
					Toast.makeText(applicationContext, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
				}

				return
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?)
	{
		when (requestCode) {
			REQUEST_CHOOSE_PHOTOS -> {
				if (resultCode == Activity.RESULT_OK) {
					if (result != null) {
						// Stays null when reading the paths throws, so no upload starts; the
						// snackbar offers to pick again instead.
						var filePaths: ArrayList<String>? = null

						try {
							filePaths = FileIntentUtils.getFilePathsFromIntent(applicationContext, result)
						} catch (e: FileUtils.DownloadsOpenException) {
							photoOpeningFailedMessage(getString(R.string.cant_open_photo_from_downloads), e)
						} catch (e: Exception) {
							photoOpeningFailedMessage(getString(R.string.cant_open_photo), e)
						}

						// upload files
						val fileList = filePaths
						if (fileList != null) {
							UploadMediaService_
									.intent(applicationContext)
									.uploadFiles(fileList)
									.start()

							// Hidden again only when a GalleryStopLoadingEvent arrives.
							pbGallery.visibility = View.VISIBLE
						}
					}

					// Only a successful pick returns early; cancelled picks and other request
					// codes fall through to super.
					return
				}
			}
		}

		super.onActivityResult(requestCode, resultCode, result)
	}

	private fun photoOpeningFailedMessage(message: String, exc: Exception)
	{
		Timber.e(exc)

		val snack = Snackbar.make(coordinatorView, message, Snackbar.LENGTH_LONG)
		// The action reopens the picker directly, without checking the permission again.
		snack.setAction(R.string.choose_another) { addPhotosFromMemory() }.show()
	}

//	####################################################################################################################
//	Options menu
//	####################################################################################################################

	override fun onCreateOptionsMenu(menu: Menu): Boolean
	{
		menuInflater.inflate(R.menu.gallery_menu, menu)
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean
	{
		when (item.itemId) {
			android.R.id.home -> {
				// Routing the up button through onBackPressed means it also clears a selection
				// first.
				onBackPressed()
				return true
			}
		}

		return false
	}

	private inner class ToolbarActionMode : ActionMode.Callback
	{

		override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean
		{
			mode.menuInflater.inflate(R.menu.gallery_context_menu, menu)

			return true
		}

		// Returning false reports that the menu was not changed.
		override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

		override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean
		{
			when (item.itemId) {
				R.id.action_remove -> {
					// Sends the adapter's most recently rendered selection to the presenter for
					// deletion.
					deleteItemsPublisher.onNext(galleryGridAdapter.lastSelectedItems)

					return true
				}
			}

			return false
		}

		override fun onDestroyActionMode(mode: ActionMode)
		{
			// Runs both when the user closes the mode and when render finishes it; in the second
			// case the selection is already empty when clear is sent.
			clearAllItemsSelectionPublisher.onNext(true)
		}

	}

	companion object
	{
		// Request codes that tell the picker result apart from the permission result in the
		// callbacks above.
		private const val REQUEST_CHOOSE_PHOTOS = 1

		private const val REQUEST_READ_EXTERNAL_STORAGE_PERMISSIONS_CODE = 2
	}

}
