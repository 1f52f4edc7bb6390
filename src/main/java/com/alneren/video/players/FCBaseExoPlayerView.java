/*
 * An abstract Android view that wraps an ExoPlayer supplied by a subclass and turns player,
 * metadata, track and audio-focus callbacks into named events with map payloads for registered
 * listeners. Every event goes through sendEvent. A "play" event re-arms one automatic recovery,
 * and an "onError" event passes through handleRetry, which may consume it by calling retry() or by
 * reloading a pending source. The constructors wire the event bridge into the track manager and
 * give the stats object a player supplier. The host lifecycle ties audio focus to the view:
 * onHostResume requests focus and onHostPause gives it up.
 */
package com.alneren.video.players;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.id3.Id3Frame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;

import com.alneren.video.base.PlayerView;
import com.alneren.video.base.VideoSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import o.PlayerErrorPolicy;
import o.PlaybackStats;
import o.PlayerViewEventBridge;
import o.PlayerTrackFactory;
import o.PlayerTrackManager;
import o.PlayerTrackEvents;
import o.VideoEvent;
import o.VideoEventListener;
import o.PlayerNetworkMonitor;
import o.AudioFocusController;

/**
 * Subclasses provide the player through getExoPlayer() and the recovery step through retry(); the
 * listener callbacks below read and change the shared fields without holding the listeners lock,
 * except for canRetry, which is touched from inside sendEvent.
 */
public abstract class FCBaseExoPlayerView extends PlayerView implements AudioFocusController.Listener, Player.Listener {
   /**
    * Every access synchronizes on this list itself, in sendEvent, addEventListener and
    * removeEventListener; addEventListener keeps it free of duplicates.
    */
   private final List<VideoEventListener> listeners = (List)(new ArrayList());
   private final AudioFocusController focusController;
   /**
    * True only between a focus loss that paused playback and the next focus gain.
    */
   private boolean pausedByFocus;
   /**
    * Starts true; handleRetry clears it when it attempts a recovery and a "play" event sets it
    * again, so at most one automatic recovery happens between play events.
    */
   private boolean canRetry;
   private PlayerTrackManager trackManager;
   private PlayerViewEventBridge eventBridge;
   private final PlaybackStats playbackStats;
   private final PlayerNetworkMonitor networkMonitor;
   private View qmView;
   /**
    * Only the AUTO_RESTART path reads this, and it is set back to null once reloaded, so each
    * restart needs a fresh setPendingVideoSource call.
    */
   private VideoSource pendingVideoSource;
   public boolean hasVisibleWebView() {
      return false;
   }

   protected final AudioFocusController getFocusController() {
      return this.focusController;
   }

   public final PlayerTrackManager getTrackManager() {
      return this.trackManager;
   }

   public final void setExoTrackHandler(PlayerTrackManager manager) {
      this.trackManager = manager;
   }

   protected final PlaybackStats getPlaybackStats() {
      return this.playbackStats;
   }

   protected final PlayerNetworkMonitor getNetworkMonitor() {
      return this.networkMonitor;
   }

   public final View getQuickMarkView() {
      return this.qmView;
   }

   public final void setQmView(View view) {
      this.qmView = view;
   }

   /**
    * The bridge is created before the track manager because the manager takes it as its track
    * listener; bind runs last, once every field is set, and holds the view only through a
    * WeakReference.
    */
   public FCBaseExoPlayerView(Context context) {
      super(context);
      this.focusController = new AudioFocusController(this.getContext());
      this.canRetry = true;
      this.eventBridge = PlayerTrackFactory.eventBridge();
      Context viewContext = this.getContext();
      this.trackManager = PlayerTrackFactory.trackManager(viewContext, (PlayerTrackEvents.Listener)this.eventBridge);
      // A method reference rather than a player instance, so the stats object reads whatever
      // getExoPlayer() returns at each use, including null.
      this.playbackStats = new PlaybackStats(new WeakReference(this), this::getExoPlayer);
      viewContext = this.getContext();
      this.networkMonitor = new PlayerNetworkMonitor(viewContext);
      PlayerView.printLogs$default(this, 2, "init FCBaseExoPlayerView", null, 4, null);
      this.eventBridge.bind(new WeakReference(this));
   }

