/*
 * A named sheet detent whose height is computed from two Dp values, with a fully expanded and a
 * hidden preset; equality and hashing use only the identifier.
 */
package o

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public class SheetDetent(
    public val identifier: String,
    public val calculateHeight: (Dp, Dp) -> Dp,
) {
    // Predefined sheet detents
    public companion object {
        public val FullyExpanded: SheetDetent = SheetDetent("fully-expanded") { _, sheetHeight -> sheetHeight }
        public val Hidden: SheetDetent = SheetDetent("hidden") { _, _ -> 0.dp }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as SheetDetent
        // Two detents with the same identifier are equal even when their height functions differ.
        return identifier == other.identifier
    }

    override fun hashCode(): Int = identifier.hashCode()

    override fun toString(): String = "SheetDetent(identifier='$identifier')"
}
