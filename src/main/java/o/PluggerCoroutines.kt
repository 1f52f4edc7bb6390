package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Kotlin coroutines' launch, as the plugger's logger names it. */
class PluggerCoroutines private constructor() {
    object Launcher {
        /** Launches the block in the scope; a null start is the default one (the last value is launch's default mask). */
        @JvmStatic
        fun launch(
            scope: CoroutineScope,
            context: CoroutineContext,
            start: CoroutineStart?,
            block: suspend CoroutineScope.() -> Unit,
            @Suppress("UNUSED_PARAMETER") defaults: Int,
        ): Job = scope.launch(context, start ?: CoroutineStart.DEFAULT, block)
    }
}
