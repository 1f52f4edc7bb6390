// Stand-in for expo-splash-screen (expo.modules.splashscreen), which no registry serves.
package expo.modules.splashscreen

import android.app.Activity

/** Keeps the splash screen over an activity until the JavaScript hides it. */
object SplashScreenManager {
  @Volatile
  var registeredActivity: Activity? = null
    private set

  @JvmStatic
  fun registerOnActivity(activity: Activity) {
    registeredActivity = activity
  }

  @JvmStatic
  fun hide() {
    registeredActivity = null
  }
}
