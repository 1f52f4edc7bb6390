package o

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import com.app.dream11.model.NewEvents
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Observable
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.AppInit
import com.app.dream11.model.ClientConfigResponse
import com.app.dream11.model.DataHolderFactory
import io.reactivex.Completable
import io.reactivex.Single
import com.garmeza.feature.react.ReactRoute

/**
 * The app's controller that screens report to: the screen the user is on now, and the app's feature switches
 * (from the app's remote settings; each off until the settings turn it on).
 */
class AppController {
    /** The error to show for a failure (one the app made already is shown as it is). */
    fun getErrorModel(throwable: Throwable): com.app.dream11.model.ErrorModel =
        throwable as? com.app.dream11.model.ErrorModel ?: com.app.dream11.model.ErrorModel(throwable)

    /** The screen that the user is on now. */
    fun onScreenShown(screenName: String) {
        activeScreenName = screenName
    }

    /** The same, under the name the contest dialogs call. */
    fun setScreenName(screenName: String) = onScreenShown(screenName)

    /**
     * Whether the user is to verify their Aadhaar before adding cash: the account's setting as the app keeps it
     * (KEY_VERIFY_AADHAAR, 1 when required); not required when the app keeps none.
     */
    fun shouldVerifyAadhaar(): Boolean =
        com.app.dream11.dream11.DreamApplication.instance.sharedPref.getInt(KEY_VERIFY_AADHAAR) == 1

    /** Whether the create-team screens report the work that they dispatch (DispatchTracker). */
    fun isDispatchTrackingEnabled(): Boolean = flag("dispatch_tracking_enabled")

    /** Whether the team screens show the match's count-down in the toolbar in place of their own header. */
    fun shouldShowTimer(): Boolean = flag("create_team_show_timer")

    /** Whether the special-player screen leaves out its slanted header background. */
    fun shouldHideSlantedBackground(): Boolean = flag("hide_slanted_background")

    /** Whether a player's post-round-lock stats open in the JavaScript app in place of the native pages. */
    fun isReactPlayerInfoEnabled(): Boolean = flag("react_player_info_enabled")

    /** Whether the user's phone book may be read for the follow lists (the contacts permission is granted). */
    fun phoneBookSyncState(): Boolean = androidx.core.content.ContextCompat.checkSelfPermission(
        com.app.dream11.dream11.DreamApplication.appContext, android.Manifest.permission.READ_CONTACTS) ==
        android.content.pm.PackageManager.PERMISSION_GRANTED

    /** Whether the contest listings offer quick join (join with a chosen team in one tap). */
    fun isQuickJoinEnabled(): Boolean = flag("quick_join_enabled")

    /** Whether the contest cards show their icons in green. */
    fun isGreenIconsEnabled(): Boolean = flag("contest_green_icons_enabled")

    /** Whether the contest cards show the guaranteed label. */
    fun isGuaranteedLabelEnabled(): Boolean = flag("contest_guaranteed_label_enabled")

    /** A private contest just made is shared through the JavaScript app's share screen (else the native share). */
    fun isReactShareEnabled(): Boolean = flag("react_share_enabled")

    /** The JavaScript app hosts the screens that native pages hand on to (the private contest's share). */
    fun isReactNativeEnabled(): Boolean = flag("react_native_enabled")

    /** Whether the contest details show the match's fantasy commentary tab. */
    fun isFantasyCommentaryEnabled(): Boolean = flag("fantasy_commentary_enabled")

    /** Whether the contest details' leaderboard offers its sort. */
    fun isLeaderboardSortEnabled(): Boolean = flag("leaderboard_sort_enabled")

    /** Whether the contest details offer the contest's share after the round lock. */
    fun isShareEnabled(): Boolean = flag("contest_share_enabled")

    /** Whether the Dream Run settings come from the backend (else the app's defaults). */
    fun isDRConfigRemote(): Boolean = flag("dr_config_remote")

    /** The React host that the app's JavaScript screens run in. */
    fun getReactBridge(): Any? = com.app.dream11.dream11.DreamApplication.appContext as? com.facebook.react.ReactApplication

    /** The page of a game's points system (the app's setting, for the game's site). */
    fun getPointsSystemUrl(site: String): String =
        FirebaseRemoteConfig.getInstance().getString("points_system_url") + site

    /** The contest share opens the JavaScript app's share screen (else the native share). */
    fun isRnContestShareEnabled(): Boolean = flag("rn_contest_share_enabled")

    /** The app update shows as the JavaScript app's AppUpdate route, in place of the native update sheet. */
    fun mayLaunchUrl(): Boolean = flag("rn_app_update_enabled")

