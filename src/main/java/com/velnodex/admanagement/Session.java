package com.velnodex.admanagement;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import internal.AnalyticObserver;
import internal.ConfigHolder;
import internal.EventDispatcher;
import internal.EventSink;
import internal.PlaybackListener;
import internal.Scheduler;
import internal.SdkLog;
import internal.Timeline;
import internal.TrackingEvent;

/**
 * <p>Representation of a Live, or VOD, Ad Management session.</p>
 *
 * <p>A <code>Session</code> can not be directly instantiated</p>
 *
 */
public abstract class Session implements PlaybackEventHandler, ConfigHolder
{
	/**
	 * One static single-thread executor is shared by all sessions, so submitted tasks run one at a
	 * time in submission order.
	 */
	public final static ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

	/** Enumeration for playback mode */
	public enum PlaybackMode
	{
		/** Mode not yet determined */
		NONE,
		/** Live Playback Mode */
		LIVE,
		/** Live Playback Mode with DVR */
		DVRLIVE,
		/** Video on Demand Playback mode */
		VOD
	}

	/**
	 * Single calls on these lists are synchronized. Iterating them, for example the adBreaks
	 * handed to the playback listener, needs manual synchronization on the list.
	 */
	protected final List<AdBreak> adBreaks = Collections.synchronizedList(new ArrayList<AdBreak>());
	protected final List<AdBreak> playedBreaks = Collections.synchronizedList(new ArrayList<AdBreak>());
	protected final List<AdBreak> pendingBreaks = Collections.synchronizedList(new ArrayList<AdBreak>());
	private AdBreak currentAdBreak;
	

	//Session Config Object
	private final SessionConfig config;

	/** session id */
	private String sessionId;

	/** tracking url */
	private String trackingUrl;

	/** event sink */
	private EventSink trackingSink;

	/** analytics timeline */
	private Timeline timeline;

	private boolean buffering = false, playing = false;

	private long playhead = 0, previousPlayhead = 0, lastSdkPlayhead = 0;

	private String lastEvent = "";

	/** current status of the sessionAsset */
	private SessionResult sessionResult;

	/** Flag hinting that the session should be logged out */
	private int logoutPending = 0;

	private EventDispatcher dispatcher;

	/** user set playback listener */
	PlaybackListener playbackListener = null;


    public static class SessionConfig 
    {
        private int pollIntervalMs = 2000;
        private int timeoutMs = 5000;
        private String baseUrl = "";
        private String userAgent = "";
        private boolean secure;
        private boolean logging = false;
        private boolean retryEnabled = true;
        private boolean sandboxMode = false;
        private int retryCount = 0;
        
        public SessionConfig() {}
		
		public void setBaseUrl(String baseUrl) {
			this.baseUrl = baseUrl;
		}

		public static void setLogLevel(int level) 
		{
			SdkLog.setLogLevel(level);
		}
		
		public boolean isLogging() {
			return logging;
		}

		public boolean isRetryEnabled() {
			return retryEnabled;
		}

		public boolean isSandboxMode() {
			return sandboxMode;
		}

		public int getPollIntervalMs() {
			return pollIntervalMs;
		}

		public int getTimeoutMs() {
			return timeoutMs;
		}

		public String getBaseUrl() {
			return baseUrl;
		}

		public String getUserAgent() {
			return userAgent;
		}

		public boolean isSecure() {
			return secure;
		}

		public int getRetryCount() {
			return retryCount;
		}
		
		public SessionConfig(SessionConfig other) {
			// With a null source every field keeps its initialiser default.
			if(other != null) {
				this.pollIntervalMs = other.pollIntervalMs;
				this.timeoutMs = other.timeoutMs;
				this.baseUrl = other.baseUrl;
				this.userAgent = other.userAgent;
				this.secure = other.secure;
				this.logging = other.logging;
				this.retryEnabled = other.retryEnabled;
				this.sandboxMode = other.sandboxMode;
				this.retryCount = other.retryCount;
			}
		}
    }

	/** Enumeration for Session Result*/
	public enum SessionResult
	{
		/** Not yet ready for analytics */
		NOT_INITIALISED,
		/** Ready to sends analytics */
		INITIALISED,
		/** Session Configuration Problem */
		FAILED,
		/** No analytics available for the stream */
		NO_ANALYTICS,
		/** The session has timed out and can no longer be used */
		SESSION_TIMEOUT
	}

