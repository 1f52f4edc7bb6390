package com.amazonaws.ivs.broadcast;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;

/**
 * {@link StageStream} underpins the audio/video streams being sent and received in a {@link Stage}.
 */
public abstract class StageStream {
    /**
     * The handle starts at 0 and is passed as-is to the native stats calls.
     */
    private long handle;
    private final Type type;
    /**
     * The handler is bound to the main looper, so the "handler thread" in the methods below is the
     * main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Device device;
    private boolean muted = false;
    private ParticipantInfo participantInfo;
    private Listener listener;

    StageStream(Device device, ParticipantInfo participantInfo, Type type) {
        handle = 0;
        this.device = device;
        this.participantInfo = participantInfo;
        this.type = type;
    }

    /**
     * The preview surface target for the stream.
     * @return the preview view, null if no preview view
     */
    public abstract ImagePreviewSurfaceTarget getPreviewSurfaceTarget();

    /**
     * The preview surface view for the underlying Device of this stream.
     * @return the preview view, null if no preview view
     */
    public abstract ImagePreviewSurfaceView getPreviewSurfaceView();

    /**
     * The preview texture view for the underlying Device of this stream. Also returned by {@link #getPreview()}.
     * @return the preview view, null if no preview view
     */
    public abstract ImagePreviewView getPreviewTextureView();

    /**
     * Set a {@link Listener} on this object to receive events
     * @param listener the listener to set
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The backing type of the {@link StageStream}.
     * @return the type of the StageStream (Audio or Video)
     */
    public Type getStreamType() {
        return type;
    }

    void setParticipantInfo(ParticipantInfo participantInfo) {
        this.participantInfo = participantInfo;
    }

    /**
     * The backing device of the {@link StageStream}.
     * @return the device of the StageStream
     */
    public Device getDevice() {
        return device;
    }

    /**
     * Request a set of RTC related statistics for the stream. Results are delivered to {@link Listener#onRTCStats(Map)}.
     */
    public void requestRTCStats() {
        // With no participant info, this is a silent no-op. Results arrive later through the
        // listener, not as a return value.
        if (participantInfo != null) {
            if (type == Type.AUDIO) {
                getAudioRTCStatsImpl(handle, participantInfo.participantId);
            } else if (type == Type.VIDEO) {
                getVideoRTCStatsImpl(handle, participantInfo.participantId);
            }
        }
    }

    /**
     * Request a set of quality or quality metrics for the stream. Results are delivered to
     * {@link Listener#onLocalAudioStats(LocalAudioStats)},
     * {@link Listener#onLocalVideoStats(List)},
     * {@link Listener#onRemoteAudioStats(RemoteAudioStats)},
     * {@link Listener#onRemoteVideoStats(RemoteVideoStats)}
     */
    public void requestQualityStats() {
        if (participantInfo != null) {
            if (type == Type.AUDIO) {
                getAudioQualityStatsImpl(handle, participantInfo.participantId);
            } else if (type == Type.VIDEO) {
                getVideoQualityStatsImpl(handle, participantInfo.participantId);
            }
        }
    }

    /**
     * Whether or not playback of this stream is muted
     * @return true if muted
     */
    public boolean getMuted() {
        return muted;
    }
    private native void getAudioRTCStatsImpl(long handle, String peerId);
    private native void getVideoRTCStatsImpl(long handle, String peerId);
    private native void getAudioQualityStatsImpl(long handle, String peerId);
    private native void getVideoQualityStatsImpl(long handle, String peerId);

    /**
     * StageStream.Listener is responsible for receiving asynchronous events from the StageStream
     */
    public interface Listener {
        /**
         * Receive RTC stats reports pertaining to the associated {@link StageStream}.
         * @param stats Stats per peer, keyed by the peer's identity
         */
        void onRTCStats(Map<String, Map<String, String>> stats);

        /**
         * Receive local performance and quality metrics for a video stream.
         * @param stats stats for each layer
         */
        void onLocalVideoStats(List<LocalVideoStats> stats);

        /**
         * Receive local performance and quality metrics for an audio stream.
         * @param stats local stats
         */
        void onLocalAudioStats(LocalAudioStats stats);

        /**
         * Receive remote performance and quality metrics for a video stream.
         * @param stats remote stats
         */
        void onRemoteVideoStats(RemoteVideoStats stats);

        /**
         * Receive remote performance and quality metrics for an audio stream.
         * @param stats remote stats
         */
        void onRemoteAudioStats(RemoteAudioStats stats);

        /**
         * Receive an event when the stream has been muted or unmuted.
         *
         * @param isMuted - true if muted, false if unmuted
         */
        void onMutedChanged(boolean isMuted);
    }

    /**
     * The types of underlying media for StageStream
     */
    public enum Type {
        AUDIO,
        VIDEO
    }

    /**
     * The listener is copied to a local first, so a concurrent setListener(null) between the null
     * check and the call cannot cause a NullPointerException. The same applies to the process
     * methods below.
     */
    void processRTCStats(Map<String, Map<String, String>> stats) {
        Listener listener = this.listener;
        if (listener != null) {
            listener.onRTCStats(stats);
        }
    }

    void processLocalAudioStats(LocalAudioStats stats) {
        Listener listener = this.listener;
        if (listener != null) {
            listener.onLocalAudioStats(stats);
        }
    }

    void processLocalVideoStats(List<LocalVideoStats> stats) {
        Listener listener = this.listener;
        if (listener != null) {
            listener.onLocalVideoStats(stats);
        }
    }

    void processRemoteAudioStats(RemoteAudioStats stats) {
        Listener listener = this.listener;
        if (listener != null) {
            listener.onRemoteAudioStats(stats);
        }
    }

    void processRemoteVideoStats(RemoteVideoStats stats) {
        Listener listener = this.listener;
        if (listener != null) {
            listener.onRemoteVideoStats(stats);
        }
    }

    /**
     * The listener fires only when the state actually changes. Repeating the current value
     * produces no event.
     */
    void setMutedInternal(boolean isMuted) {
        if (isMuted != muted) {
            muted = isMuted;

            Listener listener = this.listener;
            if (listener != null) {
                listener.onMutedChanged(isMuted);
            }
        }
    }

    void setHandle(long handle) {
        // The write is synchronized on this. getHandle reads the field directly.
        synchronized (this) {
            this.handle = handle;
        }
    }

    long getHandle() {
        return handle;
    }

    void runOnHandlerIfNeeded(Runnable r) {
        // On the main thread the runnable runs synchronously, before this returns. From any other
        // thread it is only queued, so the caller cannot assume it has run on return.
        if (handler.getLooper().getThread() == Thread.currentThread()) {
            r.run();
            return;
        }

        // Not on the handler's thread, so post to it instead.
        handler.post(r);
    }

    void verifyOnHandler() {
        // This only logs a warning. It never throws and never redirects the call.
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            Logging.w("StageStream API called from a thread other than the required Handler");
        }
    }

    /**
     * This is the same view as getPreviewTextureView.
     */
    public ImagePreviewView getPreview() {
        return getPreviewTextureView();
    }
}