    /** The toolbar's colour is set by the screen's theme (the contest screens keep it). */
    fun hasCustomToolbarColor(): Boolean = flag("has_custom_toolbar_color")

    /** Quick join is kept off app-wide. */
    fun isQuickJoinRestricted(): Boolean = flag("quick_join_restricted")

    /** The app runs in its restricted mode (no contest invites or quick join on the contest home). */
    fun isRestrictedMode(): Boolean = flag("restricted_mode")

    /** Whether the match list's toolbar shows its search and its filter. */
    val isSearchEnabled: Boolean get() = flag("match_search_enabled")

    val isFilterEnabled: Boolean get() = flag("match_filter_enabled")

    /** Whether the match centre asks for the onboarding banner among its promotions. */
    fun shouldShowOnboardingBanner(): Boolean = flag("show_onboarding_banner")

    /** Sets up the app's services for the start, when the Application has not. */
    fun initSdks() {
        if (com.app.dream11.core.factory.ServiceFactory.getInstance() == null) {
            com.app.dream11.dream11.DreamApplication.getInstance().initServices()
        }
    }

    /** Sends the analytics event, its properties filled in by the block (logged: the analytics service is not in the build). */
    fun trackEvent(name: String, properties: org.json.JSONObject.() -> Unit) {
        Log.d("Analytics", name + " " + org.json.JSONObject().apply(properties))
    }

    /** Sends the analytics event (logged, as values does). */
    fun trackEvent(event: NewEvents) = logEvent(event)

    /** The signed-in user's id as the app keeps it (0 before a sign-in). */
    /** Whether a user is signed in on this device. */
    fun isUserLoggedIn(): Boolean = common.LoginController().isLoggedIn()

    fun getUserId(): Int = D11Storage(com.app.dream11.dream11.DreamApplication.getInstance().application).getLoggedInUserId()

    /** The same under the name the team-stats page reads it by. */
    fun getCurrentUserId(): Int = getUserId()

    /** Whether this is the app's first launch since it was installed. */
    val isFirstInstall: Boolean
        get() = getLaunchCount() == 0

    /** Keeps the invite context that the app was opened with. */
    fun setInviteContext(inviteContext: String) {
        prefs().putString(KEY_INVITE_CONTEXT, inviteContext)
    }

    /** The splash has started: the start-up session begins. */
    fun onSplashStarted() = StartupSession.getInstance().start()

    /** The splash shows (it was resumed). */
    fun onSplashShown() = StartupSession.getInstance().mark("splash_shown")

    /** The splash has asked for the flow to start. */
    fun onFlowRequested() = StartupSession.getInstance().mark("flow_requested")

    /** The error to show for a failure (a failure that is one already, else one with the failure's message). */
    fun getErrorResponse(error: Throwable): ScreenError =
        error as? ScreenError ?: ScreenError(com.app.dream11.model.ErrorModel(error))

    /** Sends the analytics event (logged: the analytics service is not in the build). */
    fun logEvent(event: NewEvents) {
        Log.d("Analytics", event.toString())
    }

    /** The app's start-up preferences. */
    fun prefs(): StartupPreferences = StartupPreferences.getInstance()

    /** How many times the app was launched (0 before the first launch is counted). */
    fun getLaunchCount(): Int = prefs().getInt(PrefKeys.LAUNCH_COUNT)

    /** How many times the install event was sent. */
    fun installEventCount(): Int = AppUtils.eventCount("App Installed")

