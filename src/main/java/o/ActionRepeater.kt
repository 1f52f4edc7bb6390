/*
 * Runs a suspending block on Dispatchers.IO within the given scope, once immediately and then
 * again after every delayMillis pause while the scope is active and running stays true.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ActionRepeater(
    private val delayMillis: Long,
    private val block: suspend () -> Unit,
    private val scope: CoroutineScope
) {

    private var job: Job? = null
    private var running = false

    fun start() {
        // Repeated start calls launch no second job.
        if (running) return
        running = true

        job = scope.launch(Dispatchers.IO) {
            block() // ejecutar inmediatamente
            while (scope.isActive && running) {
                delay(delayMillis)
                if (running) {
                    block()
                }
            }
        }
    }

}
