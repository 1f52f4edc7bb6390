package o

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * A [Modifier] factory that enables drag interactions on a scrollbar.
 *
 * This receiver class wraps together the three values required by the
 * drag gesture handler — the shared [interactionSource], the
 * [dragStart] state holder, and the [scrollbarState] — so they can be
 * supplied as a single unit.
 *
 * @property scrollbarState the current state of the scrollbar
 * @property interactionSource the shared [MutableInteractionSource]
 * @property dragStart mutable state that tracks the active drag start
 */
internal class ScrollbarDragModifier(
    private val scrollbarState: ScrollbarState,
    private val interactionSource: MutableInteractionSource,
    private val dragStart: MutableState<DragInteraction.Start?>
) {
    /**
     * Builds a [Modifier] that attaches a [pointerInput] block handled by
     * [ScrollbarDragHandler].
     *
     * The handler is [remember]-ed keyed on the
     * [rememberUpdatedState] references, so it stays the same across
     * recompositions.
     *
     * @param modifier the existing [Modifier] to extend
     * @return a new [Modifier] with pointer input attached
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Snapshot state references — these never change by identity,
        // but reading them keeps the handler inside pointerInput up-to-date.
        val state = rememberUpdatedState(interactionSource)
        val start = rememberUpdatedState(dragStart)
        val resize = rememberUpdatedState(scrollbarState)
        // rememberUpdatedState returns the same State object on every recomposition, so these keys
        // never change and the handler is built only once.
        val pointerInput = remember(state, start, resize) {
            ScrollbarDragHandler(state, start, resize)
        }
        // Keying on Unit keeps the gesture coroutine running across recompositions; the handler
        // reads current values through the State wrappers instead.
        return modifier.pointerInput(Unit, pointerInput)
    }
}

/**
 * The handler calls these accessors at event time, so each drag sees the latest value rather than
 * the one captured at first composition.
 */
internal fun interactionSourceOf(
    state: State<MutableInteractionSource>
) = state.value

internal fun dragStartOf(
    state: State<MutableState<DragInteraction.Start?>>
) = state.value

internal fun scrollbarStateOf(
    state: State<ScrollbarState>
) = state.value
