package com.dorvero.adsinsertionhelper;

import android.os.CountDownTimer;

import kotlin.jvm.functions.Function0;

import o.NullChecks;

public final class VmaxMaximumBreakDurationTimer extends CountDownTimer {
    private boolean isPaused;
    private final Function0<kotlin.Unit> onFinishCallback;

    /**
     * Counts down from the given duration with a 1000 ms tick. Nothing runs until start() is
     * called.
     */
    public VmaxMaximumBreakDurationTimer(long maximumBreakDurationTimeInMilliSeconds, Function0<kotlin.Unit> onFinishCallback) {
        super(maximumBreakDurationTimeInMilliSeconds, 1000L);
        NullChecks.checkNotNull(onFinishCallback, "onFinishCallback");
        this.onFinishCallback = onFinishCallback;
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.onFinishCallback.invoke();
    }

    /**
     * isPaused makes repeated pause() or resume() calls no-ops. cancel() also keeps onFinish from
     * firing while paused.
     */
    public final void pause() {
        if (!this.isPaused) {
            cancel();
            this.isPaused = true;
        }
    }

    public final void resume() {
        if (this.isPaused) {
            start();
            this.isPaused = false;
        }
    }
}
