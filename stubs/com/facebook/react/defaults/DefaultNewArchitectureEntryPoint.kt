// Stand-in for React Native (com.facebook.react.defaults), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.defaults

import com.facebook.react.common.ReleaseLevel

/** The new architecture's switches, set once at start. */
object DefaultNewArchitectureEntryPoint {
  @JvmStatic
  var releaseLevel: ReleaseLevel = ReleaseLevel.STABLE

  @JvmStatic
  val fabricEnabled: Boolean = true
}
