/*
 * Shows a live countdown to an end time as text, using an RxJava interval that ticks on the main
 * thread. Setting the end time replaces the CountDownTime state and restarts the interval, and
 * each tick reads the remaining time from it. Attaching to a window starts ticking again, and
 * detaching stops it. When no time is left, the listener is told once and "0s" is shown.
 */
package com.app.dream11.ui

import android.content.Context
import android.util.AttributeSet
import com.app.dream11.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import java.util.concurrent.TimeUnit
import o.CountDownTime
import o.OnCountDownTimerListener

class CountDownTimerTextView : CustomTextView {

    private var endTime: Date? = null
    private var endTimeEpoch = 0L
    private var autoStart = false

    private var countDownListener: OnCountDownTimerListener? = null
    private var timeState: CountDownTime? = null
    private var suffixText = " left"
    private var daysText = "days"

    private var showSuffix = true
    private var disposable = CompositeDisposable()

    constructor(context: Context) : super(context) {
        suffixText = context.getString(R.string.timer_left)
        daysText = context.getString(R.string.days_left)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val start = context.obtainStyledAttributes(attrs, R.styleable.CountDownTimerTextView)
        try {
            // Attribute index 0 is read with a default of false; no end time is set yet, so this
            // call only stops the timer.
            setAutoStart(start.getBoolean(0, false))
            suffixText = context.getString(R.string.timer_left)
            daysText = context.getString(R.string.days_left)
        } finally {
            start.recycle()
        }
    }

    /**
     * A null end time is ignored, so the earlier time and timer stay as they were.
     */
    fun setEndTime(endTime: Date?) {
        endTime?.let {
            this.endTime = it
            setEndTimeEpoch(it.time)
        }
    }

    fun setShouldShowSuffix(shouldShowSuffix: Boolean) {
        this.showSuffix = shouldShowSuffix
    }

    fun setSuffixText(suffixText: String) {
        this.suffixText = suffixText
    }

    fun setDaysText(daysText: String) {
        this.daysText = daysText
    }

    /**
     * Stops any running interval before the new state is built, so ticks from the old end time
     * never reach the new state.
     */
    fun setEndTimeEpoch(endTimeEpoch: Long) {
        this.endTimeEpoch = endTimeEpoch
        stopTimer()
        timeState = CountDownTime(this.endTimeEpoch)
        startTimer()
    }

    fun setOnCountDownTimerListener(countDownListener: OnCountDownTimerListener?) {
        this.countDownListener = countDownListener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimer()
    }

    private fun setAutoStart(autoStart: Boolean) {
        this.autoStart = autoStart
        if (autoStart) startTimer() else stopTimer()
    }

    private fun showText(value: String) {
        text = value
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it later, so a new one is made
     * each time. The first tick is delayed by the millisecond part of the current clock; at a
     * clock ending in 300 ms, it comes after 300 ms and then every 1000 ms.
     */
    private fun startTimer() {
        if (!autoStart && endTimeEpoch > 0) {
            disposable.dispose()
            disposable = CompositeDisposable().also {
                it.add(
                    Observable.interval(
                        Date().time % 1000,
                        1000,
                        TimeUnit.MILLISECONDS
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { onTick() }
                )
            }
        } else {
            stopTimer()
        }
    }

    /**
     * A null remaining time means the countdown is over: the interval stops, and the listener gets
     * endTime, which stays null if only setEndTimeEpoch was called.
     */
    fun onTick() {
        var milliSecondsString = timeState?.getRemainingTime()
        if (milliSecondsString == null) {
            stopTimer()
            countDownListener?.onTimerCompleted(endTime)
            milliSecondsString = "0s"
        }
        showText(formatTime(milliSecondsString))
    }

    /**
     * Replaces "days" case-sensitively with daysText, then appends suffixText if showSuffix is
     * set, so "0s" becomes "0s" followed by suffixText. Suffix and days text changes show from the
     * next tick.
     */
    private fun formatTime(milliSecondsString: String?): String {
        var text = (milliSecondsString ?: "0s").replace(
            "days",
            daysText,
            false
        )
        if (showSuffix) {
            text += suffixText
        }
        return text
    }

    /**
     * Exceptions from disposing are printed and not thrown, so stopping is harmless when nothing
     * runs.
     */
    private fun stopTimer() {
        try {
            disposable.dispose()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
