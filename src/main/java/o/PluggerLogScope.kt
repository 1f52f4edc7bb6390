package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** The scope that the plugger's log entries are handed on in (it lives as long as the app). */
object PluggerLogScope {
    @JvmField
    val values: CoroutineScope = CoroutineScope(SupervisorJob())
}
