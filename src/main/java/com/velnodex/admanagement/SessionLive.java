package com.velnodex.admanagement;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import internal.ProxyResponse;
import internal.UrlParser;
import internal.TimelineAdvert;
import internal.Beacon;
import internal.Tracking;
import internal.SdkLogger;
import internal.CallbackResult;
import internal.ResultCallback;
import internal.AnalyticsUpdate;
import internal.AnalyticPoller;

/**
 * The {@link SessionLive} class implements the functionality required for broadcast (LIVE)
 * client-side ad insertion.
 */
public final class SessionLive extends Session
{
    /**
     * Instantiates a new live session instance.
     *
     * @param sessionConfig The playback configuration.
     * @param initUrl The tracking url of the session.
     * @param userAgent The user agent string.
     */
    public SessionLive(final SessionConfig sessionConfig, final String initUrl, final String userAgent)  // NOSONAR
    {
        super(sessionConfig);
        setTrackingUrl(initUrl);
        setUserAgent(userAgent);
    }


    /**
     * Instantiates a new live session instance.
     *
     * @param sessionConfig The playback configuration.
     */
    private SessionLive(final SessionConfig sessionConfig)
    {
        super(sessionConfig);
    }


    /**
     * Initialises a session from a proxy response on the session executor.
     *
     * @param onComplete Receives the resulting session.
     * @param config Controls how the SDK will perform certain operations.
     * @param indirectResponse The indirect (proxy) response.
     * @param statusCode The HTTP status code.
     */
    public static void initSessionAsync(final ResultCallback<Session> onComplete, final SessionConfig config, final ProxyResponse indirectResponse, final int statusCode)
    {
        // Initialisation runs on the executor thread, so onComplete is called on that thread and
        // not on the caller's.
        executor.submit(() -> SessionLive.initSession(config, statusCode, indirectResponse, onComplete));
    }

    /**
     * Initialises a session from a proxy response.
     *
     * @param playbackSession the session configuration
     * @param statusCode the status code
     * @param indirectResponse the indirect response
     * @param onComplete the completion callback
     */
    public static void initSession(final SessionConfig playbackSession, final int  statusCode, final ProxyResponse indirectResponse, final ResultCallback<Session> onComplete)
    {
        final SessionLive session = new SessionLive(playbackSession);

        // Accepts any 2xx or 3xx status, provided a response is present.
        if ((statusCode < 200) || (statusCode >= 400) || (indirectResponse == null))
        {
            handleFailure(session, indirectResponse, statusCode);
        }
        else
        {
            session.initFromProxy(indirectResponse);

            if (session.getSessionResult() == SessionResult.INITIALISED)
            {
                session.startAnalyticPoller();
            }
        }

        // The callback receives the session on every path, failures included. Callers must check
        // its result rather than assume success.
        onComplete.onResult(new CallbackResult(session));
    }


    /**
     * Records the result of an unsuccessful proxy initialisation.
     *
     * @param session The session being initialised.
     * @param response The proxy response, may be null.
     * @param statusCode The HTTP status code.
     */
    private static void handleFailure(final SessionLive session, final ProxyResponse response, final int statusCode)
    {
        // Only exactly 200 with no response maps to NO_ANALYTICS with result code -20. Any other
        // failure stores the HTTP status itself as the result code, including 2xx/3xx codes with a
        // null response.
        if ((statusCode == 200) && (response == null))
        {
            session.setSessionResult(SessionResult.NO_ANALYTICS);
            session.setResultCode(-20);
            SdkLogger.warn(Constant.getLogTag(), "Playlist/manifest processing unsuccessful");
        }
        else
        {
            session.setResultCode(statusCode);
            SdkLogger.error(Constant.getLogTag(), "Live proxy initialisation failed (" + session.getResultCode() + ")");
        }
    }



    /**
     * Processes response - updating the Session's properties.
     *
     * @param response Response from proxy initialisation.
     */
    void applyManifest(final ProxyResponse response)
    {
        setPlaybackUrl(response.getPlaybackUrl());
        setTrackingUrl(response.getTrackingUrl());
        setUserAgent(response.getUserAgent());
    }


