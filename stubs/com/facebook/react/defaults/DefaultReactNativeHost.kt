// Stand-in for React Native (com.facebook.react.defaults), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.defaults

import android.app.Application
import com.facebook.react.ReactNativeHost

/** The host with the new-architecture switches. */
abstract class DefaultReactNativeHost protected constructor(application: Application) : ReactNativeHost(application) {
  protected open val isNewArchEnabled: Boolean
    get() = false
}
