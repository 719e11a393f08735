/*
 * Subclasses supply the initial state, the change channels and two reducing functions, while the
 * base owns the single reduction loop and the LiveData. Changes from every channel are funnelled
 * through one unbounded channel, so handleStateChanges never runs concurrently with itself. Every
 * state produced, not only the latest, is set on the LiveData from main. Cancelling the view
 * model's job ends the forwarders and the loop together.
 */
package ru.syvavo.mvicomponents

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.syvavo.mvicomponents.usecase.StateChanges
import kotlin.coroutines.CoroutineContext

/**
 * MVI view model: the intents of a subclass come in as channels of state changes, which are merged
 * and reduced one at a time on [io] into view states, each posted to the LiveData on [main].
 * One-shot events of a state are cleared before the next change is reduced. The intents are bound
 * on the first call of getViewStateLiveData, once the subclass is fully built; onCleared cancels
 * everything.
 */
abstract class MviBaseViewModel<VS : MVIView.ViewState, SC : StateChanges>(
    private val io: CoroutineDispatcher,
    private val main: CoroutineDispatcher
) : ViewModel(), CoroutineScope {

    /**
     * Every coroutine launched from this scope is a child of this job, so cancelling it stops both
     * the forwarders and the reduction loop.
     */
    private val job = Job()

    /**
     * Combining the job with io makes a plain launch run on io without naming a dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = job + io

    private val viewStateLiveData = MutableLiveData<VS>()

    /**
     * This guards the single launch of reduce. Second and later calls only return the LiveData.
     */
    private var intentsBound = false

    abstract val initialViewState: VS

    protected abstract suspend fun bindIntentsActual(): Array<ReceiveChannel<SC>>

    protected abstract fun clearSingleEvents(lastViewState: VS): VS

    protected abstract fun handleStateChanges(previousState: VS, stateChanges: SC): VS

    /**
     * The first call starts reduction. The initial state reaches the LiveData only once main runs
     * the post, so an immediate read can still see no value.
     */
    fun getViewStateLiveData(): LiveData<VS> {
        if (!intentsBound) {
            intentsBound = true
            launch { reduce() }
        }
        return viewStateLiveData
    }

    private suspend fun reduce() {
        // With an unbounded buffer, send in the forwarders never suspends. merged is never closed,
        // so the loop below ends only by cancellation.
        val merged = Channel<SC>(Channel.UNLIMITED)
        // Each source channel gets its own forwarder, so a slow or silent channel does not hold
        // back changes from the others.
        bindIntentsActual().forEach { changes ->
            launch { for (change in changes) merged.send(change) }
        }
        var state = initialViewState
        withContext(main) { viewStateLiveData.value = state }
        for (change in merged) {
            // One-shot events of the previous state are cleared before the change is applied. An
            // event therefore appears in exactly one posted state and is not delivered again with
            // the next change.
            state = handleStateChanges(clearSingleEvents(state), change)
            // withContext suspends the loop until the value is set, so states reach the LiveData
            // in the order they were reduced.
            val posted = state
            withContext(main) { viewStateLiveData.value = posted }
        }
    }

    override fun onCleared() {
        // The job is cancelled before the superclass cleanup, so no further state is posted to a
        // cleared view model.
        job.cancel()
        super.onCleared()
    }
}
