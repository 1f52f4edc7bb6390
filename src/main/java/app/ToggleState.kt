/*
 * Keeps a boolean in Compose MutableState next to an ActionBarCallback, so composables reading
 * current() recompose after update.
 */
package app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

public class ToggleState(public val callback: ActionBarCallback, bool: Boolean) {
    private val state: MutableState<Boolean> = mutableStateOf(bool)

    public fun current(): Boolean =
        state.value

    public fun update(bool: Boolean) {
        state.value = bool
    }
}
