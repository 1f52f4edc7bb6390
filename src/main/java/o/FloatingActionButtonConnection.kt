/*
 * Routes drag and fling deltas into an optional OverscrollEffect when the content sits at an edge
 * listed in carousels, and emits a Unit on a shared flow on every pre-scroll. Each of the four
 * callbacks tests the same four cases: positive y at the start, negative y at the end, positive x
 * at the start and negative x at the end. Each case also needs its own edge or that axis's
 * combined value in carousels. Edge position comes from orientation.current() compared with 0 and
 * maxScrollOffset(orientation). Scroll callbacks feed the effect but still return the default
 * result, while fling callbacks report the whole velocity as consumed once they feed it.
 */
package o

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class FloatingActionButtonConnection internal constructor(
    private val scope: CoroutineScope,
    private val overscrollEffect: OverscrollEffect?,
    private val carousels: List<OverscrollEdge>,
    private val _swipeEventFlow: MutableSharedFlow<Unit>,
    private val orientation: ScrollPosition
) : NestedScrollConnection {

    /**
     * Ignores its argument and returns Offset.Zero, so when passed to applyToScroll as the scroll
     * step it reports that the content consumed none of the delta.
     */
    val pipeOffsetZero: (Offset) -> Offset = { Offset.Zero }
    /**
     * Velocity counterpart of pipeOffsetZero, passed to applyToFling so the content step consumes
     * no velocity.
     */
    val pipeVelocityZero: (Velocity) -> Velocity = { Velocity.Zero }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {

        // Launched on every call, including programmatic scrolls and calls that apply no
        // overscroll, because emit suspends and this callback cannot.
        scope.launch { _swipeEventFlow.emit(Unit) }

        // Only user drags reach the effect; scrolls from other sources skip it.
        if (source == NestedScrollSource.UserInput && overscrollEffect != null) {

            // Example: with available.y = 12f, position 0 and Top in carousels this is true; at
            // position 40 canScrollBackward() is true, so it is false. Both axes read the same
            // orientation position.
            val isVisibleAndNonInteractive =
                available.y.isPositive() && !canScrollBackward()
                        && carousels.any { it == OverscrollEdge.Top || it == OverscrollEdge.Vertical }

            val isVisibleAndInteractive = available.y.isNegative() && !canScrollForward()
                    && carousels.any { it == OverscrollEdge.Bottom || it == OverscrollEdge.Vertical }

            val isOffsetForwardAndOverScrolled =
                available.x.isPositive() && !canScrollBackward()
                        && carousels.any { it == OverscrollEdge.Left || it == OverscrollEdge.Horizontal }

            val isOffsetBackwardAndOverScrolled =
                available.x.isNegative() && !canScrollForward()
                        && carousels.any { it == OverscrollEdge.Right || it == OverscrollEdge.Horizontal }

            val shouldScrollOverscroll = isVisibleAndNonInteractive
                    || isVisibleAndInteractive
                    || isOffsetForwardAndOverScrolled
                    || isOffsetBackwardAndOverScrolled
            if (shouldScrollOverscroll) {
                // The offset returned by applyToScroll is discarded, so the method's result does
                // not depend on the effect.
                overscrollEffect.applyToScroll(available, source, pipeOffsetZero)
            }
        }

        // The default implementation returns Offset.Zero, so this connection never claims any of
        // the scroll delta.
        return super.onPreScroll(available, source)
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {

        // Unlike onPreScroll, the tests here use the delta left over after the child scrolled, not
        // the full gesture delta.
        if (source == NestedScrollSource.UserInput && overscrollEffect != null) {

            val isVisibleNonInteractive =
                available.y.isPositive() && !canScrollBackward()
                        && carousels.any { it == OverscrollEdge.Top || it == OverscrollEdge.Vertical }

            val isInteractiveVisible =
                available.y.isNegative() && !canScrollForward()
                        && carousels.any { it == OverscrollEdge.Bottom || it == OverscrollEdge.Vertical }

            val isForwardOffsetActive =
                available.x.isPositive() && !canScrollBackward()
                        && carousels.any { it == OverscrollEdge.Left || it == OverscrollEdge.Horizontal }

            val isBackwardOffsetActive =
                available.x.isNegative() && !canScrollForward()
                        && carousels.any { it == OverscrollEdge.Right || it == OverscrollEdge.Horizontal }

            val shouldApplyOverscroll = isVisibleNonInteractive || isInteractiveVisible || isForwardOffsetActive || isBackwardOffsetActive

            if (shouldApplyOverscroll) {
                overscrollEffect.applyToScroll(available, source, pipeOffsetZero)
            }
        }

        return super.onPostScroll(consumed, available, source)
    }

    /**
     * No source check here, so any fling at a qualifying edge goes to the effect.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        if (overscrollEffect != null) {
            val isBackwardFlingActive = available.y.isPositive() && !canScrollBackward()
                    && carousels.any { it == OverscrollEdge.Top || it == OverscrollEdge.Vertical }

            val isForwardFlingActive = available.y.isNegative() && !canScrollForward()
                    && carousels.any { it == OverscrollEdge.Bottom || it == OverscrollEdge.Vertical }

            val isFlingBackwardExpanded = available.x.isPositive() && !canScrollBackward()
                    && carousels.any { it == OverscrollEdge.Left || it == OverscrollEdge.Horizontal }

            val isFlingForwardContracted = available.x.isNegative() && !canScrollForward()
                    && carousels.any { it == OverscrollEdge.Right || it == OverscrollEdge.Horizontal }

            if (isBackwardFlingActive || isForwardFlingActive || isFlingBackwardExpanded || isFlingForwardContracted) {
                overscrollEffect.applyToFling(available) { pipeVelocityZero(it) }
                // Returning all of available marks the fling as consumed, so the child receives no
                // velocity to fling with.
                return available
            }

        }
        // The default returns Velocity.Zero, leaving the whole fling to the child.
        return super.onPreFling(available)
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (overscrollEffect != null) {

            val isFlingForward = available.y.isPositive() && !canScrollBackward()
                    && carousels.any { it == OverscrollEdge.Top || it == OverscrollEdge.Vertical }

            val isFlingBackward = available.y.isNegative() && !canScrollForward()
                    && carousels.any { it == OverscrollEdge.Bottom || it == OverscrollEdge.Vertical }

            val isFlingXForward = available.x.isPositive() && !canScrollBackward()
                    && carousels.any { it == OverscrollEdge.Left || it == OverscrollEdge.Horizontal }

            val isFlingXBackward = available.x.isNegative() && !canScrollForward()
                    && carousels.any { it == OverscrollEdge.Right || it == OverscrollEdge.Horizontal }

            if (isFlingForward || isFlingBackward || isFlingXForward || isFlingXBackward) {
                overscrollEffect.applyToFling(available) { pipeVelocityZero(it) }
                // Reports the leftover velocity as consumed once the effect has taken it.
                return available
            }

        }
        return super.onPostFling(consumed, available)
    }

    fun canScrollForward(): Boolean {
        // At exactly the maximum offset this is false, so the end-edge cases can fire.
        return orientation.current() < maxScrollOffset(orientation)
    }

    fun canScrollBackward(): Boolean {
        // False at 0, which is the start edge tested by the positive-delta cases.
        return orientation.current() > 0.0
    }

    companion object {
        /**
         * Zero counts as neither positive nor negative, so an axis with a zero component never
         * triggers its edge cases.
         */
        private fun Float.isPositive(): Boolean = this > 0f
        private fun Float.isNegative(): Boolean = this < 0f
    }

}
