// Stand-in for React Native (com.facebook.react), which no registry serves: the host of the app's JavaScript.
package com.facebook.react

import android.content.Context

/** Loads React Native before the first React instance; the native libraries it would load are not here. */
object ReactNativeApplicationEntryPoint {
  @Volatile
  @JvmStatic
  var isLoaded: Boolean = false
    private set

  @JvmStatic
  fun loadReactNative(context: Context) {
    isLoaded = true
  }
}
