/*
 * Shows a countdown to endTimeEpoch as single-line text and sizes itself exactly to that text.
 * Time comes from serverTimeOffset plus SystemClock.elapsedRealtime, so the clock keeps running
 * steadily even if the device clock is changed later. A one-second Rx ticker, aligned to
 * wall-clock second boundaries and delivered on the main thread, calls updateText. That passes the
 * time through TimerTextFormatter and the prefix/suffix, then into setCurrentText, which triggers
 * onMeasure and may send onWidthChanged to JS. The ticker starts on attach and on writes to
 * shouldShowSeconds, and stops on detach or when the formatter returns null, which also emits
 * onTimerEnd.
 */
package com.garmeza.timer.view

import android.content.Context
import android.graphics.Paint
import android.os.SystemClock
import android.text.TextPaint
import android.view.View
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.facebook.react.views.text.ReactTextView
import java.util.Date
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import common.TimerTextFormatter

class TimerView(context: Context) : ReactTextView(context) {
    var endTimeEpoch: Long = 0

    var shouldShowSeconds = false
        set(data) {
            field = data
            // Disposing first means a change never leaves two tickers running.
            disposeTicker()
            startTicker()
        }

    var showColonInTimer: Boolean = false
    var showSecondsWithFormat: Boolean = false
    var updateKey: String? = null
        set(value) { field = value }
    private var formatter = TimerTextFormatter()
    private var ticker = CompositeDisposable()
    var shouldShowSuffix = true
    var shouldShowPrefix = true
    var shouldSetTimeOnEachTicker = true
    var suffixText = " left"
    var prefixText = ""
    var fontFamily = ""
    var currentTypeface = ""

    // Minimum width change (in dp) that is reported to JS
    private val minWidthDelta = 3
    /**
     * Added to elapsedRealtime to get the current time in epoch milliseconds; e.g. wall clock
     * 10,000,000 with elapsedRealtime 4,000 gives offset 9,996,000, and 1,000 ms later
     * currentServerTime returns 10,001,000.
     */
    private var serverTimeOffset: Long = 0L
    private var currentText: String = ""
    /**
     * Last width in dp sent to JS, starting at 0, so the first report happens once the text is at
     * least 3 dp wide.
     */
    private var lastWidth = 0

    init {
        this.setSingleLine(true)
        this.ellipsize = null
        this.includeFontPadding = false
        serverTimeOffset = Date().time - SystemClock.elapsedRealtime()
        currentText = ""
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Formats the text immediately so it does not sit empty for up to a second before the
        // first tick.
        refresh()
        startTicker()
    }

    fun setServerTime(serverTime: Long) {
        // Zero or negative values are ignored and the previous offset is kept.
        if (serverTime > 0L) {
            serverTimeOffset = serverTime - SystemClock.elapsedRealtime()
        }
    }

    fun currentServerTime(): Long {
        return serverTimeOffset + SystemClock.elapsedRealtime()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeTicker()
    }

    private fun setCurrentText(newText: String) {
        currentText = newText
        this.text = newText
        this.tag = "timer"
        // onMeasure sizes the view from currentText, so a new layout pass is needed whenever the
        // text changes.
        this.requestLayout()
        if (updateKey != null) {
            reportWidthChanged()
        }
    }

