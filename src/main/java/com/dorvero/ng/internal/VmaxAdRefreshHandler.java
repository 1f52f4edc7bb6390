/*
 * Schedules refreshes for one ad space. A countdown timer runs for the refresh interval. When it
 * finishes, a new request for that ad space goes to the VmaxManager instance, but only if the
 * current ad is refreshable and agrees to the request. Pause and stop save the seconds left and
 * halt the timer. Resume and start restart the timer from the saved value, so an interrupted cycle
 * continues where it stopped rather than starting over.
 */
package com.dorvero.ng.internal;

import com.dorvero.ng.core.VmaxAdSpace;
import com.dorvero.ng.core.VmaxManager;
import com.dorvero.ng.interfaces.VmaxAd;
import com.dorvero.ng.interfaces.VmaxRefreshableAd;
import com.dorvero.ng.request.VmaxRequest;
import com.dorvero.ng.utilities.VmaxLogger;

import o.KotlinChecks;

public final class VmaxAdRefreshHandler {
    private VmaxCountdownTimerHandler countdownTimer;
    /**
     * Seconds between refreshes. The constructor raises any smaller value to 30.
     */
    private int refreshInterval;
    private final VmaxAdSpace adSpace;
    /**
     * Seconds that the next start or resume hands to the timer. It is updated from the timer on
     * each pause or stop.
     */
    private Integer timeLeft;

    public interface IRefreshTimerListener {
        void onTimerFinish();
    }

    public VmaxAdRefreshHandler(int refreshInterval, VmaxAdSpace adSpace) {
        KotlinChecks.checkNotNullParameter(adSpace, "adSpace");
        this.refreshInterval = refreshInterval;
        this.adSpace = adSpace;
        this.timeLeft = 0;
        // refresh interval is never shorter than 30 seconds
        int interval = 30;
        // For example, an interval of 10 becomes 30, while 45 is kept as it is.
        if (this.refreshInterval >= 30) {
            interval = this.refreshInterval;
        }
        this.refreshInterval = interval;
        this.timeLeft = Integer.valueOf(this.refreshInterval);
        Integer initialTime = this.timeLeft;
        KotlinChecks.checkNotNull(initialTime);
        this.countdownTimer = new VmaxCountdownTimerHandler(initialTime.intValue());
        VmaxCountdownTimerHandler vmaxCountdownTimerHandler = this.countdownTimer;
        KotlinChecks.checkNotNull(vmaxCountdownTimerHandler);
        // The listener acts only when the ad space currently holds a VmaxRefreshableAd. With no
        // ad, or with any other ad type, the finished countdown triggers nothing.
        vmaxCountdownTimerHandler.setCountdownTimerListener(new IRefreshTimerListener() {
            @Override
            public void onTimerFinish() {
                VmaxAd vmaxAd = adSpace.getVmaxAd();
                if (vmaxAd != null && (vmaxAd instanceof VmaxRefreshableAd)) {
                    if (((VmaxRefreshableAd) vmaxAd).shouldProcessRequest()) {
                        makeAdRequest();
                    } else {
                        VmaxLogger.Companion.showDebugLog("Not allowed to refresh. Starting another refresh cycle");
                        if (adSpace != null) {
                            adSpace.onLoadFailure(null, null);
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds a request that contains only this ad space and passes it to the manager to process.
     * The manager instance is fetched twice, and each copy is checked as non-null.
     */
    private final void makeAdRequest() {
        VmaxAdSpace vmaxAdSpace = adSpace;
        if (vmaxAdSpace != null) {
            VmaxManager companion = VmaxManager.Companion.getInstance();
            KotlinChecks.checkNotNull(companion);
            VmaxRequest request = companion.createAdspotRequestBuilder().addAdSpace(vmaxAdSpace).build();
            VmaxManager companion2 = VmaxManager.Companion.getInstance();
            KotlinChecks.checkNotNull(companion2);
            KotlinChecks.checkNotNull(request);
            companion2.process(request);
        }
    }

    /**
     * Loads the saved seconds into the timer as its new interval before starting, so after a pause
     * the countdown runs only for the time that was left.
     */
    private final void startCountdownTimer() {
        VmaxCountdownTimerHandler vmaxCountdownTimerHandler = countdownTimer;
        KotlinChecks.checkNotNull(vmaxCountdownTimerHandler);
        Integer remaining = timeLeft;
        KotlinChecks.checkNotNull(remaining);
        vmaxCountdownTimerHandler.setRemainingTime(remaining.intValue());
        VmaxCountdownTimerHandler vmaxCountdownTimerHandler2 = countdownTimer;
        KotlinChecks.checkNotNull(vmaxCountdownTimerHandler2);
        vmaxCountdownTimerHandler2.start();
    }

    /**
     * Saves the remaining whole seconds into timeLeft before stopping, so a later start resumes
     * from there. For example, 17.6 seconds left is stored as 17.
     */
    private final void stopCountdownTimer() {
        VmaxCountdownTimerHandler vmaxCountdownTimerHandler = countdownTimer;
        KotlinChecks.checkNotNull(vmaxCountdownTimerHandler);
        timeLeft = Integer.valueOf(vmaxCountdownTimerHandler.getRemainingTime());
        VmaxLogger.Companion.showDebugLog(new StringBuilder("Remaining time : ").append(timeLeft).toString());
        VmaxCountdownTimerHandler vmaxCountdownTimerHandler2 = countdownTimer;
        KotlinChecks.checkNotNull(vmaxCountdownTimerHandler2);
        vmaxCountdownTimerHandler2.stop();
    }

    public final void pauseAdRefreshTimer() {
        VmaxLogger.Companion.showDebugLog("Ad refresh paused");
        stopCountdownTimer();
    }

    public final void resumeAdRefreshTimer() {
        VmaxLogger.Companion.showDebugLog("Ad refresh resumed");
        startCountdownTimer();
    }

    /**
     * Starts from timeLeft. That is the full interval on first use, but the saved remainder after
     * any pause or stop.
     */
    public final void startAdRefreshTimer() {
        VmaxLogger.Companion.showDebugLog("Ad refresh started");
        startCountdownTimer();
    }

    /**
     * Behaves the same as pauseAdRefreshTimer apart from the log line.
     */
    public final void stopAdRefreshTimer() {
        VmaxLogger.Companion.showDebugLog("Ad refresh stopped");
        stopCountdownTimer();
    }
}
