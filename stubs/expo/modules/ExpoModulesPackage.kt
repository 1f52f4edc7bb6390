// Stand-in for Expo modules core (expo.modules), which no registry serves: the host of the app's Expo modules.
package expo.modules

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.modules.Module

/** The React package of all Expo modules: one native module, "ExpoModulesCore", that holds their AppContext. */
class ExpoModulesPackage : ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
    val appContext = AppContext(reactContext)
    for (moduleClass in modulesList()) appContext.registerModule(moduleClass.getDeclaredConstructor().newInstance())
    return listOf(ExpoModulesHost(appContext))
  }

  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()

  class ExpoModulesHost(val appContext: AppContext) : NativeModule {
    override fun getName(): String = NAME
  }

  companion object {
    const val NAME = "ExpoModulesCore"

    /** The app's list of Expo modules (expo.modules.ExpoModulesPackageList), found as the autolinked host finds it. */
    @Suppress("UNCHECKED_CAST")
    fun modulesList(): List<Class<out Module>> =
      Class.forName("expo.modules.ExpoModulesPackageList").getMethod("getModulesList").invoke(null) as List<Class<out Module>>
  }
}
