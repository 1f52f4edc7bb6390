// Stand-in for React Native (com.facebook.react), which no registry serves: the host of the app's JavaScript.
package com.facebook.react

/** The Application that hosts React Native. */
interface ReactApplication {
  val reactNativeHost: ReactNativeHost

  val reactHost: ReactHost?
    get() = null
}
