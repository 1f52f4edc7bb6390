package o

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Emits a scroll event.
 */
internal class ScrollEventEmitter(
    /**
     * The flow of scroll events.
     */
    private val scrollEvents: MutableSharedFlow<Unit>
) {
    /**
     * Emits the scroll event.
     */
    suspend operator fun invoke() {
        // Suspends when the flow's buffer is full and collectors lag.
        scrollEvents.emit(Unit)
    }
}
