/*
 * Wraps one ExoPlayer that loadSource builds on first use and reuses for every later source until
 * release drops it. Settings such as volume, repeat and scaling mode are stored in fields first
 * and pushed to the player whenever it exists, so they may be set before any source. Player
 * callbacks feed onPlaybackStateChanged and onIsPlayingChanged, which turn state changes into view
 * events. Per-source flags make each event fire once per transition, while a main-thread ticker
 * reports progress for as long as the player plays.
 */
package com.alneren.video.players.alneren;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.alneren.video.base.VideoSource;
import com.alneren.video.models.PlayerType;
import com.alneren.video.players.FCBaseExoPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o.VideoEventListener;
import o.VideoSession;

/**
 * The ALNEREN player view: a media3 ExoPlayer shown through ExoPlayerLayout. It loads a source's URL
 * (its request headers sent with each HTTP request; HLS, DASH and progressive files as the URL tells),
 * and reports what the player does as the view's events: didSetVideo and video_loaded when a source
 * is set, ready, buffering_started and buffering_completed, play and pause, progress (with the buffer's
 * progress) while it plays, change_duration, end; errors, tracks, metadata and the first frame come
 * from FCBaseExoPlayerView.
 */
public final class AlneRenExoPlayerView extends FCBaseExoPlayerView {
   /**
    * Gap between progress events while playing, so a playing video reports about once a second.
    */
   private static final long PROGRESS_INTERVAL_MS = 1000L;

   private final ExoPlayerLayout layout;
   /**
    * Main-looper handler on which the progress ticker is posted and reposted.
    */
   private final Handler handler = new Handler(Looper.getMainLooper());
   private ExoPlayer player;
   private VideoSource videoSource;
   private VideoSession session;
   private VideoEventListener listener;
   /**
    * Set on the first READY after a load, so "ready" goes out once per source and not after every
    * rebuffer.
    */
   private boolean readyReported;
   /**
    * Tracks whether buffering_started was sent, so each one is matched by a single
    * buffering_completed.
    */
   private boolean buffering;
   /**
    * Last duration sent in change_duration; TIME_UNSET means none has been sent yet for this
    * source.
    */
   private long reportedDuration = C.TIME_UNSET;
   private int resizeMode;
   private int scalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT;
   private float volume = 1.0F;
   private float volumeBeforeMute = 1.0F;
   /**
    * Read only when the player is built; a value of 0 or less keeps the load control's default
    * target.
    */
   private int bufferSize;
   private int repeatMode = Player.REPEAT_MODE_OFF;
   private final Map<String, Object> extras = new HashMap<>();
   /**
    * Kept so each loadSource can set that source's headers on the factory the player's data
    * sources were built from.
    */
   private DefaultHttpDataSource.Factory http;

   /**
    * Sends progress and update_buffer_progress, then reposts itself only while the player is
    * playing, so a pause ends the chain without a separate cancel.
    */
   private final Runnable progressTicker = new Runnable() {
      @Override
      public void run() {
         if (player == null) return;
         Map<String, Object> progress = new HashMap<>();
         // Positions are in milliseconds, cast to int: 12.4 s sends 12400.
         progress.put("playheadPosition", (int) player.getCurrentPosition());
         // getDuration gives 0 for an unknown duration, so a still-loading source reports 0.
         progress.put("duration", (int) Math.max(0, getDuration()));
         sendEvent("progress", progress);
         Map<String, Object> buffer = new HashMap<>();
         buffer.put("percentComplete", player.getBufferedPercentage());
         sendEvent("update_buffer_progress", buffer);
         if (player.isPlaying()) handler.postDelayed(this, PROGRESS_INTERVAL_MS);
      }
   };

