/*
 * A React Native bridge that shows one tooltip view on the current activity's window and removes
 * it. Both calls run their work on the UI thread. showTooltip swaps any existing tooltip for a new
 * one configured from the options map, and hideTooltip takes it away. The tooltip field holds the
 * only view this module has added, so a later call can find and remove it.
 */
package com.caldalio.nudgeCta.tooltip

import android.graphics.Color
import android.graphics.Rect
import android.view.ViewGroup
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.UiThreadUtil

/**
 * Shows the nudge tooltip (TooltipView) over the current screen, next to the target frame that the
 * JavaScript gives, and hides it. The options are named as the view's setters; sizes are in dp, font
 * sizes in sp, colours as "#RRGGBB" or "#AARRGGBB".
 */
class TooltipModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    /**
     * Holds the tooltip attached to the decor view, or null. It is read and written only inside
     * UI-thread blocks.
     */
    private var tooltip: TooltipView? = null

    override fun getName(): String = "TooltipModule"

    @ReactMethod
    fun showTooltip(options: ReadableMap, promise: Promise) {
        UiThreadUtil.runOnUiThread {
            try {
                val root = currentActivity?.window?.decorView as? ViewGroup
                if (root == null) {
                    promise.reject("NO_ACTIVITY", "No screen to show the tooltip on")
                    return@runOnUiThread
                }
                // Removes the previous tooltip first, so repeated showTooltip calls leave at most
                // one on screen.
                removeTooltip()
                val view = TooltipView(root.context)
                // An exception here, such as from an unknown colour string or position name,
                // rejects with TOOLTIP_ERROR. By then the old tooltip is already gone and no new
                // one is added.
                apply(view, options)
                root.addView(view)
                tooltip = view
                promise.resolve(true)
            } catch (e: Exception) {
                promise.reject("TOOLTIP_ERROR", e.message, e)
            }
        }
    }

    @ReactMethod
    fun hideTooltip(promise: Promise) {
        UiThreadUtil.runOnUiThread {
            // Resolves false when no tooltip was showing and true when one was removed.
            promise.resolve(removeTooltip())
        }
    }

    private fun removeTooltip(): Boolean {
        val view = tooltip ?: return false
        (view.parent as? ViewGroup)?.removeView(view)
        tooltip = null
        return true
    }

    private fun apply(view: TooltipView, options: ReadableMap) {
        // An absent key and an explicitly null key both read as null.
        fun string(key: String) = if (options.hasKey(key) && !options.isNull(key)) options.getString(key) else null
        fun number(key: String) = if (options.hasKey(key) && !options.isNull(key)) options.getDouble(key).toFloat() else null
        fun color(key: String, default: Int) = string(key)?.let { Color.parseColor(it) } ?: default
        fun edges(key: String, apply: (Float, Float, Float, Float) -> Unit) {
            // A missing or null edges map skips the setter entirely. Inside a map, a missing side
            // counts as 0f, so {top: 8} gives (8, 0, 0, 0).
            val edges = if (options.hasKey(key) && !options.isNull(key)) options.getMap(key) ?: return else return
            fun edge(name: String) = if (edges.hasKey(name)) edges.getDouble(name).toFloat() else 0f
            apply(edge("top"), edge("bottom"), edge("start"), edge("end"))
        }
        view.setTitle(string("title") ?: "")
        view.setSubTitle(string("subTitle"))
        // The name is upper-cased before lookup, so "top" selects TOP. A name other than TOP,
        // BOTTOM, LEFT or RIGHT makes valueOf throw.
        string("position")?.let { view.setPosition(TooltipPosition.valueOf(it.uppercase())) }
        view.setColors(color("bgColor", Color.BLACK), color("titleColor", Color.WHITE), color("subTitleColor", Color.LTGRAY))
        number("cornerRadius")?.let { view.setCornerRadius(it) }
        number("arrowSize")?.let { view.setArrowSize(it) }
        number("titleFontSize")?.let { view.setTitleFontSize(it) }
        number("subTitleFontSize")?.let { view.setSubTitleFontSize(it) }
        view.setTitleFontFamily(string("titleFontFamily"))
        view.setTitleFontWeight(string("titleFontWeight"))
        view.setSubTitleFontFamily(string("subTitleFontFamily"))
        view.setSubTitleFontWeight(string("subTitleFontWeight"))
        string("titleAlignment")?.let { view.setTitleAlignment(it) }
        string("subTitleAlignment")?.let { view.setSubTitleAlignment(it) }
        edges("padding", view::setPaddingInside)
        edges("margin", view::setMarginValue)
        if (options.hasKey("targetFrame")) {
            val frame = options.getMap("targetFrame")!!
            // The frame arrives in dp and is scaled to pixels by the density, and toInt truncates
            // each product. At density 2.5, x 10 and width 41 give left 25 and right 25 + 102 =
            // 127.
            val density = view.resources.displayMetrics.density
            val left = (frame.getDouble("x") * density).toInt()
            val top = (frame.getDouble("y") * density).toInt()
            view.setTargetFrame(Rect(left, top, left + (frame.getDouble("width") * density).toInt(),
                top + (frame.getDouble("height") * density).toInt()))
        }
    }
}