    /** The device's id. */
    fun getDeviceId(): String =
        Settings.Secure.getString(com.app.dream11.dream11.DreamApplication.appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** Whether a sign-up was completed in this launch (the user comes from the sign-up). */
    fun isSignupCompleted(): Boolean = common.LoginController.isSignupCompleted()

    /**
     * The attribution SDK's data for the first launch (the deep link that the app was installed through). No
     * attribution SDK is in this build: the data is empty.
     */
    fun getDeeplinkData(): Observable<Map<String, Any?>> = Observable.just(emptyMap())

    /** The deep link that the app was opened or installed through: the launch's source. */
    fun handleDeeplink(url: String, fromLaunch: Boolean) {
        launchDeeplink = url
        Log.d("AppController", "deep link $url (launch: $fromLaunch)")
    }

    /** The launch intent's extras, as texts. */
    fun parseExtras(extras: Bundle?): Map<String, String> =
        extras?.keySet()?.associateWith { extras.get(it).toString() }.orEmpty()

    /** Keeps the extras that the app was launched with. */
    fun setLaunchExtras(extras: Map<String, String>) {
        launchExtras = extras
    }

    /** Where the launch came from: a deep link, or the launcher. */
    fun getLaunchSource(): String? = if (launchDeeplink != null) "deeplink" else "launcher"

    /** The launch event: its source, whether the user is logged in and the screen that it opens. */
    fun launchSourceEvent(source: String?, loggedIn: Boolean, intent: Intent?): NewEvents? {
        if (source == null) return null
        return NewEvents("App Launch Source")
            .addProperty("source", source)
            .addProperty("isLoggedIn", loggedIn)
            .addProperty("screen", intent?.component?.shortClassName)
            .addProperty("deeplink", launchDeeplink)
            .addProperty("extras", launchExtras.size)
    }

    /** Whether a user is signed in on this device (the session's access token is kept). */
    fun hasAccessToken(): Boolean = storage().getAccessToken() != null

    /** Start-up: counts the app's launches from the launcher and keeps the time of this one. */
    fun countLaunch() {
        prefs().putInt(PrefKeys.LAUNCH_COUNT, getLaunchCount() + 1)
        storage().putLong(KEY_LAST_LAUNCH, System.currentTimeMillis())
    }

    /** Whether the user's log is kept (the app's remote setting). */
    fun isUserLoggingEnabled(): Boolean = flag("is_user_logging_enabled")

    /** Fetches the backend's client configuration for this device (GET /configData) and keeps it. */
    fun fetchClientConfig(): Completable = Completable.fromAction {
        val http = ServiceFactory.getInstance().serviceProvider.getHttpClient()
        val device = DataHolderFactory.getInstance().getProvider().getDevice()
        clientConfig = http.execute(http.rest().getClientConfigData(
            mapOf<String, Any>("deviceId" to device.getDeviceId(), "appVersion" to device.getAppVersion())))
    }

    /** The app's version against the one that last ran on this device. */
    fun getAppVersion(): AppVersion = AppVersion(storage(), DataHolderFactory.getInstance().getProvider().getDevice().getAppVersion())

    /** Sends the analytics event (to the app's own events service). */
    fun sendInHouseEvent(event: NewEvents) {
        ServiceFactory.getInstance()?.serviceProvider?.getEventsManager()?.track(EventTracker.IN_HOUSE, event)
    }

    /**
     * A sign-out that is pending (asked for while the app was away) is done now: the session is dropped. The user as
     * the app keeps them is handed back (the help chat's data).
     */
    fun completePendingLogout(): User {
        val storage = storage()
        if (storage.getBoolean(KEY_LOGOUT_PENDING, false)) {
            storage.remove("access_token")
            storage.remove("refresh_token")
            storage.remove(KEY_LOGOUT_PENDING)
        }
        return getUser()
    }

    /** The backend's answer to the app's start (GET /init/v3): the version update it asks for. */
    fun requestAppInit(): Single<AppInit> = Single.fromCallable {
        val http = ServiceFactory.getInstance().serviceProvider.getHttpClient()
        http.execute(http.rest().init())
    }

    /** The fantasy sport that the user plays now, if one was chosen. */
    fun getActiveSport(): FantasySportsConfig? = storage().getString(KEY_ACTIVE_SPORT, null)?.let { FantasySportsConfig(it) }

    /** The user's properties that the app's events carry. */
    fun getUserEventProperties(): UserEventProperties = UserEventProperties(storage())

    /** The app's start answer (requestAppInit()): fetched for the first observer, then handed to each screen that observes it. */
    fun observeAppInit(): Observable<AppInit> = Observable.defer {
        if (!appInit.hasValue()) fetchAppInit().subscribe({}, { Log.w("AppController", "app init: $it") })
        appInit
    }

    /** Fetches the app's start answer again; the screens that observe it get the new one. */
    fun fetchAppInit(): Single<AppInit> = requestAppInit().doOnSuccess { appInit.onNext(it) }

    /** The app's events manager, which sends the screens' analytics events to their trackers (none before the services start). */
    fun getAnalytics(): EventServicesManager? = ServiceFactory.getInstance()?.serviceProvider?.getEventsManager()

    /** Sends the analytics event to the tracker named. */
    fun trackEvent(event: NewEvents, tracker: EventTracker) {
        getAnalytics()?.track(tracker, event)
    }

    /** Sends a screen's own analytics event (a CustomEvent) to the app's own events service. */
    fun trackAnalyticsEvent(event: NewEvents) = trackEvent(event, EventTracker.IN_HOUSE)

    /** Sends the analytics event to the app's own events service (sendInHouseEvent). */
    fun trackNewEvent(event: NewEvents) = sendInHouseEvent(event)

    /** The site (the sport's backend slug) that the app shows: the sport the user chose, else cricket. */
    fun getSite(): String = getActiveSport()?.wlsSlug ?: "cricket"

    /** The signed-in user as the app keeps them. */
    fun getUser(): User = User(storage().getString(KEY_TEAM_NAME, "") ?: "")

    /** The signed-in user's details that the help chat is opened with. */
    fun getUserDetails(): User = getUser()

    /** Whether the user has verified their mobile number (the user's properties that the backend sent). */
    fun isMobileVerified(): Boolean = UserVerification.`R$drawable`()

    /** The add-cash screen's settings, handed to the JavaScript app's add-cash route (the app's remote setting). */
    fun getAddCashConfig(): String = FirebaseRemoteConfig.getInstance().getString("add_cash_config")

    /** The route of the JavaScript app that the side drawer's chat opens (the app's remote setting, else the help route). */
    fun getChatRoute(): ReactRoute =
        ReactRoute.values().firstOrNull { it.name == FirebaseRemoteConfig.getInstance().getString("chat_route") } ?: ReactRoute.CentralisedHelp

    /** The app update shows as the JavaScript app's AppUpdate route (mayLaunchUrl's flag). */
    fun isRnAppUpdateEnabled(): Boolean = mayLaunchUrl()

    fun isNewLoyaltyProgramEnabled(): Boolean = flag("new_loyalty_program_enabled")

    fun isTierEnabled(): Boolean = flag("tier_enabled")

    fun isTierProgramEnabled(): Boolean = flag("tier_program_enabled")

    fun isRnChatEnabled(): Boolean = flag("rn_chat_enabled")

    fun isRnInviteFriendsEnabled(): Boolean = flag("rn_invite_friends_enabled")

    fun isSkillScoreEnabled(): Boolean = flag("skill_score_enabled")

    fun isSkillScoreVisible(): Boolean = flag("skill_score_visible")

    /** The signed-in user (their team name). */
    class User(val teamName: String)

    private fun storage(): D11Storage = DataHolderFactory.getInstance().getProvider().getDevice().getStorage()

    /** The sport that the app shows (its slug in the backend). */
    class FantasySportsConfig(val wlsSlug: String)

    /** This app version against the one that last ran: isFirstRunAfterUpdate is true once, on the first run after an update. */
    class AppVersion(private val storage: D11Storage, private val current: Int) {
        fun isFirstRunAfterUpdate(): Boolean {
            val last = storage.getInt(KEY_LAST_APP_VERSION, current)
            storage.putInt(KEY_LAST_APP_VERSION, current)
            return last != current
        }
    }

    /** The installed-apps check before a partner's link opens (remote settings, off until set; once agreed, not asked again). */
    fun shouldCheckInstalledApps(): Boolean = flag("installed_apps_check_enabled") && !prefs().getBoolean(KEY_INSTALLED_APPS_GRANTED, false)

    fun useReactPermissionSheet(): Boolean = flag("react_permission_sheet_enabled")

    fun showPersonalisedView(): Boolean = flag("personalised_view_enabled")

    fun setInstalledAppsPromptTime(time: Long) = prefs().putString(KEY_INSTALLED_APPS_PROMPT_TIME, time.toString())

    fun onInstalledAppsPermissionGranted() = prefs().putBoolean(KEY_INSTALLED_APPS_GRANTED, true)

    private fun flag(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)

    companion object {
        private const val KEY_INSTALLED_APPS_GRANTED = "installed_apps_granted"
        private const val KEY_INSTALLED_APPS_PROMPT_TIME = "installed_apps_prompt_time"
        const val KEY_VERIFY_AADHAAR = "verify_aadhaar_for_deposit"
        const val KEY_INVITE_CONTEXT = "invite_context"
        const val KEY_LAST_LAUNCH = "app_last_launch_time"
        const val KEY_LAST_APP_VERSION = "app_last_version_code"
        const val KEY_LOGOUT_PENDING = "logout_pending"
        const val KEY_ACTIVE_SPORT = "active_sport_slug"
        const val KEY_TEAM_NAME = "team_name"

        /** The app's start answer, once fetched (fetchAppInit). */
        private val appInit = io.reactivex.subjects.BehaviorSubject.create<AppInit>()

        /** The backend's client configuration, once fetched. */
        @JvmStatic
        var clientConfig: ClientConfigResponse? = null
            private set

        private var launchDeeplink: String? = null
        private var launchExtras: Map<String, String> = emptyMap()

        /** The screen that the user is on now, as the screens reported it. */
        @JvmStatic
        var activeScreenName: String = ""
            private set
    }
}
