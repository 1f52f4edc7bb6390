/*
 * Wraps a native handle for a running broadcast test. cancel forwards to native code. Each Result
 * that arrives through onNewResult (progress, status, recommended video configurations and any
 * error) is handed to the attached listener on the main thread.
 */
package com.amazonaws.ivs.broadcast;

import android.os.Handler;
import android.os.Looper;

public class BroadcastSessionTest {
    public enum Status {
        CONNECTING,
        TESTING,
        SUCCESS,
        ERROR,
    }

    public static class Result {
        Result(final float progress, final Status status, final BroadcastConfiguration.Video[] recommendations, final BroadcastException exception) {
            this.progress = progress;
            this.status = status;
            this.recommendations = recommendations;
            this.exception = exception;
        }

        public final float progress;
        public final Status status;
        public final BroadcastConfiguration.Video[] recommendations;
        public final BroadcastException exception;
    }

    private final long handle;
    private final Handler handler;
    private TypedLambda<Result> listener;

    private native void cancelImpl(final long handle);

    public void cancel() {
        cancelImpl(handle);
    }

    BroadcastSessionTest(final long handle) {
        this.handle = handle;
        this.handler = new Handler(Looper.getMainLooper());
    }

    void attachListener(final TypedLambda<Result> listener) {
        this.listener = listener;
    }

    /**
     * The listener is read when the posted task runs on the main looper, not when the result
     * arrives, so a listener attached or replaced in between receives the result. With no listener
     * the result is dropped.
     */
    void onNewResult(final Result result) {
        handler.post(()-> {
            final TypedLambda<Result> listener = this.listener;
            if (listener != null) {
                listener.op(result);
            }
        });
    }
}
