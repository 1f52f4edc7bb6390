/*
 * Creates a PressInteraction with the given automatic flag, then runs block on it.
 */
package o

fun PressInteraction(
    automatic: Boolean = false,
    block: PressInteraction.() -> Unit
): PressInteraction = PressInteraction(automatic).apply(block)