    /**
     * Called following a successful proxy initialisation.
     *
     * @param response The proxy response.
     */
    private void initFromProxy(final ProxyResponse response)
    {
        if (response != null)
        {
            SdkLogger.trace("sdk initFromProxy");

            applyManifest(response);

            // An empty tracking URL yields result code 0 and a malformed one -3. In both cases the
            // poll interval keeps its default and no poller is created.
            if (TextUtils.isEmpty(getTrackingUrl()))
            {
                SdkLogger.error(Constant.getLogTag(), "Analytics URL not found in manifest payload");
                SdkLogger.warn(Constant.getLogTag(), "Playlist/manifest processing unsuccessful");
                updateSessionState(SessionResult.NO_ANALYTICS, 0);
            }
            else if (UrlParser.parse(getTrackingUrl()) == null)  // NOSONAR
            {
                SdkLogger.error(Constant.getLogTag(), "Malformed analytics URL in manifest payload");
                SdkLogger.warn(Constant.getLogTag(), "Playlist/manifest processing unsuccessful");
                updateSessionState(SessionResult.NO_ANALYTICS, -3);
            }
            else
            {
                // The interval from the response replaces the 2700 ms default only on success.
                analyticsIntervalMs = response.getPollInterval();
                updateSessionState(SessionResult.INITIALISED, 0);
            }
        }
    }



    /**
     * Shuts the session down: cancels any pending watchdog timer, the analytic poller
     * and the scheduler.
     */
    @Override
    public void shutdown()
    {
        synchronized (this)
        {
            super.shutdown();
            cancelWatchdog();

            if (analyticPoller != null)
            {
                analyticPoller.cancel();
                analyticPoller = null;
                SdkLogger.debug(2, Constant.getLogTag(), "Analytic poller cancelled");
            }

            if (scheduler != null)
            {
                // Once the scheduler is null, the schedule methods skip arming, so watchdogs
                // cannot be re-armed after shutdown.
                scheduler.shutdown();
                scheduler = null;
                SdkLogger.debug(2, Constant.getLogTag(), "ScheduledExecutorService shutdown");
            }
        }
    }


    /**
     * Gets the playback mode.
     *
     * @return the playback mode
     */
    @Override
    public PlaybackMode getPlaybackMode()
    {
        return PlaybackMode.LIVE;
    }


    /**
     * Starts the analytic request poller created to execute recurring requests.
     */
    void startAnalyticPoller()
    {
        // Only creates the poller. Polling begins in onPlaybackStart.
        if ((getTrackingUrl() != null) && (getSessionResult() == SessionResult.INITIALISED))
        {
            analyticPoller = new AnalyticPoller(getTrackingUrl(), this, update -> this.applyAnalyticsUpdate(update), this::onSessionTimeout);
        }
    }


    /**
     * Processes any pending 'out of sequence' metadata received prior to the first analytic update.
     */
    void processPendingMetadata()
    {
        if (pendingMetadata != null)
        {
            final TimedMetadata pending = pendingMetadata;
            pendingMetadata = null;
            SdkLogger.debug(16, Constant.getLogTag(), "Process pending metadata: " + pending);
            onTimedMetadata(pending);
        }
    }


    /**
     * Starts an ad break, unless one is already in progress.
     *
     * @param advert The advert whose ad break is started, may be null.
     */
    private void startAdBreak(final TimelineAdvert advert)  // NOSONAR
    {
        synchronized (this)
        {
            // inAdBreak guards the start, so the "start" event and the breakStart beacon happen at
            // most once per break.
            if (!inAdBreak)
            {
                inAdBreak = true;

                final AdBreak adBreak = findBreakFor(advert);

                setCurrentAdBreak(adBreak);

                SdkLogger.debug(2, Constant.getLogTag(), "AdBreak count: " + adBreaks.size());
                SdkLogger.trace("adbreakStart");

                getEventDispatcher().dispatchActionEvent("start", adBreak);

                // A null advert, or one in no known break, starts the break without a breakStart
                // beacon.
                if (adBreak != null)
                {
                    final Beacon breakStart = adBreak.getBeacon("breakStart", !getEventDispatcher().isSuppressed());
                    getEventDispatcher().fireBeacon(breakStart, new Tracking.EventContext(getSessionContext()));
                }
            }
        }
    }



