package com.garmeza.react.bridge

import android.graphics.Color

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp

class NativeShimmerViewManager(val context: ReactApplicationContext) : ViewGroupManager<NativeShimmerView>() {

  /**
   * Defaults apply when JS omits or clears a prop: animating true, direction 0, tilt 0.
   */
  @ReactProp(name = "animating", defaultBoolean = true)
  fun setAnimating(view: NativeShimmerView, activate: Boolean) {
    view.shimmer.setAutoStart(activate)
    // Each setter refreshes the view so the changed shimmer setting takes effect.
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

  @ReactProp(name = "shimmerForegroundColor")
  fun setForegroundColor(view: NativeShimmerView, hexColor: String) {
    // Color.parseColor throws IllegalArgumentException on strings it cannot parse, such as a
    // missing "#" or a bad length.
    val color = Color.parseColor(hexColor)
    view.shimmer.setHighlightColor(color)
    view.refresh()
  }

  @ReactProp(name = "shimmerBackgroundColor")
  fun setBackgroundColor(view: NativeShimmerView, hexColor: String) {
    val color = Color.parseColor(hexColor)
    view.shimmer.setBaseColor(color)
    view.refresh()
  }

  @ReactProp(name = "cornerRadius")
  fun setCornerRadius(view: NativeShimmerView, cornerRadius: Int) {
    view.shape.setCornerRadius(0, cornerRadius)
    view.refresh()
  }

  override fun createViewInstance(context: ThemedReactContext): NativeShimmerView {
    return NativeShimmerView(context)
  }

  override fun getName(): String {
    return "NativeShimmerView"
  }
}
