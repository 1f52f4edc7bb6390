// Stand-in for Expo modules core (expo.modules.kotlin), which no registry serves: the host of the app's Expo modules.
// It holds the app's Expo modules, made from the registering list, and runs their functions for a caller that
// plays the JavaScript; what the modules and their views send to JavaScript goes to its listener.
package expo.modules.kotlin

import android.app.Activity
import android.view.View
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionData
import java.lang.ref.WeakReference

class AppContext(val reactContext: ReactApplicationContext?) {
  /** The JavaScript side: gets the events of modules (source is the module) and views (source is the view). */
  fun interface EventListener {
    fun onEvent(source: Any, name: String, body: Map<String, Any?>?)
  }

  private val modules = LinkedHashMap<String, Pair<Module, ModuleDefinitionData>>()
  private var activityRef: WeakReference<Activity>? = null
  var eventListener: EventListener? = null

  val currentActivity: Activity?
    get() = activityRef?.get() ?: reactContext?.currentActivity

  fun onActivityChanged(activity: Activity?) {
    activityRef = activity?.let { WeakReference(it) }
  }

  fun registerModule(module: Module): ModuleDefinitionData {
    module.appContext = this
    val definition = module.definition()
    modules[definition.name] = module to definition
    definition.onCreate?.invoke()
    return definition
  }

  fun moduleNamed(name: String): Module? = modules[name]?.first

  fun definitionNamed(name: String): ModuleDefinitionData? = modules[name]?.second

  val allDefinitions: Collection<ModuleDefinitionData>
    get() = modules.values.map { it.second }

  /** Runs a function of a module as a JavaScript call would; an error rejects the promise. */
  fun callAsync(moduleName: String, functionName: String, args: List<Any?>, promise: Promise) {
    val function = definitionNamed(moduleName)?.asyncFunctions?.get(functionName)
      ?: definitionNamed(moduleName)?.syncFunctions?.get(functionName)
    if (function == null) {
      promise.reject("ERR_FUNCTION_NOT_FOUND", "$moduleName.$functionName is not a function", null)
      return
    }
    try {
      promise.resolve(function.call(args))
    } catch (e: Throwable) {
      promise.reject("ERR_FUNCTION_CALL", e.message, e)
    }
  }

  /** A view made by a module's view definition, by its tag (its view id). */
  inline fun <reified T : View> findView(viewTag: Int): T? = currentActivity?.findViewById<View>(viewTag) as? T

  fun emit(source: Any, name: String, body: Map<String, Any?>?) {
    eventListener?.onEvent(source, name, body)
  }
}