   public AlneRenExoPlayerView(Context context) {
      super(context);
      this.layout = new ExoPlayerLayout(context);
      addView(layout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
   }

   @Override
   public ExoPlayer getExoPlayer() {
      return player;
   }

   @Override
   protected void retry() {
      printLogs(4, "retry", videoSource != null ? videoSource.urlOrEmpty() : "");
      // prepare on the existing player re-prepares the current item, which is how ExoPlayer
      // resumes after an error.
      if (player != null) player.prepare();
   }

   @Override
   public void loadSource(VideoSource videoSource) {
      setVideoSource(videoSource);
      // The player is built once, and bufferSize and the track selector are fixed at that point,
      // so later changes to them take effect only after release.
      if (player == null) {
         http = new DefaultHttpDataSource.Factory();
         DefaultLoadControl.Builder loadControl = new DefaultLoadControl.Builder();
         if (bufferSize > 0) loadControl.setTargetBufferBytes(bufferSize);
         player = new ExoPlayer.Builder(getContext())
               .setTrackSelector(getTrackManager().trackSelector())
               .setLoadControl(loadControl.build())
               .setMediaSourceFactory(new DefaultMediaSourceFactory(new DefaultDataSource.Factory(getContext(), http)))
               .build();
         player.addListener(this);
         // Playback stats see every event from here on and are cleared for each new source below.
         player.addAnalyticsListener(getPlaybackStats());
         layout.setPlayer(player);
      }
      // Headers are set before setMediaItem and prepare so the first requests of this source carry
      // them, replacing the previous source's headers.
      http.setDefaultRequestProperties(videoSource.getRequestHeaders());
      // Per-source event flags are reset so the new source gets its own ready, buffering and
      // duration events.
      readyReported = false;
      buffering = false;
      reportedDuration = C.TIME_UNSET;
      getPlaybackStats().clear();
      // Stored settings are reapplied because the player may have just been built.
      player.setVolume(volume);
      player.setRepeatMode(repeatMode);
      player.setVideoScalingMode(scalingMode);
      player.setMediaItem(MediaItem.fromUri(Uri.parse(videoSource.urlOrEmpty())));
      player.prepare();
      // kept for the one restart that an error may ask for
      setPendingVideoSource(videoSource);
      // Events go out after prepare, in this order: the view's set and loaded hooks, then
      // didSetVideo.
      onVideoSet();
      onVideoLoaded(videoSource);
      sendEvent("didSetVideo", new HashMap<>());
   }

   @Override
   public void next(VideoSource videoSource) {
      // next always starts playback, unlike loadSource alone.
      loadSource(videoSource);
      play();
   }

   @Override
   public void prepare() {
      if (player != null) player.prepare();
   }

   @Override
   public void play() {
      if (player == null) return;
      // Audio focus is requested before play is called.
      getFocusController().requestFocus(this);
      player.play();
   }

   @Override
   public void pause() {
      if (player != null) player.pause();
   }

   @Override
   public void stop() {
      // The ticker is cancelled first so no progress event reads a stopped player.
      handler.removeCallbacks(progressTicker);
      if (player != null) player.stop();
      getFocusController().abandonFocus();
   }

   @Override
   public void release() {
      handler.removeCallbacks(progressTicker);
      clear();
      getFocusController().abandonFocus();
      getFocusController().clearListener();
      // The listener is removed and the player set to null, so no callback follows and later calls
      // are no-ops until loadSource builds a new player.
      if (player != null) {
         layout.releaseSurface();
         player.removeListener(this);
         player.release();
         player = null;
      }
   }

   @Override
   public void seekTo(long position) {
      if (player != null) player.seekTo(position);
   }

   @Override
   public void setClip(long start, long end) {
      if (player == null || videoSource == null) return;
      MediaItem.ClippingConfiguration clip = new MediaItem.ClippingConfiguration.Builder()
            .setStartPositionMs(start).setEndPositionMs(end > start ? end : C.TIME_END_OF_SOURCE).build();
      // The clipped item reuses the same URL and player, so the headers on http still apply.
      player.setMediaItem(new MediaItem.Builder().setUri(videoSource.urlOrEmpty()).setClippingConfiguration(clip).build());
      player.prepare();
   }

   @Override
   public void setVideoSource(VideoSource videoSource) {
      this.videoSource = videoSource;
      layout.setVideoSource(videoSource);
   }

   @Override
   public VideoSource getVideoSource() {
      return videoSource;
   }

   @Override
   public void setVideoSession(VideoSession session) {
      this.session = session;
   }

   @Override
   public void setListener(VideoEventListener listener) {
      // The old listener is unregistered before the new one is added, so at most one is attached;
      // null just removes it.
      if (this.listener != null) removeEventListener(this.listener);
      this.listener = listener;
      if (listener != null) addEventListener(listener);
   }

   @Override
   public void setVolume(float volume) {
      this.volume = volume;
      if (player != null) player.setVolume(volume);
   }

   @Override
   public void mute() {
      // The level is saved only when not already muted, so muting twice from 0.6 still unmutes
      // back to 0.6.
      if (volume != 0.0F) volumeBeforeMute = volume;
      setVolume(0.0F);
   }

   @Override
   public void unmute() {
      setVolume(volumeBeforeMute);
   }

   @Override
   public void setBitRateRange(int minBitRate, int maxBitRate) {
      // The maximum goes to the track manager even without a player; the minimum, clamped at 0, is
      // set only on an existing player and is not kept.
      getTrackManager().setMaxBitrate(maxBitRate);
      if (player != null) {
         player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
               .setMinVideoBitrate(Math.max(0, minBitRate)).build());
      }
   }

   @Override
   public void setBufferSize(int size) {
      this.bufferSize = size;
   }

   @Override
   public void setRepeatMode(int mode) {
      this.repeatMode = mode;
      if (player != null) player.setRepeatMode(mode);
   }

   @Override
   public void setResizeMode(int mode) {
      this.resizeMode = mode;
      layout.setPlayerResizeMode(mode);
   }

