package com.app.dream11.dream11

import android.app.Application
import android.content.Context
import android.util.Log
import com.app.dream11.model.IAppDataProvider
import o.SharedPref
import o.UiListener
import o.UserLogSink
import shared.AppComponent

/**
 * The app's process-wide state beside the Application (o.MainApplication), which attaches it when it starts:
 * the application context, the signed-up user's data that the data layer provides, and the user log.
 */
class DreamApplication private constructor(val application: Application) : UserLogSink, UiListener {

    /** The signed-up user's data, once the data layer has provided it. */
    var signupData: IAppDataProvider? = null

    /** The user's account side: the sign-up steps' outcomes (set while the user signs up). */
    class UserManager {
        var signupData: o.SignupStepOutcomes? = null
    }

    val userManager = UserManager()

    /** The component that the eligibility check reaches the user's account and the document upload through. */
    fun accountComponent(): DreamApplication = this

    /** The document upload's helper (permission, compression, upload). */
    fun documentUploadHelper(): o.DocumentUploadHelper = o.DocumentUploadHelper(application)

    /** The app's own preferences. */
    val sharedPref: SharedPref by lazy { SharedPref(application) }

    fun sharedPref(): SharedPref = sharedPref

    /** The app's data about the user and the device (DataHolderFactory's provider). */
    fun getAppDataProvider(): com.app.dream11.model.IAppDataProvider =
        com.app.dream11.model.DataHolderFactory.getInstance().getProvider()

    /** A text of the app's resources (the leaderboard's messages). */
    fun getString(resId: Int): String = application.getString(resId)

    /** The app's own preferences, under the name the contest screens read them by. */
    fun preferences(): SharedPref = sharedPref

    /** The app's analytics. */
    val analytics: AppComponent.Analytics get() = appComponent.analytics

    private var startedActivities = 0

    private var currentActivity: android.app.Activity? = null

    /** The screen that came to the front last (null once it is gone). */
    fun getCurrentActivity(): android.app.Activity? = currentActivity

