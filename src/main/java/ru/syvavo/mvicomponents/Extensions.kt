/*
 * Merges two channels into one produced channel, where each value from the first is combined with
 * whatever the second channel last delivered.
 */
package ru.syvavo.mvicomponents

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.launch

// Combines every value from firstReceiver with the latest value seen on secondReceiver (null until one arrives).
@ExperimentalCoroutinesApi
fun <F: Any, S: Any, T: Any> CoroutineScope.concatLatest(firstReceiver: ReceiveChannel<F>,
                                                         secondReceiver: ReceiveChannel<S?>,
                                                         combineFunc: (F, S?) -> T) = produce<T> {
    var latestSecondVal: S? = null
    // Both collectors run as children of the producer, so the output channel stays open until both
    // input channels are exhausted.
    launch {
        for (value in secondReceiver) {
            latestSecondVal = value
        }
    }
    launch {
        for (value in firstReceiver) {
            // Values from the second channel that arrive later never revise combinations already
            // sent.
            val combined = combineFunc(value, latestSecondVal)
            send(combined)
        }
    }
}