    /**
     * Ends the ad break in progress and clears the advert state.
     */
    private void endAdBreak()  // NOSONAR
    {
        synchronized (this)
        {
            if (inAdBreak)
            {
                final AdBreak ab = getCurrentAdBreak();

                if (ab != null)
                {
                    final Beacon breakEnd = ab.getBeacon("breakEnd", true);
                    getEventDispatcher().fireBeacon(breakEnd, new Tracking.EventContext(getSessionContext()));
                }

                inAdBreak = false;

                SdkLogger.trace("adbreakEnd");

                getEventDispatcher().dispatchActionEvent("end", null);

                if (!adBreaks.isEmpty())
                {
                    // Removes the break just ended, which findUnplayedAdvert may already have
                    // trimmed. Without a current break, the head of the list is removed.
                    if (ab != null)
                    {
                        adBreaks.remove(ab);
                    }
                    else
                    {
                        adBreaks.remove(0);
                    }
                    SdkLogger.debug(2, Constant.getLogTag(), "Removed AdBreak, remaining: " + adBreaks.size());
                }

                // Per-break metadata state is reset so metadata for the next break is not compared
                // with, or replayed from, this one.
                lastMetadata = null;
                pendingMetadata = null;

                historicalMetadata.clear();

                setTimeline(null);
                setCurrentAdBreak(null);
            }
        }
    }


    /**
     * Method that is called when the first metadata has matched for an advert.
     *
     * @param advert The advert the metadata has applied to.
     * @param startTime The start time of the advert from metadata.
     */
    private void startAdvert(final TimelineAdvert advert, final long startTime)
    {
        synchronized (this)
        {
            advert.setStartTime(startTime);

            // If there is a current advert marked as active we will stop it off with no tracking.
            endAdvert(AdvertStatus.NEW_ADVERT_STARTING);

            startAdBreak(advert);
            // Re-resolved after startAdBreak, because startAdBreak does nothing while a break is
            // already in progress, and the advert may belong to a different break.
            setCurrentAdBreak(findBreakFor(advert));

            // The timeline and advert events are set only when the advert belongs to a known
            // break, so an active advert always has a current break.
            if (getCurrentAdBreak() != null)
            {
                setTimeline(advert);

                if (advert.isFiller())
                {
                    SdkLogger.debug(16, Constant.getLogTag(), "Filler advert, duration: " + advert.getDuration());
                }

                if (getEventDispatcher().isSuppressed())
                {
                    advert.suppressBeacons();
                }

                SdkLogger.trace("advertStart");

                getEventDispatcher().dispatchAdvertEvent("start", advert);

                postUpdate();
                updateAdvertPosition(5L);
            }
            else
            {
                SdkLogger.error(Constant.getLogTag(), "*** AdBreak is NULL ***");
            }
        }
    }


    /**
     * Called to inform the session that an advert has ended.
     *
     * @param advertStatus Used to indicate how the advert ended.
     */
    private void endAdvert(final AdvertStatus advertStatus)
    {
        synchronized (this)
        {
            if (getActiveAdvert() != null)
            {
                // When a new advert is starting, the watchdog is left alone. onTimedMetadata has
                // just armed it for the incoming metadata, and cancelling it here would leave the
                // new advert unguarded.
                if (advertStatus != AdvertStatus.NEW_ADVERT_STARTING)
                {
                    cancelWatchdog();
                }
                else
                {
                    SdkLogger.debug(16, Constant.getLogTag(), "onAdvertEnd(): new ad starting, not firing adbreak watchdog timer");
                }

                // Only a played-out advert reports its full duration as the final position. Any
                // other ending suppresses the advert's remaining beacons.
                if (advertStatus == AdvertStatus.PLAYED_OUT)
                {
                    updateAdvertPosition(getActiveAdvert().getDuration());
                }
                else
                {
                    SdkLogger.warn(Constant.getLogTag(), "Advert did not play out: ending now");
                    getActiveAdvert().suppressBeacons();
                }

                getActiveAdvert().markPlayed();

                SdkLogger.trace("advertEnd");

                getEventDispatcher().dispatchAdvertEvent("end", null);

                setTimeline(null);

                // Relies on the current break being non-null whenever an advert is active, which
                // startAdvert ensures.
                if (!getCurrentAdBreak().hasUnplayedAdverts())
                {
                    endAdBreak();
                }
                else if (advertStatus != AdvertStatus.NEW_ADVERT_STARTING)
                {
                    // More adverts remain in the break. If no further metadata arrives within one
                    // analytics interval, the watchdog ends the break.
                    scheduleAdBreakEndWatchdog(analyticsIntervalMs);
                }
            }
        }
    }

    
    /**
     * Cancels any pending watchdog timer.
     */
    private void cancelWatchdog()
    {
        synchronized (this)
        {
            if (watchdogTask != null)
            {
                watchdogTask.cancel(false);
                watchdogTask = null;
                SdkLogger.debug(2, Constant.getLogTag(), "Cancelled watchdog timer");
            }
        }
    }


