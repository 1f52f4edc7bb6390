/*
 * Handles a failed coroutine by starting the dispatcher's timer task and then resetting the
 * dispatcher.
 */
package dispatcher

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class EventDispatcherExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val dispatcher: EventDispatcher
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The exception and context are ignored, so every failure leads to the same two calls.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        EventDispatcher.startTimerTask(dispatcher)
        EventDispatcher.resetDispatcher(dispatcher)
    }

}
