/*
 * Counts down a number of seconds on a Handler and tells a listener when the time runs out. start
 * records the start moment and schedules the first check. Each check recomputes the milliseconds
 * left from elapsed real time and reschedules itself one second later until none are left. stop
 * removes any pending check. The check task, start and stop all lock on the same task object.
 */
package com.dorvero.ng.internal;

import android.os.Handler;
import android.os.SystemClock;

import o.KotlinChecks;
import o.KotlinUnit;

public final class VmaxCountdownTimerHandler {
    private VmaxAdRefreshHandler.IRefreshTimerListener listener;
    private long remainingTime;
    private int refreshInterval;
    private final Handler mHandler = new Handler();
    /**
     * Set on the first finish and never cleared, so the listener is told at most once per
     * instance.
     */
    private Boolean isTimerFinishOnce = Boolean.FALSE;
    private long startTime;
    private final Runnable mUpdateTimeTask = new Runnable() {
        @Override
        public void run() {
            // Here this is the task itself, the same mUpdateTimeTask object that start and stop
            // lock on.
            synchronized (this) {
                long startTime = SystemClock.elapsedRealtime();
                // Example: with 30 seconds and 12,400 ms elapsed, 17,600 ms remain and another
                // check is posted one second later.
                remainingTime =( (refreshInterval * 1000) - (startTime - VmaxCountdownTimerHandler.this.startTime));
                if (remainingTime > 0) {
                    mHandler.postDelayed(this, 1000);
                } else {
                    if (KotlinChecks.areEqual(isTimerFinishOnce, Boolean.FALSE)) {
                        isTimerFinishOnce = Boolean.TRUE;
                        mHandler.removeCallbacks(this);
                        VmaxAdRefreshHandler.IRefreshTimerListener iRefreshTimerListener = VmaxCountdownTimerHandler.this.listener;
                        if (iRefreshTimerListener != null) {
                            iRefreshTimerListener.onTimerFinish();
                            KotlinUnit unit = KotlinUnit.INSTANCE;
                        }
                    } else {
                        KotlinUnit unit2 = KotlinUnit.INSTANCE;
                    }
                }
            }
        }
    };

    public VmaxCountdownTimerHandler(int refreshInterval) {
        this.refreshInterval = refreshInterval;
        // Until the first check runs, the remaining time is the full interval, for example 30,000
        // ms for 30 seconds.
        this.remainingTime = (long) (this.refreshInterval * 1000);
    }

    /**
     * Returns whole seconds, rounded down, so 17,600 ms gives 17.
     */
    public final int getRemainingTime() {
        return (int) (this.remainingTime / 1000);

    }

    public final void setCountdownTimerListener(VmaxAdRefreshHandler.IRefreshTimerListener listener) {
        KotlinChecks.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * Replaces the interval rather than remainingTime. The next start then counts this many
     * seconds from its own start moment.
     */
    public final void setRemainingTime(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    /**
     * The start moment is taken now, so time from any earlier run is not counted. The first check
     * runs one second later.
     */
    public final void start() {
        synchronized (this.mUpdateTimeTask) {
            this.startTime = SystemClock.elapsedRealtime();
            this.mHandler.postDelayed(this.mUpdateTimeTask, 1000);
        }
    }

    /**
     * Leaves remainingTime at its last computed value, which getRemainingTime then reports.
     */
    public final void stop() {
        synchronized (this.mUpdateTimeTask) {
            this.mHandler.removeCallbacks(this.mUpdateTimeTask);
            KotlinUnit unit = KotlinUnit.INSTANCE;
        }
    }
}