    /**
     * Attempts to find a matching {@link AdBreak} for a {@link TimelineAdvert}
     *
     * @param advert The advert to match.
     * @return The matching AdBreak or null.
     */
    private AdBreak findBreakFor(final TimelineAdvert advert)
    {
        if ((advert != null) && !adBreaks.isEmpty())
        {
            final String id = advert.getIdentifier();

            for (AdBreak ab : adBreaks)
            {
                if (ab.findAdvert(id) != null)
                {
                    return ab;
                }
            }
        }

        return null;
    }


    /**
     * Returns the first {@link TimelineAdvert} in the timeline that
     * has a matching identifier and has not been played. Adverts passed over are
     * marked as played and ad breaks before the match are removed.
     *
     * @param identifier The advert to search for.
     * @return The matched {@link TimelineAdvert} or {@code null}
     */
    private TimelineAdvert findUnplayedAdvert(final String identifier)
    {
        synchronized (this)
        {
            if (!adBreaks.isEmpty())
            {
                TimelineAdvert rc = null;
                int adbreaksToRemove = -1;

                for (int ii = 0; ii < adBreaks.size(); ++ii)
                {
                    final AdBreak adbreak = adBreaks.get(ii);

                    for (TimelineAdvert advert : adbreak.getAdverts())
                    {
                        if (advert.getIdentifier().equals(identifier) && advert.isUnplayed())
                        {
                            adbreaksToRemove = ii;
                            rc = advert;
                            break;
                        }

                        advert.markPlayed();
                    }

                    if (rc != null)
                    {
                        break;
                    }
                }

                // The test is > 0, not >= 0. A match in the first break (index 0) removes nothing,
                // and so does no match at all (index stays -1). In the no-match case every advert
                // in every break has already been marked played by the loop above.
                if (adbreaksToRemove > 0)
                {
                    // Drops the breaks before the matched one, so the matched break becomes index
                    // 0. For example, a match in break 2 removes breaks 0 and 1. endAdBreak relies
                    // on this when it has no current break and removes the head of the list.
                    adBreaks.subList(0, adbreaksToRemove).clear();
                }

                return rc;
            }
        }

        return null;
    }


    /**
     * Computes the correct watchdog delay value (in ms).
     *
     * @param metadata The timed metadata to examine.
     * @return The delay value.
     */
    private int computeWatchdogDelay(final TimedMetadata metadata)
    {
        final int delay;

        if ((metadata != null) && metadata.isMid())
        {
            delay = analyticsIntervalMs;
        }
        else
        {
            // Worked example: with the default pollTimeoutMs of 6000 the delay is (6000 + 1000) >>
            // 1 = 3500 ms. A poll timeout of 3000 gives 2000, which the floor raises to 2500 ms.
            // Mid metadata instead waits one analytics interval (default 2700 ms).
            delay = Math.max(((pollTimeoutMs + 1000) >> 1), 2500);
        }

        return delay;
    }



    /**
     * Checks if a filler ad has elapsed, so causing the entire ad break to end.
     *
     * @param advert The filler advert.
     * @param metadata The triggering metadata.
     * @return boolean
     */
    private boolean checkFillerElapsed(final TimelineAdvert advert, final TimedMetadata metadata)
    {
        // Adds one analytics interval to the elapsed time, so a filler that would finish before
        // the next update counts as elapsed now. Example: interval 2700, start 10000, playhead
        // 25000 gives 17700, so a duration of 17000 ends the filler.
        final long lastTimelineUpdate = (analyticsIntervalMs + metadata.getPlayhead() - advert.getStartTime());

        SdkLogger.debug(16, Constant.getLogTag(), "(FILLER CHECK) Ad duration:" + advert.getDuration() + ", elapsed: " + lastTimelineUpdate);

        // Check if filler ad has elapsed (so ending the adbreak).
        //
        return (lastTimelineUpdate >= advert.getDuration());
    }

    
    /**
     * Determines if timed metadata is in the correct sequence.
     *
     * @param previous Previous TimedMetadata.
     * @param latest   The TimedMetadata in question.
     * @return boolean True if the metadata is receiving in correct sequence.
     */
    private boolean isInSequence(final TimedMetadata previous, final TimedMetadata latest)
    {
        boolean rc = true;

        // Any held pending metadata makes the latest metadata count as out of sequence, whatever
        // its order relative to the previous one.
        if (pendingMetadata != null)
        {
            SdkLogger.debug(16, Constant.getLogTag(), "Pending metadata");
            rc = false;
        }
        else
        {
            rc = latest.follows(previous);
        }

        return rc;
    }


