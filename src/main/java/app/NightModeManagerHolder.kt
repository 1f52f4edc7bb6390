/*
 * Deprecated holder exposing a nullable NightModeManager read from private Compose state that
 * starts as null.
 */
package app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

@Deprecated("Switch to DropdownMenu")
class NightModeManagerHolder {
    /**
     * Returns null when no manager is set.
     */
    val autoNightModeManager: NightModeManager?
        get() = state.value

    private var state: MutableState<NightModeManager?> = mutableStateOf(null)
}
