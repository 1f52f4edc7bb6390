/*
 * Registers the same NativeShimmerView class under the name "NewNativeShimmerView". Only
 * animating, direction and tilt reach the view, each followed by applyBackground; the color and
 * corner-radius props are declared but change nothing.
 */
package com.garmeza.react.bridge

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp

class NewNativeShimmerViewManager(val context: ReactApplicationContext) : ViewGroupManager<NativeShimmerView>() {

  /**
   * As in NativeShimmerViewManager, animating defaults to true when JS omits it.
   */
  @ReactProp(name = "animating", defaultBoolean = true)
  fun setAnimating(view: NativeShimmerView, activate: Boolean) {
    view.shimmerBuilder.setAutoStart(activate)
    view.applyBackground()
  }

  @ReactProp(name = "direction", defaultInt = 0)
  fun setDirection(view: NativeShimmerView, direction: Int) {
    view.shimmerBuilder.setDirection(direction)
    view.applyBackground()
  }

  @ReactProp(name = "tilt", defaultFloat = 0f)
  fun setTilt(view: NativeShimmerView, tilt: Float = 0f) {
    view.shimmerBuilder.setTilt(tilt)
    view.applyBackground()
  }

  /**
   * Colors passed from JS are ignored, so the shimmer builder keeps whatever colors it already
   * holds.
   */
  @ReactProp(name = "shimmerForegroundColor")
  fun setForegroundColor(view: NativeShimmerView, hexColor: String?) {
    // Intentional noop
  }

  @ReactProp(name = "shimmerBackgroundColor")
  fun setBackgroundColor(view: NativeShimmerView, hexColor: String?) {
    // Intentional noop
  }

  /**
   * No corner rounding from JS is ever applied through this manager.
   */
  @ReactProp(name = "cornerRadius")
  fun setCornerRadius(view: NativeShimmerView, cornerRadius: Int) {
    // Intentional noop
  }

  override fun createViewInstance(context: ThemedReactContext): NativeShimmerView {
    return NativeShimmerView(context)
  }

  override fun getName(): String {
    return "NewNativeShimmerView"
  }
}
