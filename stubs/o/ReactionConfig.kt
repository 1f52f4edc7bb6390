// Stand-in for the reactions library's settings and events (the reactions a bar offers; the bar shown where it
// stands), which the app's reaction bar reads; the library is not served.
package o

/** The reactions that a bar offers, in order. */
class ReactionConfig(val values: List<Reaction>)

/** What a reaction bar tells of itself. */
sealed class ReactionEvent {
    sealed class Shown : ReactionEvent() {
        /** Shown, its backdrop's height and the bar's vertical position. */
        class Position(val position: Pair<Int, Int>) : Shown()
    }
}
