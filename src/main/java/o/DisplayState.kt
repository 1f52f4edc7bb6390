/*
 * Models two display states: Created, which holds an animation, and Content, which holds width,
 * alpha, optional bounds, and mutable text and visibility.
 */
package o

sealed class DisplayState {

    class Created(
        val animation: AnimationResource,
        val name: String = "created"
    ) : DisplayState()

    class Content(
        val width: WidthSpec,
        val alpha: AlphaSpec,
        val bounds: BoundsSpec?,
        val label: String,
        val name: String,
        var text: String,
        var showing: Boolean = false
    ) : DisplayState()
}