    /** The same screen, as the JavaScript module asks for it. */
    fun resumedActivity(): android.app.Activity? = currentActivity

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: android.app.Activity) { startedActivities++ }
            override fun onActivityStopped(activity: android.app.Activity) { startedActivities-- }
            override fun onActivityCreated(activity: android.app.Activity, savedInstanceState: android.os.Bundle?) {}
            override fun onActivityResumed(activity: android.app.Activity) { currentActivity = activity }
            override fun onActivityPaused(activity: android.app.Activity) {}
            override fun onActivitySaveInstanceState(activity: android.app.Activity, outState: android.os.Bundle) {}
            override fun onActivityDestroyed(activity: android.app.Activity) {
                if (currentActivity === activity) currentActivity = null
            }
        })
    }

    /** Whether one of the app's screens is showing. */
    fun isAppInForeground(): Boolean = startedActivities > 0

    private val sdk by lazy { HaptikSdk(this) }

    private val appRemoteConfig by lazy { AppRemoteConfig(application) }

    /** The app's remote settings side: it keeps the device's push token. */
    fun getRemoteConfig(): AppRemoteConfig = appRemoteConfig

    /** The app's remote settings by key. */
    fun getConfigProvider(): common.ConfigProvider = common.ConfigProvider()

    /** The app's services that screens reach (updates, the active game, analytics). */
    val appComponent: AppComponent by lazy { AppComponent() }

    /** The app's services (the contest navigation's call). */
    fun appComponent(): AppComponent = appComponent

    /** The component that screens reach the app's services through (getComponent().getAppComponent()). */
    fun getComponent(): DreamApplication = this

    /** The app's services component: its analytics. */
    fun analyticsComponent(): AppComponent = appComponent

    /** Whether the GraphQL client talks to a mock server: there is none in this build. */
    fun isGraphQlMockServer(): Boolean = false

    /** Whether the device has a network connection now. */
    fun networkConnectionEstablishedCallback(): Boolean {
        val connectivity = application.getSystemService(android.net.ConnectivityManager::class.java) ?: return false
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
        return capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** The app's process-wide features (the chat). */
    fun getHaptikSdk(): HaptikSdk = sdk

    fun haptikSdk(): HaptikSdk = sdk

    private var initialized = false
    private val initListeners = mutableListOf<o.AppInitListener>()

    /** Whether the application has finished initializing for the start (the splash's route may go on). */
    @Synchronized
    fun isInitialized(): Boolean = initialized

    /** Tells the listener once the application has finished initializing. */
    fun addInitListener(listener: o.AppInitListener) {
        synchronized(this) {
            if (!initialized) {
                initListeners.add(listener)
                return
            }
        }
        listener.onInitialized()
    }

    /** The application has finished initializing: the listeners that wait are told. */
    fun markInitialized() {
        val waiting = synchronized(this) {
            initialized = true
            initListeners.toList().also { initListeners.clear() }
        }
        waiting.forEach { it.onInitialized() }
    }

    /** The start does not wait any longer: the application counts as initialized. */
    fun flushPendingMessages() = markInitialized()

    private var relationshipValidated = false
    private val validationActions = mutableListOf<() -> Unit>()

    /** Whether the app's web origin was validated for the flows that open in a trusted web activity. */
    @Synchronized
    fun isRelationshipValidated(): Boolean = relationshipValidated

    /** Runs the action once the app's web origin was validated. */
    fun doOnRelationshipValidation(action: () -> Unit) {
        synchronized(this) {
            if (!relationshipValidated) {
                validationActions.add(action)
                return
            }
        }
        action()
    }

    /** The app's properties that the launch events carry. */
    fun launchEventProperties(): Map<String, Any?> = mapOf(
        "appVersion" to application.packageManager.getPackageInfo(application.packageName, 0).versionName,
        "osVersion" to android.os.Build.VERSION.RELEASE,
        "deviceModel" to android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL,
    )

    /** Starts the app's service graph (ServiceFactory), as the Application does when the process starts. */
    fun initServices() {
        com.app.dream11.core.factory.ServiceFactory.init(
            application, com.app.dream11.model.DataHolderFactory.getInstance().getProvider(), this)
    }

    /** The device that the app runs on (the launch events' properties). */
    val deviceEnv: o.DeviceInfo by lazy { o.DeviceInfo(application) }

    /** The attribution SDK's session: the referring params that the app was opened with. */
    val branchHandler: BranchHandler by lazy { BranchHandler() }

    /** The JavaScript app's React context, once the React host has made it (null before). */
    fun getReactContext(): com.facebook.react.bridge.ReactContext? =
        (application as? com.facebook.react.ReactApplication)?.reactNativeHost?.reactInstanceManager?.currentReactContext

    /** Whether the React host has made the JavaScript app's context. */
    fun hasReactContext(): Boolean = getReactContext() != null

    /** Makes the JavaScript app's React context ahead of the first React screen (off the main thread). */
    fun prepareReactContext() {
        val host = application as? com.facebook.react.ReactApplication ?: return
        o.WorkRunner.runInBackground { host.reactNativeHost.reactInstanceManager.createReactContextInBackground() }
    }

    /** The app's key-value storage. */
    fun getStorage(): o.D11Storage = o.D11Storage(application)

    /** Follows the screens' fragments: the one resumed last is the screen that the user is on. */
    fun getFragmentScreens(): FragmentScreens = fragmentScreens

    private val fragmentScreens = FragmentScreens()

    /** The app's events manager, which sends the analytics events to their trackers (none before the services start). */
    fun getAnalyticsClient(): o.EventServicesManager? =
        com.app.dream11.core.factory.ServiceFactory.getInstance()?.serviceProvider?.getEventsManager()

    /** The same as getFragmentScreens() (the native home's name for it). */
    fun getScreenTracker(): FragmentScreens = fragmentScreens

    private val cardViewHolderFactory = shared.MatchCardViewHolderFactory()

    /** Makes the rows of the match cards. */
    fun getCardViewHolderFactory(): shared.MatchCardViewHolderFactory = cardViewHolderFactory

    /** The user's session: the contest being joined. */
    val sessionState = shared.SessionState()

    /** What tells the page the user is on (the screen that resumed last). */
    fun getNavigationTracker(): FragmentScreens = fragmentScreens

    /** The fragments on screen, in the order they were resumed; the last one is the screen the user is on. */
    class FragmentScreens {
        private val resumed = ArrayList<String>()

        /** A fragment resumed: it is the screen now. */
        @Synchronized
        fun onResumed(fragment: androidx.fragment.app.Fragment) {
            val name = fragment.javaClass.simpleName
            resumed.remove(name)
            resumed.add(name)
            o.AppController().onScreenShown(name)
        }

        /** A fragment paused: the one resumed before it is the screen again. */
        @Synchronized
        fun onPaused(fragment: androidx.fragment.app.Fragment) {
            if (resumed.remove(fragment.javaClass.simpleName) && resumed.isNotEmpty()) o.AppController().onScreenShown(resumed.last())
        }

        /** The page the user is on: the screen resumed last (none yet: an empty name). */
        @Synchronized
        fun getCurrentPage(): common.PageInfo = common.PageInfo(resumed.lastOrNull().orEmpty())

        fun trackResumed(fragment: androidx.fragment.app.Fragment) = onResumed(fragment)

        fun trackPaused(fragment: androidx.fragment.app.Fragment) = onPaused(fragment)

        fun trackStopped(fragment: androidx.fragment.app.Fragment) = onStopped(fragment)

        /** A fragment stopped: it is no longer on screen. */
        @Synchronized
        fun onStopped(fragment: androidx.fragment.app.Fragment) {
            resumed.remove(fragment.javaClass.simpleName)
        }
    }

    /** The user log: the screens' lifecycle steps. */
    override fun log(line: String) {
        Log.i("UserLog", line)
    }

    companion object {
        private var current: DreamApplication? = null

        /** Whether the native home shows the discount sheet of a waiting promo. */
        @JvmField
        var discountFlowEnabled: Boolean = true

        /** Called once by the Application when the process starts. */
        @JvmStatic
        fun attach(application: Application) {
            current = DreamApplication(application)
        }

        @JvmStatic
        fun getInstance(): DreamApplication = current ?: throw IllegalStateException("DreamApplication is not attached yet")

        /** The same as getInstance(), for the Kotlin callers that read it as a property. */
        val instance: DreamApplication
            @JvmName("instanceValue") get() = getInstance()

        @JvmStatic
        fun valueOf(): DreamApplication = instance

        /** The same as getInstance() (the contest navigation's call). */
        fun instance(): DreamApplication = instance

        /** The application context. */
        @JvmStatic
        fun applicationContext(): Context = appContext

        @JvmStatic
        val appContext: Context
            get() = instance.application
    }
}
