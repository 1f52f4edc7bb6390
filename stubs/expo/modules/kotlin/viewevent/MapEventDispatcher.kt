// Stand-in for Expo modules core (expo.modules.kotlin.viewevent), which no registry serves: the host of the app's Expo modules.
package expo.modules.kotlin.viewevent

import expo.modules.kotlin.views.ExpoView
import kotlin.reflect.KProperty

/** A view's event, named after the property it is delegated to; its body goes to the host's JavaScript listener. */
class MapEventDispatcher {
  operator fun getValue(thisRef: ExpoView, property: KProperty<*>): ViewEventCallback<Map<String, Any?>> =
    ViewEventCallback { body -> thisRef.appContext.emit(thisRef, property.name, body) }
}