    /**
     * Processes the analytic response.
     *
     * @param update the update
     */
    private void applyAnalyticsUpdate(final AnalyticsUpdate update)
    {
        synchronized (this)
        {
            if (analyticPoller != null)
            {
                // Get the last poll's timeout value.
                //
                pollTimeoutMs = analyticPoller.getPollTimeout();
            }

            if (update != null)
            {
                boolean newBreaks = false;

                SdkLogger.debug(64, Constant.getLogTag(), update.toLogString(false));

                if (update.equals(getLastAnalyticsUpdate()))
                {
                    SdkLogger.debug(64, Constant.getLogTag(), "Content unchanged, analytic update not delivered");
                }
                else if (!update.hasAdBreaks())
                {
                    SdkLogger.debug(64, Constant.getLogTag(), "No ad breaks in payload, discarding");
                }
                else
                {
                    SdkLogger.trace("sdk analytics " + update.getAdBreaks().size() + " " + update.getHistoricalAdBreaks().size() + " " + update.getSecondaryAdBreaks().size());

                    for (AdBreak ab : update.getAdBreaks())
                    {
                        // A break with no adverts never enters adBreaks. Its start and end beacons
                        // are fired immediately, back to back.
                        if (ab.getAdverts().isEmpty())
                        {
                            // Break contains no adverts: fire its start and end beacons.
                            //
                            final Tracking.EventContext context = new Tracking.EventContext(getSessionContext());
                            getEventDispatcher().fireBeacon(ab.getBeacon("breakStart", true), context);
                            getEventDispatcher().fireBeacon(ab.getBeacon("breakEnd", true), context);
                        }
                        else
                        {
                            adBreaks.add(ab);
                            newBreaks = true;
                        }
                    }

                    // Store historical breaks.
                    //
                    for (AdBreak ab : update.getHistoricalAdBreaks())
                    {
                        historicalAdBreaks.add(ab);
                        newBreaks = true;
                    }

                    for (AdBreak ab : update.getSecondaryAdBreaks())
                    {
                        secondaryAdBreaks.add(ab);
                        newBreaks = true;
                    }

                    if (newBreaks)
                    {
                        getEventDispatcher().notifyTimelineUpdated();
                    }

                    // Pending metadata is replayed only after the new breaks have been added, so a
                    // FIRST metadata that found no match earlier can now match. Historical beacons
                    // follow because that replay may set the current break they are matched
                    // against.
                    processPendingMetadata();

                    fireHistoricalBeacons();

                    // Stored only for updates that carried ad breaks. An empty or unchanged
                    // payload leaves the previous update as the comparison point.
                    setLastAnalyticsUpdate(update);
                }
            }
        }
    }


    /**
     * Called by the {@link AnalyticPoller} to signal session timeout.
     */
    public void onSessionTimeout()
    {
        // Set before the lock is taken. The session-ended event is also dispatched outside the
        // lock.
        setSessionResult(SessionResult.SESSION_TIMEOUT);

        synchronized (this)
        {
            if (analyticPoller != null)
            {
                analyticPoller.expire();
            }
        }

        getEventDispatcher().onSessionEnded();
    }


