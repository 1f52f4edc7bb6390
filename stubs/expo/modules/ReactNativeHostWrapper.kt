// Stand-in for Expo modules core (expo.modules), which no registry serves: the host of the app's Expo modules.
package expo.modules

import android.app.Application
import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactContext

/** Wraps the app's React Native host: its packages, bundle and settings are the wrapped host's. */
class ReactNativeHostWrapper(application: Application, private val host: ReactNativeHost) : ReactNativeHost(application) {
  override fun getPackages(): List<ReactPackage> = host.packages

  override fun getJSMainModuleName(): String = host.jsMainModuleName

  override fun getJSBundleFile(): String? = host.jsBundleFile

  override fun getUseDeveloperSupport(): Boolean = host.useDeveloperSupport

  companion object {
    /** The new-architecture host of the same React instance. */
    @JvmStatic
    fun createReactHost(context: Context, reactNativeHost: ReactNativeHost): ReactHost =
      object : ReactHost {
        override val currentReactContext: ReactContext?
          get() = reactNativeHost.reactInstanceManager.currentReactContext
      }
  }
}
