/*
 * Plays one ad video in a media3 ExoPlayer shown inside a PlayerView, from either a progressive
 * file or an HLS stream fetched through a caching HTTP data source. The caller sets a
 * VmaxExoPlayerListener, calls prepareExoPlayer, and waits for onPrepared. It then drives playback
 * with start, pause, resume, seekTo and setVolume, and reads position and duration. Every control
 * method checks the shared exoPlayer field through isInPlaybackState and does nothing, or returns
 * -1, while it is null. close or release tears the player down and nulls that field, after which
 * prepareExoPlayer can build a new one.
 */
package com.dorvero.ng.videohelper.videoPlayerPlugin;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.ui.PlayerView;

import com.dorvero.ng.utilities.VmaxLogger;
import com.dorvero.ng.vasthelper.util.VmaxVastMediaSelector;

import java.util.List;

/**
 * This class provides interface to play a Video content. This class contains ExoPlayer content player and shows it
 * in a PlayerView.
 */
public final class VmaxExoPlayerController implements VmaxAdMediaController {
    /**
     * Null until prepareExoPlayer builds a player, and null again after close or release.
     */
    private ExoPlayer exoPlayer;
    private final Context mContext;
    /**
     * Set on the first STATE_READY and never cleared, so onPrepared fires at most once per
     * controller, even if the player is released and prepared again.
     */
    private boolean isAdAlreadyPrepared;
    /**
     * Must be set before prepareExoPlayer, because the unknown-media-type branch and the player
     * callbacks call it without a null check.
     */
    private VmaxExoPlayerListener vmaxExoPlayerListener;
    /**
     * Last duration read by getDuration; -1 means no duration has been read yet.
     */
    private long mDuration;
    /**
     * Created once in the constructor and kept across player instances; only the player attached
     * to it changes.
     */
    private final PlayerView playerView;

    /**
     * constructor
     */
    public VmaxExoPlayerController(Context mContext) {
        this.mContext = mContext;
        this.mDuration = -1;
        playerView = new PlayerView(mContext);
    }

    /**
     * Only tests for a built player; a prepared but paused, ended or still-buffering player also
     * counts as in playback state.
     */
    private boolean isInPlaybackState() {
        return exoPlayer != null;
    }