    /**
     * Locates and fires any beacons for historical metadata that
     * coincide with adverts in the current ad break.
     */
    private void fireHistoricalBeacons()
    {
        synchronized (this)
        {
            final AdBreak timelineBreak = getCurrentAdBreak();

            if (timelineBreak != null)
            {
                for (TimedMetadata m : historicalMetadata)
                {
                    final String identifier = m.getIdentifier();
                    final TimelineAdvert match = timelineBreak.findAdvert(identifier);

                    if (match != null)
                    {
                        SdkLogger.debug(8, Constant.getLogTag(), "Firing Beacons for historical advert: " + identifier);

                        final Tracking.EventContext context = new Tracking.EventContext(getSessionContext(),
                                                                                         match.getStartTime(),
                                                                                         match.getCreative().getAssetUri(),
                                                                                         match.getSequence());

                        // Fire seen beacons for the given advert.
                        //
                        final List<String> seen = new ArrayList<>();

                        for (Map.Entry<String, String> e : match.getTrackingEvents().entrySet())
                        {
                            seen.add(e.getKey());

                            final Beacon beacon = match.getBeacon(e.getValue());

                            if (beacon != null)
                            {
                                SdkLogger.debug(8, Constant.getLogTag(), "Firing Beacons(s) for event: " + e.getValue());
                                getEventDispatcher().fireBeacon(beacon, context);
                            }
                        }

                        // Records the event keys whose beacons were fired here.
                        recordFiredEvents(seen);
                    }
                }
            }

            // Cleared even when there is no current break, so historical metadata that finds no
            // break is discarded.
            historicalMetadata.clear();
        }
    }


    /**
     * Schedules a watchdog for the ad break.
     *
     * @param delay The watchdog delay expressed in millisecond.
     */
    private void scheduleAdBreakEndWatchdog(final int delay)
    {
        synchronized (this)
        {
            cancelWatchdog();

            if (scheduler != null)
            {
                watchdogTask = scheduler.schedule(new WatchdogTask(true), delay, TimeUnit.MILLISECONDS);
                SdkLogger.debug(16, Constant.getLogTag(), "Scheduled adbreak end watchdog timer: " + delay + "ms");
            }
        }
    }


    /**
     * Schedules a watchdog for advert termination.
     *
     * @param metadata The {@link TimedMetadata} instance used to calculate the timeout value.
     */
    private void scheduleAdvertEndWatchdog(final TimedMetadata metadata)
    {
        synchronized (this)
        {
            cancelWatchdog();

            if (scheduler != null)
            {
                final int delay = computeWatchdogDelay(metadata);

                watchdogTask = scheduler.schedule(new WatchdogTask(false), delay, TimeUnit.MILLISECONDS);
                SdkLogger.debug(16, Constant.getLogTag(), "Scheduled advert end watchdog timer: " + delay + "ms");
            }
        }
    }


    /**
     * Called when playback starts.
     *
     * @param startTime The position (in milliseconds) to start playback from.
     */
    @Override
    public void onPlaybackStart(final long startTime)
    {
        synchronized (this)
        {
            if (!isNotPlaying())
            {
                SdkLogger.warn(Constant.getLogTag(), "Reporting START when start has already been reported");
            }
            else if (getSessionResult() != SessionResult.INITIALISED)
            {
                SdkLogger.warn(Constant.getLogTag(), "Reporting START when session is not initialised");
            }
            else
            {
                super.markPlaybackStarted();
                // The poller exists here because a session reaches INITIALISED only with a
                // tracking URL, and startAnalyticPoller then creates it.
                analyticPoller.start();
            }
        }
    }

    @Override
    public void onPlaybackPause()
    {
        synchronized (this)
        {
            super.onPlaybackPause();
            // No metadata arrives while paused, so the watchdog is cancelled to keep it from
            // ending the advert.
            cancelWatchdog();
        }
    }

    @Override
    public void onPlaybackResume()
    {
        synchronized (this)
        {
            // Checked before super.onPlaybackResume changes the playing state. The watchdog is
            // re-armed only when resuming from a pause, not from buffering.
            if (isNotPlaying() && !isBuffering())
            {
                // Re-arm the watchdog for the current advert or ad break.
                //
                if (getActiveAdvert() != null)
                {
                    // A null metadata takes the poll-timeout based delay (3500 ms with defaults).
                    scheduleAdvertEndWatchdog(null);
                }
                else if (getCurrentAdBreak() != null)
                {
                    scheduleAdBreakEndWatchdog(analyticsIntervalMs);
                }
            }

            super.onPlaybackResume();
        }
    }

    @Override
    public void onPlaybackStall()
    {
        synchronized (this)
        {
            super.onPlaybackStall();
            // Cancelled during a stall for the same reason as in a pause.
            cancelWatchdog();
        }
    }

