package o

/**
 * The app's controller that screens report to: the screen the user is on now.
 */
class AppController {

    /** The screen that the user is on now. */
    fun valueOf(screenName: String) {
        activeScreenName = screenName
    }

    companion object {
        /** The screen that the user is on now, as the screens reported it. */
        @JvmStatic
        var activeScreenName: String = ""
            private set
    }
}
