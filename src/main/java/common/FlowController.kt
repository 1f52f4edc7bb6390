package common

/** Keeps whether the screen's flow has run to its end. */
class FlowController {
    var isComplete = false
        private set

    fun complete() {
        isComplete = true
    }
}