    /**
     * Called to signal when playback has proceeded after a STALL.
     */
    @Override
    public void onPlaybackContinue()
    {
        synchronized (this)
        {
            // If buffering, re-arm the watchdog for the current advert or ad break.
            //
            if (isBuffering())
            {
                if (getActiveAdvert() != null)
                {
                    scheduleAdvertEndWatchdog(null);
                }
                else if (getCurrentAdBreak() != null)
                {
                    scheduleAdBreakEndWatchdog(analyticsIntervalMs);
                }
            }

            super.onPlaybackContinue();
        }
    }


    /**
     * Called each time a timed metadata timestamp is received.
     *
     * @param metadata TimedMetadata The TimedMetadata timestamp.
     */
    @Override
    public void onTimedMetadata(final TimedMetadata metadata)
    {
        // The metadata must not be null; it is dereferenced before any check.
        SdkLogger.debug(16, Constant.getLogTag(), "(Session:" + Integer.toHexString(System.identityHashCode(this)) + ") Received metadata: " + metadata + ", timestamp: " + metadata.getTimestamp());

        if (isBuffering())
        {
            SdkLogger.warn(Constant.getLogTag(), "Playback buffering - should not be receiving timed metadata");
        }
        else if (isNotPlaying())
        {
            SdkLogger.warn(Constant.getLogTag(), "Playback not playing - should not be receiving timed metadata");
        }
        else
        {
            // Armed before the duplicate check, so a steady stream of metadata, duplicates
            // included, keeps pushing the timeout back. The watchdog fires only when metadata
            // stops arriving.
            scheduleAdvertEndWatchdog(metadata);

            // If this is a duplicate metadata timestamp, then just
            // return having left the watchdog timer running.
            //
            if (metadata.isDuplicateOf(lastMetadata))
            {
                SdkLogger.debug(16, Constant.getLogTag(), "Duplicate metadata: " + metadata);
            }
            else
            {
                final String id = metadata.getIdentifier();
                final TimelineAdvert timelineMatch = findUnplayedAdvert(id);

                if (timelineMatch == null)
                {
                    // No matching advert: a first metadata is held as pending until the next analytic
                    // update, a last metadata moves the pending metadata to the historical list.
                    //
                    if (metadata.isFirst())
                    {
                        SdkLogger.debug(16, Constant.getLogTag(), "FIRST pending metadata for advert: " + id);

                        // A FIRST metadata with no matching advert is held until the next analytic
                        // update. The poller is asked for an update early, and
                        // processPendingMetadata replays the held metadata once breaks arrive.
                        pendingMetadata = metadata;
                        lastMetadata = null;

                        if (analyticPoller != null)
                        {
                            analyticPoller.requestUpdate();
                        }
                    }
                    else if (metadata.isLast() && getSessionConfig().isHistoricalBeaconsEnabled() && (pendingMetadata != null))
                    {
                        SdkLogger.debug(16, Constant.getLogTag(), "LAST pending metadata for advert: " + id + ", moving to historical list");

                        synchronized (this)
                        {
                            if (pendingMetadata != null)
                            {
                                historicalMetadata.add(pendingMetadata);
                                pendingMetadata = null;
                            }
                        }
                    }

                    // Enters the ad break state even with no matching advert. With a null advert
                    // no break is found, so no breakStart beacon fires, but the "start" event is
                    // still dispatched once.
                    startAdBreak(null);
                }
                else if (isInSequence(lastMetadata, metadata))
                {
                    // Metadata received IN SEQUENCE.

                    lastMetadata = metadata;

                    handleMetadataForAdvert(timelineMatch, metadata);
                }
                else
                {
                    SdkLogger.debug(16, Constant.getLogTag(), "Metadata out of sequence");

                    // Out-of-sequence metadata discards any held FIRST metadata and becomes the
                    // new reference for sequence checks.
                    pendingMetadata = null;
                    lastMetadata = metadata;

                    handleMetadataOutOfSequence(timelineMatch, metadata);
                }
            }
        }
    }


