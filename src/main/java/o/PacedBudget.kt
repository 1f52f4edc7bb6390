package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Maps the scroll position of [adapter] onto a track of [count] units and turns drags along that
 * track back into scrolling.
 *
 * The thumb covers the visible share of the content, but never less than [minimum]. Drag distance
 * that could not be applied, because the thumb reached an end of the track, is kept until
 * [reset] is called.
 *
 * @param adapter Source of the content size, viewport size and scroll offset.
 * @param count Length of the track.
 * @param minimum Lower bound for the thumb length.
 * @param reachToCount If true, the thumb offset is measured from the end of the track.
 * @param reverseMask If true, drags use the vertical component of the packed offset,
 *   otherwise the horizontal one.
 * @param scope Scope in which drags are applied.
 */
class PacedBudget internal constructor (
    val adapter: ScrollMetrics,
    private val count: Int,
    private val minimum: Float,
    private val reachToCount: Boolean,
    private val reverseMask: Boolean,
    private val scope: CoroutineScope,
) {
    // drag distance not yet turned into scrolling
    private var dragRemainder = 0.0
    private val mutex = Mutex()

    private fun sourceValue(): Double = adapter.contentSize()

    // visible share of the content, at most 1
    private fun ratio(): Double {
        val total = sourceValue()
        // Empty content counts as fully visible. A viewport of 200 over content of 800 gives 0.25,
        // so a track of 400 gets a thumb of 100.
        val ret = if (total == 0.0) 1.0 else (adapter.viewportSize() / total).coerceAtMost(1.0)
        return ret
    }

    /**
     * Length of the thumb.
     */
    fun clamped(): Double =
        (count * ratio()).coerceAtLeast(minimum.toDouble())

    // track units per unit of scroll offset
    private fun delta(): Double {
        val sourceCount = count.toDouble()
        val clampSum = clamped()
        val maxScroll = ScrollBounds.maxScrollOffset(adapter)
        // No scroll range gives 1.0 instead of a division by zero. Track 400, thumb 100 and
        // maxScroll 600 give 0.5.
        return if (maxScroll == 0.0) 1.0 else (sourceCount - clampSum) / maxScroll
    }

    private fun scaled(): Double {
        return delta() * adapter.scrollOffset()
    }

    /**
     * Offset of the thumb on the track.
     */
    fun remaining(): Double =
        if (reachToCount) count - clamped() - scaled() else scaled()

    fun reset() {
        dragRemainder = 0.0
    }

    private suspend fun acceleration(position: Double) {
        val offset = if (reachToCount) count - clamped() - position else position
        // Dividing by delta turns a track position back into a scroll offset; with reachToCount
        // the position is mirrored first, as in remaining.
        adapter.scrollTo(offset / delta())
    }

    /**
     * Moves the thumb by the drag [offset], a packed pair of floats (x in the high, y in the low
     * 32 bits). Drags are serialized through a shared mutex.
     */
    fun adjust(offset: Long) {
        // Starting undispatched runs each call up to the mutex before adjust returns, so drags
        // queue in call order.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            mutex.withLock {
                val x = if (reverseMask) {
                    Float.fromBits((offset and 0xFFFF_FFFFL).toInt())
                } else {
                    Float.fromBits((offset shr 32).toInt())
                }
                val maxScroll = ScrollBounds.maxScrollOffset(adapter)
                val scale = delta()
                // Thumb travel is clamped to [0, maxScroll * scale], the track length minus the
                // thumb. With maxScroll 600 and scale 0.5 the thumb moves within [0, 300].
                val current = remaining()
                // Unapplied drag is added back first, so dragging back from an end consumes it
                // before the thumb moves. From current 280 with x 50, diff is 20 and 30 is stored;
                // a following x -30 gives diff 0 and clears it.
                val diff = (dragRemainder + (x + current)).coerceIn(0.0, maxScroll * scale) - current
                acceleration(remaining() + diff)
                // Whatever part of x was not applied builds up here until reset.
                dragRemainder = dragRemainder + (x - diff)
            }
        }
    }
}
