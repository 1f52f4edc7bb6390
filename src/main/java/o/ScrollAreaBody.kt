/*
 * Lays out a scroll area as a Box whose modifier chains the caller's modifier, a nested scroll
 * connection and, when an overscroll effect is given, the overscroll modifier. The connection and
 * the ScrollAreaContent passed to content share one callback and one events flow, so both work
 * from the same scroll signals. Both objects are remembered without keys and keep the values from
 * their first composition.
 */
package o

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.overscroll
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Body of the [ScrollArea] composable.
 */
internal class ScrollAreaBody(
    /**
     * The content.
     */
    private val content: @Composable (ScrollAreaContent) -> Unit,
    /**
     * Provides overscroll implementation.
     */
    private val overscrollEffect: OverscrollEffect?,
    /**
     * Scope passed to the nested scroll connection.
     */
    private val scope: CoroutineScope,
    /**
     * Passed to the nested scroll connection and the content.
     */
    private val callback: ScrollAreaCallback,
    /**
     * Emits when scrolled.
     */
    private val events: MutableSharedFlow<Unit>,
    /**
     * Applied on content.
     */
    private val modifier: Modifier,
    /**
     * Parent items.
     */
    private val items: List<ScrollAreaChild>
) {
    /**
     * Body of the [ScrollArea] composable.
     */
    @Composable
    operator fun invoke() {
        // With no keys, later changes to scope, items, overscrollEffect, events or callback do not
        // rebuild the connection.
        val nestedScrollConnection = remember {
            ScrollAreaNestedScrollConnection(
                scope = scope,
                overscrollEffect = overscrollEffect,
                parent = items,
                events = events,
                callback = callback
            )
        }

        var modifier = modifier.nestedScroll(nestedScrollConnection)
        // Without an effect, only nested scroll is attached.
        if (overscrollEffect != null)
            modifier = modifier.overscroll(overscrollEffect)

        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            content(
                remember {
                    // Receives the BoxScope, so content can align its children inside the Box.
                    ScrollAreaContent(
                        scope = this@Box,
                        callback = callback,
                        events = events
                    )
                }
            )
        }
    }
}
