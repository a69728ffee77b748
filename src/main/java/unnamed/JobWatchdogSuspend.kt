/*
 * Turns the result of a block into a stream of distinct values. The block is read through a
 * ReadTracker tied to a one-slot channel, the first value is emitted, and then each signal on the
 * channel triggers a re-read that is emitted only when it differs. The loop ends only by
 * exception, including cancellation.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class JobWatchdogSuspend(
    private val block: () -> Any?
) {

    // Emits the block's value, then re-reads it on every change signal and emits it when it differs
    suspend fun run(collector: FlowCollector<Any?>) {
        val tracker = ReadTracker(false)
        tracker.handle = DefaultTrackerHandle()
        val changes = Channel<Any>(1)
        try {
            var lastValue = tracker.read(changes, block)
            collector.emit(lastValue)
            while (true) {
                changes.receive()
                val newValue = tracker.read(changes, block)
                // The comparison uses equals, so a new but equal value is not emitted again.
                if (newValue != lastValue) {
                    collector.emit(newValue)
                    lastValue = newValue
                }
            }
        } catch (e: Throwable) {
            tracker.handle?.unregister(changes)
            val handle = checkNotNull(tracker.handle) { "Called dispose on a manager that has been disposed of" }
            handle.dispose()
            tracker.handle = null
            throw e
        }
    }
}
