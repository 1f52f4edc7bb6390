/*
 * Exposes NativeShimmerView to React Native as "NativeShimmerView", mapping JS props onto the
 * view's shimmer and shape builders. Each setter changes one builder setting and then calls
 * applyBackground, so the view is rebuilt after every prop update.
 */
package com.garmeza.react.bridge

import android.graphics.Color

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp

class NativeShimmerViewManager(val context: ReactApplicationContext) : ViewGroupManager<NativeShimmerView>() {

  @ReactProp(name = "animating", defaultBoolean = true)
  fun setAnimating(view: NativeShimmerView, activate: Boolean) {
    // animating defaults to true, so the shimmer starts on its own unless JS passes false.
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

  @ReactProp(name = "shimmerForegroundColor")
  fun setForegroundColor(view: NativeShimmerView, hexColor: String?) {
    // A missing or unparseable color returns early, leaving the previous highlight color in place.
    val color = parseColorOrNull(hexColor) ?: return
    view.shimmerBuilder.setHighlightColor(color)
    view.applyBackground()
  }

  @ReactProp(name = "shimmerBackgroundColor")
  fun setBackgroundColor(view: NativeShimmerView, hexColor: String?) {
    val color = parseColorOrNull(hexColor) ?: return
    view.shimmerBuilder.setBaseColor(color)
    view.applyBackground()
  }

  @ReactProp(name = "cornerRadius")
  fun setCornerRadius(view: NativeShimmerView, cornerRadius: Int) {
    // The integer radius becomes a float applied to every corner.
    view.shapeBuilder.setAllCorners(0, cornerRadius.toFloat())
    view.applyBackground()
  }

  override fun createViewInstance(context: ThemedReactContext): NativeShimmerView {
    return NativeShimmerView(context)
  }

  override fun getName(): String {
    return "NativeShimmerView"
  }

  /**
   * Example: "#FF0000" parses to an opaque red int, while "not-a-color" makes Color.parseColor
   * throw IllegalArgumentException and yields null.
   */
  private fun parseColorOrNull(hexColor: String?): Int? {
    if (hexColor == null) return null
    return try {
      Color.parseColor(hexColor)
    } catch (e: IllegalArgumentException) {
      null
    }
  }
}
