/*
 * Fragment for composing a new order in MVI style: taps on list items, dialog picks, the options
 * menu and the phonebook picker are pushed into subjects the presenter observes, and every state
 * the presenter emits comes back through render. render keeps the latest state in lastState, and
 * later clicks read the current order, workplaces or chosen workplace from it. The create item in
 * the menu is enabled from that state and, when tapped, sends the current order for upload.
 * Picking a customer runs in order: READ_CONTACTS permission check, phonebook pick, then mapping
 * the returned URI into a Customer. The navigator is registered with the application only while
 * the fragment is resumed.
 */
package com.syvavo.master.ui.fragments

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.epoxy.EpoxyRecyclerView
import com.priravel.android.di.Injector
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.priravel.android.model.Customer
import com.priravel.android.model.DateVO
import com.priravel.android.model.DayTimeVO
import com.priravel.android.model.OrderBaseVO
import com.priravel.android.model.WorkplaceVO
import com.priravel.android.model.categories.OrderService
import com.priravel.android.ui.anim.SlideInItemAnimator
import com.priravel.android.utils.activityNonNull
import com.priravel.android.utils.contextNonNull
import com.priravel.android.utils.viewNonNull
import com.priravel.android.utils.extensions.dateToDay
import com.syvavo.master.R
import com.syvavo.master.app.MasterApplication
import com.syvavo.master.mvp.presenter.NewOrderPresenter
import com.syvavo.master.mvp.view.NewOrderView
import com.syvavo.master.ui.activity.NewOrderMasterServicesActivity
import com.syvavo.master.ui.adapters.epoxy.NewOrderController
import com.syvavo.master.ui.navigation.NewOrderNavigator
import com.syvavo.master.vo.mappers.ContactImportMapper
import com.hannesdorfmann.mosby3.mvi.MviFragment

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class NewOrderFragment : MviFragment<NewOrderView, NewOrderPresenter>(), NewOrderView, NewOrderItemsListener {

    /**
     * Looked up on first access through viewNonNull, so it must not be touched before onCreateView
     * has returned a view.
     */
    private val progressBar: ProgressBar by lazy {
        viewNonNull.findViewById<ProgressBar>(R.id.progress_bar)
    }
    private val recyclerView: EpoxyRecyclerView by lazy {
        viewNonNull.findViewById<EpoxyRecyclerView>(R.id.rv_new_order)
    }
    /**
     * Built lazily with this fragment as the listener, so taps on the rendered items come back to
     * the on...Clicked methods below.
     */
    private val controller by lazy { NewOrderController(contextNonNull, this) }
    /**
     * Registered with the application's navigator holder in onResume and removed in onPause.
     */
    private val navigator = NewOrderNavigator(this)
    /**
     * Null until the first render, so before then the menu upload, workplace list and add-services
     * taps do nothing.
     */
    private var lastState: NewOrderView.NewOrderState? = null

    /**
     * Null until onCreateOptionsMenu runs, so a render that comes earlier skips the enabled
     * toggle.
     */
    private var menuItemCreateOrder: MenuItem? = null

    @Inject
    lateinit var newOrderPresenter: NewOrderPresenter

    /**
     * Emits a single Unit to whoever subscribes, then completes.
     */
    override val startIntent = Observable.just(Unit)
    /**
     * PublishSubjects only reach current subscribers, so anything pushed before the presenter has
     * subscribed is dropped.
     */
    override val customerChangeIntent = PublishSubject.create<Customer>()
    override val customerPhoneChangeIntent = PublishSubject.create<String>()
    override val customerNameChangeIntent = PublishSubject.create<String>()
    override val orderServicesChangeIntent = PublishSubject.create<List<OrderService>>()
    override val startTimeChangedIntent = PublishSubject.create<DayTimeVO>()
    override val serviceRemoveClickIntent = PublishSubject.create<OrderService>()
    override val workplaceChangeIntent = PublishSubject.create<WorkplaceVO>()
    override val uploadOrderIntent = PublishSubject.create<OrderBaseVO>()
    override val startDateChangeIntent = PublishSubject.create<CalendarDay>()


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so newOrderPresenter is set before createPresenter can
        // read it.
        Injector.inject(this)
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and menuItemCreateOrder stays null.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the lazy recyclerView lookup finds the inflated view.
        initRecyclerView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_new_order, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.new_order_menu, menu)
        menuItemCreateOrder = menu.findItem(R.id.action_create_order)
    }

    override fun onResume() {
        super.onResume()
        (activityNonNull.application as MasterApplication).navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        super.onPause()
        (activityNonNull.application as MasterApplication).navigatorHolder.removeNavigator()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow behaves like the back button.
                activity?.onBackPressed()
                true
            }
            R.id.action_create_order -> {
                // Sends the order from the last rendered state; the tap is still reported as
                // handled when there is no state yet.
                lastState?.order?.run { uploadOrderIntent.onNext(this) }
                true
            }
            else -> false
        }
    }

    override fun createPresenter() = newOrderPresenter

    override fun render(state: NewOrderView.NewOrderState) {
        lastState = state
        progressBar.visibility = if (state.progress) View.VISIBLE else View.GONE
        controller.setData(state.order)
        // Example: while canCreateOrder() is false the create item is greyed out and
        // onOptionsItemSelected is not reached for it.
        menuItemCreateOrder?.isEnabled = state.canCreateOrder()
    }

    override fun onStartTimeClicked(startDate: DateVO?) {
        val dayTime = startDate?.dayTime
        // 24-hour picker that opens at the current start time, or at 0:00 when there is no start
        // date; the chosen hour and minute go out as a DayTimeVO.
        val dialog = TimePickerDialog(activity, TimePickerDialog.OnTimeSetListener { _, i1, i2 -> startTimeChangedIntent.onNext(DayTimeVO(i1, i2)) },
                dayTime?.hourOfDay ?: 0, dayTime?.minute ?: 0, true)
        dialog.show()
    }

    /**
     * Taps on the end time are ignored.
     */
    override fun onEndTimeClicked(endDate: DateVO?) {

    }

    override fun onDateClicked(startDate: DateVO) {
        val day = startDate.dateToDay()
        // The picked year, month and day are passed to CalendarDay.from unchanged.
        val dialog = DatePickerDialog(context, DatePickerDialog.OnDateSetListener { d, i1, i2, i3 ->
            startDateChangeIntent.onNext(CalendarDay.from(i1, i2, i3))
        }, day.year, day.month, day.day)
        // The negative button's listener is empty, so cancel only dismisses the dialog and nothing
        // is emitted.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, contextNonNull.getString(R.string.cancel), DialogInterface.OnClickListener { dialogInterface, i -> })
        dialog.show()
    }

    override fun onWorkplaceClicked(workplace: WorkplaceVO) {
        // The list shows workplace titles, and the tapped position indexes the same list, so title
        // N maps back to workplace N; with no workplaces in state nothing is shown.
        lastState?.workplaces?.also { workplaces ->
            MaterialDialog.Builder(activityNonNull)
                    .items(workplaces.map { it.title })
                    .itemsCallback { dialog, itemView, position, text ->
                        workplaceChangeIntent.onNext(workplaces[position])
                    }
                    .show()
        }
    }

    override fun onCustomerClicked(customer: Customer?) {
        // Any customer tap opens the phonebook flow, whatever customer is passed in.
        onContactFromPhonebookClick()
    }

    override fun onPhoneChanged(phone: String) {
        customerPhoneChangeIntent.onNext(phone)
    }

    override fun onNameChanged(name: String) {
        customerNameChangeIntent.onNext(name)
    }

    override fun onAddServicesClicked() {
        // Opens the services screen only once the order has a workplace, and passes that workplace
        // to it.
        lastState?.order?.workplace?.also { workplace ->
            NewOrderMasterServicesActivity.startActivity(activityNonNull, workplace)
        }
    }

    override fun onServiceRemoveClicked(orderService: OrderService) {
        serviceRemoveClickIntent.onNext(orderService)
    }

    private fun onContactFromPhonebookClick() {
        val permissionStatus = ContextCompat.checkSelfPermission(activityNonNull,
                Manifest.permission.READ_CONTACTS)

        // When permission is missing, the request's answer arrives in onRequestPermissionsResult,
        // which continues to goContacts on success.
        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS) , REQUEST_READ_CONTACT_PERMISSION)
        }
        else {
            goContacts()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when(requestCode) {
            REQUEST_READ_CONTACT_PERMISSION -> {
                // An empty result array, as from an interrupted request, is treated as a denial
                // and shows the toast.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    goContacts()
                }
                else {
                    Toast.makeText(contextNonNull, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            REQUEST_PICK_CONTACT_FROM_PHONEBOOK -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A result without data is ignored; otherwise the contact URI is mapped into a
                    // Customer before it is emitted.
                    data?.data?.let { uri ->
                        val customer = ContactImportMapper(contextNonNull).call(uri)
                        // Short delay before the picked customer is pushed to the presenter
                        Observable.timer(50, TimeUnit.MILLISECONDS).subscribe{
                            customerChangeIntent.onNext(customer)
                        }
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        recyclerView.apply {
            itemAnimator = SlideInItemAnimator()
            adapter = controller.adapter
        }
    }

    /**
     * Restricting the type to phone entries makes the picker return a phone-number URI, delivered
     * to onActivityResult under REQUEST_PICK_CONTACT_FROM_PHONEBOOK.
     */
    fun goContacts() {
        val contactIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        contactIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        startActivityForResult(contactIntent, REQUEST_PICK_CONTACT_FROM_PHONEBOOK)
    }

    companion object {
        /**
         * The two codes keep the contact pick result and the permission callback apart.
         */
        private const val REQUEST_PICK_CONTACT_FROM_PHONEBOOK = 5
        private const val REQUEST_READ_CONTACT_PERMISSION = 4
    }
}