	/**
	 * Constructor
	 * @param config SessionConfig object
	 */
	public Session(SessionConfig config) 
	{
		Log.d(Constant.getTag(), "Examplecast AdManagement SDK for Android v3.4.1");
		// The caller's config is copied, so later changes to it do not reach this session. A null
		// config yields defaults: 2000 ms poll, 5000 ms timeout, retry enabled.
		this.config = new SessionConfig(config);
		sessionResult = SessionResult.NOT_INITIALISED;
		dispatcher = new EventDispatcher(this.config);
	}

	/**
	 * @return the tracking url used to initialise the session
	 */
	@SuppressWarnings("unused")
	protected String getTrackingUrl() {
		return trackingUrl;
	}

	/**
	 * @return the tracking sink
	 */
	@SuppressWarnings("unused")
	protected EventSink getTrackingSink() {
		return trackingSink;
	}

	/**
	 * @return the player playhead
	 */
	@SuppressWarnings("unused")
	protected long getPlayhead() {
		return playhead;
	}

	/**
	 * @return the last reported player playhead
	 */
	@SuppressWarnings("unused")
	protected long getPreviousPlayhead() {
		return previousPlayhead;
	}

	/**
	 * @return the dispatcher
	 */
	protected EventDispatcher getDispatcher() {
		return dispatcher;
	}

	/**
	 * @param trackingUrl the tracking url to set
	 */
	@SuppressWarnings("unused")
	protected void setTrackingUrl(String trackingUrl) {
		this.trackingUrl = trackingUrl;
	}

	/**
	 * @param trackingSink the trackingSink to set
	 */
	@SuppressWarnings("unused")
	protected void setTrackingSink(EventSink trackingSink) {
		this.trackingSink = trackingSink;
	}

	/**
	 * @param adBreak the current AdBreak to set
	 */
	@SuppressWarnings("unused")
	protected void setCurrentAdBreak(AdBreak adBreak) {
	  synchronized(this) {
	     currentAdBreak = adBreak;
	  }
	}

	/**
	 * Set the session timeline
	 * @param timeline the timeline to set
	 */
	@SuppressWarnings("unused")
	protected void setTimeline(Timeline timeline) {
	  synchronized(this) {
	    this.timeline = timeline;
	  }
	}

	/**
	 * Set the session logoutPending variable.
	 * @param value set the Pending Logout to truthy or falsey
	 */
	@SuppressWarnings("unused")
	public void setIsLogoutPending(int value) {
		// An int flag where nonzero means a logout is pending.
		this.logoutPending = value;
	}

	/**
	 * Set the session id
	 * @param sessionId the session id to set
	 */
	@SuppressWarnings("unused")
	protected void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * Store the last event
	 * @param lastEvent last received event
	 */
	@SuppressWarnings("unused")
	protected void setLastEvent(String lastEvent) {
		this.lastEvent = lastEvent;
	}

	/**
	 * Set the player playhead.
    */
	protected void setPlayhead(long playhead) {
		this.playhead = playhead;
	}

	/**
	 * Set the result of the session initialisation process
	 * @param sessionResult the {@link SessionResult} of the session initialisation process
	 */
	public void setSessionResult(SessionResult sessionResult) {
		this.sessionResult = sessionResult;
	}

	/**
	 * @return true if play back is currently buffering
	 */
	@SuppressWarnings("unused")
	boolean isBuffering() {
		return buffering;
	}

	/**
	 * @return true if play back is currently not playing
	 */
	@SuppressWarnings("unused")
	protected boolean isNotPlaying() {
		return !playing;
	}

	/**
	 * Update the analytics initialisation status for this session
	 * @param sessionResult the <code>SessionResult</code> to set
	 * @param logoutPending the Pending Logout to set
	 */
	protected void updateSessionState(SessionResult sessionResult, int logoutPending) {
		setSessionResult(sessionResult);
		setIsLogoutPending(logoutPending);
		// sessionStart is logged only for INITIALISED. Other results only update state.
		if(sessionResult == SessionResult.INITIALISED) {
			SdkLog.event("sessionStart");
		}
	}

	/**
	 * Allow an observer to be notified when an event occurs
	 * @param observer the {@link AnalyticObserver} to add
	 */
	public void addAnalyticObserver(AnalyticObserver observer) {
		if(observer != null) {
			dispatcher.addObserver(observer);
		}
		else {
			SdkLog.error(Constant.getTag(), "addAnalyticObserver: observer was null");
		}
	}

	/**
	 * @return the current {@link AdBreak}, will return null if no current {@link AdBreak}
	 */
	@SuppressWarnings("unused")
	public AdBreak getCurrentAdBreak() {
		synchronized(this) {
			return currentAdBreak;
		}
	}

