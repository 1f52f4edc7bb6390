// Stand-in for Expo modules core (expo.modules.kotlin.modules), which no registry serves: the host of the app's Expo modules.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext

/** An Expo module: what it offers to JavaScript is in its definition. */
abstract class Module {
  lateinit var appContext: AppContext

  abstract fun definition(): ModuleDefinitionData

  fun sendEvent(name: String, body: Map<String, Any?>? = null) {
    appContext.emit(this, name, body)
  }
}
