/*
 * Holds one lazily created IO scope. Its SupervisorJob keeps one failing child from cancelling the
 * others. setup must run before scope() is called.
 */
package flags

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The background scope that the flag clients share.
 */
internal object FlagRuntime {
    private var scope: CoroutineScope? = null

    @Synchronized
    fun setup() {
        if (scope == null) scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    fun scope(): CoroutineScope = scope ?: throw IllegalStateException("FlagRuntime.setup() not called")
}
