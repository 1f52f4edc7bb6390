/*
 * Immutable value with a name, an optional flag, a value and a label.
 */
package processing

data class AnimationState(
    val name: String,
    val flag: Boolean?,
    val value: String,
    val label: String
) {

    companion object
}
