package o

import android.app.Activity
import android.os.Build

/** The launch splash of the app's first screen. */
object LaunchSplash {
    /** Android 12 and later: the system splash goes as soon as the screen draws, with no exit animation. */
    @JvmStatic
    fun removeOnExit(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            activity.splashScreen.setOnExitAnimationListener { view -> view.remove() }
        }
    }

    /** Older versions: the splash theme's window background shows until the screen draws; recreate to apply it at once. */
    @JvmStatic
    fun applySplashTheme(activity: Activity, theme: Int, recreate: Boolean) {
        activity.setTheme(theme)
        if (recreate) activity.recreate()
    }
}
