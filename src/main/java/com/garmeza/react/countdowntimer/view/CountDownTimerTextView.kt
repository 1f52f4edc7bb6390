/*
 * Shows a live countdown to endTimeEpoch and tells JavaScript when it runs out. Attaching renders
 * the text at once and then starts an Rx interval that ticks on whole-second boundaries and is
 * observed on the main thread. Detaching disposes that interval. Each tick reads the clock, asks
 * TimerTextFormatter for the remaining time and wraps the result in the prefix and suffix. A null
 * result stops the ticker and sends onTimerEnd.
 */
package com.garmeza.react.countdowntimer.view

import android.content.Context
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.facebook.react.views.text.ReactTextView
import java.util.Date
import java.util.concurrent.TimeUnit
import common.ClockProvider
import common.ContentDescriptionConfig
import common.TimerTextFormatter
import common.UiSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class CountDownTimerTextView(context: Context) : ReactTextView(context) {
    var showSecondsWithFormat: Boolean = false
    var showColonInTimer: Boolean = false
    private var remainingTimeFormatter: TimerTextFormatter? = TimerTextFormatter()
    private var timer = CompositeDisposable()
    var shouldShowSuffix = true
    var shouldShowPrefix = true
    var shouldSetTimeOnEachTicker = true
    var suffixText = " left"
    var prefixText = ""
    private val contentDescriptionEnabled =
        (context.applicationContext as? ContentDescriptionConfig)?.shouldSetContentDescription() == true

    /**
     * The setter restarts the ticker so the new choice shows on the next tick; if endTimeEpoch is
     * 0 or less, the restart only disposes.
     */
    var shouldShowSeconds: Boolean = false
        set(value) {
            field = value
            disposeTimer()
            startTimer()
        }

    private var endTimeEpoch: Long = 0

    /**
     * Only stores the value: a running ticker uses it on its next tick, but a stopped ticker is
     * not restarted here.
     */
    fun setEndTimeEpoch(endTimeEpoch: Long) {
        this.endTimeEpoch = endTimeEpoch
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refresh()
        startTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeTimer()
    }

    private fun setTimerText(text: String) {
        this.setText(text)
        this.tag = "timer"
        if (contentDescriptionEnabled) {
            this.contentDescription = "timer"
        }
    }

    private fun startTimer() {
        if (endTimeEpoch > 0) {
            // The old composite is disposed and replaced because a disposed CompositeDisposable
            // also disposes anything added to it later.
            timer.dispose()
            timer = CompositeDisposable()
            // The first delay lines ticks up with the next whole second: at a time ending in 345
            // ms it waits 655 ms, then ticks every 1000 ms.
            timer.add(
                Observable
                    .interval(
                        1000 - (Date().time % 1000),
                        1000L,
                        TimeUnit.MILLISECONDS
                    )
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe { this.updateText() }
            )
        } else {
            disposeTimer()
        }
    }

    private fun refresh() {
        updateText()
    }

    private fun updateText() {
        // Falls back to the system clock when the application context is not a ClockProvider.
        val afterTimeInMilliSeconds = (context?.applicationContext as? ClockProvider)
            ?.currentTimeMillis()
            ?: System.currentTimeMillis()
        val remainingTimeString =
            remainingTimeFormatter?.formatTime(
                endTimeEpoch,
                shouldShowSeconds,
                afterTimeInMilliSeconds,
                showSecondsWithFormat,
                showColonInTimer
            )
        // A null string means no time remains; the text below still updates and falls back to
        // "0s".
        if (remainingTimeString == null) {
            disposeTimer()
            notifyTimerEnd()
        }
        if (this.shouldSetTimeOnEachTicker) {
            this.setTimerText(this.formatText(remainingTimeString))
        }
    }

    /**
     * For example, "5m" with an empty prefix and suffix " left" gives "5m left", and null gives
     * "0s left".
     */
    private fun formatText(originalText: String?): String {
        var text = originalText ?: "0s"
        if (shouldShowPrefix) {
            text = prefixText + text
        }
        if (shouldShowSuffix) {
            text += suffixText
        }
        return text
    }

    private fun disposeTimer() {
        try {
            timer.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends onTimerEnd for this view's id with no payload, and does nothing when the context is
     * not a ReactContext.
     */
    private fun notifyTimerEnd() {
        (context as? ReactContext)?.getJSModule(RCTEventEmitter::class.java)?.receiveEvent(
            id,
            "onTimerEnd",
            null
        )
    }
}
