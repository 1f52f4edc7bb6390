// Stand-in for Expo modules core (expo.modules.kotlin), which no registry serves: the host of the app's Expo modules.
package expo.modules.kotlin

/** The answer to an asynchronous call from JavaScript. */
interface Promise {
  fun resolve(value: Any?)

  fun reject(code: String, message: String?, cause: Throwable?)
}
