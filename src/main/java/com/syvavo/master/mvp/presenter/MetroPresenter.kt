/*
 * Presenter for choosing metro stations for a workplace. loadStations reloads the workplace from
 * cache, fetches metro branches over REST and maps them to stations, then seeds the selection from
 * the workplace and applies the current filter. Adding a station refilters the list and toggles
 * the OK button. postWorkplace writes the selected stations into the workplace and saves it.
 * setWorkplace must run before loadStations or postWorkplace, because workplace is lateinit.
 */
package com.syvavo.master.mvp.presenter

import android.util.Log
import com.priravel.android.di.Injector
import com.priravel.android.model.Station
import com.priravel.android.model.WorkplaceVO
import com.priravel.android.rest.RestApi
import com.priravel.android.rest.entity.jsonapi.MetroBranchJsonApi
import com.priravel.android.rest.error.RestException
import com.syvavo.master.dataManagers.MetroStationsModel
import com.syvavo.master.dataManagers.WorkplaceRepository
import com.syvavo.master.mvp.view.MetroView
import com.syvavo.master.vo.mappers.MetroStationsMapper
import com.syvavo.master.vo.metro.MetroItem
import com.syvavo.master.vo.metro.MetroStationsModeEnum
import com.syvavo.master.vo.metro.StationsState
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MetroPresenter : MvpBasePresenter<MetroView>() {
	/**
	 * Filled, together with workplaceRepository, by Injector.inject in init.
	 */
	lateinit var restApi: RestApi
	lateinit var workplaceRepository: WorkplaceRepository

	private lateinit var workplace: WorkplaceVO
	private var model = MetroStationsModel()
	/**
	 * lastMode and lastQuery let filterStations() with no arguments, and addSelectedStation,
	 * reapply the same filter; the first filter is ALPHABET with an empty query.
	 */
	private var lastMode: MetroStationsModeEnum = MetroStationsModeEnum.ALPHABET
	private var lastQuery = ""

	init {
		Injector.inject(this)
	}

	fun setWorkplace(workplace: WorkplaceVO) {
		this.workplace = workplace
	}

	fun loadStations() {
		view.showProgressState()

		// The cached workplace replaces the one passed in, so its workplaceStations seed the
		// selection in onStationsLoaded.
		workplaceRepository.loadFromCache(workplace.id)
				.doOnNext { this.workplace = it }
				.flatMap { restApi.getMetroBranchesV2("metro-stations") }
				.map { it.data.map { branch -> branch as MetroBranchJsonApi } }
				.map(MetroStationsMapper())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ onStationsLoaded(it) }, { onStationsLoadedFail(it) })
	}

	fun filterStations(mode: MetroStationsModeEnum = lastMode, query: String = lastQuery) {
		lastMode = mode
		lastQuery = query

		model.filterMetroItems(mode, query)
				.map {
					// Non-search modes get a header item for the current mode
					if (lastMode != MetroStationsModeEnum.SEARCH) {
						// Index 0 puts the header ahead of every station row.
						it.items.add(0, MetroItem(lastMode))
					}

					it
				}
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ onStationsFiltered(it) }, { it.printStackTrace() })
	}

	/**
	 * The list is refiltered with the remembered mode and query so it reflects the new selection;
	 * the OK button is updated on the main thread before the view gets the state.
	 */
	fun addSelectedStation(station: Station) {
		model.addSelectedStation(station)
				.flatMap { model.filterMetroItems(lastMode, lastQuery) }
				.map {
					if (lastMode != MetroStationsModeEnum.SEARCH) {
						it.items.add(0, MetroItem(lastMode))
					}

					it
				}
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext { updateOkButtonEnabledState() }
				.subscribe({ onStationsFiltered(it) }, { it.printStackTrace() })
	}

	fun postWorkplace() {
		view.showProgressState()
		workplace.setStations(model.selectedStations.toList())

		workplaceRepository.updateAndCache(workplace)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({
					Log.i("Workplace id", it.id.toString())
					view.sendWorkplaceToMetroWorkplaceView(it)
					view.hideProgressState()
				}, {
					it.printStackTrace()
					if (isViewAttached) {
						view.hideProgressState()
						if (it is RestException) {
							view.showError(it, false)
						}
					}
				})
	}

	private fun onStationsFiltered(state: StationsState) {
		view.showModel(state, lastMode)

		// In non-search modes items always holds at least the header, so the sections check
		// decides there.
		if (state.sections.isNotEmpty() && state.items.isNotEmpty()) {
			view.showFastScroller()
		} else {
			view.hideFastScroller()
		}
	}

	private fun onStationsLoaded(stations: List<Station>) {
		model.stations = stations
		// A null workplaceStations means nothing starts selected.
		model.setInitialSelectedStations(workplace.workplaceStations ?: emptyList())
		filterStations()
	}

	private fun onStationsLoadedFail(t: Throwable) {
		t.printStackTrace()
		// Failures reach the view only while it is attached; the progress state is hidden and
		// REST errors are shown.
		if (isViewAttached) {
			view.hideProgressState()
			if (t is RestException) {
				view.showError(t, false)
			}
		}
	}

	private fun updateOkButtonEnabledState() {
		// OK is enabled only while at least one station is selected.
		view.showOkButtonEnabled(model.selectedStations.isNotEmpty())
	}
}
