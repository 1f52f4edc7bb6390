package o

/** The login-selection page's animated header: its still image, its animation file and how far it scrolls. */
class PagerAnimationVM(val image: Int, val handler: Handler, val lottieFileName: String, val scrollMove: ScrollMoveConfig) {
    /** The page that shows the header (it hands itself in). */
    interface Handler
}

/** How the header's pictures move as the page scrolls: start and end offsets, and the number of steps. */
data class ScrollMoveConfig(val start: Float, val end: Float, val steps: Int)
