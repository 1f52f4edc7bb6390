/*
 * Compares a float with a RangeTarget's range and, while the value stays out of range on the same
 * side, repeatedly calls refresh on what the callback returns, from a coroutine. onValueChanged
 * records the side and starts the loop; setPendingValue only updates the value the loop checks,
 * while stop and release cancel the loop and clear the state.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ValueWatcher {
    private lateinit var callback: RangeTarget
    private lateinit var scope: CoroutineScope
    private var pendingValue: Float? = null
    private var activeRange = 0
    private var isSubtitle = false
    private var activeJob: Job? = null

    // -1 below the range, 1 above it (swapped when isSubtitle is set), 0 inside it.
    private fun isOutOfRange(value: Float): Int {
        val range = RangeTargets.rangeOf(callback)
        return when {
            value < range.first -> if (isSubtitle) 1 else -1
            value > range.last -> if (isSubtitle) -1 else 1
            else -> 0
        }
    }

    private suspend fun performLoopIteration() {
        val value = pendingValue ?: return
        // Skips the refresh once the latest value is back inside the range or on the other side;
        // the job itself keeps running.
        if (activeRange == 0 || isOutOfRange(value) != activeRange) return
        callback.invoke().refresh()
    }

    // Runs the action at once, again after 300 ms, then every 100 ms until cancelled.
    private fun startLoop() {
        // Cancels any earlier loop so only one runs at a time.
        activeJob?.cancel()
        activeJob = scope.launch {
            performLoopIteration()
            delay(300)
            performLoopIteration()

            while (true) {
                delay(100)
                performLoopIteration()
            }
        }
    }

    fun onValueChanged(value: Float) {
        pendingValue = value
        activeRange = isOutOfRange(value)

        if (activeRange != 0) {
            startLoop()
        }
    }

    fun setPendingValue(value: Float) {
        pendingValue = value
    }

    private fun cleanup() {
        activeJob?.cancel()
        activeRange = 0
        pendingValue = null
    }

    fun stop() = cleanup()

    fun release() = cleanup()
}
