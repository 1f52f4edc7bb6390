// Stand-in for Expo modules core (expo.modules), which no registry serves: the host of the app's Expo modules.
package expo.modules

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.events.OnActivityResultPayload

/** Runs the wrapped delegate and tells the Expo modules of the activity's life. */
class ReactActivityDelegateWrapper(
  private val activity: ReactActivity,
  private val isNewArchitectureEnabled: Boolean,
  private val delegate: ReactActivityDelegate,
) : ReactActivityDelegate(activity, delegate.mainComponentName) {
  private val appContext: AppContext?
    get() = (reactInstanceManager.currentReactContext?.getNativeModule(ExpoModulesPackage.NAME) as? ExpoModulesPackage.ExpoModulesHost)?.appContext

  override fun isFabricEnabled(): Boolean = isNewArchitectureEnabled

  override fun getMainComponentName(): String? = delegate.mainComponentName

  override fun onCreate(savedInstanceState: Bundle?) {
    delegate.onCreate(savedInstanceState)
    appContext?.onActivityChanged(activity)
  }

  override fun onResume() {
    delegate.onResume()
    appContext?.let { context ->
      context.onActivityChanged(activity)
      context.allDefinitions.forEach { it.onActivityEntersForeground?.invoke() }
    }
  }

  /**
   * Only the wrapped delegate pauses here, so the modules learn nothing, whereas Expo's wrapper
   * also tells the modules that the activity enters the background.
   */
  override fun onPause() = delegate.onPause()

  override fun onDestroy() {
    appContext?.allDefinitions?.forEach { it.onActivityDestroys?.invoke() }
    delegate.onDestroy()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    delegate.onActivityResult(requestCode, resultCode, data)
    val payload = OnActivityResultPayload(requestCode, resultCode, data)
    appContext?.allDefinitions?.forEach { it.onActivityResult?.invoke(activity, payload) }
  }

  override fun onConfigurationChanged(newConfig: Configuration) = delegate.onConfigurationChanged(newConfig)

  override fun onBackPressed(): Boolean = delegate.onBackPressed()
}
