/*
 * Holds Compose state for a dropdown: expanded and focused flags plus an optional focus manager,
 * all observable so changes trigger recomposition, and one fixed focus requester.
 */
package o

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

@Deprecated(message = "Switch to DropdownMenu")
internal class DropdownMenuState(
    expanded: Boolean = false,
    ) {
    var expanded by mutableStateOf(expanded)
    val focusRequester = FocusRequester()
    var focusManager by mutableStateOf<FocusManager?>(null)
    var focused by mutableStateOf(false)
}
