// Stand-in for React Native (com.facebook.react.common), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.common

/** Which React Native feature flags apply. */
enum class ReleaseLevel {
  EXPERIMENTAL,
  CANARY,
  STABLE,
}
