/*
 * Counts down a maximum break duration in one-second steps, runs the callback when it reaches
 * zero, and supports pause and resume. onTick keeps remainingMillis and the time of the last tick.
 * pause cancels whichever timer is running and subtracts the time since that tick. resume starts a
 * new inner timer for what is left, which forwards its ticks and finish back to this object. The
 * caller starts the first countdown with start().
 */
package com.dorvero.adsinsertionhelper;

import android.os.CountDownTimer;
import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

import o.NullChecks;

public final class VmaxMaximumBreakDurationTimer extends CountDownTimer {
    private boolean isPaused;
    private final Function0<kotlin.Unit> onFinishCallback;
    private long remainingMillis;
    /**
     * -1 means no tick has been seen since construction or the last pause, so pause has no elapsed
     * time to subtract.
     */
    private long lastTickElapsedRealtime = -1L;
    private CountDownTimer resumedTimer;

    public VmaxMaximumBreakDurationTimer(long maximumBreakDurationTimeInMilliSeconds, Function0<kotlin.Unit> onFinishCallback) {
        super(maximumBreakDurationTimeInMilliSeconds, 1000L);
        NullChecks.checkNotNull(onFinishCallback, "onFinishCallback");
        this.onFinishCallback = onFinishCallback;
        this.remainingMillis = maximumBreakDurationTimeInMilliSeconds;
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        this.remainingMillis = millisUntilFinished;
        this.lastTickElapsedRealtime = SystemClock.elapsedRealtime();
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.onFinishCallback.invoke();
    }

    public final void pause() {
        if (!this.isPaused) {
            cancel();
            if (this.resumedTimer != null) {
                this.resumedTimer.cancel();
            }
            if (this.lastTickElapsedRealtime >= 0L) {
                // Example: a tick left 30000 ms and pause comes 400 ms later, so 29600 ms remain.
                // The floor of zero keeps a late pause from producing a negative duration.
                this.remainingMillis = Math.max(0L, this.remainingMillis - (SystemClock.elapsedRealtime() - this.lastTickElapsedRealtime));
                this.lastTickElapsedRealtime = -1L;
            }
            this.isPaused = true;
        }
    }

    public final void resume() {
        if (this.isPaused) {
            // The outer timer stays cancelled after the first pause. Each resume replaces
            // resumedTimer, so the next pause cancels the current one.
            this.resumedTimer = new CountDownTimer(this.remainingMillis, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    VmaxMaximumBreakDurationTimer.this.onTick(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    VmaxMaximumBreakDurationTimer.this.onFinish();
                }
            }.start();
            this.isPaused = false;
        }
    }
}
