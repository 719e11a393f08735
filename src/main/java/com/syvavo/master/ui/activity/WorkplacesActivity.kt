/*
 * Lists workplaces and opens the category screen for the one that is tapped. onCreate binds the
 * views, runs injection, and attaches an empty adapter. It then shows a progress bar and
 * subscribes to a cache-first load from the repository. Each list delivered on the main thread
 * hides the progress bar and goes to the adapter. A click passes the chosen workplace to
 * CategoriesMasterActivity as a Serializable extra.
 */
package com.syvavo.master.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import butterknife.BindView
import butterknife.ButterKnife
import com.priravel.android.di.Injector
import com.priravel.android.model.WorkplaceVO
import com.priravel.android.ui.dividers.VerticalListDividerItemDecoration
import com.priravel.android.view.LinearLayoutManagerWrapper
import com.syvavo.master.R
import com.syvavo.master.dataManagers.WorkplaceRepository
import com.syvavo.master.ui.adapters.WorkplacesAdapter
import java.io.Serializable
import ru.syvavo.master.changerequests.ui.activity.CategoriesMasterActivity
import rx.android.schedulers.AndroidSchedulers

class WorkplacesActivity : BaseActivity(), WorkplacesAdapter.Callback {

    @BindView(R.id.rv_workplaces)
    lateinit var rvWorkplaces: RecyclerView

    lateinit var workplaceRepository: WorkplaceRepository
    private lateinit var workplacesAdapter: WorkplacesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_workplaces)
        // Must precede setUpRecyclerViews, which reads the lateinit rvWorkplaces bound here.
        ButterKnife.bind(this)

        // Runs before the load below, which reads the lateinit workplaceRepository.
        Injector.inject(this)
        setUpRecyclerViews()

        // render progress bar
        setCustomProgressBarVisible(true)
        // bindToLifecycle ties the subscription to this activity's lifecycle. observeOn keeps
        // adapter updates on the UI thread. On error the trace is only printed, so the progress
        // bar stays visible.
        workplaceRepository.loadListCacheFirst()
                .compose(bindToLifecycle<List<WorkplaceVO>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onWorkplacesLoaded(it) }) { it.printStackTrace() }

    }

    private fun setUpRecyclerViews() {
        rvWorkplaces.layoutManager = LinearLayoutManagerWrapper(this)
        rvWorkplaces.addItemDecoration(VerticalListDividerItemDecoration(applicationContext, R.dimen.common_divider_height,
                R.dimen.common_divider_no_margin_left, R.color.order_details_divider_color))

        // Starts empty so the list is attached and ready before any data arrives.
        workplacesAdapter = WorkplacesAdapter(this, mutableListOf<WorkplaceVO>(), applicationContext)
        workplacesAdapter.addCallback(this)
        rvWorkplaces.adapter = workplacesAdapter
    }

    private fun onWorkplacesLoaded(workplaces: List<WorkplaceVO>) {
        setCustomProgressBarVisible(false)
        // Runs for every emitted list, so a later emission replaces what an earlier one showed.
        workplacesAdapter.swapData(workplaces)
    }


    override fun onWorkplaceClick(workplace: WorkplaceVO) {
        val intent = Intent(this, CategoriesMasterActivity::class.java)
        // Throws ClassCastException if the workplace's runtime type is not Serializable.
        intent.putExtra("WORKPLACE_INTENT_KEY", workplace as Serializable)
        startActivity(intent)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar up arrow behaves like the system back button.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }

}
