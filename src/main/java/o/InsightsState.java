/*
 * Holds the SDK's process-wide state in one lazily created singleton from getInstance(), which the
 * static entry points use to read and change shared fields. Events enter through sendEvent. With
 * an EventSender set they are sent at once. Otherwise queueEvent persists them as a JSON array in
 * PreferenceStore, capped at MAX_PENDING_EVENTS, until setEventSender stores a sender and
 * flushPendingEvents replays and clears that array. initialize registers an
 * ActivityLifecycleTracker with the Application the first time it gets a usable context, then
 * records the user id, clears the logout flag and starts SdkInitializer when an API key is given.
 * initDatabase builds the Room database once, with a migration chain from schema 1 to 7.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.plotline.insights.Database.UserDatabase;

/**
 * All fields are public and mutable, so other classes can change them without going through these
 * setters. Only queueEvent, flushPendingEvents and initDatabase lock on the instance; the plain
 * HashSet, HashMap and ArrayList fields have no locking of their own.
 */
public class InsightsState {
    public String baseUrl = "https://api.insights.example";
    /**
     * Assigned only by getInstance in this class; static entry points reach state through it
     * rather than through a passed instance.
     */
    public static InsightsState instance;
    public String deviceId = "";
    public String appKey = "";
    public UserDatabase database;
    public Context context;
    public SettingsHelper preferences;
    public String userId = "";
    public Set<String> userIds = new HashSet<>();
    /**
     * Starts at "NONE"; setLoggingMode ignores null, so this field stays non-null unless it is
     * assigned directly.
     */
    public String loggingMode = "NONE";

    public boolean paused = false;

    public Set<String> allowedEvents = new HashSet<>();

    public ActiveSession currentSession;
    /**
     * Boxed Boolean that getDebugString unboxes, so it must stay non-null for that call to work.
     */
    public Boolean debugEnabled = false;
    public ActivityLifecycleTracker activityLifecycleTracker;
    public Boolean sessionStarted = false;
    public String locale = "en";

    /**
     * Read together with postMessageEnabled by isInactive. setWarmup assigns it and, when true,
     * also closes the current session.
     */
    public Boolean warmupEnabled = false;
    public Boolean trustedServiceEnabled = true;
    public Boolean typedListEnabled = true;
    public Boolean engagementEnabled = false;
    public boolean materialDisabled = false;
    public Boolean reservedFlag = false;

    /**
     * Keyed by a pair of strings, so equal pairs map to the same SavedValue entry.
     */
    public Map<Pair<String, String>, SavedValue> savedValues = new HashMap<>();

    public ScrollStateListener scrollStateListener = new ScrollStateListener();

    public Boolean getTrustedServiceEnabled() {

        return trustedServiceEnabled;
    }

    public void setLifecycleTracker(LifecycleTracker lifecycleTracker) {
        this.lifecycleTracker = lifecycleTracker;
    }

    public LifecycleTracker getLifecycleTracker() {
        return lifecycleTracker;
    }

    public LifecycleTracker lifecycleTracker;

    public Set<String> cancelledKeys = new HashSet<>();
    public Set<String> activeKeys = new HashSet<>();

    public EventSender eventSender;
    public int pageIndex = 0;
    public EngagementCallbacks engagementCallbacks;
    public OverscrollCallbacks overscrollCallbacks = new OverscrollCallbacks();
    public StretchOverscrollState stretchState = new StretchOverscrollState();
    /**
     * Concurrent map, so entries can be read and written from different threads without external
     * locking.
     */
    public ConcurrentHashMap<String, Double> metrics = new ConcurrentHashMap<>();

    public ConcurrentHashMap<String, Pair<Long, Long>> timeouts = new ConcurrentHashMap<>();

    /**
     * Zero turns session counting off: isSessionThresholdReached then returns false and
     * incrementSessionCount does nothing.
     */
    public int sessionThreshold = 0;

    public int sessionCount = 0;
    public Set<String> ignoredEvents = new HashSet<>();
    /**
     * Starts as true, meaning no session is open until something calls setSessionEnded(false).
     */
    public Boolean sessionEnded = true;
    public Set<String> hiddenEvents = new HashSet<>();
    public boolean verticalScrollEnabled = true;
    /**
     * Called by setUserId after each change of userId; null means no one is notified.
     */
    public ConfigManager.UserIdListener userIdListener = null;
    public Boolean greatestScrollIncreased = false;

    public ScrollStateCallback scrollStateCallback = new ScrollStateCallback();
    public boolean syncEnabled = false;

    public RelationshipValidator relationshipValidator = null;

    public ScrollNodeListener scrollNodeListener = null;

    public JSONObject sessionAttributes = null;

    public boolean extraEnabled = true;

    public List<NavigationEvent> navigationEvents = new ArrayList<>();