	/**
	 * @return the current session {@link Timeline}
	 */
	public Timeline getTimeline() {
    	 synchronized(this) {
    		 return timeline;
    	 }
	}

	/**
	 * Get the Pending Logout value for this session
	 * @return the 'Logout Pending'
	 */
	@SuppressWarnings("unused")
	public int getLogoutPending() {
		return logoutPending;
	}

	/**
	 * @return the session id
	 */
	@SuppressWarnings("WeakerAccess")
	public String getSessionId() {
		return sessionId;
	}

	/**
	 * @return the result of the session initialisation process
	 */
	@SuppressWarnings("WeakerAccess")
	public SessionResult getSessionResult() {
		return sessionResult;
	}

	/**
	 * @param playbackListener the {@link PlaybackListener} to set; it is told the current playback mode.
	 */
	@SuppressWarnings("unused")
	public void setPlaybackListener(PlaybackListener playbackListener) {
	    this.playbackListener = playbackListener;
	    if (this.playbackListener != null) {
	    	// The listener is told the mode as soon as it is set, so getPlaybackMode must be
	    	// answerable at that point.
	    	this.playbackListener.setPlaybackMode(getPlaybackMode());
	    } 
	}

	/**
	 * Ends the session, stopping playback tracking and event dispatching.
	 */
	public void shutdown() 
	{
		synchronized(this)
		{
			SdkLog.log(2, Constant.getTag(), "Session shutdown");
			// onPlaybackStop dispatches closeLinear only while playing. It runs before
			// dispatcher.shutdown() so that event still reaches the dispatcher.
			if( isNotPlaying() == false )
				onPlaybackStop();
			dispatcher.shutdown();

			Scheduler.shutdown();
			SdkLog.event("sessionEnd");
		}
	}

	/**
	 * Retrieves timeline events for the current point in playback
	 * @param maxOffset provides a search window             
	 */
	protected void dispatchTimelineEvents(long maxOffset) {
		// This reads the field once into a local, so the null check and every later use refer to
		// the same timeline even if setTimeline runs concurrently.
		Timeline timeline = this.timeline;
		if(timeline != null && timeline.isActive() == true && 
				!timeline.isSuppressed()) {
			long playhead = getPlayhead();
			long offset = timeline.getOffset();
			String assetId = timeline.getAsset().getId();
			Map<String, String> parameters = timeline.getParameters();
			EventDispatcher.DispatchContext context = new EventDispatcher.DispatchContext(playhead, offset, assetId, parameters);
			// Keys are collected during the loop and removed only after it, so the schedule is not
			// changed while its entry set is being iterated.
			List<Integer> removeEntries = new ArrayList<>();
			for(Map.Entry<Integer,String> scheduleEntry : timeline.getTrackingSchedule().entrySet()) {
				// An entry fires once its key is at most maxOffset + 10, so every past-due entry
				// fires in the same pass. With maxOffset 1000, keys up to 1010 fire and a key of
				// 1011 waits for a later call.
				if((10L + maxOffset >= scheduleEntry.getKey())) {
					SdkLog.log(8, Constant.getTag(),
							"Tracking schedule entry retrieved: " + scheduleEntry.getValue());
					removeEntries.add(scheduleEntry.getKey());
					TrackingEvent event = timeline.getTrackingEvent(scheduleEntry.getValue());
					if(event != null) {
						dispatcher.dispatch(event, context);
					}
					// Any schedule value containing "progress" is reported to observers and the
					// log as plain "progress". The tracking event itself is still looked up under
					// the full value.
					String eventName = scheduleEntry.getValue().contains("progress") ? "progress" : scheduleEntry.getValue();
					SdkLog.event("timelineEvent " + eventName);
					dispatcher.notifyObservers(eventName);
				}
			}
			removeTimelineEntries(timeline, removeEntries);
		}
	}

	/**
	 *  Removes Tracking Events with the provided start Offsets
	 */
	void removeTimelineEntries(List<Integer> startOffsets) {
		removeTimelineEntries(getTimeline(), startOffsets);
	}

	private void removeTimelineEntries(Timeline timeline, List<Integer> startOffsets) {
		if (timeline == null) {
			return;
		}
		for (Integer offset: startOffsets) {
			timeline.removeScheduleEntry(offset);
		}
	}
	
