/*
 * Bridges React Native props and events to the native countdown view TimerView, which this manager
 * creates for the "TimerView" component. Each prop setter writes one or more fields on the view
 * and, for fonts, colours and gravity, applies them to the underlying text view straight away.
 * Most fields take effect only when the view next formats its text on a tick; writing
 * shouldShowSeconds restarts the ticker at once. The exported event map lets JS subscribe to the
 * onTimerEnd and onWidthChanged events that TimerView emits, under the same names it passes to
 * receiveEvent.
 */
package com.garmeza.timer

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import com.garmeza.timer.view.TimerView
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import okhttp3.internal.toLongOrDefault

class TimerViewManager(val context: ReactApplicationContext) :
    SimpleViewManager<TimerView>() {
    override fun getName() = "TimerView"

    override fun createViewInstance(reactContext: ThemedReactContext): TimerView =
        TimerView(reactContext)

    @ReactProp(name = "updateKey")
    fun setUpdateKey(view: TimerView, key: String?) {
        // TimerView reports width changes only while this key is non-null, and sends it back in
        // the onWidthChanged payload so JS can tell views apart.
        view.updateKey = key
    }


    @ReactProp(name = "shouldSetTimeOnEachTicker")
    fun setShouldSetTimeOnEachTicker(timerView: TimerView, isTickerEnable: Boolean) {
        // When false, ticks still run and can still emit onTimerEnd, but the displayed text is
        // never replaced.
        timerView.shouldSetTimeOnEachTicker = isTickerEnable
    }

    @ReactProp(name = "startTime")
    fun setStartTime(timerView: TimerView, startTime: String) {
        // A string that does not parse as a number gives 0, and a non-positive endTimeEpoch stops
        // the ticker instead of starting it. Writing this field alone does not start ticking; that
        // happens on attach or when shouldShowSeconds is set.
        timerView.endTimeEpoch = startTime.toLongOrDefault(0L)
    }


    @ReactProp(name = "textSize")
    fun setTextSize(timerView: TimerView, textSize: Int) {
        timerView.textSize = textSize.toFloat()
    }

    @ReactProp(name = "textColor")
    fun setTextColor(timerView: TimerView, color: String) {
        try {
            // An unparseable colour string throws, which is swallowed here, so the previous colour
            // stays.
            timerView.setTextColor(Color.parseColor(color))
        } catch (e: Exception) {

        }
    }

    @ReactProp(name = "fontFamily")
    fun setFontFamily(timerView: TimerView, fontFamily: String) {
        timerView.fontFamily = fontFamily
        // Re-runs the typeface setter with the stored style so the asset path is rebuilt with the
        // new family.
        if (timerView.currentTypeface != null) {
            setTypeFace(timerView, timerView.currentTypeface)
        }
    }


    @ReactProp(name = "typeface")
    fun setTypeFace(timerView: TimerView, typeFace: String?) {
        timerView.currentTypeface = typeFace ?: ""
        try {
            // For example, family "Inter" with typeFace "Bold" loads "fonts/Inter-Bold.ttf" from
            // the app assets.
            val fontFile = "fonts/${timerView.fontFamily}-$typeFace.ttf"
            timerView.typeface = Typeface.createFromAsset(timerView.context.assets, fontFile)
        } catch (e: Exception) {
            // Fall back to the default typeface with a matching style
            val typeAndroid = when (typeFace?.uppercase()) {
                "BOLD" -> Typeface.BOLD          // 1
                "SEMIBOLD", "MEDIUM" -> Typeface.NORMAL
                else -> Typeface.NORMAL          // 0
            }
            // A null typeface with a style uses the platform default font, so only BOLD gets a
            // visible change; SEMIBOLD and MEDIUM render as normal.
            timerView.setTypeface(null, typeAndroid)
        }
    }


    @ReactProp(name = "gravity")
    fun setGravity(timerView: TimerView, gravity: String?) {
        // Any other value, or none, leaves the current gravity unchanged.
        when (gravity) {
            "CENTER" -> timerView.gravity = Gravity.CENTER
            "START" -> timerView.gravity = Gravity.START
            "END" -> timerView.gravity = Gravity.END
        }
    }

    @ReactProp(name = "suffix")
    fun setAppendText(timerView: TimerView, suffixText: String?) {
        // An empty string, or none, hides the suffix and clears the stored text.
        if (!suffixText.isNullOrEmpty()) {
            timerView.shouldShowSuffix = true
            timerView.suffixText = suffixText
        } else {
            timerView.shouldShowSuffix = false
            timerView.suffixText = ""
        }
    }

    @ReactProp(name = "prefix")
    fun setPrependText(timerView: TimerView, prefixText: String?) {
        // Same rule as the suffix, for the text placed before the time.
        if (!prefixText.isNullOrEmpty()) {
            timerView.shouldShowPrefix = true
            timerView.prefixText = prefixText
        } else {
            timerView.shouldShowPrefix = false
            timerView.prefixText = ""
        }
    }

    @ReactProp(name = "shouldShowSeconds")
    fun setShowSecondsFlag(timerView: TimerView, shouldShowSeconds: Boolean) {
        if (shouldShowSeconds) {
            // Either branch stores the incoming value, and the setter on TimerView then disposes
            // and restarts the ticker so the new setting shows on a fresh schedule.
            timerView.shouldShowSeconds = shouldShowSeconds
        } else {
            timerView.shouldShowSeconds = false
        }
    }


    @ReactProp(name = "showSecondsWithFormat")
    fun setShowSecondsFlagWithFormat(timerView: TimerView, showSecondsWithFormat: Boolean) {
        if (showSecondsWithFormat) {
            // Stored only; it reaches the formatter on the next tick.
            timerView.showSecondsWithFormat = showSecondsWithFormat
        } else {
            timerView.showSecondsWithFormat = false
        }
    }

    @ReactProp(name = "showColonInTimer")
    fun setShowColonFlagInTimer(timerView: TimerView, showColonInTimer: Boolean) {
        timerView.showColonInTimer = showColonInTimer
    }

    override fun getExportedCustomBubblingEventTypeConstants(): MutableMap<String, Any>? {
        // Both events are registered as bubbling, with the JS prop name equal to the native event
        // name.
        return MapBuilder.builder<String, Any>()
            .put(
                "onTimerEnd",
                MapBuilder.of(
                    "phasedRegistrationNames",
                    MapBuilder.of("bubbled", "onTimerEnd")
                )
            )
            .put(
                "onWidthChanged",
                MapBuilder.of(
                    "phasedRegistrationNames",
                    MapBuilder.of("bubbled", "onWidthChanged")
                )
            )
            .build()
    }

}
