/*
 * Keeps a map from caller-chosen session ids to OMID session state and moves each session through
 * create, view registration, start and finish, passing ad and media events to tracker objects
 * built by the session factory. Native creatives get their SDK session in createSession; any other
 * session type is stored as Pending until registerAdView finds a WebView in the given view tree
 * and builds the web session then. The partner name and version stored by a successful activate
 * are shared by both creation paths. The expected order is activate, createSession,
 * registerAdView, start, events, then finish, and the private helpers reject calls on missing,
 * pending or finished sessions with OMIDException codes.
 */
package o

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.garmeza.reactnativeomid.OMIDException
import com.garmeza.reactnativeomid.OmidLogLevel

/**
 * Manages OMID ad sessions: SDK activation, session lifecycle, ad and media
 * events, friendly obstructions and script injection.
 *
 * Every public call that touches sessions first runs the thread guard.
 */
class OmidSessionRegistry(
    private val sessionFactory: AdSessionFactory,
    private val scheduler: Scheduler = HandlerScheduler(),
    private val threadGuard: ThreadGuard = DefaultThreadGuard(),
    private val logger: OmidLogging = OmidLogger(),
) {
    companion object

    /**
     * Keyed by the caller's session id; a second createSession with the same id overwrites the
     * earlier entry without finishing its SDK session.
     */
    private val sessions = HashMap<String, AdSessionState>()
    /**
     * Set only by a successful activate on this instance; both session-creation paths call
     * requireNotNull on these two fields, so they throw IllegalArgumentException if the SDK
     * reports activated but activate never succeeded here.
     */
    private var partnerName: String? = null
    private var partnerVersion: String? = null

    // ── Logging ─────────────────────────────────────────────────────────────

    val isLoggingEnabled: Boolean
        get() = logger.isDebugEnabled()

    fun setLogLevel(level: String) {
        logger.setLevel(OmidLogLevel.fromString(level))
    }

    // ── Activate ────────────────────────────────────────────────────────────

    fun activate(context: Context, partnerName: String, partnerVersion: String): Boolean {
        checkThread()
        // The partner fields are written only when activation succeeds, so a failed call keeps any
        // values from an earlier successful one.
        val success = sessionFactory.activate(context)
        if (success) {
            this.partnerName = partnerName
            this.partnerVersion = partnerVersion
            logger.debug("activate: partner=$partnerName version=$partnerVersion")
        }
        return success
    }

    val isActivated: Boolean
        get() {
            // Reads the factory's flag on every access rather than caching it, and does not depend
            // on the partner fields.
            checkThread()
            return sessionFactory.isActivated
        }

    // ── Session Lifecycle ───────────────────────────────────────────────────

    fun createSession(sessionId: String, creative: AdCreative) {
        checkThread()
        checkActivated()
        // Only the exact string "native" takes this path; every other sessionType is deferred, not
        // only "webview".
        if (creative.sessionType == "native") {
            val session = sessionFactory.createNativeSession(
                creative, requireNotNull(partnerName), requireNotNull(partnerVersion)
            )
            val adEvents = sessionFactory.createAdEvents(session)
            // Only "video" or "audio" creatives get a media tracker; a "display" creative leaves
            // it null, so every media* call on that session throws MEDIA_EVENTS_NOT_AVAILABLE.
            val mediaEvents = if (isMediaCreative(creative.creativeType)) {
                sessionFactory.createMediaEvents(session)
            } else {
                null
            }
            // A native session starts at "created" and still needs registerAdView before start()
            // accepts it.
            sessions[sessionId] = AdSessionState.Registered(
                session = session,
                adEvents = adEvents,
                mediaEvents = mediaEvents,
                sessionType = creative.sessionType,
                creativeType = creative.creativeType,
                state = "created",
            )
            logger.debug("createSession: $sessionId type=${creative.sessionType} creative=${creative.creativeType}")
        } else {
            // No SDK session exists yet, so any call that goes through getRegisteredSession fails
            // with INVALID_STATE until registerAdView replaces this entry.
            sessions[sessionId] = AdSessionState.Pending(creative = creative)
            logger.debug("createSession: $sessionId type=webview creative=${creative.creativeType} (deferred)")
        }
    }

    fun registerAdView(sessionId: String, view: View) {
        checkThread()
        // getSession rejects only unknown ids; unlike the event calls, a finished webview session
        // still in the map during its removal delay is accepted here, and its state is left
        // unchanged.
        when (val state = getSession(sessionId)) {
            is AdSessionState.Pending -> {
                val creative = state.creative
                val partner = requireNotNull(partnerName)
                val version = requireNotNull(partnerVersion)
                // The caller may pass the WebView itself or any container above it; the search is
                // depth-first, so with several WebViews the first one reached is used.
                val webView = findWebView(view)
                    ?: throw OMIDException(
                        "INVALID_STATE",
                        "No WebView found in view hierarchy for webview session $sessionId"
                    )
                if (webView === view) {
                    logger.debug("registerAdView: $sessionId webview resolved directly")
                } else {
                    logger.debug("registerAdView: $sessionId webview found via hierarchy traversal (container=${view.javaClass.simpleName})")
                }
                // The web session is built around the found WebView, and that WebView, not the
                // container passed in, is what gets registered as the ad view.
                val session = sessionFactory.createWebSession(
                    creative, webView, partner, version
                )
                session.registerAdView(webView)
                val adEvents = sessionFactory.createAdEvents(session)
                val mediaEvents = if (isMediaCreative(creative.creativeType)) {
                    sessionFactory.createMediaEvents(session)
                } else {
                    null
                }
                // The Pending entry is replaced in place and jumps straight to "viewRegistered",
                // so a later registerAdView call on this id takes the Registered branch.
                sessions[sessionId] = AdSessionState.Registered(
                    session = session,
                    adEvents = adEvents,
                    mediaEvents = mediaEvents,
                    sessionType = creative.sessionType,
                    creativeType = creative.creativeType,
                    state = "viewRegistered",
                )
            }
            is AdSessionState.Registered -> {
                // The state moves to "viewRegistered" only from "created", so a started session
                // is not accepted by start() again.
                state.session.registerAdView(view)
                // A repeated call on a "viewRegistered" session re-registers the view without
                // changing the state.
                if (state.state == "created") state.state = "viewRegistered"
            }
        }
        logger.debug("registerAdView: $sessionId state=viewRegistered")
    }

    fun start(sessionId: String) {
        checkThread()
        val registered = getRegisteredSession(sessionId)
        // Only "viewRegistered" passes, so a native session with no view yet fails with state
        // "created", and a second start() fails with state "started".
        if (registered.state != "viewRegistered") {
            throw OMIDException(
                "INVALID_STATE",
                "Call registerAdView() before start(). Current state: ${registered.state}"
            )
        }
        // The state changes only after the SDK start returns; if start throws, the session stays
        // in "viewRegistered" and start() can be called again.
        registered.session.start()
        registered.state = "started"
        logger.debug("start: $sessionId")
    }

    fun finish(sessionId: String) {
        checkThread()
        // Idempotency: if already finished or invalidated, silently return
        val existing = sessions[sessionId]
        if (existing is AdSessionState.Registered) {
            val s = existing.state
            if (s == "finished" || s == "invalidated") return
        }

        val registered = getRegisteredSession(sessionId)
        registered.session.finish()
        registered.state = "finished"
        logger.debug("finish: $sessionId")

        // Only the exact type "webview" gets the delay; native sessions and any other type are
        // dropped from the map at once, so a second finish on them throws SESSION_NOT_FOUND rather
        // than returning silently.
        if (registered.sessionType == "webview") {
            // Webview sessions are removed after a one second delay
            scheduler.schedule(1000L) {
                // The identity check keeps a new session that reused this id within the delay,
                // because createSession would have stored a different object under the key.
                if (sessions[sessionId] === registered) sessions.remove(sessionId)
            }
        } else {
            sessions.remove(sessionId)
        }
    }

    // ── AdEvents + MediaEvents ──────────────────────────────────────────────

    fun loaded(sessionId: String, vastProperties: VastProperties?) {
        checkThread()
        val registered = getRegisteredSession(sessionId)
        // A non-null VAST argument marks a video load; otherwise the plain display load event is
        // sent.
        if (vastProperties != null) {
            // A missing duration is sent as 0.0; a duration of 15 is sent as 15.0.
            registered.adEvents.trackVideoLoaded(
                vastProperties.isSkippable,
                vastProperties.duration?.toDouble() ?: 0.0,
                vastProperties.autoPlay,
                vastProperties.position,
            )
            logger.debug("loaded: $sessionId (with VAST: skippable=${vastProperties.isSkippable} position=${vastProperties.position})")
        } else {
            registered.adEvents.trackLoaded()
            logger.debug("loaded: $sessionId (display, no VAST)")
        }
    }

    fun impressionOccurred(sessionId: String) {
        checkThread()
        val registered = getRegisteredSession(sessionId)
        // The flag is stored per session, so each session allows one impression; it is set only
        // after trackImpression returns, so a call that throws can be retried.
        if (registered.impressionOccurred) {
            throw OMIDException(
                "DUPLICATE_IMPRESSION",
                "impressionOccurred already called for session $sessionId"
            )
        }
        registered.adEvents.trackImpression()
        registered.impressionOccurred = true
        logger.debug("impressionOccurred: $sessionId")
    }

    fun mediaStart(sessionId: String, duration: Double, volume: Double) {
        checkThread()
        // Each media call goes through getMediaEvents, which needs a Registered, unfinished audio
        // or video session; the session state is not checked, so media events are accepted even
        // before start().
        getMediaEvents(sessionId).onStart(duration, volume)
    }

    fun mediaFirstQuartile(sessionId: String) {
        checkThread()
        getMediaEvents(sessionId).onFirstQuartile()
    }

    fun mediaMidpoint(sessionId: String) {
        checkThread()
        getMediaEvents(sessionId).onMidpoint()
    }

    fun mediaThirdQuartile(sessionId: String) {
        checkThread()
        getMediaEvents(sessionId).onThirdQuartile()
    }

    fun mediaComplete(sessionId: String) {
        checkThread()
        getMediaEvents(sessionId).onComplete()
    }

    fun mediaPause(sessionId: String) {
        checkThread()
        getMediaEvents(sessionId).onPause()
    }

    fun mediaResume(sessionId: String) {
        checkThread()
        getMediaEvents(sessionId).onResume()
    }

    fun mediaBufferStart(sessionId: String) {
        checkThread()
        getMediaEvents(sessionId).onBufferStart()
    }

    fun mediaVolumeChange(sessionId: String, volume: Double) {
        checkThread()
        getMediaEvents(sessionId).onVolumeChange(volume)
    }

    fun mediaPlayerStateChange(sessionId: String, state: String) {
        checkThread()
        getMediaEvents(sessionId).onPlayerStateChange(state)
    }

    fun mediaSkipped(sessionId: String) {
        checkThread()
        getMediaEvents(sessionId).onSkipped()
    }

    fun mediaBufferFinish(sessionId: String) {
        checkThread()
        getMediaEvents(sessionId).onBufferFinish()
    }

    fun mediaAdUserInteraction(sessionId: String, interactionType: String) {
        checkThread()
        getMediaEvents(sessionId).onUserInteraction(interactionType)
    }

    // ── Friendly Obstructions ───────────────────────────────────────────────

    fun addFriendlyObstruction(
        sessionId: String, view: View, purpose: String, reason: String
    ) {
        checkThread()
        val registered = getRegisteredSession(sessionId)
        // Obstructions can be added in any unfinished Registered state, including "created" before
        // a view is registered.
        registered.session.addFriendlyObstruction(view, purpose, reason)
        logger.debug("addFriendlyObstruction: $sessionId purpose=$purpose reason=$reason")
    }

    fun removeFriendlyObstruction(sessionId: String, view: View) {
        checkThread()
        val registered = getRegisteredSession(sessionId)
        registered.session.removeFriendlyObstruction(view)
        logger.debug("removeFriendlyObstruction: $sessionId")
    }

    fun removeAllFriendlyObstructions(sessionId: String) {
        checkThread()
        val registered = getRegisteredSession(sessionId)
        registered.session.removeAllFriendlyObstructions()
        logger.debug("removeAllFriendlyObstructions: $sessionId")
    }

    /**
     * Traverses the view hierarchy below keepForRoot and registers views that
     * cover at least 80% of the display as friendly obstructions.
     *
     * Views on the path from contentView up to the top are not registered
     * themselves, but their children are still searched.
     */
    fun autoRegisterWindowOverlays(sessionId: String, contentView: View, keepForRoot: ViewGroup) {
        checkThread()
        val registered = getRegisteredSession(sessionId)

        // Measure display size for threshold comparison.
        val displayMetrics = contentView.resources.displayMetrics
        // For a 1080x2400 display the thresholds are 864 by 1920 pixels; both must be met.
        val minWidth = (displayMetrics.widthPixels * 0.8f)
        val minHeight = (displayMetrics.heightPixels * 0.8f)

        // Build set of the content path (contentView and all its ancestors).
        val contentPath = HashSet<View>()
        // The walk climbs parent links until a parent is not a View, which is the window root, so
        // the set holds the content view and every ancestor View above it.
        var current: View? = contentView
        while (current != null) {
            contentPath.add(current)
            current = current.parent as? View
        }

        // Walk from keepForRoot down, registering large overlays.
        registerOverlays(keepForRoot, contentPath, minWidth, minHeight, registered, sessionId)
    }

    private fun registerOverlays(
        container: ViewGroup,
        contentPath: Set<View>,
        minWidth: Float,
        minHeight: Float,
        registered: AdSessionState.Registered,
        sessionId: String,
    ) {
        // Children are visited in index order, and each qualifying child is registered before its
        // own subtree is searched.
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)

            // Skip the content path — don't register as obstruction.
            if (child in contentPath) {
                // But descend into it — overlays may be children of the content path.
                if (child is ViewGroup) {
                    registerOverlays(child, contentPath, minWidth, minHeight, registered, sessionId)
                }
                continue
            }

            // Register only views covering at least 80% of the display.
            if (child.width >= minWidth && child.height >= minHeight) {
                // The catch keeps one failed registration from stopping the rest of the walk.
                try {
                    registered.session.addFriendlyObstruction(
                        child, "other", "React Native framework overlay"
                    )
                    logger.debug("autoRegisterWindowOverlays: registered ${child.javaClass.simpleName} for $sessionId")
                } catch (e: Exception) {
                    // Registration failed — log and skip.
                    logger.debug("autoRegisterWindowOverlays: skipped ${child.javaClass.simpleName}: ${e.message}")
                }

                // Descend into registered children — overlays may be deeper in the tree.
                if (child is ViewGroup) {
                    // Only large children are searched further; a small ViewGroup off the content
                    // path is skipped along with everything inside it, even a large overlay.
                    registerOverlays(child, contentPath, minWidth, minHeight, registered, sessionId)
                }
            }
        }
    }

    // ── Utilities ───────────────────────────────────────────────────────────

    fun injectScript(htmlString: String): String {
        checkThread()
        // Needs activation but no session; a null result from the factory becomes
        // INJECTION_FAILED.
        checkActivated()
        return sessionFactory.injectScript(htmlString)
            ?: throw OMIDException(
                "INJECTION_FAILED",
                "OMID script injection returned null for provided HTML"
            )
    }

    fun getSessionInfo(sessionId: String): Map<String, String?> {
        checkThread()
        // Reads the map directly, so Pending and finished sessions are reported; a finished
        // webview session answers with "finished" until its delayed removal runs.
        val state = sessions[sessionId]
            ?: throw OMIDException(
                "SESSION_NOT_FOUND",
                "Session not found: $sessionId"
            )
        return when (state) {
            is AdSessionState.Pending -> mapOf(
                "sessionId" to sessionId,
                "state" to state.state,
                "sessionType" to state.creative.sessionType,
                "creativeType" to state.creative.creativeType,
            )
            is AdSessionState.Registered -> mapOf(
                "sessionId" to sessionId,
                "state" to state.state,
                "sessionType" to state.sessionType,
                "creativeType" to state.creativeType,
            )
        }
    }

    // ── Private helpers ─────────────────────────────────────────────────────

    private fun checkThread() = threadGuard.check()

    private fun checkActivated() {
        // Checks the factory's activation flag, not the stored partner fields.
        if (!sessionFactory.isActivated) {
            logger.warn("call rejected: SDK not activated")
            throw OMIDException(
                "NOT_ACTIVATED",
                "OMID SDK is not activated. Call activate() first."
            )
        }
    }

    private fun getSession(sessionId: String): AdSessionState {
        return sessions[sessionId] ?: run {
            logger.warn("call rejected: session not found $sessionId")
            throw OMIDException(
                "SESSION_NOT_FOUND",
                "Session not found: $sessionId"
            )
        }
    }

    private fun getRegisteredSession(sessionId: String): AdSessionState.Registered {
        // Checks run in order: unknown id gives SESSION_NOT_FOUND, then a Pending entry gives
        // INVALID_STATE, then a terminal state gives SESSION_INVALID.
        val state = getSession(sessionId)
        if (state !is AdSessionState.Registered) {
            logger.warn("call rejected: session $sessionId is pending view registration")
            throw OMIDException(
                "INVALID_STATE",
                "Session $sessionId is pending view registration. Call registerAdView() first."
            )
        }
        val registered = state
        // Both terminal states are rejected here, so every event, obstruction and start call fails
        // once finish() has run on a session that is still in the map.
        if (registered.state == "finished" || registered.state == "invalidated") {
            throw OMIDException(
                "SESSION_INVALID",
                "Session $sessionId is already ${registered.state}."
            )
        }
        return registered
    }

    private fun getMediaEvents(sessionId: String): MediaEventTracker {
        val registered = getRegisteredSession(sessionId)
        // A null tracker means the creative was neither video nor audio when the session was
        // built.
        return registered.mediaEvents
            ?: throw OMIDException(
                "MEDIA_EVENTS_NOT_AVAILABLE",
                "Session $sessionId has no media events (display-only session)."
            )
    }

    /**
     * The match is exact and case-sensitive, so "Video" is not treated as media.
     */
    private fun isMediaCreative(type: String): Boolean =
        type == "video" || type == "audio"

    /**
     * Finds the first WebView inside this view hierarchy (depth-first).
     *
     *   1. If the view itself is a WebView → return it.
     *   2. If it is a ViewGroup → recursively search children.
     *   3. If neither → return null.
     *
     * If the hierarchy contains multiple WebViews, the first one found
     * (DFS order) is used.
     */
    private fun findWebView(view: View): WebView? {
        if (view is WebView) return view
        if (view is ViewGroup) {
            // Children are searched in index order and each subtree is fully searched before the
            // next child, so a WebView deep in an earlier child wins over a shallower one in a
            // later child.
            for (i in 0 until view.childCount) {
                val found = findWebView(view.getChildAt(i))
                if (found != null) return found
            }
        }
        return null
    }
}