    private fun reportWidthChanged() {
        try {
            val ctx = this.context ?: return
            val paint = TextPaint().apply {
                textSize = this@TimerView.textSize
                typeface = this@TimerView.typeface
            }
            // Measured with a fresh paint carrying only the view's size and typeface, the same
            // inputs onMeasure uses.
            val textWidthPx: Int = paint.measureText(currentText).toInt()
            // px -> dp：除以 density
            val density = ctx.resources?.displayMetrics?.density ?: 1f
            // Rounds up and adds 1 dp; e.g. 250 px at density 2.5 is 100 dp, which gives 101.
            val widthDp = kotlin.math.ceil((textWidthPx / density).toDouble()).toInt()+1

            // Changes under 3 dp are dropped to avoid flooding JS; lastWidth is updated only when
            // a report passes this check.
            if (kotlin.math.abs(widthDp - lastWidth) < minWidthDelta) {
                return
            }
            lastWidth = widthDp
            val key = updateKey
            if (key.isNullOrEmpty()) {
                return
            }
            // Outside a React context there is no JS to notify, so nothing is sent.
            val reactContext = ctx as? ReactContext ?: return
            val eventEmitter = reactContext.getJSModule(RCTEventEmitter::class.java)
            if (eventEmitter != null) {
                val eventData = Arguments.createMap().apply {
                    putString("updateKey", key)
                    putInt("width", widthDp)
                }
                eventEmitter.receiveEvent(this.id, "onWidthChanged", eventData)
            }
        } catch (t: Exception) {
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            val paint = TextPaint(this.paint).apply {
                textSize = this@TimerView.textSize
                typeface = this@TimerView.typeface
            }

            val textWidthPx = paint.measureText(currentText).toInt()
            val width = textWidthPx + paddingLeft + paddingRight
            // The width is forced to exactly the text width plus horizontal padding, whatever the
            // parent offered.
            val expectedWSpec = View.MeasureSpec.makeMeasureSpec(width.coerceAtLeast(0), View.MeasureSpec.EXACTLY)

            val metrics = paint.fontMetrics
            // Line height spans from the font's top to its bottom bounds, so tall glyphs are not
            // clipped.
            val lineHeightPx = if (metrics != null) (metrics.bottom - metrics.top) else 0f
            val height = (lineHeightPx.toInt() + paddingTop + paddingBottom).coerceAtLeast(0)

            // The parent measure still runs with the forced width so the TextView lays out its
            // text, and then its measured size is replaced.
            super.onMeasure(expectedWSpec, heightMeasureSpec)
            setMeasuredDimension(
                width.coerceAtLeast(0),
                resolveSize(height, heightMeasureSpec)
            )
        } catch (e: Exception) {

            // If any step fails, the view falls back to normal TextView measurement with the
            // original specs.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }


    private fun startTicker() {
        if (endTimeEpoch > 0) {
            ticker.dispose()
            // A disposed CompositeDisposable cannot hold new subscriptions, so a fresh container
            // replaces it.
            ticker = CompositeDisposable()
            ticker.add(
                Observable.interval(1000 - (Date().time % 1000), 1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<Long> {
                        override fun accept(t: Long) {
                            updateText()
                        }
                    })
            )
        } else {
            disposeTicker()
        }
    }

    private fun updateText() {
        val now = currentServerTime()
        val newText = formatter.formatTime(
            endTimeEpoch,
            shouldShowSeconds,
            now,
            showSecondsWithFormat,
            showColonInTimer
        )
        // Null from the formatter means the countdown is over. The ticker stops and onTimerEnd
        // fires, but the code still falls through, so the text becomes "0s" with its affixes.
        // Reattaching calls this again and emits the event again.
        if (newText == null) {
            disposeTicker()
            emitTimerEnd()
        }
        if (shouldSetTimeOnEachTicker) {
            setCurrentText(withAffixes(newText))
        }
    }

    private fun withAffixes(time: String?): String {
        // The prefix and suffix are each added only when their show flag is on.
        var result = time ?: "0s"
        if (shouldShowPrefix) {
            result = prefixText + result
        }
        if (shouldShowSuffix) {
            result += suffixText
        }
        return result
    }

    private fun refresh() {
        updateText()
    }

    private fun disposeTicker() {
        try {
            ticker.dispose()
        } catch (e: Exception) {
            // Errors are printed, not rethrown, so detaching or restarting cannot crash on
            // dispose.
            e.printStackTrace()
        }
    }

    private fun emitTimerEnd() {
        val reactContext = context as? ReactContext ?: return
        val eventEmitter = reactContext.getJSModule(
            RCTEventEmitter::class.java
        )
        // The event carries no payload; JS gets only the view id.
        eventEmitter?.receiveEvent(this.id, "onTimerEnd", null)
    }

    companion object

}
