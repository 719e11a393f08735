/*
 * Shows the metro stations for a workplace passed in through the launching intent, lets the user
 * search, switch listing mode and pick stations, then returns the workplace to the caller as the
 * activity result. The activity only displays and forwards: search text, menu actions and adapter
 * callbacks go to MetroPresenter, and the presenter drives the screen through showModel, the
 * progress and error methods, the fast-scroller toggles and showOkButtonEnabled. In onCreate the
 * layout is bound and the list is wired before the presenter receives the workplace and starts
 * loading.
 */
package com.syvavo.master.ui.activity

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import com.priravel.android.model.Station
import com.priravel.android.model.WorkplaceVO
import com.priravel.android.view.EmptyStateView
import com.syvavo.master.R
import com.syvavo.master.mvp.presenter.MetroPresenter
import com.syvavo.master.mvp.view.MetroView
import com.syvavo.master.ui.adapters.MetroStationsAdapter
import com.syvavo.master.ui.view.StationSectionTitleIndicator
import com.syvavo.master.vo.metro.MetroStationsModeEnum
import com.syvavo.master.vo.metro.StationsState
import com.hannesdorfmann.mosby3.mvp.MvpActivity

import xyz.danoz.recyclerviewfastscroller.sectionindicator.SectionIndicator
import xyz.danoz.recyclerviewfastscroller.vertical.VerticalRecyclerViewFastScroller

class MetroActivity : MvpActivity<MetroView, MetroPresenter>(), MetroView,
        MetroStationsAdapter.StationsAdapterCallback {

    @BindView(R.id.empty_state_view) lateinit var emptyStateView: EmptyStateView
    @BindView(R.id.rv_stations) lateinit var rvStations: RecyclerView
    @BindView(R.id.fast_scroller_section_title_indicator) lateinit var sectionTitleIndicator: StationSectionTitleIndicator
    @BindView(R.id.fast_scroller) lateinit var fastScroller: VerticalRecyclerViewFastScroller
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar

    private var okMenuItem: MenuItem? = null

    private val stationsAdapter = MetroStationsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_metro_branches)
        ButterKnife.bind(this, this)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_cross_black_24dp)
        setUpRecyclerView()

        // The caller must put a WorkplaceVO under WORKPLACE_INTENT_KEY, because the non-null cast
        // fails if the extra is absent.
        presenter.setWorkplace(intent.getSerializableExtra("WORKPLACE_INTENT_KEY") as WorkplaceVO)
        presenter.loadStations()
    }

    private fun setUpRecyclerView() {
        with(rvStations) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@MetroActivity)
            // The callback is set before the adapter is attached, so mode switches and station
            // taps from the list reach onModeChanged and onStationsSelected.
            stationsAdapter.callback = this@MetroActivity
            adapter = stationsAdapter

        }

        fastScroller.setRecyclerView(rvStations)
        // The scroller also needs the scroll listener so its handle follows finger scrolling of
        // the list, not just drags on the handle.
        rvStations.addOnScrollListener(fastScroller.onScrollListener)
        fastScroller.setSectionIndicator(sectionTitleIndicator as SectionIndicator<*>)
    }

    override fun createPresenter(): MetroPresenter = MetroPresenter()

    /**
     * Loading is hidden first, then the adapter receives the state and the mode that decides how
     * rows are laid out.
     */
    override fun showModel(stationsState: StationsState, mode: MetroStationsModeEnum) {
        hideProgressState()
        stationsAdapter.setData(stationsState, mode)
    }

    override fun hideProgressState() = emptyStateView.hide()

    override fun showProgressState() = emptyStateView.showLoading()

    /**
     * The same no-connection placeholder is shown whatever the exception or pullToRefresh value
     * is, and retry reloads through the presenter.
     */
    override fun showError(e: Throwable, pullToRefresh: Boolean) {
        emptyStateView.showError(ContextCompat.getDrawable(this, R.drawable.illustration_placeholder),
                getString(R.string.no_connection_title), object : EmptyStateView.RetryCallback {
            override fun retry() {
                presenter.loadStations()
            }
        })
    }

    override fun showFastScroller() {
        sectionTitleIndicator.visibility = View.VISIBLE
        fastScroller.visibility = View.VISIBLE
    }

    override fun hideFastScroller() {
        sectionTitleIndicator.visibility = View.GONE
        fastScroller.visibility = View.GONE
    }

    /**
     * The workplace is returned under the same key it arrived with, so the caller reads it back
     * the way it sent it.
     */
    override fun sendWorkplaceToMetroWorkplaceView(workplace: WorkplaceVO) {
        val intent = Intent()
        intent.putExtra("WORKPLACE_INTENT_KEY", workplace)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Enabled and visible always change together, and the call has no effect until
     * onCreateOptionsMenu has stored the item.
     */
    override fun showOkButtonEnabled(enabled: Boolean) {
        okMenuItem?.isEnabled = enabled
        okMenuItem?.isVisible = enabled
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.metro_stations_menu, menu)
        val findMenuItem = menu.findItem(R.id.action_search)
        okMenuItem = menu.findItem(R.id.action_ok)
        // The cast requires the search item to exist and to carry a SearchView as its action view.
        val searchView = findMenuItem?.actionView as SearchView
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submission to SearchView's default handling.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // The list is filtered on every keystroke, and only the query is passed.
            override fun onQueryTextChange(query: String): Boolean {
                presenter.filterStations(query = query)
                return true
            }
        })

        // Expanding search switches to SEARCH mode, and collapsing returns to ALPHABET with an
        // empty query, so the full list comes back.
        findMenuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                presenter.filterStations(MetroStationsModeEnum.SEARCH)
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                presenter.filterStations(MetroStationsModeEnum.ALPHABET, "")
                return true
            }
        })

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The home button shows the cross icon and leaves the screen like back, without
            // calling setResult.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_ok -> {
                presenter.postWorkplace()
                true
            }
            else -> false
        }

    override fun onModeChanged(mode: MetroStationsModeEnum) {
        presenter.filterStations(mode)
    }

    override fun onStationsSelected(station: Station) {
        presenter.addSelectedStation(station)
    }
}