	/**
	 * Action tracking events eg pause, resume, skip and rewind.
	 * @param actionName name of action event to dispatch
	 */
	private void dispatchActionEvent(String actionName) {
		Timeline timeline = this.timeline;
		if (timeline != null && timeline.isActive() == true 
				&& !timeline.isSuppressed() && !TextUtils.isEmpty(actionName)) {
			SdkLog.event("actionEvent " + actionName);
			List<TrackingEvent> events = timeline.getTrackingEvents(actionName);

			long playhead = getPlayhead();
			long offset = timeline.getOffset();
			String assetId = timeline.getAsset().getId();
			Map<String, String> parameters = timeline.getParameters();
			EventDispatcher.DispatchContext context = new EventDispatcher.DispatchContext(playhead, offset, assetId, parameters);
			// Observers are notified of the action even when the timeline has no tracking events
			// for it.
			if( !events.isEmpty())
			{
				dispatcher.dispatchAll(events, context);
			}
			dispatcher.notifyObservers(actionName);
		}
	}

	/**
	 * Progress tracking events throughout the playback of the video stream.
	 * Dispatches a copy of the next progress tracking event from the timeline.
	 */
	protected void dispatchProgressEvent() {
		Timeline timeline = this.timeline;
		if( timeline != null && timeline.isActive() == true) {
			TrackingEvent event = timeline.getNextProgressEvent(true);
			if(event != null) {
				// A copy is dispatched and the timeline's own event is advanced afterwards, so
				// what is dispatched carries the values from before advance().
				TrackingEvent nextEvent = new TrackingEvent(event);
				long playhead = getPlayhead();
				long offset = timeline.getOffset();
				String assetId = timeline.getAsset().getId();
				Map<String, String> parameters = timeline.getParameters();
				EventDispatcher.DispatchContext context = new EventDispatcher.DispatchContext(playhead, offset, assetId, parameters);
				dispatcher.dispatch(nextEvent, context);
				event.advance();
			}
		}
	}

	/**
	 * Hands a tracking event to the {@link EventDispatcher}.
	 * @param event {@link TrackingEvent}
	 */
	public void dispatchTrackingEvent(TrackingEvent event)
	{
		Timeline timeline = getTimeline();
		// Without a timeline the event is dispatched with offset 0 and null asset id and
		// parameters.
		long offset=0;
		String assetId = null;
		Map<String, String> keyValuePairs = null;

		if(timeline != null)
		{
			offset = timeline.getOffset();
			keyValuePairs = timeline.getParameters();
			// The asset may be null here, in which case assetId stays null.
			if(timeline.getAsset() != null)
			{
				assetId = timeline.getAsset().getId();
			}
		}

		// event must be non-null; its name is read before dispatch.
		SdkLog.event("trackingEvent " + event.getEventName());
		EventDispatcher.DispatchContext context = new EventDispatcher.DispatchContext(
				getPlayhead(), offset, assetId, keyValuePairs);
		dispatcher.dispatch(event,context);
	}


	/**
	 * @return the {@link SessionConfig} to be used to configure the session
	 */
	@Override
	public SessionConfig getConfig() {
		return config;
	}

	@Override
	public void handlePlayerEvent(PlayerEvent event, long playhead) {
		SdkLog.log(1, Constant.getTag(),
				"New player event: " + event + " at:" + playhead);
		switch(event) {
		// START goes to the subclass through onPlayerStart, not to onPlaybackStart.
		case START:
			onPlayerStart(playhead);
			break;
		case STOP:
			onPlaybackStop();
			break;
		case PAUSE:
			onPlaybackPause();
			break;
		case RESUME:
			onPlaybackResume();
			break;
		case STALL:
			onPlaybackStall();
			break;
		case CONTINUE:
			onPlaybackContinue();
			break;
		case ADVERT_REWIND:
			onAdRewind(playhead);
			break;
		case ADVERT_SKIP:
			onAdSkip(playhead);
			break;
		case SEEK:
			onSeek(playhead);
			break;
		default:
			break;
		}
		SdkLog.log(1, Constant.getTag(),
				"Playing: " + playing + ", Buffering:" + buffering);
	}
	
	@Override
	public void handleTimedMetadata(TimedMetadata timedMetaData) {
		// no-op by default
	}

	/**
	 * Called on every player position update; it only records values and never dispatches events.
	 */
	@Override
	public void updatePlayhead(long playheadMs) {
		// avoid flooding the log with SDK playhead events
		if(lastSdkPlayhead == 0 || playheadMs < lastSdkPlayhead ||
				playheadMs - lastSdkPlayhead >= 5000) {
			SdkLog.event("sdk playhead " + playheadMs);
			lastSdkPlayhead = playheadMs;
		}
		// previousPlayhead and playhead always update, whether or not the value was logged.
		previousPlayhead = playhead;
		playhead = playheadMs;
	}

