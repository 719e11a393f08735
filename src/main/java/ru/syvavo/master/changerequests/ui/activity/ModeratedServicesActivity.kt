/*
 * Shows a summary of a master's pending service changes, grouped into changed prices, added
 * services and removed services, with a button that uploads them. Callers launch it through start,
 * which packs the sets, the flag and the workplace into the intent. onCreate reads these back
 * through extra, subscribes to the view model's state, and starts the view model once with that
 * extra. Each state the view model pushes goes through render, which either closes the screen on
 * an unhandled error or updates the button, progress, error snackbar, success dialog and the Epoxy
 * list. Navigation goes through an app-wide holder while the activity is resumed.
 */
package ru.syvavo.master.changerequests.ui.activity

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ProgressBar

import com.airbnb.epoxy.EpoxyRecyclerView
import com.priravel.android.model.WorkplaceVO
import com.priravel.android.model.categories.Service
import com.priravel.android.ui.adapters.withModels

import java.util.HashSet

import kotlinx.coroutines.ExperimentalCoroutinesApi

import ru.syvavo.master.changerequests.ChangeRequestsApp
import ru.syvavo.master.changerequests.ModeratedServiceBindingModel_
import ru.syvavo.master.changerequests.ModeratedServicesHeaderBindingModel_
import ru.syvavo.master.changerequests.ModeratedServicesSeparatorBindingModel_
import ru.syvavo.master.changerequests.ModeratedServicesTitleBindingModel_
import ru.syvavo.master.changerequests.R
import ru.syvavo.master.changerequests.ServicePriceBindingModel_
import ru.syvavo.master.changerequests.mvp.presenter.ModeratedServicesViewModel
import ru.syvavo.master.changerequests.mvp.presenter.ViewModelFactory
import ru.syvavo.master.changerequests.ui.activity.mvp.view.ModeratedServicesView
import ru.syvavo.master.changerequests.ui.activity.mvp.view.ModeratedServicesViewState

import timber.log.Timber

@ExperimentalCoroutinesApi
class ModeratedServicesActivity : AppCompatActivity(), ModeratedServicesView {
    /**
     * Read lazily from the intent; the title, the list header and the view model start all depend
     * on it.
     */
    private val extra by lazy { intent.toModeratedServicesData() }
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val btnNext by lazy { findViewById<Button>(R.id.btn_next) }
    private val rvServices by lazy { findViewById<EpoxyRecyclerView>(R.id.rv_services) }
    private val progressBar by lazy { findViewById<ProgressBar>(R.id.progress_bar) }

    /**
     * ViewModelProviders retains this across configuration changes, so a recreated activity gets
     * the same instance and its current state.
     */
    private val viewModel by lazy {
        ViewModelProviders
            .of(this, ViewModelFactory(application as ChangeRequestsApp))
            .get(ModeratedServicesViewModel::class.java)
    }

    private val navigator by lazy { (application as ChangeRequestsApp).newModeratedServicesNavigator(this) }

    companion object {
        /**
         * Entry point for callers; the given sets and flag are wrapped in
         * ModeratedServicesDataImpl and travel as an intent extra.
         */
        fun start(
            activity: Activity,
            addedServices: HashSet<Service>,
            removeServices: HashSet<Service>,
            onModeration: Boolean,
            workplace: WorkplaceVO
        ) {
            val intent = Intent(activity, ModeratedServicesActivity::class.java)
            val extra = ModeratedServicesDataImpl(
                addedServices,
                removeServices,
                onModeration,
                workplace
            )
            extra.toIntent(intent)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_moderated)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupTitle()
        setupRecyclerView()
        setupBtnNext()

        // LiveData delivers the latest state on subscription and later updates only while this
        // activity is at least started; null states are ignored.
        viewModel.getViewStateLiveData().observe(
            this,
            Observer { viewState -> if (viewState != null) render(viewState) }
        )

        // The view model starts only on a fresh launch; after a configuration change the retained
        // view model already holds its state, which the observer above receives again.
        if (savedInstanceState == null) {
            setupSubscription()
        }
    }

    /**
     * The navigator stays registered only between resume and pause, mirroring the order used in
     * onPause.
     */
    override fun onResume() {
        super.onResume()
        (application as ChangeRequestsApp).navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        (application as ChangeRequestsApp).navigatorHolder.removeNavigator()
        super.onPause()
    }

    private fun setupBtnNext() {
        // Hidden until a rendered state sets shouldShowNextButton.
        btnNext.visibility = View.GONE
        btnNext.setOnClickListener { viewModel.uploadModeratedServices() }
    }

    private fun setupSubscription() {
        viewModel.start(extra)
    }

