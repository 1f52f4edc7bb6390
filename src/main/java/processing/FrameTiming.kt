/*
 * Immutable pairing of an optional AnimationState with a string tag, compared by value.
 */
package processing

data class FrameTiming(
    val state: AnimationState?,
    val tag: String
) {

    companion object
}
