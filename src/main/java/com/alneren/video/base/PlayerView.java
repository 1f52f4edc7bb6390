/*
 * An abstract FrameLayout-based player view. Each constructor takes a shared logger from the
 * provider singleton and stores it, and subclasses supply all playback, track, fullscreen and
 * event behavior through the abstract methods. The only concrete behavior is logging: printLogs
 * prefixes each message with the calling method name and the view id, then passes it to the
 * current logger under a fixed tag. The static default bridge lets callers leave out the message,
 * and setLogger can swap the logger at any time.
 */
package com.alneren.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.alneren.video.models.PlayerType;

import java.util.ArrayList;
import java.util.Map;

import o.KotlinChecks;
import o.VideoLogger;
import o.LoggerProvider;
import o.VideoEventListener;
import o.VideoSession;

/**
 * Base class for player views.
 */
public abstract class PlayerView extends FrameLayout {
    /**
     * Every constructor sets this and setLogger can replace it. printLogs reads it on each call,
     * so a swapped logger takes effect from the next message.
     */
    private VideoLogger logger;

    public PlayerView(Context context) {
        super(context);
        // The argument checks follow super because Java requires the superclass constructor to run
        // first, so the FrameLayout is already built with these arguments when they are checked.
        KotlinChecks.checkNotNullParameter(context, "context");


        // All four constructors repeat this lookup, so each instance starts with whatever logger
        // the provider singleton returns at construction time.
        VideoLogger logger = LoggerProvider.instance().logger();
        KotlinChecks.checkNotNullExpressionValue(logger, "getInstance().logger");


        this.logger = logger;
    }

    public PlayerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        KotlinChecks.checkNotNullParameter(context, "context");
        KotlinChecks.checkNotNullParameter(attributeSet, "attrs");


        VideoLogger logger = LoggerProvider.instance().logger();
        KotlinChecks.checkNotNullExpressionValue(logger, "getInstance().logger");


        this.logger = logger;
    }

    public PlayerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // Passing 0 as defStyleRes means no default style resource is applied beyond defStyleAttr.
        super(context, attributeSet, defStyleAttr, 0);
        KotlinChecks.checkNotNullParameter(context, "context");
        KotlinChecks.checkNotNullParameter(attributeSet, "attrs");


        VideoLogger logger = LoggerProvider.instance().logger();
        KotlinChecks.checkNotNullExpressionValue(logger, "getInstance().logger");


        this.logger = logger;
    }

    public PlayerView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        KotlinChecks.checkNotNullParameter(context, "context");
        KotlinChecks.checkNotNullParameter(attributeSet, "attrs");


        VideoLogger logger = LoggerProvider.instance().logger();
        KotlinChecks.checkNotNullExpressionValue(logger, "getInstance().logger");


        this.logger = logger;
    }

    public final VideoLogger getLogger() {
        return this.logger;
    }

    public final void setLogger(VideoLogger logger) {
        KotlinChecks.checkNotNullParameter(logger, "<set-?>");
        this.logger = logger;
    }

    /**
     * Default-argument bridge for printLogs: the message falls back to "" when bit 4 of the mask is set.
     */
    public static void printLogs$default(PlayerView view, int level, String methodName, String message, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: printLogs");
        }
        // Only the 4 value in the mask decides the message: a mask of 4 (or 5, 6, 7, 12 and so on)
        // replaces it with an empty string, so printLogs$default(view, 3, "play", "x", 4, null)
        // logs as if message were "". A mask of 0 passes "x" through, and level and methodName are
        // forwarded unchanged.
        view.printLogs(level, methodName, (mask & 4) != 0 ? "" : message);
    }

    public final void printLogs(int level, String methodName, String message) {
        KotlinChecks.checkNotNullParameter(methodName, "methodName");
        // Builds the method name, " Id ", the view id from getId(), a space, then the message. For
        // methodName "play", id 7 and message "started" the text is "play Id 7 started". An unset
        // view id shows as -1, and a null message is appended as "null".
        this.logger.log(level, "AlneRenExoPlayerView", new StringBuilder().append(methodName).append(" Id ").append(getId()).append(' ').append(message).toString());
    }

    /**
     * The methods below are left to subclasses. This class never calls them and sets no order
     * between them, so their contracts live entirely in the implementations.
     */
    public abstract void addEventListener(VideoEventListener listener);

    public abstract void enterFullscreen();

    public abstract void exitFullscreen();

    public abstract long getBufferedPosition();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract boolean getInitSettings();

    public abstract Map<String, Object> getExtras();

    public abstract float getPlaybackRate();

    public abstract long getPosition();

    public abstract PlayerType getPlayerType();

    public abstract boolean getSignupData();

    public abstract VideoSource getVideoSource();

    public abstract void hideControls();

    public abstract Object invoke();

    public abstract boolean isBuffering();

    public abstract boolean isLogoutPending();

    public abstract boolean isWebViewVisible();

    public abstract void loadSource(VideoSource videoSource);

    public abstract void mute();

    public abstract void next(VideoSource videoSource);

    public abstract void onXdkEvent();

    public abstract void play();

    public abstract void prepare();

    public abstract void release();

    public abstract void seekTo(long position);

    public abstract void sendEvent(String name, Map<String, Object> params);

    public abstract void setBitRateRange(int minBitRate, int maxBitRate);

    public abstract void setBufferSize(int size);

    public abstract void setClip(long start, long end);

    public abstract void setListener(VideoEventListener listener);

    public abstract void setPlayBackRate(float rate);

    public abstract void setRepeatMode(int mode);

    public abstract void setResizeMode(int mode);

    public abstract void setScalingMode(int mode);

    public abstract void setSelectedAudioTrack(String type, Object value);

    public abstract void setSelectedTextTrack(String type, Object value);

    public abstract void setSelectedVideoTrack(String type, Object value);

    public abstract void setTextTracks(ArrayList<Map<String, Object>> textTracks);

    public abstract void setVideoSession(VideoSession session);

    public abstract void setVideoSource(VideoSource videoSource);

    public abstract void setVolume(float volume);

    public abstract void showControls();

    public abstract void stop();

    public abstract void unmute();

    public abstract void pause();

    public abstract void setBitRate(int bitRate);

    public abstract void clear();

    public abstract void removeEventListener(VideoEventListener listener);

    public abstract boolean isPlaying();

    public abstract boolean isStopped();

    public abstract boolean isLive();

    public abstract Map<String, Object> getSettings();

    public abstract int getPlaybackState();
}
