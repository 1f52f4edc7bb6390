// Stand-in for React Native (com.facebook.react), which no registry serves: the host of the app's JavaScript.
package com.facebook.react

import com.facebook.react.bridge.ReactContext

/** The new-architecture entry to a running React instance. */
interface ReactHost {
  val currentReactContext: ReactContext?
}
