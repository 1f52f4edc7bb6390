package com.garmeza.react.bridge

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp

/**
 * Same view class as NativeShimmerViewManager, registered under a different JS name.
 */
class NewNativeShimmerViewManager(val context: ReactApplicationContext) : ViewGroupManager<NativeShimmerView>() {

  @ReactProp(name = "animating", defaultBoolean = true)
  fun setAnimating(view: NativeShimmerView, activate: Boolean) {
    view.shimmer.setAutoStart(activate)
    view.refresh()
  }

  @ReactProp(name = "direction", defaultInt = 0)
  fun setDirection(view: NativeShimmerView, direction: Int) {
    view.shimmer.setDirection(direction)
    view.refresh()
  }

  @ReactProp(name = "tilt", defaultFloat = 0f)
  fun setTilt(view: NativeShimmerView, tilt: Float = 0f) {
    view.shimmer.setTilt(tilt)
    view.refresh()
  }

  /**
   * The prop is still declared so JS may pass it. The colour stays at the view's own default.
   */
  @ReactProp(name = "shimmerForegroundColor")
  fun setForegroundColor(view: NativeShimmerView, hexColor: String) {
    // Intentional noop
  }

  @ReactProp(name = "shimmerBackgroundColor")
  fun setBackgroundColor(view: NativeShimmerView, hexColor: String) {
    // Intentional noop
  }

  /**
   * The corner radius stays at the view's own shape default.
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