    /**
     * Filled by queueCallback on the main thread, at most 15 entries, while no session has
     * started. clearPendingCallbacks empties it.
     */
    public List<PendingCallback> pendingCallbacks = new ArrayList<>();

    public List<WidgetLayout> widgetQueue = new ArrayList<>();

    public Boolean widgetQueueDisabled = false;

    /**
     * In-memory queue capped at maxEvents (100) by addPendingEvent. It is separate from the
     * persisted queue in PreferenceStore that queueEvent and flushPendingEvents use.
     */
    public List<Pair<String, JSONObject>> pendingEvents = new ArrayList<>();

    public JSONObject globalProperties = new JSONObject();
    public final int maxEvents = 100;
    public String platform = "NATIVE";

    /**
     * Starts at -1 before any setRequestState call.
     */
    public int requestState = -1;
    public List<ScreenItem> screenItems = new ArrayList<>();

    public EventDispatcher eventDispatcher = new EventDispatcher();

    public long retryDelay = 500;

    public long defaultTtl = 1000;

    public List<ListenerItem> listenerItems = new ArrayList<>();

    /**
     * Stores the locale, then merges {"locale": value} into user properties. With a null locale,
     * JSONObject.put removes the key, so an empty object is merged instead.
     */
    public void setLocale(String locale) {
        this.locale = locale;
        try {
            updateUserProperties(new JSONObject().put("locale", locale));
        } catch (JSONException ignored) {
        }
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Returns null when there is no tracker or no current activity; otherwise it returns the
     * tracker's full fragment list.
     */
    public List<Fragment> getFragments() {
        return (activityLifecycleTracker != null && activityLifecycleTracker.getCurrentActivity() != null) ? activityLifecycleTracker.getAllFragments() : null;
    }

    public String getLocale() {
        return locale;
    }

    public void setDefaultTtl(long defaultTtl) {
        this.defaultTtl = defaultTtl;
    }

    public long getDefaultTtl() {
        return defaultTtl;
    }

    public Set<String> getActiveKeys() {
        return activeKeys;
    }

    // Forwards the event to the sender, or stores it until a sender is set
    public void sendEvent(String event, JSONObject properties, Context context) {
        // Keeps the application context rather than the caller's context, so it outlives any
        // activity. getAppContext later uses it to find storage for queueEvent. If
        // getApplicationContext throws, the previous context is kept.
        if (context != null) {
            try {
                this.context = context.getApplicationContext();
            } catch (Exception ignored) {
            }
        }
        // With a sender present the event skips persistence entirely.
        if (eventSender != null) {
            eventSender.send(event, properties);
            return;
        }
        // Without a sender the event is written to preferences. queueEvent drops it if no context
        // can be found or the name is null.
        queueEvent(event, properties);
    }
    /**
     * Preference keys shared by queueEvent/flushPendingEvents, saveLocale and
     * setDidLogout/didLogout. Renaming one orphans values already stored under the old key.
     */
    private static final String PREF_PENDING_EVENTS = "pendingEvents";
    private static final String PREF_LOCALE = "locale";
    private static final String PREF_DIDLOGOUT = "didLogout";
    /**
     * Cap for the persisted queue only. The in-memory pendingEvents list uses maxEvents instead.
     */
    private static final int MAX_PENDING_EVENTS = 20;
    /**
     * Evicts the oldest entry before adding once the list holds maxEvents, so its size never
     * passes 100. At 100 entries, index 0 is removed and the new event is appended, leaving 100.
     * Any failure is logged and the event is lost.
     */
    public void addPendingEvent(String eventName, JSONObject eventProps) {
        try {
            Pair<String, JSONObject> event = new Pair<>(eventName, eventProps);
            if (pendingEvents.size() >= maxEvents) {
                pendingEvents.remove(0);
            }
            pendingEvents.add(event);
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    public void resetPendingEvents() {
        // Swaps in a new list rather than clearing. References taken earlier from the public field
        // keep the old entries.
        pendingEvents = new ArrayList<>();
    }

    public List<Pair<String, JSONObject>> getPendingEvents() {
        // Returns a copy, so callers can iterate it while addPendingEvent or resetPendingEvents
        // change the field.
        return new ArrayList<>(pendingEvents);
    }

    /**
     * Prefers the context saved by sendEvent and falls back to the current activity's application
     * context. It returns null when neither exists, and callers then skip their storage work.
     */
    public final Context getAppContext() {
        if (context != null) return context;
        try {
            Activity act = getActivity();
            if (act != null) return act.getApplicationContext();
        } catch (Exception ignored) {
        }
        return null;
    }

    public final void queueEvent(String eventName, JSONObject eventProps) {
        // Locks the instance so the read-modify-write of the stored array cannot interleave with
        // another queueEvent or with flushPendingEvents, which would lose entries.
        synchronized (this) {
            try {
                Context ctx = getAppContext();
                // Without a context there is no preference storage, so the event is dropped
                // without logging.
                if (ctx == null || eventName == null) return;
                String raw = PreferenceStore.get(ctx, PREF_PENDING_EVENTS, "[]");
                JSONArray arr;
                try {
                    // Unparseable stored text starts a fresh array, which discards whatever was
                    // stored before.
                    arr = new JSONArray(raw);
                } catch (Exception ignored) {
                    arr = new JSONArray();
                }
                JSONObject obj = new JSONObject();
                obj.put("name", eventName);
                // A null props value is stored as JSONObject.NULL. flushPendingEvents turns it
                // back into null because NULL is not a JSONObject.
                obj.put("props", eventProps == null ? JSONObject.NULL : eventProps);
                obj.put("ts", System.currentTimeMillis());
                arr.put(obj);
                // Keep only the newest MAX_PENDING_EVENTS entries
                while (arr.length() > MAX_PENDING_EVENTS) {
                    // Each pass rebuilds the array without index 0. Normally one pass runs,
                    // because one event is added per call: 20 stored plus 1 new makes 21, and the
                    // first entry is dropped, leaving the newest 20.
                    JSONArray trimmed = new JSONArray();
                    for (int i = 1; i < arr.length(); i++) trimmed.put(arr.get(i));
                    arr = trimmed;
                }
                // Writes the whole array back as one string; this is the only place queued events
                // are persisted.
                PreferenceStore.put(ctx, PREF_PENDING_EVENTS, arr.toString());
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        }
    }

    public final void flushPendingEvents() {
        synchronized (this) {
            try {
                // With no sender the stored queue is left untouched for a later flush.
                if (eventSender == null) return;
                Context ctx = getAppContext();
                if (ctx == null) return;

                // Same parse-or-empty fallback as queueEvent, so corrupt stored text replays
                // nothing and is then overwritten with an empty array.
                String raw = PreferenceStore.get(ctx, PREF_PENDING_EVENTS, "[]");
                JSONArray arr;
                try {
                    arr = new JSONArray(raw);
                } catch (Exception ignored) {
                    arr = new JSONArray();
                }
                // Replays in stored order, oldest first, matching the order queueEvent appended
                // them.
                for (int i = 0; i < arr.length(); i++) {
                    // Per-entry try, so one failing send skips only that entry. Skipped entries
                    // are still discarded when the array is reset below.
                    try {
                        JSONObject ev = arr.optJSONObject(i);
                        if (ev == null) continue;
                        // Entries without a name yield null here and are skipped.
                        String name = ev.optString("name", null);
                        Object propsObj = ev.opt("props");
                        JSONObject props = propsObj instanceof JSONObject ? (JSONObject) propsObj : null;
                        if (name != null) eventSender.send(name, props);
                    } catch (Exception ignored) {
                    }
                }
                // Clears the queue after the loop whatever the individual sends did, so events are
                // replayed at most once.
                PreferenceStore.put(ctx, PREF_PENDING_EVENTS, "[]");
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        }
    }

    public static Set<String> getSessionKeys() {
        return getInstance().sessionKeys;
    }

    public Set<String> sessionKeys = new HashSet<>();

    /**
     * Null keys are ignored; other keys go to EventHelper.track.
     */
    public static void trackKey(String key) {
        if (key != null) EventHelper.track(key);
    }

    /**
     * Null is ignored and keeps the previous set. Otherwise the caller's set object itself becomes
     * the field, so later changes to it show up here. The other null-guarded setters below follow
     * the same pattern.
     */
    public void setActiveKeys(Set<String> activeKeys) {
        if (activeKeys != null) this.activeKeys = activeKeys;
    }

    /**
     * Static and synchronized, so concurrent first calls cannot create two instances.
     */
    public static synchronized InsightsState getInstance() {

        if (instance == null) {
            instance = new InsightsState();
        }
        return instance;
    }

    public ActiveSession getCurrentSession() {
        return currentSession;
    }

    // Ends the active session, if any
    public static void endSession() {
        // Does nothing without a session; currentSession still points at the ended session
        // afterwards.
        if (getInstance().currentSession != null) getInstance().currentSession.end();
    }

    public HashMap<String, ArrayList<JSONObject>> getUserProperties() {
        return userProperties;
    }

    public HashMap<String, ArrayList<JSONObject>> userProperties = new HashMap<>();

    public String getDeviceId() {
        return deviceId;
    }

    public void setSourceInfo(SourceCenter.SourceInfo sourceInfo) {
        this.sourceInfo = sourceInfo;
    }

    public SourceCenter.SourceInfo getSourceInfo() {
        return sourceInfo;
    }

    public SourceCenter.SourceInfo sourceInfo = null;

    /**
     * True when either flag is set. startSessionWithActivity uses it to decide whether to re-check
     * the remote config.
     */
    public Boolean isInactive() {
        return postMessageEnabled || warmupEnabled;
    }

    public UserDatabase getDatabase() {
        return database;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Compares the stored string with "true", the form setDidLogout writes. Missing values default
     * to "false", and any exception is logged and yields false.
     */
    public boolean didLogout(Context context) {
        try {
            return PreferenceStore.get(context, PREF_DIDLOGOUT, "false").equals("true");
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
        return false;
    }

    public Boolean postMessageEnabled = false;

    public Activity getActivity() {

        // Returns null when there is no tracker or the tracker has no current activity.
        return (activityLifecycleTracker != null && activityLifecycleTracker.getCurrentActivity() != null) ? activityLifecycleTracker.getCurrentActivity() : null;
    }

    public Set<String> getUserIds() {
        return userIds;
    }

    public JSONObject getGlobalProperties() {
        return globalProperties;
    }

    public String getLoggingMode() {
        return loggingMode;
    }

    public void setUserIds(Set<String> userIds) {
        if (userIds != null) this.userIds = userIds;
    }

    /**
     * The three static helpers here delegate to SettingsHelper and add no logic of their own.
     */
    public static Boolean isValid(String key) {
        return SettingsHelper.validate(key);
    }

    public static String sanitize(String key) {
        return SettingsHelper.normalize(key);
    }

    public static String encodeKey(String key) {
        return SettingsHelper.encode(key);
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public UserTracker getUserTracker() {
        return userTracker;
    }

    public UserTracker userTracker = new UserTracker();

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setWidgetQueueDisabled(Boolean widgetQueueDisabled) {
        this.widgetQueueDisabled = widgetQueueDisabled;
    }

    public Boolean isWidgetQueueDisabled() {
        return widgetQueueDisabled;
    }

    public Boolean getSyncEnabled() {
        return syncEnabled;
    }

    public void setCancelledKeys(Set<String> cancelledKeys) {
        if (cancelledKeys != null) {
            this.cancelledKeys = cancelledKeys;
        }
    }

    public Set<String> getCancelledKeys() {
        return cancelledKeys;
    }

    public boolean sdkEnabled = true;
    public Boolean serviceStubEnabled = false;

    /**
     * Pushes five values into the shared listener in a fixed order through repeated getter calls,
     * so they all land on the listener held at call time.
     */
    public void setScrollStateValues(String meta, String key, String token, String source, String screen) {
        getScrollStateListener().setMeta(meta);
        getScrollStateListener().setKey(key);
        getScrollStateListener().setToken(token);
        getScrollStateListener().setSource(source);
        getScrollStateListener().setScreen(screen);
    }

    public void setGreatestScrollFlag(boolean greatestScrollIncreased) {
        this.greatestScrollIncreased = greatestScrollIncreased;
    }

    public void setSessionAttributes(JSONObject sessionAttributes) {
        this.sessionAttributes = sessionAttributes;
    }

    public ActivityLifecycleTracker getActivityTracker() {
        return activityLifecycleTracker;
    }

    public JSONObject getSessionAttributes() {
        return sessionAttributes;
    }

    public boolean isGreatestScrollIncreased() {
        return greatestScrollIncreased;
    }

    public void setSyncEnabled(Boolean syncEnabled) {
        this.syncEnabled = syncEnabled;
    }

    public void setPostMessageEnabled(Boolean postMessageEnabled) {
        this.postMessageEnabled = postMessageEnabled;
    }

    public boolean isPaused() {

        return paused;
    }

    public boolean isStartForeground() {

        return startForeground;
    }

    public boolean startForeground = false;

    public void setStartForeground(boolean startForeground) {
        this.startForeground = startForeground;
    }

    public void setLoggingMode(String loggingMode) {
        // only set logging mode if non-null
        if (loggingMode != null) {
            this.loggingMode = loggingMode;
        }
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setIgnoredEvents(Set<String> ignoredEvents) {
        if (ignoredEvents != null) this.ignoredEvents = ignoredEvents;
    }

    public void setEngagementCallbacks(EngagementCallbacks callbacks) {
        this.engagementCallbacks = callbacks;
    }

    public void setRetryDelay(long retryDelay) {
        this.retryDelay = retryDelay;
    }

    public long getRetryDelay() {
        return retryDelay;
    }

    /**
     * Locks the instance so concurrent callers build the database only once. Later calls return
     * without using the context they pass.
     */
    public void initDatabase(Context context) {
        synchronized (this) {
            // Room runs the chain of consecutive migrations from the on-disk version upward.
            // Without fallbackToDestructiveMigration, a missing step makes Room throw when the
            // database is opened rather than wipe data.
            if (database == null) {
                // Migration from version 1 to version 2
                Migration MIGRATION_1_2 = new Migration(1, 2) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        // Add the new 'timestamps' column: text
                        db.execSQL("ALTER TABLE events ADD COLUMN timestamps TEXT");

                        // Create the new 'widget_data' table: clientElementId text primary key not null, widgetData text, lastUpdated long
                        db.execSQL(
                                "CREATE TABLE IF NOT EXISTS `widget_data` (" +
                                        "`clientElementId` TEXT NOT NULL, " +
                                        "`widgetData` TEXT, " +
                                        "`lastUpdated` INTEGER, " +
                                        "PRIMARY KEY(`clientElementId`)" +
                                        ")"
                        );
                    }
                };

                Migration MIGRATION_2_3 = new Migration(2, 3) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        //create new 'init_data' table: id int primary key auto increment, initData text
                        db.execSQL(
                                "CREATE TABLE IF NOT EXISTS `init_data` (" +
                                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                        "`initData` TEXT" +
                                        ")"
                        );
                    }
                };

                // Version 3 to 4 creates the storyview table and adds a properties column to
                // events. Both steps run in one migration, so both must succeed.
                Migration MIGRATION_3_4 = new Migration(3, 4) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        db.execSQL(
                                "CREATE TABLE IF NOT EXISTS `storyview` (" +
                                        "`storyId` TEXT NOT NULL PRIMARY KEY, " +
                                        "`last_viewed_slide_index` INTEGER, " +
                                        "`lastUpdated` INTEGER" +
                                        ")"
                        );
                        db.execSQL("ALTER TABLE events ADD COLUMN properties TEXT");
                    }
                };

                // Adds two nullable columns; SQLite fills them with NULL for rows already in
                // init_data.
                Migration MIGRATION_4_5 = new Migration(4, 5) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        db.execSQL("ALTER TABLE `init_data` ADD COLUMN `ttl` INTEGER");
                        db.execSQL("ALTER TABLE `init_data` ADD COLUMN `lastInitTime` INTEGER");
                    }
                };

                // New tables in a migration must match their Room entity in column names, types,
                // nullability and keys, or Room's schema check fails after migrating.
                Migration MIGRATION_5_6 = new Migration(5, 6) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        db.execSQL("CREATE TABLE IF NOT EXISTS `stored_events` (" +
                                "`eventId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "`eventName` TEXT, " +
                                "`eventProperties` TEXT, " +
                                "`timestamp` INTEGER" +
                                ")");
                    }
                };

                // Version 6 to 7 creates feature_flags with a non-null text primary key; the same
                // entity-matching rule applies.
                Migration MIGRATION_6_7 = new Migration(6, 7) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        db.execSQL("CREATE TABLE IF NOT EXISTS `feature_flags` (" +
                                "`featureFlagId` TEXT PRIMARY KEY NOT NULL, " +
                                "`key` TEXT, " +
                                "`inTargetGroup` INTEGER, " +
                                "`experimentType` TEXT, " +
                                "`variantId` TEXT, " +
                                "`payload` TEXT" +
                                ")");
                    }
                };

