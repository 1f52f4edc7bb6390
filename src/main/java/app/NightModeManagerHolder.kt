package app

import androidx.compose.runtime.MutableState

@Deprecated("Switch to DropdownMenu")
class NightModeManagerHolder {
    /**
     * Throws UninitializedPropertyAccessException if read before state is assigned.
     */
    val autoNightModeManager: NightModeManager?
        get() = state.value

    private lateinit var state: MutableState<NightModeManager?>
}