    /**
     * Stops the playback. Stops and releases the related resources.
     */
    private void stopPlayback() {
        // Any exception from stop or release is logged and swallowed, so close never throws to its
        // caller.
        try {
            VmaxLogger.Companion.showDebugLog("VmaxExoPlayerController stopPlayback() called");
            ExoPlayer exoPlayer;
            if (isInPlaybackState()) {
                exoPlayer = this.exoPlayer;
                exoPlayer.stop();
                exoPlayer = this.exoPlayer;
                exoPlayer.release();
                // Nulling the field makes later control calls no-ops and lets prepareExoPlayer
                // build a fresh player.
                this.exoPlayer = null;
                // Detaching the released player from the view keeps the view from holding a dead
                // player.
                playerView.setPlayer(null);
                if (playerView.getAdViewGroup() != null) {
                    playerView.getAdViewGroup().removeAllViews();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            VmaxLogger.Companion.showErrorLog("Exception while releasing Exoplayer");
        }
    }

    @Override
    public void close() {
        // Unlike release, this goes through stopPlayback, which stops the player before releasing
        // it.
        stopPlayback();
    }

    @Override
    public void collapse() {
    }

    @Override
    public void expand() {
    }

    /**
     * get current playback position
     *
     * @return current position
     */
    public final long getCurrentPosition() {
        // Returns -1 both when no player exists and when the player throws, so callers cannot tell
        // the two cases apart.
        if (isInPlaybackState()) {
            try {
                ExoPlayer exoPlayer = this.exoPlayer;
                return exoPlayer.getCurrentPosition();
            } catch (Exception e) {
                return -1;
            }
        } else {
            return -1;
        }
    }

    /**
     * get duration of video content
     */
    public final long getDuration() {
        if (isInPlaybackState()) {
            ExoPlayer exoPlayer = this.exoPlayer;
            // Refreshes the cached value from the player, which returns C.TIME_UNSET while the
            // duration is unknown. After release the last value read is still returned, for
            // example 30000 for a 30-second clip.
            mDuration = exoPlayer.getDuration();
        }
        return mDuration;
    }

    public final ViewGroup getPlayerView() {
        return playerView;
    }

    /**
     * get playing state
     */
    public final boolean isPlaying() {
        return isInPlaybackState() && exoPlayer != null && exoPlayer.isPlaying();
    }

    /**
     * pause video
     */
    @Override
    public void pause() {
        ExoPlayer exoPlayer;
        // Only pauses when playback is requested, including while buffering; a paused player is left alone.
        if (isInPlaybackState() && (exoPlayer = this.exoPlayer) != null) {
            // getPlayWhenReady is true while playback is requested, even if the player is still
            // buffering.
            if (exoPlayer.getPlayWhenReady()) {
                VmaxLogger.Companion.showDebugLog("ExoPlayer pause: ");

                exoPlayer = this.exoPlayer;
                exoPlayer.pause();
            }
        }
    }

    /**
     * @param mediaType - type of media
     */
    public final void prepareExoPlayer(final Uri mUri, final VmaxVastMediaSelector.MediaType mediaType) {
        try {
            VmaxLogger.Companion.showDebugLog("prepareMedia");

            // Building only when no player exists makes a second call a no-op until close or
            // release clears the field.
            if (exoPlayer == null) {
                // Decoder fallback lets the renderer try another decoder when the preferred one
                // fails to initialise.
                DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(mContext).setEnableDecoderFallback(true);

                // Buffers between 4000 and 8000 ms ahead. Playback can begin with 500 ms buffered,
                // or 1000 ms after a rebuffer, which keeps memory small for short ad clips.
                DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setBufferDurationsMs(4 * 1000, 8 * 1000, 500, 1000).build();

                exoPlayer = new ExoPlayer.Builder(mContext).setRenderersFactory(renderersFactory).setLoadControl(loadControl).build();

                // Hides the built-in transport controls, so playback is driven only through this
                // class's methods.
                playerView.setUseController(false);
                playerView.setPlayer(exoPlayer);

                // A null mediaType throws here, and the catch block below only logs it.
                switch (mediaType) {
                    case PROGRESSIVE:
                        VmaxLogger.Companion.showDebugLog("Media type ::  PROGRESSIVE");
                        MediaItem mediaItem = MediaItem.fromUri(mUri);
                        exoPlayer.addMediaItem(mediaItem);
                        break;

                    case STREAMING:
                        VmaxLogger.Companion.showDebugLog("Media type ::  STREAMING");
                        VmaxExoVideoCachingManager exoVideoCachingManager = VmaxExoVideoCachingManager.Companion.getInstance();
                        // HLS segments go through the caching manager's wrapped HTTP factory, so
                        // repeated plays can be served from cache.
                        DataSource.Factory dataSourceFactory = exoVideoCachingManager.wrapWithCacheDataSourceFactory(new DefaultHttpDataSource.Factory());
                        HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mUri));
                        exoPlayer.setMediaSource(hlsMediaSource);
                        break;

                    default:
                        VmaxLogger.Companion.showDebugLog("Exo player Unknown media type = ");
                        final VmaxExoPlayerListener vmaxOMListener = this.vmaxExoPlayerListener;
                        // Reports the unsupported type with a null error, so listener
                        // implementations must accept null. Execution still falls through and
                        // prepares a player that has no media.
                        vmaxOMListener.onError(null);
                }

                // Preparing without auto-play lets the clip buffer while playback waits for an
                // explicit start or resume.
                exoPlayer.setPlayWhenReady(false);
                // Of all the overridden callbacks, only onPlaybackStateChanged and onPlayerError
                // act; the rest are empty.
                exoPlayer.addListener(new Player.Listener() {
                    @Override
                    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
                    }

                    @Override
                    public void onAudioSessionIdChanged(int audioSessionId) {
                    }

                    @Override
                    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
                    }

                    @Override
                    public void onCues(CueGroup cueGroup) {
                    }

                    @Override
                    public void onCues(List<Cue> cues) {
                    }

                    @Override
                    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
                    }

                    @Override
                    public void onDeviceVolumeChanged(int volume, boolean muted) {
                    }

                    @Override
                    public void onEvents(Player player, Player.Events events) {
                    }

                    @Override
                    public void onIsLoadingChanged(boolean isLoading) {
                    }

                    @Override
                    public void onIsPlayingChanged(boolean isPlaying) {
                    }

                    @Override
                    public void onLoadingChanged(boolean isLoading) {
                    }

                    @Override
                    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
                    }

                    @Override
                    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                    }

