// Stand-in for Expo modules core (expo.modules.kotlin.viewevent), which no registry serves: the host of the app's Expo modules.
package expo.modules.kotlin.viewevent

/** Sends one kind of event of a view to JavaScript. */
fun interface ViewEventCallback<T> {
  operator fun invoke(arg: T)
}
