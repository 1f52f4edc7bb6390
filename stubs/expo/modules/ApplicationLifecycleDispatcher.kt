// Stand-in for Expo modules core (expo.modules), which no registry serves: the host of the app's Expo modules.
package expo.modules

import android.app.Application
import android.content.res.Configuration

/** Tells the Expo packages of the application's life; the app's Expo modules have no application listeners. */
object ApplicationLifecycleDispatcher {
  @Volatile
  var application: Application? = null
    private set

  @JvmStatic
  fun onApplicationCreate(application: Application) {
    this.application = application
  }

  @JvmStatic
  fun onConfigurationChanged(application: Application, newConfig: Configuration) {
    this.application = application
  }
}
