/*
 * Drives a screen that shows which services a master has added, removed or repriced, and uploads
 * those changes. The start call pushes screen data into one conflated channel, and two
 * subscriptions read it. One turns each value into a start state change. The other keeps the
 * latest value and, on each upload request, builds a list of change requests for the batch use
 * case, whose state changes feed back in. The reducer folds every change into the view state.
 * Start data must arrive before an upload, or the upload step throws.
 */
package ru.syvavo.master.changerequests.mvp.presenter

import com.priravel.android.model.ChangeRequestVO
import com.priravel.android.model.MasterVO
import com.priravel.android.model.WorkplaceVO
import com.priravel.android.model.categories.Service
import com.priravel.android.pref.UserPrefsStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.flatMap
import kotlinx.coroutines.channels.map
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.openSubscription
import ru.syvavo.master.changerequests.ui.activity.ModeratedServicesData
import ru.syvavo.master.changerequests.ui.activity.mvp.view.ModeratedServicesViewState
import ru.syvavo.master.changerequests.usecase.BatchChangeRequestUseCase
import ru.syvavo.master.changerequests.usecase.BatchChangeRequestsStateChanges
import ru.syvavo.mvicomponents.MviBaseViewModel
import ru.syvavo.mvicomponents.usecase.StateChanges