    /**
     * Handles the timed metadata for a matched advert item where the metadata was in sequence.
     *
     * @param match    See {@link TimelineAdvert}
     * @param metadata See {@link TimedMetadata}
     */
    private void handleMetadataForAdvert(final TimelineAdvert match, final TimedMetadata metadata)
    {
        final TimelineAdvert activeAd = getActiveAdvert();

        if (metadata.isFirst())
        {
            startAdvert(match, metadata.getPlayhead());
        }
        else if (metadata.isLast())
        {
            // Last metadata received for the advert
            if ((activeAd != null) && (!activeAd.isFiller() || checkFillerElapsed(activeAd, metadata)))
            {
                endAdvert(AdvertStatus.PLAYED_OUT);
            }
        }
        else if (activeAd == null)
        {
            // A non-FIRST metadata with no active advert only opens the break. An advert starts
            // only on its FIRST metadata.
            startAdBreak(match);
        }
        else
        {
            if (metadata.isMid() && activeAd.isFiller() && checkFillerElapsed(activeAd, metadata))
            {
                SdkLogger.debug(16, Constant.getLogTag(), "Filler expired, ending advert and break");
                endAdvert(AdvertStatus.PLAYED_OUT);
            }
            else
            {
                // An in-between advert metadata.
                updateAdvertPosition(Math.max((metadata.getPlayhead() - activeAd.getStartTime()), 0));
            }
        }
    }

    /**
     * Handles the timed metadata for a matched advert item where the metadata was out of sequence.
     *
     * @param match    See {@link TimelineAdvert}
     * @param metadata See {@link TimedMetadata}
     */
    private void handleMetadataOutOfSequence(final TimelineAdvert match, final TimedMetadata metadata)
    {
        final TimelineAdvert activeAd = getActiveAdvert();

        if (activeAd == null)
        {
            if (metadata.isFirst())
            {
                startAdvert(match, metadata.getPlayhead());
            }
            else
            {
                // Without a FIRST metadata no advert can start, so the break is left to end if no
                // further metadata arrives.
                scheduleAdBreakEndWatchdog(analyticsIntervalMs);
            }
        }
        else
        {
            // Another advert was playing at the time the metadata was received.
            if (!activeAd.getIdentifier().equals(match.getIdentifier()))
            {
                endAdvert(AdvertStatus.NOT_PLAYED_OUT);

                if (metadata.isFirst())
                {
                    startAdvert(match, metadata.getPlayhead());
                }
                else if (metadata.isLast() || (match.isFiller() && metadata.isMid() && checkFillerElapsed(match, metadata)))
                {
                    // Force end of the advert
                    match.markPlayed();

                    if ((getCurrentAdBreak() != null) && !getCurrentAdBreak().hasUnplayedAdverts())
                    {
                        endAdBreak();
                    }
                }
            }
        }
    }


    /**
     * Enumerates the different advert end conditions.
     */
    enum AdvertStatus
    {
        PLAYED_OUT,
        NOT_PLAYED_OUT,
        NEW_ADVERT_STARTING
    }

    /**
     * Runs when no timed metadata arrived in time: ends the ad break, or only the active advert.
     */
    class WatchdogTask implements Runnable
    {
        private final boolean isBreakWatchdog;
        final SessionLive owner = SessionLive.this;

        WatchdogTask(boolean isBreakWatchdog) // NOSONAR
        {
            this.isBreakWatchdog = isBreakWatchdog;
        }

        /**
         * Runs on the scheduler thread. endAdBreak and endAdvert take the session lock themselves.
         */
        @Override
        public void run()
        {
            SdkLogger.warn(Constant.getLogTag(), "Watchdog timer expired before metadata was received");

            // With pending metadata the whole ad break is ended.
            //
            if (isBreakWatchdog || (owner.pendingMetadata != null))
            {
                owner.endAdBreak();
            }
            else
            {
                owner.endAdvert(AdvertStatus.NOT_PLAYED_OUT); 
            }
        }
    }



    // -----------------------------------------------------------------------------------------------------------------
    // Member Fields
    // -----------------------------------------------------------------------------------------------------------------

    private AnalyticPoller analyticPoller;
    private int analyticsIntervalMs;
    private boolean inAdBreak;

    private Future<?> watchdogTask;
    /**
     * One scheduler per session, single-threaded, so watchdog tasks never run concurrently.
     */
    private ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    private TimedMetadata lastMetadata;
    private TimedMetadata pendingMetadata;

    private int pollTimeoutMs;

    private final List<TimedMetadata> historicalMetadata = new ArrayList<>();

    {
        // Defaults in ms until the proxy response supplies the poll interval. pollTimeoutMs is
        // replaced by the poller's value on each analytic update.
        analyticsIntervalMs = 2700;
        pollTimeoutMs = 6000;
    }

}
