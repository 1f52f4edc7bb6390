/*
 * Public getter and setters for a Compose text selection range and an editable flag, each passing
 * straight to a private helper that reads or assigns the state's value.
 */
package o

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange

fun setTextRange(state: MutableState<TextRange>, range: TextRange) {
    writeTextRange(state, range)
}

fun setEditable(state: MutableState<Boolean>, z: Boolean) {
    writeEditable(state, z)
}

fun isEditable(state: MutableState<Boolean>): Boolean {
    return readEditable(state)
}

private fun readEditable(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Assigning value notifies Compose, so anything reading this state recomposes with the new range.
 */
private fun writeTextRange(state: MutableState<TextRange>, range: TextRange) {
    state.value = range
}

private fun writeEditable(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}