    private fun setupRecyclerView() {
        rvServices.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    private fun setupTitle() {
        // If change requests are present, the screen lists changes already on moderation;
        // otherwise it is titled as the specialization.
        title = if (extra.changeRequests != null)
            getString(R.string.on_moderation)
        else
            getString(R.string.specialization)
    }

    override fun render(viewState: ModeratedServicesViewState) {
        // An unhandled error is logged and closes the screen; the early return skips the rest of
        // this render.
        if (viewState.unhandledError != null) {
            Timber.e(viewState.unhandledError)
            finish()
            return
        }
        btnNext.visibility =
            if (viewState.shouldShowNextButton) View.VISIBLE else View.GONE

        // Upload errors keep the screen open and only show a short snackbar anchored to the
        // toolbar.
        if (viewState.uploadError != null) {
            Timber.e(viewState.uploadError)
            Snackbar
                .make(
                    toolbar,
                    "Не удалось обновить услуги мастера",
                    Snackbar.LENGTH_SHORT
                )
                .show()
        }
        // uploadSuccess is nullable, so only an explicit true opens the dialog.
        if (viewState.uploadSuccess == true) {
            showSuccessDialog()
        }
        progressBar.visibility =
            if (viewState.showProgress) View.VISIBLE else View.GONE

        // withModels rebuilds the whole list from this state on every render; Epoxy diffs the
        // models by id, so ids must stay unique within one build.
        rvServices.withModels {
            // Заголовок с местом работы показывается только без заявок на изменение
            if (extra.changeRequests == null) {
                val title =
                    ModeratedServicesTitleBindingModel_()
                        .id("title")
                // The workplace title is set only when both the workplace and its title exist.
                extra.workplace?.title?.let { title.workplaceTitle(it) }
                title.addTo(this)
            }

            // Если были изменены цены
            if (viewState.changedPriceServices.isNotEmpty()) {
                ModeratedServicesHeaderBindingModel_()
                    .id("group_header_price_changed")
                    .text(getString(R.string.new_prices))
                    .addTo(this)

                ModeratedServicesSeparatorBindingModel_()
                    .id("sep_header_0")
                    .full(true)
                    .addTo(this)

                // Each price row shows the service's current formatted price as old and the
                // entered value as new; its id uses the nested service id, so a missing service
                // gives the suffix null.
                viewState.changedPriceServices.forEach { service ->
                    ServicePriceBindingModel_()
                        .id("service_new_price_${service.service?.id}")
                        .serviceName(service.service?.title)
                        .oldPrice(service.service?.price?.formatPrice())
                        .newPrice(service.value)
                        .addTo(this)

                    // A full-width separator closes the group and inset separators go between
                    // rows: two prices A and B give header, full separator, A, inset separator, B,
                    // full separator.
                    if (viewState.changedPriceServices.last() == service) {
                        ModeratedServicesSeparatorBindingModel_()
                            .id("sep_price_${service.service?.id}")
                            .full(true)
                            .addTo(this)
                    } else {
                        ModeratedServicesSeparatorBindingModel_()
                            .id("sep_price_${service.service?.id}")
                            .full(false)
                            .addTo(this)
                    }
                }
            }

            // Если были выбрана услуга которая раньше не вводилась
            if (viewState.addedServices.isNotEmpty()) {
                ModeratedServicesHeaderBindingModel_()
                    .id("group_header_added")
                    .text(getString(R.string.will_be_added))
                    .addTo(this)

                ModeratedServicesSeparatorBindingModel_()
                    .id("sep_header_1")
                    .full(true)
                    .addTo(this)

                // Added rows use the bare service id as their Epoxy id, while their separators
                // prefix it with sep_.
                viewState.addedServices.forEach { service ->
                    ModeratedServiceBindingModel_()
                        .id(service.id)
                        .title(service.title)
                        .addTo(this)

                    if (viewState.addedServices.last() == service) {
                        ModeratedServicesSeparatorBindingModel_()
                            .id("sep_${service.id}")
                            .full(true)
                            .addTo(this)
                    } else {
                        ModeratedServicesSeparatorBindingModel_()
                            .id("sep_${service.id}")
                            .full(false)
                            .addTo(this)
                    }
                }
            }

            // Removed services use the same layout as the added group under their own header; the
            // header separator id differs from the other groups to keep ids unique.
            if (viewState.removeServices.isNotEmpty()) {
                ModeratedServicesHeaderBindingModel_()
                    .id("group_header_remove")
                    .text(getString(R.string.will_be_deleted))
                    .addTo(this)

                ModeratedServicesSeparatorBindingModel_()
                    .id("sep_header2")
                    .full(true)
                    .addTo(this)

                viewState.removeServices.forEach { service ->
                    ModeratedServiceBindingModel_()
                        .id(service.id)
                        .title(service.title)
                        .addTo(this)

                    if (viewState.removeServices.last() == service) {
                        ModeratedServicesSeparatorBindingModel_()
                            .id("sep_${service.id}")
                            .full(true)
                            .addTo(this)
                    } else {
                        ModeratedServicesSeparatorBindingModel_()
                            .id("sep_${service.id}")
                            .full(false)
                            .addTo(this)
                    }
                }
            }
        }
    }

    /**
     * The positive button dismisses the dialog, and every dismissal reports the close to the view
     * model once. Without a workplace the listener throws IllegalStateException.
     */
    private fun showSuccessDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.dialog_moderated_services_title))
            .setMessage(getString(R.string.dialog_moderated_services_message))
            .setPositiveButton(getString(R.string.clear), null)
            .setOnDismissListener {
                viewModel.onSuccessDialogClosed(
                    extra.workplace ?: throw IllegalStateException("Don't have current workplace")
                )
            }
            .show()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Home closes the screen; true is returned for every item, so no other handler sees any
        // menu selection.
        if (item?.itemId == android.R.id.home) {
            finish()
        }
        return true
    }
}

/**
 * Reads the bundle that start stored through ModeratedServicesDataImpl.toIntent.
 */
fun Intent.toModeratedServicesData(): ModeratedServicesDataImpl =
        ModeratedServicesDataImpl(getBundleExtra(ModeratedServicesDataImpl.EXTRA_BUNDLE))