                    @Override
                    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                    }

                    @Override
                    public void onMetadata(Metadata metadata) {
                    }

                    @Override
                    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                    }

                    @Override
                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                    }

                    @Override
                    public void onPlaybackStateChanged(int state) {
                        switch (state) {
                            // STATE_READY can recur after each rebuffer or seek; the flag turns
                            // only the first one into onPrepared.
                            case ExoPlayer.STATE_READY:
                                if (!isAdAlreadyPrepared) {
                                    isAdAlreadyPrepared = true;
                                    VmaxExoPlayerListener listener = VmaxExoPlayerController.this.vmaxExoPlayerListener;
                                    listener.onPrepared();
                                }
                                break;

                            // Fires every time the end is reached, for example again after
                            // seekTo(0) and start.
                            case Player.STATE_ENDED:
                                VmaxExoPlayerListener listener = VmaxExoPlayerController.this.vmaxExoPlayerListener;
                                listener.onComplete();
                                break;
                        }
                    }

                    @Override
                    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
                    }

                    @Override
                    public void onPlayerError(PlaybackException error) {
                        VmaxLogger.Companion.showDebugLog("PlaybackException= " + error.getErrorCodeName());

                        VmaxExoPlayerListener listener = VmaxExoPlayerController.this.vmaxExoPlayerListener;
                        // Passes the library's PlaybackException straight through; it is never
                        // null on this path, unlike the unknown-media-type path.
                        listener.onError(error);
                    }

                    @Override
                    public void onPlayerErrorChanged(PlaybackException error) {
                    }

                    @Override
                    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
                    }

                    @Override
                    public void onPositionDiscontinuity(int reason) {
                    }

                    @Override
                    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                    }

                    @Override
                    public void onRenderedFirstFrame() {
                    }

                    @Override
                    public void onRepeatModeChanged(int repeatMode) {
                    }

                    @Override
                    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
                    }

                    @Override
                    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
                    }

                    @Override
                    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                    }

                    @Override
                    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
                    }

                    @Override
                    public void onSurfaceSizeChanged(int width, int height) {
                    }

                    @Override
                    public void onTimelineChanged(Timeline timeline, int reason) {
                    }

                    @Override
                    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
                    }

                    @Override
                    public void onTracksChanged(Tracks tracks) {
                    }

                    @Override
                    public void onVideoSizeChanged(VideoSize videoSize) {
                    }

                    @Override
                    public void onVolumeChanged(float volume) {
                    }
                });

                // Starts loading media asynchronously; readiness is reported later through
                // onPlaybackStateChanged.
                exoPlayer.prepare();
            }
        } catch (Exception e) {
            VmaxLogger.Companion.showErrorLog("prepareMedia Exception");
            e.printStackTrace();
        }
    }

    /**
     * Releases the content player and detaches it from the view.
     */
    @Override
    public void release() {
        ExoPlayer exoPlayer;
        if (isInPlaybackState() && (exoPlayer = this.exoPlayer) != null) {
            // Releases without calling stop first, unlike stopPlayback, and exceptions are not
            // caught here.
            exoPlayer.release();
            this.exoPlayer = null;
            playerView.setPlayer(null);
            if (playerView.getAdViewGroup() != null) {
                playerView.getAdViewGroup().removeAllViews();
            }

            // Logged at error level even though this is the normal release path.
            VmaxLogger.Companion.showErrorLog("ExoPlayer released");
        }
    }

    /**
     * resume playing video content
     */
    @Override
    public void resume() {
        if (isInPlaybackState()) {
            // Behaves the same as start; there is no separate saved state to restore.
            start();
        }
    }

    /**
     * seek video to particular time
     */
    public final void seekTo(int time) {
        if (isInPlaybackState()) {
            ExoPlayer exoPlayer = this.exoPlayer;
            // The int milliseconds are widened to long, and the position is clamped by the player
            // to the media's range.
            exoPlayer.seekTo(time);
        }
    }

    public final void setExoPlayerListener(VmaxExoPlayerListener vastInlineDisplayView) {
        // Holds a single listener; a later call replaces the earlier one.
        this.vmaxExoPlayerListener = vastInlineDisplayView;
    }

    /**
     * Sets the player volume.
     *
     * @param volume volume
     */
    public final void setVolume(float volume) {
        if (isInPlaybackState()) {
            ExoPlayer exoPlayer = this.exoPlayer;
            // ExoPlayer takes a gain from 0.0 (silent) to 1.0 (full volume).
            exoPlayer.setVolume(volume);
        }
    }

    /**
     * start playing video render
     */
    @Override
    public void start() {
        if (isInPlaybackState()) {
            VmaxLogger.Companion.showDebugLog("ExoPlayer start: ");

            // Sets the view's buffering-indicator mode just before playback starts, so a spinner
            // can appear while the stream fills.
            playerView.setShowBuffering(1);
            ExoPlayer exoPlayer = this.exoPlayer;
            // Sets playWhenReady; if the player is still buffering, audio and video begin once it
            // reaches STATE_READY.
            exoPlayer.play();
        }
    }

    /**
     * interface for player listener callbacks
     */
    public interface VmaxExoPlayerListener {
        /**
         * Receives either a player failure or null for an unsupported media type.
         */
        void onError(PlaybackException error);

        /**
         * Called once per controller, on the first STATE_READY.
         */
        void onPrepared();

        /**
         * Called on each STATE_ENDED.
         */
        void onComplete();
    }
}
