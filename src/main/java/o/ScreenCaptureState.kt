package o

/** Whether screen capture is let through in spite of a screen's block (a debug override; off). */
object ScreenCaptureState {
    @JvmStatic
    var overridden: Boolean = false
}
