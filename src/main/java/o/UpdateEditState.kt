package o

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange

fun updateEditState(
    editable: Boolean,
    value: String,
    wasEditable: MutableState<Boolean>,
    textRange: MutableState<TextRange>
) {
    // Select the whole text when the field becomes editable
    if (!isEditable(wasEditable) && editable) {
        // For "abc" the selection becomes TextRange(0, 3).
        setTextRange(textRange, TextRange(0, value.length))
    }
    // Stored after the check so the selection happens only on a false-to-true change, not on every
    // call.
    setEditable(wasEditable, editable)
}