                // Uses the application context so the database does not hold an activity. Changing
                // the file name would open a different, empty database.
                database = Room.databaseBuilder(context.getApplicationContext(),
                                UserDatabase.class, "event-db-4")
                        .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7)
                        .build();
            }
        }
    }

    public void setDebugEnabled(Boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    public String getUserId() {
        return userId;
    }

    public String getPlatform() {
        return platform;
    }

    public Boolean getDebugEnabled() {
        return debugEnabled;
    }

    public boolean isExtraEnabled() {
        return extraEnabled;
    }

    public void setExtraEnabled(boolean extraEnabled) {
        this.extraEnabled = extraEnabled;
    }

    public void setListenerItems(List<ListenerItem> listenerItems) {
        this.listenerItems = listenerItems;
    }

    public List<ListenerItem> getListenerItems() {
        return listenerItems;
    }

    public List<ScreenItem> getScreenItems() {
        return screenItems;
    }
    public void resetGlobalProperties() {
        globalProperties = new JSONObject();
    }

    public void mergeGlobalProperties(JSONObject properties) {
        globalProperties = EventUtils.merge(globalProperties, properties);
    }

    public void resetNavigationEvents() {
        navigationEvents = new ArrayList<>();
    }

    public void setEngagementEnabled(boolean engagementEnabled) {
        this.engagementEnabled = engagementEnabled;
    }

    public void setTypedListEnabled(Boolean listEnabled) {
        this.typedListEnabled = listEnabled;
    }

    public Boolean getTypedListEnabled() {
        return typedListEnabled;
    }

    public List<NavigationEvent> getNavigationEvents() {
        return navigationEvents;
    }

    /**
     * Stores the id first, then notifies the listener. The listener is read into a local once, so
     * a concurrent setUserIdListener(null) cannot empty it between the null check and the call.
     */
    public void setUserId(String userId) {
        this.userId = userId;
        ConfigManager.UserIdListener listener = this.userIdListener;
        if (listener != null) {
            listener.onUserIdChanged(userId);
        }
    }

    public void setUserIdListener(ConfigManager.UserIdListener userIdListener) {
        this.userIdListener = userIdListener;
    }

    public Boolean getServiceStubEnabled() {
        return serviceStubEnabled;
    }

    public void setPreferences(SettingsHelper prefs) {
        preferences = prefs;
    }

    public SettingsHelper getPreferences() {
        return preferences;
    }

    public Boolean getWarmupEnabled() {
        return warmupEnabled;
    }

    public boolean isSdkEnabled() {
        return sdkEnabled;
    }

    /**
     * With threshold 3 and count 3 this returns true; with threshold 0 it is always false.
     */
    public boolean isSessionThresholdReached() {
        try {
            if (sessionThreshold != 0) {
                return sessionCount >= sessionThreshold;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Counts only while a threshold is set, so counts gathered while it is zero do not carry over.
     * resetSessionCount starts counting again from zero.
     */
    public void incrementSessionCount() {
        try {
            if (sessionThreshold != 0) {
                sessionCount++;
                ErrorLogger.logWarning();
            }
        } catch (Exception ignored) {
        }
    }

    public void resetSessionCount() {
        sessionCount = 0;
    }

    public ScrollStateCallback getScrollStateCallback() {
        return scrollStateCallback;
    }

    public ConcurrentHashMap<String, Pair<Long, Long>> getTimeouts() {
        return timeouts;
    }

    /**
     * Reads through getInstance rather than this; the two are the same object when only the
     * singleton is used.
     */
    public RelationshipValidator getRelationshipValidator() {
        return getInstance().relationshipValidator;
    }

    public ScrollNodeListener getScrollNodeListener() {
        return getInstance().scrollNodeListener;
    }

    public void setSessionStarted(Boolean sessionStarted) {
        this.sessionStarted = sessionStarted;
    }

    public void setSessionEnded(boolean sessionEnded) {
        this.sessionEnded = sessionEnded;
    }

    public Boolean getSessionStarted() {
        return sessionStarted;
    }

    public boolean isSessionEnded() {
        return sessionEnded;
    }

    public void setAllowedEvents(Set<String> allowedEvents) {
        if (allowedEvents != null) this.allowedEvents = allowedEvents;
    }

    public void setHiddenEvents(Set<String> hiddenEvents) {
        if (hiddenEvents != null) this.hiddenEvents = hiddenEvents;
    }

    public Set<String> getHiddenEvents() {
        return hiddenEvents;
    }

    public boolean isVerticalScrollEnabled() {
        return verticalScrollEnabled;
    }

    public void setVerticalScrollEnabled(boolean verticalScrollEnabled) {
        this.verticalScrollEnabled = verticalScrollEnabled;
    }

    public void setUserProperties(HashMap<String, ArrayList<JSONObject>> userProperties) {
        if (userProperties != null) this.userProperties = userProperties;
    }

    // True when the Material TextView class is not on the classpath
    public Boolean isMaterialTextViewMissing() {
        // When materialDisabled is set this returns false without the class lookup.
        if (!materialDisabled) {
            boolean available;
            try {
                Class.forName("com.google.android.material.textview.MaterialTextView");
                available = true;
            } catch (ClassNotFoundException e) {
                ErrorLogger.logWarning();
                available = false;
            }
            return !available;
        }
        return Boolean.FALSE;
    }

    public void setMaterialDisabled(Boolean materialDisabled) {
        this.materialDisabled = materialDisabled;
    }

    public Set<String> getEventNames() {
        return eventNames;
    }

    public Set<String> eventNames = new HashSet<>();

    public Map<Pair<String, String>, SavedValue> getSavedValues() {
        return savedValues;
    }

    public ScrollStateListener getScrollStateListener() {
        return scrollStateListener;
    }

    public List<WidgetLayout> getWidgetQueue() {
        return widgetQueue;
    }

    /**
     * Dropped without error while widgetQueueDisabled is true. Any exception is logged and the
     * widget is not queued.
     */
    public void addWidget(WidgetLayout layout) {
        try {
            if (!widgetQueueDisabled) {
                widgetQueue.add(layout);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    public void resetWidgetQueue() {
        widgetQueue = new ArrayList<>();
    }

    public EngagementCallbacks getEngagementCallbacks() {
        return engagementCallbacks;
    }

    public OverscrollCallbacks getOverscrollCallbacks() {
        return overscrollCallbacks;
    }

    public StretchOverscrollState getStretchState() {
        return stretchState;
    }

    public ConcurrentHashMap<String, Double> getMetrics() {
        return metrics;
    }

    public void setSessionThreshold(int sessionThreshold) {
        this.sessionThreshold = sessionThreshold;
    }

    public Set<String> getAllowedEvents() {
        return allowedEvents;
    }

    public Set<String> getIgnoredEvents() {
        return ignoredEvents;
    }

    /**
     * Unboxes debugEnabled, so it returns "yes" or "no" only while the field is non-null.
     */
    public String getDebugString() {
        return debugEnabled ? "yes" : "no";
    }

    public List<PendingCallback> getPendingCallbacks() {
        return pendingCallbacks;
    }

    public int getRequestState() {
        return requestState;
    }

    public void setRequestState(int requestState) {
        this.requestState = requestState;
    }

    public void setTrustedServiceEnabled(Boolean trustedServiceEnabled) {
        this.trustedServiceEnabled = trustedServiceEnabled;
    }

    public boolean isEngagementEnabled() {
        return engagementEnabled;
    }

    /**
     * Sets the base URL before initialize, so SdkInitializer.start runs with it. A null URL keeps
     * the current one.
     */
    public static void initializeWithBaseUrl(Context context, String apiKey, String userId, String baseUrl) {
        if (baseUrl != null) getInstance().setBaseUrl(baseUrl);
        initialize(context, apiKey, userId);
    }

    public static void initialize(Context context, String apiKey, String userId) {
        // Only a call that finds no tracker creates and registers one, so repeated initialize
        // calls do not register the callbacks twice. getApplicationContext on Android is the
        // Application, which makes the cast below hold.
        if (context != null && context.getApplicationContext() != null && getInstance().activityLifecycleTracker == null) {
            getInstance().activityLifecycleTracker = new ActivityLifecycleTracker();
            Application application = (Application) context.getApplicationContext();
            Activity activity = EventHelper.getActivity(context);
            if (activity != null && getInstance().activityLifecycleTracker != null) {
                try {
                    // Lifecycle callbacks registered now only see later events, so an activity
                    // that is already showing is reported to the tracker by hand on the main
                    // thread.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            getInstance().activityLifecycleTracker.onActivityEntered(activity);
                        } catch (Exception e) {
                            ErrorLogger.logError(e);
                        }
                    });
                } catch (NullPointerException e) {
                    ErrorLogger.logError(e);
                }
            }
            if (getInstance().activityLifecycleTracker != null) {
                application.registerActivityLifecycleCallbacks(getInstance().activityLifecycleTracker);
                application.registerComponentCallbacks(getInstance().activityLifecycleTracker);
            }
        }
        // Runs on every initialize call, even when the tracker already existed or the context is
        // null.
        getInstance().getUserTracker().setUserId(context, userId);
        setDidLogout(context, false);
        // Starts the SDK with the id UserTracker now holds, not the raw userId argument.
        if (context != null && apiKey != null) {
            SdkInitializer.start(context, apiKey, getInstance().getUserTracker().getUserId());
        }
    }

    public void clearPendingCallbacks() {
        try {
            pendingCallbacks.clear();
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    /**
     * Null attributes are ignored; otherwise the instance's dispatcher handles them.
     */
    public static void setUserAttributes(JSONObject attributes) {
        if (attributes != null) {
            getInstance().eventDispatcher.dispatch(attributes);
        }
    }

    /**
     * Starts a session with no activity attached; null keys are ignored.
     */
    public static void startSession(String sessionKey) {
        if (sessionKey != null) {
            startSessionWithActivity(sessionKey, null);
        }
    }

    public static void startSessionWithActivity(String sessionKey, Activity activity) {
        if (sessionKey != null) {
            // Session keys are stored with an "a:" prefix
            if (!sessionKey.startsWith("a:")) {
                // For example "42" becomes "a:42", while "a:42" stays as it is, so a key is never
                // prefixed twice.
                sessionKey = "a:" + sessionKey;
            }
            getInstance().setUserId(sessionKey);
            trackKey(sessionKey);
            if (getInstance().currentSession != null) {
                // Stops the old session before replacing it, so only one ActiveSession is held at
                // a time.
                getInstance().currentSession.stop(true);
            }
            getInstance().currentSession = new ActiveSession(sessionKey);
            getInstance().currentSession.attach(activity);
            try {
                if (getInstance().isInactive()) {
                    // Copied into a new local because sessionKey is reassigned above and so cannot
                    // be captured by the lambda.
                    String key = sessionKey;
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            RemoteConfig config = ConfigManager.getInstance().config;
                            // The check runs only when a config exists with targets and a non-null
                            // allowedKeys list that lacks this key. In every other case nothing
                            // happens.
                            if (config != null && !config.targets.isEmpty()) {
                                List<String> allowedKeys = config.allowedKeys;
                                if (allowedKeys != null && !allowedKeys.contains(key)) {
                                    ActivityLifecycleTracker.checkPending();
                                }
                            }
                        } catch (Exception e) {
                            ErrorLogger.logError(e);
                        }
                    });
                }
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        }
    }

    /**
     * Shows a fixed sample survey with preset texts. It returns without showing anything when the
     * context does not resolve to an Activity.
     */
    public static void showFeedbackDialog(Context ctx) {
        String testQuestion = "mockStudy";
        Boolean showRating = Boolean.TRUE;
        String thankYouText = "Thanks for your input";
        Boolean showResponseBackButton = Boolean.FALSE;
        String lang = "";
        int progress = 0;
        List<SurveyQuestion> response = SurveyQuestion.sampleQuestions();
        Activity host = EventHelper.getActivity(ctx);
        if (host == null) return;
        FeedbackDialogFactory.create(host, testQuestion, response, showRating, thankYouText, showResponseBackButton, lang, progress).show();
    }

    public static void saveValue(Context context, String key, String value) {
        AttributeStore.save(context, key, value);
    }

    /**
     * Updates the in-memory locale and user properties through setLocale, then persists it under
     * PREF_LOCALE. A null locale changes nothing.
     */
    public static void saveLocale(Context context, String locale) {
        if (locale != null) {
            getInstance().setLocale(locale);
            PreferenceStore.put(context, PREF_LOCALE, locale);
        }
    }

    /**
     * Writes "true" or "false" as text, the form didLogout compares against. Failures are logged
     * rather than thrown.
     */
    public static void setDidLogout(Context context, boolean didLogout) {
        try {
            PreferenceStore.put(context, PREF_DIDLOGOUT, String.valueOf(didLogout));
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    public static void trackEvent(String eventName, JSONObject properties) {
        if (eventName != null) {
            EventHelper.trackEvent(eventName, properties);
        }
    }

    public static void trackEventWithContext(String eventName, JSONObject properties, Context context) {
        if (eventName != null) {
            EventHelper.trackWithContext(eventName, properties, context);
        }
    }

    /**
     * Re-enables the widget queue, resets engagement and lifecycle state, pushes an empty source
     * list to NodeUpdater, then marks logout. The context for that flag is the current activity,
     * which is null when none is tracked.
     */
    @Deprecated(forRemoval = true)
    public static void reset() {
        getInstance().setWidgetQueueDisabled(Boolean.FALSE);
        EngagementCallbacks.clear();
        LifecycleTracker.reset();
        ActivityLifecycleTracker.checkPending();
        NodeUpdater.update(new SourceCenter(new JSONArray()));
        setDidLogout(getInstance().getActivity(), true);
    }

    public static void setWarmup(Boolean updateWarmup) {
        try {
            // Stored before the if unboxes it, so a null argument is kept and the unboxing
            // exception is caught and logged.
            getInstance().warmupEnabled = updateWarmup;
            // Enabling it clears pending state, closes the current session and then sends the
            // matching event; disabling only sends an event.
            if (updateWarmup) {
                ActivityLifecycleTracker.checkPending();
                if (getInstance().getCurrentSession() != null) getInstance().getCurrentSession().close();
                EventUtils.send("Plotline Disabled", new JSONObject(), new JSONObject());
            } else {
                EventUtils.send("Plotline Enabled", new JSONObject(), new JSONObject());
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    public static void setServiceStub(boolean stubEnabled) {
        getInstance().serviceStubEnabled = stubEnabled;
    }

    /**
     * Posts to the main thread, so the list check and add happen there. After the session has
     * started the callback runs at once. Before that, up to 15 are kept and any extra ones are
     * dropped.
     */
    public static void queueCallback(PendingCallback pendingCallback) {
        try {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (pendingCallback != null) {
                    if (getInstance().getSessionStarted()) {
                        pendingCallback.onReady();
                    } else {
                        if (getInstance().getPendingCallbacks().size() < 15) {
                            getInstance().getPendingCallbacks().add(pendingCallback);
                        }
                    }
                }
            });
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    public static void updateEngagementEnabled(boolean engagementEnabled) {
        getInstance().setEngagementEnabled(engagementEnabled);
    }

    public InsightsState() {

    }

    /**
     * Assigns the sender before flushing, so the flush sees it and replays the persisted queue.
     * Passing null makes the flush return at once, and later sendEvent calls persist again.
     */
    public static void setEventSender(EventSender eventSender) {
        getInstance().eventSender = eventSender;
        getInstance().flushPendingEvents();
    }

    public static void setRelationshipValidator(RelationshipValidator relationshipValidator) {
        getInstance().relationshipValidator = relationshipValidator;
    }

    public static void setPaused(boolean paused) {
        getInstance().paused = paused;
    }

    public static void updatePlatform(String platform) {
        if (platform != null) getInstance().setPlatform(platform);
    }

    /**
     * Null is ignored; otherwise the object is handed to UserProperties.merge.
     */
    public static void updateUserProperties(JSONObject userProperties) {
        if (userProperties != null) UserProperties.merge(userProperties);
    }
}