   /**
    * Same initialization steps as the single-argument constructor.
    */
   public FCBaseExoPlayerView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.focusController = new AudioFocusController(this.getContext());
      this.canRetry = true;
      this.eventBridge = PlayerTrackFactory.eventBridge();
      Context viewContext = this.getContext();
      this.trackManager = PlayerTrackFactory.trackManager(viewContext, (PlayerTrackEvents.Listener)this.eventBridge);
      this.playbackStats = new PlaybackStats(new WeakReference(this), this::getExoPlayer);
      viewContext = this.getContext();
      this.networkMonitor = new PlayerNetworkMonitor(viewContext);
      PlayerView.printLogs$default(this, 2, "init FCBaseExoPlayerView", null, 4, null);
      this.eventBridge.bind(new WeakReference(this));
   }

   /**
    * Same initialization steps as the single-argument constructor; the style resource passed up is
    * 0.
    */
   public FCBaseExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr, 0);
      this.focusController = new AudioFocusController(this.getContext());
      this.canRetry = true;
      this.eventBridge = PlayerTrackFactory.eventBridge();
      Context viewContext = this.getContext();
      this.trackManager = PlayerTrackFactory.trackManager(viewContext, (PlayerTrackEvents.Listener)this.eventBridge);
      this.playbackStats = new PlaybackStats(new WeakReference(this), this::getExoPlayer);
      viewContext = this.getContext();
      this.networkMonitor = new PlayerNetworkMonitor(viewContext);
      PlayerView.printLogs$default(this, 2, "init FCBaseExoPlayerView", null, 4, null);
      this.eventBridge.bind(new WeakReference(this));
   }

   /**
    * Same initialization steps as the single-argument constructor.
    */
   public FCBaseExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.focusController = new AudioFocusController(this.getContext());
      this.canRetry = true;
      this.eventBridge = PlayerTrackFactory.eventBridge();
      Context viewContext = this.getContext();
      this.trackManager = PlayerTrackFactory.trackManager(viewContext, (PlayerTrackEvents.Listener)this.eventBridge);
      this.playbackStats = new PlaybackStats(new WeakReference(this), this::getExoPlayer);
      viewContext = this.getContext();
      this.networkMonitor = new PlayerNetworkMonitor(viewContext);
      PlayerView.printLogs$default(this, 2, "init FCBaseExoPlayerView", null, 4, null);
      this.eventBridge.bind(new WeakReference(this));
   }

   /**
    * May return null; setPlayBackRate, onTrackSelected and onTracksChanged check for that before
    * using it.
    */
   public abstract ExoPlayer getExoPlayer();

   /** Prepares the player again after an error that is retried. */
   protected abstract void retry();

   public void onAudioFocus(boolean hasFocus) {
      PlayerView.printLogs$default(this, 2, "audioFocusChanged", null, 4, null);
      // The pausedByFocus flag is set only when getInitSettings() is true at the moment focus is
      // lost. On regain, play() runs only if that flag is set.
      if (!hasFocus && this.getInitSettings()) {
         this.pause();
         this.pausedByFocus = true;
      }

      if (hasFocus && this.pausedByFocus) {
         // The flag is cleared before play(), so a second focus gain with no loss in between does
         // not call play() again.
         this.pausedByFocus = false;
         this.play();
      }

   }

   /**
    * This calls pause() without setting pausedByFocus. A later focus gain therefore does not
    * call play() because of this call.
    */
   public void onAudioBecomingNoisy() {
      PlayerView.printLogs$default(this, 2, "onAudioBecomingNoisy", null, 4, null);
      this.pause();
   }

   public void onHostResume() {
      PlayerView.printLogs$default(this, 2, "onHostResume", null, 4, null);
      // This registers the view as the focus callback. onHostPause() makes the matching calls on
      // the same controller.
      this.focusController.requestFocus((AudioFocusController.Listener)this);
   }

   public void onHostPause() {
      PlayerView.printLogs$default(this, 2, "onHostPause", null, 4, null);
      // Gives up focus, then detaches the listener that onHostResume registered.
      this.focusController.abandonFocus();
      this.focusController.clearListener();
   }

   /**
    * Undoes the bind made in the constructor and resets the stats; the event listeners and audio
    * focus are left as they are.
    */
   public void clear() {
      PlayerView.printLogs$default(this, 2, "clear", null, 4, null);
      this.eventBridge.unbind();
      this.playbackStats.clear();
   }

   public void R$interpolator() {
   }

   protected final void onVideoSet() {
      PlayerView.printLogs$default(this, 2, "onVideoSet", null, 4, null);
   }

   /**
    * Also reached from handleRetry for AUTO_RESTART. Selections are cleared before listeners get
    * "video_loaded" with the source under "videoSource".
    */
   protected final void onVideoLoaded(VideoSource videoSource) {
      this.trackManager.clearSelections();
      Map vDataMap = (Map)(new HashMap());
      vDataMap.put("videoSource", videoSource);
      this.sendEvent("video_loaded", vDataMap);
   }

   /**
    * Delivery runs entirely under the listeners lock, so listener callbacks execute while it is
    * held. Each listener gets its own VideoEvent, but all of them share the same map.
    */
   public void sendEvent(String eventName, Map<String, Object> vDataMap) {
      synchronized (this.listeners) {
         if ("play".equals(eventName)) {
            this.canRetry = true;
         } else if ("onError".equals(eventName)) {
            // For example, an "onError" whose map has retryType "AUTO_RETRY", arriving while
            // canRetry is true, is consumed here and reaches no listener.
            boolean isHandled = this.handleRetry(vDataMap);
            if (isHandled) {
               return;
            }
         }

         // Iterate over a copy so listeners may add or remove themselves while being notified.
         Iterator listenerIterator = new ArrayList<>(this.listeners).iterator();

         while(listenerIterator.hasNext()) {
            VideoEventListener eventListener = (VideoEventListener)listenerIterator.next();
            eventListener.onEvent(new VideoEvent(eventName, vDataMap));
         }
      }

   }

   // Attempts one automatic recovery per playback; returns true when the error is consumed.
   private final boolean handleRetry(Map<String, Object> eventData) {
      // Trace: AUTO_RETRY with canRetry true sets it false, calls retry() and returns true; a
      // second AUTO_RETRY before any "play" returns false, so the error reaches listeners.
      // AUTO_RESTART with no pending source returns false and leaves canRetry unchanged.
      Object retryType = eventData.get("retryType");
      if ("AUTO_RETRY".equals(eventData.get("retryType")) && this.canRetry) {
         this.canRetry = false;
         this.retry();
         return true;
      } else if ("AUTO_RESTART".equals(retryType) && this.canRetry) {
         VideoSource videoSource = this.pendingVideoSource;
         if (videoSource == null) {
            return false;
         } else {
            this.canRetry = false;
            // This runs inside sendEvent's synchronized block, and onVideoLoaded calls sendEvent
            // again. Java monitors are reentrant, so the nested "video_loaded" is delivered before
            // the error is reported as consumed.
            this.onVideoLoaded(videoSource);
            this.pendingVideoSource = null;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Adding a listener that is already present only logs it, so a listener never receives an event
    * twice.
    */
   public void addEventListener(VideoEventListener eventListener) {
      synchronized (this.listeners) {
         if (!this.listeners.contains(eventListener)) {
            this.listeners.add(eventListener);
         } else {
            this.printLogs(4, "addEventListener", "id :" + eventListener);
         }
      }

   }

   public void removeEventListener(VideoEventListener eventListener) {
      PlayerView.printLogs$default(this, 2, "removeEventListener", null, 4, null);
      synchronized (this.listeners) {
         this.listeners.remove(eventListener);
      }

   }

   /**
    * Forwarded as is; onTrackSelected and onTracksChanged later report it as "maxBitrate" through
    * trackManager.maxBitrate().
    */
   public void setBitRate(int bitRate) {
      PlayerView.printLogs$default(this, 2, "updateBitRate", null, 4, null);
      this.trackManager.setMaxBitrate(bitRate);
   }

   /**
    * type and value are passed to the track manager unchanged; the same holds for the audio and
    * text variants below.
    */
   public void setSelectedVideoTrack(String type, Object value) {
      PlayerView.printLogs$default(this, 2, "setSelectedVideoTrack", null, 4, null);
      this.trackManager.selectVideoTrack(type, value);
   }

   public void setSelectedAudioTrack(String type, Object value) {
      PlayerView.printLogs$default(this, 2, "setSelectedAudioTrack", null, 4, null);
      this.trackManager.selectAudioTrack(type, value);
   }

   public void setSelectedTextTrack(String type, Object value) {
      PlayerView.printLogs$default(this, 2, "setSelectedTextTrack", null, 4, null);
      this.trackManager.selectTextTrack(type, value);
   }

   public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
      this.printLogs(4, "onPositionDiscontinuity", "oldPosition:" + oldPosition + " newPosition: " + newPosition + " reason " + reason);
   }

   public void onRenderedFirstFrame() {
      PlayerView.printLogs$default(this, 4, "onRenderedFirstFrame", null, 4, null);
      Map vDataMap = (Map)(new HashMap());
      // Sent with an empty map, so listeners get only the event name.
      this.sendEvent("onFirstFrameRendered", vDataMap);
   }

   public void setPendingVideoSource(VideoSource videoSource) {
      this.pendingVideoSource = videoSource;
   }

   /**
    * The retryType chosen by PlayerErrorPolicy from the numeric error code is what handleRetry
    * acts on. Logging comes after sendEvent, so the error is logged even when a retry consumes it.
    */
   public void onPlayerError(PlaybackException error) {
      Map errorData = (Map)(new HashMap());
      errorData.put("errorCode", error.getErrorCodeName());
      errorData.put("errorMessage", error.getLocalizedMessage());
      errorData.put("stackTrace", Log.getStackTraceString(error));
      errorData.put("failedUrls", this.playbackStats.failedUrls());
      errorData.put("retryType", PlayerErrorPolicy.INSTANCE.retryType(error.errorCode));
      errorData.put("errorMetaData", PlayerErrorPolicy.INSTANCE.errorMetaData(error));
      this.sendEvent("onError", errorData);
      this.printLogs(6, "ExoPlayer:onPlayerError", errorData.toString());
   }

   /**
    * Only ID3 frames and event messages are collected, and any other entry type is skipped. An ID3
    * frame that is not a TextInformationFrame yields an empty value, and an event message uses its
    * schemeIdUri as the identifier. The event is sent even when the list is empty.
    */
   public void onMetadata(Metadata metadata) {
      List timedMetadataList = (List)(new ArrayList());
      int i = 0;

      for(int length = metadata.length(); i < length; ++i) {
         Metadata.Entry entry = metadata.get(i);
         if (entry instanceof Id3Frame) {
            String value = "";
            if (entry instanceof TextInformationFrame) {
               value = ((TextInformationFrame)entry).value;
            }

            String identifier = ((Id3Frame)entry).id;
            Map t = (Map)(new HashMap());
            t.put("identifier", identifier);
            t.put("value", value);
            timedMetadataList.add(t);
         } else if (entry instanceof EventMessage) {
            Map t = (Map)(new HashMap());
            String identifier = ((EventMessage)entry).schemeIdUri;
            t.put("identifier", identifier);
            String value = ((EventMessage)entry).value;
            t.put("value", value);
            timedMetadataList.add(t);
            this.printLogs(6, "", "EventMessage " + ((EventMessage)entry).value);
         }
      }

      Map vDataMap = (Map)(new HashMap());
      vDataMap.put("timedMetadataList", timedMetadataList);
      this.sendEvent("timedMetadata", vDataMap);
   }

   public void setTextTracks(ArrayList<Map<String, Object>> tracks) {
      this.printLogs(4, "onTrackSelected  ", "setTextTracks");
      // A static call, so the tracks are handed over through the class rather than this view's
      // trackManager instance.
      PlayerTrackManager.setSideLoadedTextTracks(tracks);
   }

   /**
    * A rate of exactly 0 is ignored; any other rate replaces the speed, and pitch is kept at 1.0.
    */
   public void setPlayBackRate(float playbackRate) {
      if (playbackRate == 0.0F) ;
      else {
         ExoPlayer player = this.getExoPlayer();
         // This method does nothing when getExoPlayer() has no player.
         if (player != null) {
            player.setPlaybackParameters(new PlaybackParameters(playbackRate, 1.0F));
         }

      }
   }

   /**
    * Nothing is sent while there is no player. Otherwise the measured and capped bitrates go in
    * first, and then putTrackFormat adds the format details into the same map.
    */
   public final void onTrackSelected(Format trackFormat, TrackGroup trackGroup) {
      if (this.getExoPlayer() != null) {
         Map vDataMap = (Map)(new HashMap());
         vDataMap.put("actualBitrate", this.playbackStats.bitrate());
         vDataMap.put("maxBitrate", this.trackManager.maxBitrate());
         PlayerTrackManager.putTrackFormat(trackGroup, trackFormat, vDataMap);
         this.sendEvent("onTrackSelected", vDataMap);
         this.printLogs(4, "onTrackSelected  ", trackFormat.toString());
      }

   }

   public void onTracksChanged(Tracks tracks) {
      // The interface's default method runs first. The "videoInfoKnown" event then carries the
      // audio, video and text track lists together with both bitrates, and only while a player
      // exists.
      Player.Listener.super.onTracksChanged(tracks);
      if (this.getExoPlayer() != null) {
         Map vDataMap = (Map)(new HashMap());
         vDataMap.put("audioTrackInfo", this.trackManager.audioTracks());
         vDataMap.put("videoTrackInfo", this.trackManager.videoTracks());
         vDataMap.put("textTrackInfo", this.trackManager.textTracks());
         vDataMap.put("actualBitrate", this.playbackStats.bitrate());
         vDataMap.put("maxBitrate", this.trackManager.maxBitrate());
         this.sendEvent("videoInfoKnown", vDataMap);
         this.printLogs(4, "onTracksChanged  ", tracks.toString());
      }

   }
}