	/**
	 * @param playhead the initial player playhead in milliseconds
	 */
	protected abstract void onPlayerStart(long playhead);

	/**
	 * Marks playback as started.
	 */
	public void onPlaybackStart() {
		synchronized(this) {
			if(playing == false) {
				playing = true;
				SdkLog.event("playbackEvent start");
			}
			else {
				SdkLog.log(1, Constant.getTag(),
						"Reporting START when already playing");
			}
		}
	}

	/**
	 * Called when the player stops.
	 */
	void onPlaybackStop() {
		synchronized(this) {
			if(playing == true) {
				playing = false;
				// Stopping also clears buffering, so a CONTINUE after STOP is reported as a
				// mismatch.
				buffering = false;
				SdkLog.event("playbackEvent stop");
				Timeline timeline = this.timeline;
				if(timeline != null) {
					TrackingEvent event = timeline.getTrackingEvent("closeLinear");
					if(event != null) {
						// This nests inside the session monitor through getTimeline(). Java
						// monitors are reentrant, so it does not block.
						dispatchTrackingEvent(event);
					}
				}
			}
		}
	}

	/**
	 * Called when a playback pause has occured.
	 */
	public void onPlaybackPause() {
		synchronized(this) {
			if(playing == true) {
				// Pause clears only playing. A stall in progress stays buffered until CONTINUE.
				playing = false;
				dispatchActionEvent("pause");
			}
			else {
				SdkLog.log(1, Constant.getTag(),
						"Reporting PAUSE when already paused");
			}
		}
	}

	/**
	 * Called when a playback resume has occured.
	 */
	public void onPlaybackResume() {
		synchronized(this) {
			if(playing == false) {
				playing = true;
				dispatchActionEvent("resume");
			}
			else {
				SdkLog.log(1, Constant.getTag(),
						"Reporting RESUME when already playing");
			}
		}
	}

	/**
	 * Called when the player encounters a stall.
	 */
	void onPlaybackStall() {
		synchronized(this) {
			// A stall is ignored while not playing as well as while already buffering. Both cases
			// produce the same log message.
			if(!playing || buffering) {
				SdkLog.log(1, Constant.getTag(),
						"Reporting STALL when already buffering");
			}
			else {
				buffering = true;
				SdkLog.event("playbackEvent stall");
			}
		}
	}

	/**
	 * Called when the player continues playback after a stall.
	 */
	void onPlaybackContinue() {
		synchronized(this) {
	       if(buffering) {
				buffering = false;
				SdkLog.event("playbackEvent continue");
			}
			else {
				SdkLog.log(1, Constant.getTag(),
						"Reporting CONTINUE when not buffering");
			}
		}
	}

	/**
	 * Called when the player sends notification that a rewind has just occurred.
	 * @param playhead the player playhead in milliseconds that the player has rewound to
	 */
	void onAdRewind(long playhead) {
		synchronized(this) {
			// The rewind action event is dispatched with the playhead from before the rewind,
			// since the new value is stored afterwards.
			dispatchActionEvent("rewind");
			this.playhead = playhead;
		}
	}

	/**
	 * Called when the player sends notification that a skip has
	 * just occurred.
	 * @param playhead the player playhead in milliseconds immediately after the skip has occured
	 */
	void onAdSkip(long playhead) {
		synchronized(this) {
			dispatchActionEvent("skip");
			if(playbackListener != null) {
				// The listener receives the old playhead before this.playhead is overwritten, so
				// this call must stay above the assignment.
				playbackListener.onSkip(this.playhead, playhead, adBreaks);
			}
			this.playhead = playhead;
		}
	}

	/**
	 * Called when the player seeks.
	 * @param playhead the player playhead in milliseconds that the player has seeked to
	 */
	void onSeek(long playhead) {
		synchronized(this) {
			// report the seek if a playbackListener has been set
			if(playbackListener != null) {
				// The listener gets the playhead from before the seek and the one after it. Moving
				// the assignment above this call would pass the same value twice.
				playbackListener.onSeek(this.playhead, playhead, adBreaks);
			}
			SdkLog.event("playbackEvent seek " + playhead);
			this.playhead = playhead;
		}
	}

	public abstract PlaybackMode getPlaybackMode();
}