@ExperimentalCoroutinesApi
class ModeratedServicesViewModel(
    private val masterPrefs: UserPrefsStorage<MasterVO>,
    private val changeRequestUseCase: BatchChangeRequestUseCase,
    private val onSuccessDialogClosedRouterAction: (WorkplaceVO) -> Unit
) : MviBaseViewModel<ModeratedServicesViewState, StateChanges>(Dispatchers.IO, Dispatchers.Main) {

    override val initialViewState: ModeratedServicesViewState =
        ModeratedServicesViewState()

    /**
     * Conflated, so only the newest start data is kept, and each new subscription first receives
     * that latest value.
     */
    private val initialBroadcastChannel =
        BroadcastChannel<ModeratedServicesData>(Channel.CONFLATED)

    /**
     * Conflated too, so upload requests offered before the previous one is consumed merge into a
     * single upload.
     */
    private val uploadChangeRequests = BroadcastChannel<Unit>(Channel.CONFLATED)

    override suspend fun bindIntentsActual(): Array<ReceiveChannel<StateChanges>> {
        val initChanges =
            initialBroadcastChannel.openSubscription().map {
                val changeRequests = it.changeRequests
                val addedServices = it.addedServices
                val removedServices = it.removedServices
                val workplace = it.workplace
                when {
                    // Existing change requests win over the separate service sets, and the next
                    // button is hidden while they are on moderation.
                    changeRequests != null -> {
                        with(splitChangeRequestsToServices(changeRequests)) {
                            StartStateChanges(
                                added,
                                removed,
                                changedPrice,
                                !it.onModeration
                            )
                        }
                    }
                    // Fresh edits carry no price changes, and the next button is always shown.
                    addedServices != null && removedServices != null && workplace != null -> {
                        StartStateChanges(addedServices, removedServices, HashSet(), true)
                    }
                    else -> {
                        // An error is emitted as a state change rather than thrown.
                        UnexpectedErrorStateChanges(
                            IllegalArgumentException(
                                "Invalid arguments in $it"
                            )
                        )
                    }
                }
            }

        val uploadSubscription = uploadChangeRequests.openSubscription()
        // A second subscription lets the upload path track the start data apart from initChanges.
        val dataSubscription = initialBroadcastChannel.openSubscription()
        // On every upload request emits the most recent start data
        val uploadChanges = produce<ModeratedServicesData?> {
            // Stays null until start has been called.
            var latestSecondVal: ModeratedServicesData? = null

            launch { dataSubscription.consumeEach { latestSecondVal = it } }
            // Sends whatever data is current, possibly null, once per upload request.
            launch { uploadSubscription.consumeEach { send(latestSecondVal) } }
        }.map { data ->
            val addedServices = data?.addedServices
            val removedServices = data?.removedServices
            val changeRequests = data?.changeRequests
            val workplace = data?.workplace

            // Upload needs a workplace plus at least one of the three collections.
            if ((addedServices == null
                        && removedServices == null
                        && changeRequests == null)
                || workplace == null
            ) {
                throw IllegalArgumentException(
                    "Insufficient data to upload $data"
                )
            }

            // Existing requests are sent again with their service reduced to its id; a request
            // without a service or id throws here. The resulting list then goes to the batch use
            // case, and its state-change stream is flattened into this one.
            changeRequests?.map { it.copy(service = Service(it.service?.id!!)) }
                ?: composeChangeRequestsFromServices(
                    addedServices,
                    removedServices,
                    masterPrefs.getUser()
                        ?: throw IllegalArgumentException("MasterId should not be null"),
                    workplace
                        ?: throw IllegalArgumentException("Workplace should not be null")
                )

        }.flatMap { changeRequestUseCase.execute(it).openSubscription() }

        return arrayOf(initChanges, uploadChanges)
    }

    /**
     * Only the first matching flag counts for each request. For created(A), removed(B) and
     * price(C), the result is added {A}, removed {B} and changedPrice {request C}. Created or
     * removed requests with a null service, and requests with none of the flags, are dropped.
     */
    private fun splitChangeRequestsToServices(changeRequests: List<ChangeRequestVO>): ServicesContainer {
        val added = HashSet<Service>()
        val removed = HashSet<Service>()
        val changedPrice = HashSet<ChangeRequestVO>()

        changeRequests.forEach {
            when {
                it.isCreated -> it.service?.also(added::add)
                it.isRemoved -> it.service?.also(removed::add)
                it.isForPrice -> changedPrice.add(it)
            }
        }
        return ServicesContainer(
            added,
            removed,
            changedPrice
        )
    }

    /**
     * All CREATED requests come before the REMOVED ones. Added {1,2} and removed {3} give CREATED
     * 1, CREATED 2, REMOVED 3. A null set adds nothing.
     */
    private fun composeChangeRequestsFromServices(
        addedServices: HashSet<Service>?,
        removedServices: HashSet<Service>?,
        master: MasterVO,
        workplace: WorkplaceVO
    ): List<ChangeRequestVO> {
        val result = mutableListOf<ChangeRequestVO>()
        addedServices?.forEach {
            result += ChangeRequestVO(
                ChangeRequestVO.Event.CREATED,
                master = master,
                workplace = workplace,
                service = Service(it.id)
            )
        }
        removedServices?.forEach {
            result += ChangeRequestVO(
                ChangeRequestVO.Event.REMOVED,
                master = master,
                workplace = workplace,
                service = Service(it.id)
            )
        }
        return result
    }

    /**
     * Returns the last state with its error and success fields set back to null, keeping all other
     * fields.
     */
    override fun clearSingleEvents(lastViewState: ModeratedServicesViewState) =
        lastViewState.copy(
            uploadError = null,
            unhandledError = null,
            uploadSuccess = null
        )

    override fun handleStateChanges(
        previousState: ModeratedServicesViewState,
        stateChanges: StateChanges
    ) = when (stateChanges) {
        is StartStateChanges ->
            with(stateChanges) {
                previousState.copy(
                    shouldShowNextButton = shouldShowNextButton,
                    addedServices = addedServices,
                    removeServices = removeServices,
                    changedPriceServices = changedPrice
                )
            }

        is BatchChangeRequestsStateChanges.Progress ->
            with(stateChanges) { previousState.copy(showProgress = progress) }

        is BatchChangeRequestsStateChanges.UploadComplete -> {
            // Leaves showProgress unchanged; only Progress changes touch it on success.
            previousState.copy(uploadSuccess = true)
        }
        is BatchChangeRequestsStateChanges.UploadError -> {
            // Both error cases hide the progress indicator.
            previousState.copy(showProgress = false, uploadError = stateChanges.error)
        }
        is UnexpectedErrorStateChanges ->
            previousState.copy(showProgress = false, unhandledError = stateChanges.error)
        else -> throw IllegalStateException("Unsupported stateChanges")
    }

    /**
     * Replaces any earlier data, and both subscriptions receive the new value.
     */
    fun start(extra: ModeratedServicesData) = initialBroadcastChannel.offer(extra)

    fun uploadModeratedServices() = uploadChangeRequests.offer(Unit)

    /**
     * Passes the workplace straight to the router lambda given in the constructor.
     */
    fun onSuccessDialogClosed(workplace: WorkplaceVO) =
        onSuccessDialogClosedRouterAction(workplace)

    /**
     * Holds the three sets built by splitChangeRequestsToServices.
     */
    private class ServicesContainer(
        val added: HashSet<Service> = HashSet(),
        val removed: HashSet<Service> = HashSet(),
        val changedPrice: HashSet<ChangeRequestVO> = HashSet()
    )
}