   @Override
   public void setScalingMode(int mode) {
      this.scalingMode = mode;
      if (player != null) player.setVideoScalingMode(mode);
   }

   @Override
   public Map<String, Object> getSettings() {
      Map<String, Object> settings = new HashMap<>();
      settings.put("resizeMode", resizeMode);
      settings.put("scalingMode", scalingMode);
      settings.put("volume", volume);
      settings.put("playbackRate", getPlaybackRate());
      settings.put("maxBitrate", getTrackManager().maxBitrate());
      settings.put("repeatMode", repeatMode);
      return settings;
   }

   @Override
   public int getPlaybackState() {
      return player != null ? player.getPlaybackState() : Player.STATE_IDLE;
   }

   @Override
   public boolean isPlaying() {
      return player != null && player.isPlaying();
   }

   @Override
   public boolean isBuffering() {
      return player != null && player.getPlaybackState() == Player.STATE_BUFFERING;
   }

   @Override
   public boolean isStopped() {
      int state = getPlaybackState();
      // With no player the state reads IDLE, so this is true before any load.
      return state == Player.STATE_IDLE || state == Player.STATE_ENDED;
   }

   @Override
   public boolean isLive() {
      return player != null && player.isCurrentMediaItemLive();
   }

   @Override
   public long getBufferedPosition() {
      return player != null ? player.getBufferedPosition() : 0L;
   }

   @Override
   public long getCurrentPosition() {
      return player != null ? player.getCurrentPosition() : 0L;
   }

   @Override
   public long getPosition() {
      return getCurrentPosition();
   }

   @Override
   public long getDuration() {
      long duration = player != null ? player.getDuration() : C.TIME_UNSET;
      return duration == C.TIME_UNSET ? 0L : duration;
   }

   @Override
   public float getPlaybackRate() {
      return player != null ? player.getPlaybackParameters().speed : PlaybackParameters.DEFAULT.speed;
   }

   /** Whether the player means to play (it is paused, not stopped, when it loses the audio focus). */
   @Override
   public boolean getInitSettings() {
      return player != null && player.getPlayWhenReady();
   }

   @Override
   public Map<String, Object> getExtras() {
      return extras;
   }

   @Override
   public PlayerType getPlayerType() {
      return PlayerType.ALNEREN;
   }

   @Override
   public boolean getSignupData() {
      return false;
   }

   @Override
   public Object invoke() {
      return player;
   }

   @Override
   public boolean isLogoutPending() {
      return false;
   }

   @Override
   public boolean isWebViewVisible() {
      return hasVisibleWebView();
   }

   @Override
   public void onXdkEvent() {
   }

   @Override
   public void enterFullscreen() {
      sendEvent("event_enter_fullscreen", new HashMap<>());
   }

   @Override
   public void exitFullscreen() {
      sendEvent("event_exit_fullscreen", new HashMap<>());
   }

   @Override
   public void showControls() {
   }

   @Override
   public void hideControls() {
   }

   @Override
   public void onPlaybackStateChanged(int playbackState) {
      printLogs(4, "onPlaybackStateChanged", String.valueOf(playbackState));
      // Only transitions produce events: BUFFERING, BUFFERING, READY sends one buffering_started,
      // then buffering_completed, then ready.
      if (playbackState == Player.STATE_BUFFERING) {
         if (!buffering) {
            buffering = true;
            sendEvent("buffering_started", new HashMap<>());
         }
      } else if (buffering) {
         buffering = false;
         sendEvent("buffering_completed", new HashMap<>());
      }
      if (playbackState == Player.STATE_READY) {
         // Duration is checked at each READY because it may only become known, or change, after
         // the first one.
         reportDuration();
         if (!readyReported) {
            readyReported = true;
            sendEvent("ready", new HashMap<>());
         }
      } else if (playbackState == Player.STATE_ENDED) {
         // On end the ticker is cancelled and run once by hand, so the final position goes out
         // before end.
         handler.removeCallbacks(progressTicker);
         progressTicker.run();
         sendEvent("end", new HashMap<>());
      }
   }

   @Override
   public void onIsPlayingChanged(boolean isPlaying) {
      // Any pending tick is removed first so two chains never run at once.
      handler.removeCallbacks(progressTicker);
      if (isPlaying) {
         sendEvent("play", new HashMap<>());
         handler.post(progressTicker);
      } else if (player != null && !player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_ENDED) {
         sendEvent("pause", new HashMap<>());
      }
   }

   private void reportDuration() {
      long duration = player != null ? player.getDuration() : C.TIME_UNSET;
      // change_duration fires only for a known value that differs from the last one sent.
      if (duration != C.TIME_UNSET && duration != reportedDuration) {
         reportedDuration = duration;
         Map<String, Object> data = new HashMap<>();
         data.put("duration", (int) duration);
         sendEvent("change_duration", data);
      }
   }
}
