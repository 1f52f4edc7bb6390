/*
 * Counts down a refresh interval given in seconds on an Android CountDownTimer and calls the
 * listener's onTimerFinish when it runs out. Each one-second tick stores the remaining time in
 * milliLeft, so stop followed by start resumes from the last tick rather than the full interval.
 * After a finish, milliLeft is reset to the full interval for the next start.
 */
package com.dorvero.ng.internal;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.dorvero.ng.utilities.VmaxLogger;

public final class VmaxRefreshTimer {
    private VmaxAdRefreshHandler.IRefreshTimerListener listener;
    private boolean shouldCancel;
    private CountDownTimer timer;
    private final int refreshTime;
    private Long milliLeft = 0L;

    public VmaxRefreshTimer(int refreshTime, VmaxAdRefreshHandler.IRefreshTimerListener listener) {
        this.refreshTime = refreshTime;
        this.listener = listener;
        // Converts seconds to milliseconds, so 30 becomes 30000, the length of the first
        // countdown.
        this.milliLeft = (long) refreshTime * 1000L;
    }

    public final void start() {
        this.shouldCancel = false;
        // Starts from the remaining time recorded at the last tick, or from refreshTime after a finish.
        long jLongValue = this.milliLeft.longValue();
        timer = new CountDownTimer(jLongValue, 1000L) {
            @Override // android.os.CountDownTimer
            public void onFinish() {
                VmaxRefreshTimer.this.milliLeft = Long.valueOf((long) VmaxRefreshTimer.this.refreshTime * 1000L);
                VmaxLogger.Companion.showDebugLog("WHY HERE ????? ");
                VmaxAdRefreshHandler.IRefreshTimerListener listener = VmaxRefreshTimer.this.listener;
                if (listener != null) {
                    listener.onTimerFinish();
                }
            }

            @Override // android.os.CountDownTimer
            public void onTick(long millisUntilFinished) {
                // Ticks arrive about once a second, so a resumed countdown can be off by up to a
                // second.
                VmaxRefreshTimer.this.milliLeft = Long.valueOf(millisUntilFinished);
                VmaxLogger.Companion companion = VmaxLogger.Companion;
                companion.showDebugLog("milliLeft " + VmaxRefreshTimer.this.milliLeft + " :: " + VmaxRefreshTimer.this.shouldCancel);
                // When the flag is set at a tick, the cancel is posted to the main looper rather
                // than done inside the callback.
                if (VmaxRefreshTimer.this.shouldCancel) {
                    CountDownTimer countDownTimer = this;
                    VmaxRefreshTimer refreshTimer = VmaxRefreshTimer.this;
                    new Handler(Looper.getMainLooper()).post(() -> {
                        countDownTimer.cancel();
                        // The flag is touched only if this countdown is still the current timer.
                        if (refreshTimer.timer == countDownTimer) {
                            refreshTimer.shouldCancel = true;
                        }
                    });
                }
            }
        };
        timer.start();
    }

    /**
     * This cancels the running timer directly, so no further callback arrives after stop.
     */
    public final void stop() {
        VmaxLogger.Companion.showDebugLog("stop() TIMER :: " + timer);
        this.shouldCancel = true;
        if (timer != null) {
            timer.cancel();
        }
        // Clearing the reference makes later stop calls skip cancel and makes posted cancels of
        // this countdown fail the identity check.
        timer = null;
    }
}
