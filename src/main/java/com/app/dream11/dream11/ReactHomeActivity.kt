/*
 * Hosts the React Native home screen and carries native Android events into the JavaScript app.
 * onCreate runs launcher start-up work only when the intent has no "route" extra, then requests
 * app-init data and registers lifecycle forwarders. Once JavaScript calls onNavigationReady, the
 * events built by flipNavigate, openUrl and emitContestJoinEvent are sent; before that they are
 * dropped. New intents and flow states become BottomTabs route params, pushed routes or sheets.
 * The app-init result and the Play Store install check decide whether an app-update route is
 * shown, the mobile verification sheet is shown, or both.
 */
package com.app.dream11.dream11

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.app.dream11.R
import com.app.dream11.chat.ContestNavUtils
import com.app.dream11.chat.chatflowstates.GroupInvitePopupFlowState
import com.app.dream11.chat.groups.GroupJoinBottomSheet
import com.app.dream11.chat.groups.IGroupJoinListener
import com.app.dream11.core.device.store.database.EventUserParams
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.mobileverify.MobileVerifyBottomSheet
import com.app.dream11.model.AppInit
import com.app.dream11.model.FlowState
import com.app.dream11.model.NewEvents
import com.app.dream11.newhome.PlayStoreAppUpdateManager
import com.app.dream11.utils.FlowStates
import com.garmeza.feature.react.ReactRoute
import com.garmeza.react.InstabugCustomTrace
import com.garmeza.react.utils.UserLogLifecycleObserver
import com.facebook.react.bridge.WritableNativeMap
import java.io.Serializable
import java.util.HashMap
import o.SchedulerProvider
import o.AppVersionUpdates
import o.RemoteSettings
import o.WorkRunner
import o.AppTracing
import o.ScreenSubscriptions
import o.JsEventSender
import o.EmailVerifiedParam
import o.PlatformInfo
import o.PairMaps
import o.XdkEvent
import o.JsEventPayloads
import o.NudgeUpdateParam
import o.NudgeClickedEvent
import o.HomeTabsConfig
import o.RouteRequest
import o.AppUpdateCleanup
import o.HomeScreenController
import o.RouteCallbackKeys
import o.PipCloseListener
import o.AppNightMode
import o.UserVerification
import o.RouteExtras
import o.MobileVerifiedParam
import o.DepositBalanceParam
import o.UserSelectedLanguageParam
import o.PageNameParam
import o.ReactRouteLauncher
import o.LanguageManager
import o.SessionSettings
import o.LaunchSplash
import o.SmsCheckedParam
import com.facebook.react.ReactActivityDelegate
import io.reactivex.disposables.Disposable
import o.ReactMapConverter
import o.LaunchLink
import o.AppLanguageParam
import o.PipWindowRegistry
import o.D11Storage
import o.NonFatalReporter
import o.BottomSheetEvents
import o.UiHelpers
import o.ReactScreenDelegate
import o.ReactScreenState

/**
 * Open, so subclasses can override hasWhiteBackground, appUpdateState and the update and
 * verification hooks.
 */
open class ReactHomeActivity : BaseActivity() {

    /**
     * Uses the default synchronized lazy. storage and disposable use LazyThreadSafetyMode.NONE, so
     * those two must be first touched from one thread only.
     */
    private val homeController: HomeScreenController by lazy(HomeScreenControllerFactory)
    private val storage: D11Storage by lazy(LazyThreadSafetyMode.NONE, AppStorageProvider)
    fun storage(): D11Storage = storage
    /**
     * Collects the client-config subscription from getInitSettings; onDestroy disposes all of it.
     */
    private val disposable: ScreenSubscriptions by lazy(LazyThreadSafetyMode.NONE, ScreenSubscriptionsFactory)
    /**
     * Only stored here for callers; nothing in this class reads it besides areTabsVisible.
     */
    private var isTabsVisible = false
    fun setTabsVisible(status: Boolean) {
        isTabsVisible = status
    }
    fun areTabsVisible() = isTabsVisible
    /**
     * Holds the app-init subscription from sendUpdateRequest. It is kept outside disposable, so
     * onDestroy disposes it on its own when it is still live.
     */
    private var disposableDrsSlider: Disposable? = null
    /**
     * Stays null until requestAppInit delivers a non-null result. While it is null, showAppUpdate
     * returns early and onNavigationReady skips the update branch.
     */
    private var appInit: AppInit? = null
    /**
     * Written only by the PlayStoreAppUpdateManager callback, so it stays false when the app was
     * not installed from the Play Store.
     */
    private var isAppUpdateAvailable = false
    /**
     * Set in onRestart and never reset. After the first restart, screenLoaded and isLogoutPending
     * no longer run on any later resume of this instance.
     */
    private var isRestarted = false
    /**
     * Gates every event built by flipNavigate, openUrl and emitContestJoinEvent. Becomes true only
     * in onNavigationReady.
     */
    private var isNavigationReady = false
    /**
     * Created only for Play Store installs, so every ?. call on it does nothing otherwise.
     */
    private var playStoreAppUpdateManager: PlayStoreAppUpdateManager? = null
    /**
     * Non-null once showMobileVerifySheet has run. The Play Store branch of checkAppUpdate checks
     * it for null so it does not add a second sheet.
     */
    private var mobileVerifyBottomSheet: MobileVerifyBottomSheet? = null
    /**
     * Replaced each time showGroupJoinSheet shows a sheet; handleFlowState dismisses the current
     * one.
     */
    private var groupJoinBottomSheet: GroupJoinBottomSheet? = null
    /**
     * Kept so onDestroy can unregister it. The callbacks are registered on the Application and
     * would otherwise outlive this activity.
     */
    private var activityStateCallbacks: Application.ActivityLifecycleCallbacks? = null
    /**
     * Added in getSignupData only on a launcher start, but removed in onDestroy in every case.
     */
    private val userLogObserver: UserLogLifecycleObserver by lazy(LazyThreadSafetyMode.NONE) {
        UserLogLifecycleObserver(
            javaClass.simpleName,
            DreamApplication.valueOf()
        )
    }
    /**
     * A single instance, so the register call and the closed call on PipWindowRegistry refer to
     * the same listener.
     */
    private val pipCallback: PipCloseListener = NoOpPipCloseListener()

    fun setAppInit(appInit: AppInit?) {
        this.appInit = appInit
    }

    override fun createReactActivityDelegate(): ReactActivityDelegate = ReactScreenDelegate(this, ReactScreenState.getMainComponentName())

    override fun onCreate(savedInstanceState: Bundle?) {
        // Started without a route: this is the launcher entry, so run the start-up work
        val isSplash = intent.extras?.getString("route").isNullOrBlank()
        // On Android 12 and later the splash screen is installed before super.onCreate, as the
        // splash screen library expects.
        if (isAtLeastS()) installSplashScreen()
        // savedInstanceState is not passed on, so the base class and its fragment manager start
        // without restored state.
        super.onCreate(null)
        if (isSplash) {
            // Launcher-only work: launch count, link capture, remote settings and user logging.
            getSignupData()
            LanguageManager.launches.get().onAppLaunched(appController.hasAccessToken())
        }
        // Closes the Instabug-init-to-onCreate span and opens the onCreate-to-bootstrap span, so
        // both timings meet at this point.
        AppTracing.Traces.stop(InstabugCustomTrace.InstabugInitToReactHomeActivityOnCreate)
        AppTracing.Traces.start(InstabugCustomTrace.ReactHomeActivityOnCreateToBootstrap)
        if (UiHelpers.installedFromPlayStore) {
            // The manager reports whether an in-app update exists through this callback, which
            // fills isAppUpdateAvailable for appUpdateState and onAppUpdateTriggered.
            val manager = PlayStoreAppUpdateManager(this) { inAppUpdate -> setAppUpdateAvailable(inAppUpdate) }
            playStoreAppUpdateManager = manager
            // Registered as a lifecycle observer so the manager follows this activity's lifecycle.
            lifecycle.addObserver(manager)
        }
        if (hasWhiteBackground()) window.setBackgroundDrawableResource(R.drawable.bg_white_no_corners)
        // Routes with text input use ADJUST_RESIZE so the window shrinks above the keyboard. Any
        // other route, or no route, keeps the theme's default mode.
        when (intent.getStringExtra("route")) {
            "DMChatWindow", "MiniProfile", "PrivateContest" -> {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
            "Withdrawal", "AddCashPayments" -> {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
            "GroupInfo" -> {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
            "GroupChatWindow" -> {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
            "UPCTextField" -> {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.d11_color_neutral__100))
        // Runs on every creation, not only on launcher starts, so each instance requests app init.
        sendUpdateRequest()
        animSetup()
        registerActivityStateCallbacks()
        AppNightMode.applyNightMode(appController, homeController, resources)

        // Only the launcher entry ends the splash: Android 12 and later use removeOnExit, older
        // versions reapply SplashTheme through applySplashTheme.
        if (isSplash) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) LaunchSplash.removeOnExit(this) else LaunchSplash.applySplashTheme(this, R.style.SplashTheme, false)
        }
    }

    /**
     * Order matters: the intent's link is taken before the pending link is restored and saved. A
     * deferred link is fetched only when the intent has no data URI.
     */
    private fun getSignupData() {
        appController.countLaunch()
        LaunchLink.takeIntentLink(intent)
        LaunchLink.markLaunchStart()
        LaunchLink.saveUtmSource()
        // The cache cleanup in performLauncherOnCreate runs in the background, so onCreate does
        // not wait for it.
        WorkRunner.runInBackground { performLauncherOnCreate() }
        // Prepares the React context only when none exists yet, so a second launcher start reuses
        // it.
        if (!DreamApplication.valueOf().hasReactContext()) {
            DreamApplication.valueOf().prepareReactContext()
        }
        getInitSettings()
        LaunchLink.restorePendingLink()
        LaunchLink.savePendingLink()
        if (!hasIntentData()) {
            LaunchLink.takeDeferredLink()
        }
        LaunchLink.saveLaunchStart(DreamApplication.valueOf())
        // A failure in fetchAndActivate is reported as a non-fatal error and does not stop
        // onCreate.
        try {
            RemoteSettings.fetchAndActivate(DreamApplication.valueOf())
        } catch (ex: Throwable) {
            NonFatalReporter.report(ex)
        }
        lifecycle.addObserver(userLogObserver)
        // Copies the controller's logging flag into storage at every launcher start, so the stored
        // value follows the latest setting.
        storage.setBoolean("is_user_logging_enabled_db", appController.isUserLoggingEnabled())
        onXdkEvent()
    }

    private fun hasIntentData() = intent.data != null

    override fun onRestart() {
        super.onRestart()
        isRestarted = true
    }

    /**
     * Runs from onPostResume until the first restart. The pending link is sent to JavaScript
     * before releaseHandedLink runs.
     */
    private fun screenLoaded() {
        NewEvents("ScreenLoaded").apply {
            addProperty("isEmulator", UiHelpers.isEmulator())
            // javaClass.simpleName names the runtime class, so a subclass reports its own name
            // here.
            addProperty("ActiveScreenName", javaClass.simpleName)
        }.also { appController.sendInHouseEvent(it) }

        ServiceFactory.instance().homeServiceProvider.getEventsManager().trackHomeLoaded()

        LaunchLink.sendToJavaScript()

        LaunchLink.releaseHandedLink()
    }

    private fun onXdkEvent() {
        appController.sendInHouseEvent(XdkEvent(NudgeUpdateParam(PlatformInfo.processorAbi())))
    }

    private fun getInitSettings() {
        // The config is fetched on the io scheduler and observed on main. The result is ignored
        // and only errors are reported. The subscription goes into disposable, so onDestroy ends
        // it.
        disposable.add(appController.fetchClientConfig().observeOn(SchedulerProvider.main()).subscribeOn(SchedulerProvider.io()).subscribe({}, { NonFatalReporter.report(it) }))
    }

    private fun performLauncherOnCreate() {
        // Clears the API cache only on the first run after an app update. It runs from the
        // background task started in getSignupData.
        if (appController.getAppVersion().isFirstRunAfterUpdate()) {
            AppUpdateCleanup.clearApiCache(DreamApplication.valueOf())
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Example: created then resumed fires it; paused by a dialog then resumed fires it again;
        // stopped, restarted and resumed never fires it again.
        if (isRestarted.not()) screenLoaded()
    }

    override fun onResume() {
        super.onResume()
        // Has the same restart gate as screenLoaded: a session starts and pending logout completes
        // on each resume until the first restart.
        if (!isRestarted) { isLogoutPending() }
        // Set on every resume so ReactScreenState points at the foreground instance.
        ReactScreenState.setCurrentActivity(this)
        JsEventSender.send(DreamApplication.valueOf().getReactContext(), "OnResumeHome", JsEventPayloads.Payload.MapPayload(WritableNativeMap()), false)
    }

    private fun isLogoutPending() {
        ServiceFactory.instance().homeServiceProvider.getEventsManager().startSession()
        appController.completePendingLogout()
    }

    override fun onPause() {
        super.onPause()
        JsEventSender.send(DreamApplication.valueOf().getReactContext(), "OnPauseHome", JsEventPayloads.Payload.MapPayload(WritableNativeMap()), false)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results go to whatever callback ReactScreenState holds; with none set,
        // nothing else happens.
        val extensionAction = ReactScreenState.getPermissionCallback()
        extensionAction?.invoke(requestCode, permissions, grantResults)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 212 goes only to the primary result callback. Every other code goes to the
        // general callback, and 1101 is also passed to the update manager.
        if (requestCode == 212) {
            val extensionAction = ReactScreenState.getPrimaryResultCallback()
            extensionAction?.invoke(requestCode, resultCode, data)
        } else {
            val extensionAction = ReactScreenState.getResultCallback()
            extensionAction?.invoke(requestCode, resultCode, data)
            if (requestCode == 1101) playStoreAppUpdateManager?.onActivityResult(resultCode)
        }
    }

    /**
     * Example: update available and flexible gives header true and footer false; available but not
     * flexible gives header false and footer true; no update gives false, false, true. Without a
     * manager, isFlexible is false.
     */
    open fun appUpdateState(): HashMap<String, Boolean> {
        val isFlexible = playStoreAppUpdateManager?.canStartFlexible() ?: false
        return hashMapOf<String, Boolean>().apply {
            if (isAppUpdateAvailable) {
                put("appUpdateAvailable", true)
                put("showHeaderAppUpdate", isFlexible)
                put("showFooterAppUpdate", !isFlexible)
            } else {
                put("appUpdateAvailable", false)
                put("showHeaderAppUpdate", false)
                put("showFooterAppUpdate", true)
            }
        }
    }

    private fun setAppUpdateAvailable(isAppUpdateAvailable: Boolean) { this.isAppUpdateAvailable = isAppUpdateAvailable }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the config subscription, then the app-init one if still live. The verification
        // sheet is dismissed only while it is added.
        disposable.disposeAll()
        if (disposableDrsSlider?.isDisposed == false) disposableDrsSlider?.dispose()
        if (mobileVerifyBottomSheet?.isAdded == true) mobileVerifyBottomSheet?.dismiss()
        lifecycle.removeObserver(userLogObserver)
        // Unregisters the application-wide callbacks and clears the reference.
        activityStateCallbacks?.let { application.unregisterActivityLifecycleCallbacks(it) }
        activityStateCallbacks = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Handles two intent shapes: a "Flow_State" extra, or a "params" bundle.
        if (intent != null && intent.extras != null && intent.extras?.containsKey("Flow_State") == true) {
            try {
                // A flow state that handleFlowState does not handle falls back to the BottomTabs
                // route. A failed cast is caught and reported.
                val flowState: FlowState? = intent.extras?.get("Flow_State") as FlowState?
                if (flowState != null && handleFlowState(flowState).not()) openRNHomeBottomTabsRoute()
            } catch (e: Exception) { NonFatalReporter.report(e) }
        } else if (intent != null && intent.extras != null && intent.extras?.containsKey("params") == true) {
            (intent.extras?.get("params") as? Bundle)?.let {
                // The bundle's flowStateName chooses the path. A missing or non-String value skips
                // the group-invite match and opens BottomTabs.
                val flowStateName = it["flowStateName"] as? String
                // The match ignores case, so "group_invite" also opens the invite popup. Without a
                // String groupId nothing happens.
                if (FlowStates.GROUP_INVITE.name.equals(flowStateName, ignoreCase = true)) {
                    (it["groupId"] as? String)?.let { groupId ->
                        handleFlowState(GroupInvitePopupFlowState(groupId))
                    }
                } else {
                    // When the native chat list is on, a CHAT_GROUP_LIST intent returns here
                    // without any navigation.
                    if (FlowStates.CHAT_GROUP_LIST.name.equals(flowStateName, ignoreCase = true) && HomeTabsConfig.instance.isNativeChatList())
                        return
                    // The bundle's serializable extras become route params, and they may override
                    // the BottomTabs defaults.
                    openRNHomeBottomTabsRoute(UiHelpers.serializableExtras(it))
                }
            }
        }
    }

    /**
     * Only a "params" bundle whose flowStateName equals TEAM_PREVIEW_SHARED_TEAM exactly launches
     * TeamPreview. Unlike onNewIntent, this comparison is case-sensitive.
     */
    override fun postCreate() {
        if (intent != null && intent?.extras != null && intent?.extras?.containsKey("params") == true) {
            (intent?.extras?.get("params") as? Bundle)?.let {
                val flowStateName = it["flowStateName"] as String?
                if (flowStateName != null && flowStateName == FlowStates.TEAM_PREVIEW_SHARED_TEAM.name) {
                    // Bundle keys are renamed here: tourID becomes tourId, channelUrl becomes
                    // sharedTeamChannelUrl, and source fills both sourceScreen and previousScreen.
                    // Each launch gets a fresh callbackKey, and the user, contest, team and rank
                    // fields are fixed at -1.
                    ReactRouteLauncher.launch(this, ReactRoute.TeamPreview, bundleOf(
                            "site" to it["siteId"],
                            "tourId" to it["tourID"],
                            "matchId" to it["matchId"],
                            "sourceScreen" to it["source"],
                            "previousScreen" to it["source"],
                            "currentUserId" to homeController.user.getUserId(),
                            "sharedTeamChannelUrl" to it["channelUrl"],
                            "sharedTeamDate" to it["sharedTeamDate"],
                            "snapshotId" to it["snapshotId"],
                            "shouldQueryUserTeam" to true,
                            "callbackKey" to RouteCallbackKeys.instance.newKey(),
                            "userId" to -1,
                            "contestId" to -1,
                            "teamId" to -1,
                            "rank" to -1,
                            "currentUserTeamId" to -1,
                            "currentUserRank" to -1,
                            "shouldShowExpertUpdateView" to it.getBoolean("shouldShowExpertUpdateView")))
                }
            }
        }
    }

    /**
     * Any open group join sheet is dismissed first, even when the state is not handled. The method
     * returns true only for RN_HOME, GROUP_INVITE_POPUP, RN_CONTEST_JOIN_HELPER and a contest's details (LEAGUE_DETAILS,
     * ON_BOARDING_LEAGUE_DETAILS) that have a route.
     */
    override fun handleFlowState(flowState: FlowState?): Boolean {
        // Runs before the when, so any open invite sheet closes even for a null or unhandled flow
        // state.
        groupJoinBottomSheet?.dismiss()
        when (flowState?.flowState) {
            FlowStates.RN_HOME -> {
                openRNHomeBottomTabsRoute()
                return true
            }
            FlowStates.GROUP_INVITE_POPUP -> {
                // flowState cannot be null here, because a null flowState makes the subject null
                // and falls to else.
                showGroupJoinSheet(flowState!!)
                return  true
            }
            FlowStates.RN_CONTEST_JOIN_HELPER -> {
                // a native screen's contest join: its parameters go to the JavaScript join helper
                joinContest(flowState!!.extras)
                return true
            }
            FlowStates.LEAGUE_DETAILS, FlowStates.ON_BOARDING_LEAGUE_DETAILS -> {
                // a native screen's contest card: the contest's details are the JavaScript app's route
                val params = HashMap<String, Serializable>()
                // getLeagueDetailsRoute fills params. A null route returns false, which makes
                // onNewIntent open BottomTabs instead.
                val route = ContestNavUtils.getLeagueDetailsRoute(flowState!!, params) ?: return false
                // Pushed rather than navigated, so the details screen goes on top of the current
                // stack.
                pushRoute(params, route.name)
                return true
            }
            else->{}
        }
        return  false
    }

    fun showGroupJoinSheet(flowSate: FlowState, groupJoinListener: IGroupJoinListener? = null) {
        // A sheet is shown only for a non-empty String groupId. Otherwise the earlier sheet
        // reference stays as it was.
        if (flowSate.extras.containsKey("groupId")
            && flowSate.extras.get("groupId") is String) {
            val groupId = flowSate.extras.get("groupId") as String
            if (UiHelpers.isEmpty(groupId).not()) {
                groupJoinBottomSheet = GroupJoinBottomSheet(this, flowSate, groupJoinListener)
                groupJoinBottomSheet?.show()
            }
        }
    }

    private fun openRNHomeBottomTabsRoute(extras: Map<String, Serializable>? = null) {
        val routeParams = HashMap<String, Serializable>()
        // All three tab flags are read from the home-screen session settings at call time.
        val shouldShowWinners = SessionSettings.forHomeScreen.getInstance().homeTabs().showWinnersTab()
        val shouldShowChats = SessionSettings.forHomeScreen.getInstance().isLogoutPending().showChatsTab()
        val isRewardPositionCenter = SessionSettings.forHomeScreen.getInstance().homeTabsConfig().isRewardPositionCenter()
        val fantasySportsConfig = appController.getActiveSport()
        // Falls back to "cricket" when there is no active sport or its wlsSlug is null.
        routeParams["slug"] = fantasySportsConfig?.wlsSlug ?: "cricket"
        routeParams["sports"] = HomeTabsConfig.instance.sports()
        routeParams["isRewardPositionCenter"] = isRewardPositionCenter
        routeParams["shouldShowChats"] = shouldShowChats
        routeParams["shouldShowRewards"] = true
        routeParams["shouldShowWinners"] = shouldShowWinners

        extras?.let {
            // Extras are merged after the defaults, so an extra with the same key replaces the
            // default value.
            routeParams.putAll(it)
            // Example: extras {initialRoute: "Rewards"} leave screenName = "Rewards" and no
            // initialRoute key.
            if (routeParams.containsKey("initialRoute")) {
                routeParams["screenName"] =
                    routeParams["initialRoute"] as Serializable
                routeParams.remove("initialRoute")
            }
        }

        // Set after the extras, so no extra can override the flags.
        routeParams["featureAndDrsflags"] = HomeTabsConfig.instance.flags().toMap()
        flipNavigate(routeParams, ReactRoute.BottomTabs.name)
    }

    private fun sendUpdateRequest() {
        // App init is requested on io and delivered on main. A null result is ignored and errors
        // are only printed.
        disposableDrsSlider = appController.requestAppInit()
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.main())
            .subscribe(
                { appInit: AppInit? ->
                    if (appInit != null) {
                        setAppInit(appInit)
                        // Stored before the check so onNavigationReady can replay the check with
                        // the same data.
                        checkAppUpdate(appInit)
                    }
                },
                {
                    it.printStackTrace()
                }
            )
    }

    /**
     * This only acts once navigation is ready. When appInit arrives first, the work is skipped
     * here and replayed by onNavigationReady() using the stored appInit.
     */
    private fun checkAppUpdate(appInit: AppInit) {
        // In a Play Store install where the backend update is not shown, updates are left to the
        // Play manager, and only verification runs here. It is skipped if a sheet was already
        // created.
        if (UiHelpers.installedFromPlayStore && homeController.showsBackendUpdateOnPlayStore().not()) {
            if (isNavigationReady && mobileVerifyBottomSheet == null) checkMobileVerification()
        } else {
            // Outside that case, a hard update shows the update route and skips verification; a
            // soft update or none still checks verification.
            val isHardUpdateAvailable = AppVersionUpdates.isBelowMinVersion(appInit.versionUpdateModel)
            if (isNavigationReady) {
                showAppUpdate()
                if (!isHardUpdateAvailable) checkMobileVerification()
            }
        }
    }

    open fun checkMobileVerification() {
        // The sheet is shown only when UserVerification.`R$drawable`() returns false.
        if (!UserVerification.`R$drawable`()) showMobileVerifySheet()
    }

    open fun showMobileVerifySheet() {
        // Each call makes a new sheet and replaces the reference, even when the commit below is
        // skipped.
        mobileVerifyBottomSheet =
            MobileVerifyBottomSheet()
        if (!isFinishing && !supportFragmentManager.isDestroyed) {
            mobileVerifyBottomSheet?.let {
                // commitAllowingStateLoss lets the add go through after state is saved instead of
                // throwing. The tag is empty.
                supportFragmentManager.beginTransaction().add(it, "").commitAllowingStateLoss()
            }
        }
    }

    open fun onAppUpdateTriggered(trigger: String?) {
        // The match ignores case. Header taps always send the "top" event; any other trigger, null
        // included, sends "bottom" only while an update is known.
        if ("isFromHeader".equals(trigger, ignoreCase = true)) {
            sendUpdateEvent("top")
        } else {
            if (isAppUpdateAvailable) sendUpdateEvent("bottom")
        }
    }

    private fun sendUpdateEvent(type: String) {
        // For Play Store installs this asks the Play manager to check for an update before the two
        // tracking events are sent.
        dismissAppUpdateManager()
        trackUpdateNudge("Version")
        trackUpdateSheetShown("optional", type)
    }

    private fun dismissAppUpdateManager() {
        if (UiHelpers.installedFromPlayStore) {
            playStoreAppUpdateManager?.checkForUpdate()
        }
    }

    fun trackUpdateNudge(s: String?) {
        // A null argument throws here. Null SMS and language values fall back to 0 and "".
        val nudgeUpdate = NudgeUpdateParam(s!!)
        val pageName = PageNameParam("Home")
        val userPropertyBlob: EventUserParams? = appController.getUserEventProperties().userPropertyBlob
        val isSMSChecked = SmsCheckedParam(userPropertyBlob?.allowSmsNotification ?: 0)
        val userSelectedLanguage = UserSelectedLanguageParam(appController.getUserEventProperties().userPropertyBlob.userLanguageSelected ?: "")
        val appDefaultLanguage = AppLanguageParam(appController.getUserEventProperties().userPropertyBlob.appLanguageSelected ?: "")
        val cardType = EmailVerifiedParam(appController.getUserEventProperties().userPropertyBlob.isCommEmailVerified)
        val cardDate = o.DepositBalanceParam(appController.getUserEventProperties().userPropertyBlob.currentDepositBalance)
        val cardSource = MobileVerifiedParam(appController.getUserEventProperties().userPropertyBlob.isMobileVerified)
        appController.sendInHouseEvent(
            NudgeClickedEvent(isSMSChecked, appDefaultLanguage, cardDate, cardType, cardSource, nudgeUpdate, pageName, userSelectedLanguage)
        )
    }

    fun trackUpdateSheetShown(nudgeType: String?, entrySource: String?) {
        // Tracking runs on a background worker, so a null nudgeType throws there rather than in
        // the caller.
        WorkRunner.runInBackground {
            BottomSheetEvents.trackSheetViewed(appController.getUserEventProperties(), "UpdateBottomSheet", "active", entrySource, nudgeType!!)
        }
    }

    private fun animSetup() {
        // Passing true also forwards callbacks for nested child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentLifecycleForwarder(), true)
    }

    fun isGroupFocused(groupId: String): Boolean = homeController.isChatFocused(groupId)

    fun setGroupFocused(join: Boolean, groupId: String) {
        homeController.setChatFocus(join, groupId)
    }

    private fun registerActivityStateCallbacks() {
        // Registered on the Application, so these fire for every activity in the process. The
        // route name always comes from this activity's intent.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
                val routeName = intent?.getStringExtra("route").orEmpty()
                // Example: route "GroupInfo" sends "GroupInfo_state" with state "Paused"; with no
                // route the event is "_state".
                JsEventSender.send(DreamApplication.valueOf().getReactContext(), "${routeName}_state", JsEventPayloads.Payload.MapPayload(PairMaps.of("state" to ActivityState.Paused.toString())), false)
            }

            override fun onActivityResumed(activity: Activity) {
                val routeName = intent?.getStringExtra("route").orEmpty()
                JsEventSender.send(DreamApplication.valueOf().getReactContext(), "${routeName}_state", JsEventPayloads.Payload.MapPayload(PairMaps.of("state" to ActivityState.Resumed.toString())), false)
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

        }.also { activityStateCallbacks = it })
    }

    fun pushRoute(data: Map<String, Serializable>, screen: String) {
        // Same payload as navigate, with the PUSH mode.
        flipNavigate(data, screen, FlipNavigate.PUSH)
    }

    /**
     * Nothing is queued while isNavigationReady is false, so events sent before onNavigationReady()
     * are lost. routeParams is copied, so later edits to the caller's map do not reach the
     * payload.
     */
    fun flipNavigate(data: Map<String, Serializable>, screen: String, navigate: FlipNavigate = FlipNavigate.NAVIGATE) {
        val payload = hashMapOf<String, Any?>().apply {
            put("routeName", screen)
            put("isNative", false)
            put("routeParams", HashMap(data))
            // The mode is sent as its raw value, not as the enum name.
            put("navigate", navigate.rawValue)
        }
        if (isNavigationReady) JsEventSender.send(DreamApplication.valueOf().getReactContext(), "FLIP_NAVIGATE", JsEventPayloads.Payload.MapPayload(ReactMapConverter.toWritableMap(payload)), true)
    }

    /** Opens a React route with its parameters (the chat screens' name for it); values that are not Serializable are left out. */
    fun navigate(data: Map<String, Any?>, screen: String, navigate: FlipNavigate) =
        flipNavigate(data.filterValues { it is Serializable }.mapValues { it.value as Serializable }, screen, navigate)

    /**
     * Another name for navigate with the same filtering of non-Serializable values.
     */
    fun openReactRoute(data: Map<String, Any?>, screen: String, navigate: FlipNavigate) = navigate(data, screen, navigate)

    /** Opens a URL in the React app, or its default route (the chat list's promotion banners). */
    fun navigate(url: String?, defaultRoute: String) = openUrl(url.orEmpty(), defaultRoute)

    /**
     * The event is dropped until navigation is ready, like the other events sent to JavaScript.
     */
    fun openUrl(url: String, defaultRoute: String) {
        val payload = hashMapOf<String, Any?>().apply {
            put("url", url)
            // A blank defaultRoute is left out of the payload, and JavaScript gets only the url.
            if (defaultRoute.isBlank().not()) put("defaultRoute", defaultRoute)
        }
        if (isNavigationReady) JsEventSender.send(DreamApplication.valueOf().getReactContext(), "url", JsEventPayloads.Payload.MapPayload(ReactMapConverter.toWritableMap(payload)), true)
    }

    fun joinContest(data: Map<String, Serializable>) {
        emitContestJoinEvent(data)
    }

    /**
     * Carries no routeName. The params travel as a copy under routeParams on the
     * RN_CONTEST_JOIN_WRAPPER_LISTENER event.
     */
    private fun emitContestJoinEvent(data: Map<String, Serializable>) {
        val payload = hashMapOf<String, Any?>().apply {
            put("isNative", false)
            put("routeParams", HashMap(data))
        }
        if (isNavigationReady) JsEventSender.send(DreamApplication.valueOf().getReactContext(), "RN_CONTEST_JOIN_WRAPPER_LISTENER", JsEventPayloads.Payload.MapPayload(ReactMapConverter.toWritableMap(payload)), true)
    }

    /**
     * isNavigationReady is set before the update check because showAppUpdate sends through
     * flipNavigate, which drops the event while the flag is false. If appInit has not arrived yet,
     * checkAppUpdate handles it when the request completes. Either arrival order ends in one
     * update check.
     */
    fun onNavigationReady() {
        isNavigationReady = true
        // Uses the same branch condition as checkAppUpdate, so both paths make the same choice.
        if (UiHelpers.installedFromPlayStore && homeController.showsBackendUpdateOnPlayStore().not()) {
            checkMobileVerification()
        } else {
            // With appInit still null nothing happens here; the pending request completes through
            // checkAppUpdate.
            appInit?.let {
                showAppUpdate()
                if (!AppVersionUpdates.isBelowMinVersion(it.versionUpdateModel)) {
                    checkMobileVerification()
                }
            }
        }
    }

    private fun showAppUpdate() {
        val appInitLocal = appInit ?: return
        val isHardUpdateAvailable = AppVersionUpdates.isBelowMinVersion(appInitLocal.versionUpdateModel)
        var isSoftUpdateAvailable = false
        if (appInitLocal.versionUpdateModel.percentage != null) {
            val percentage = appInitLocal.versionUpdateModel.percentage
            // A soft update needs a newer version and a percentage of exactly 100. Example:
            // percentage 50 with a newer version gives no soft update.
            isSoftUpdateAvailable = AppVersionUpdates.isNewerVersionOut(appInitLocal.versionUpdateModel) && percentage == 100
        }
        // The last argument is false for a hard update and true for a soft one. "applaunch" is
        // passed as the source.
        if (isHardUpdateAvailable || isSoftUpdateAvailable) flipNavigate(
            AppVersionUpdates.updateRouteParams(appInitLocal.upgradeMessageTitle, appInitLocal.upgradeDescription, appInitLocal.imageUrl,
                homeController.updateUrl(appInitLocal), "applaunch", isHardUpdateAvailable.not()), ReactRoute.AppUpdate.name)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Sent with an empty map payload whenever the user moves the app to the background from
        // this screen.
        JsEventSender.send(DreamApplication.valueOf().getReactContext(), "ON_USER_LEAVE_HINT", JsEventPayloads.Payload.MapPayload(), true)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        try {
            // While the lifecycle is in CREATED, the listener is first marked closed in the
            // registry.
            if (Lifecycle.State.CREATED == lifecycle.currentState) {
                PipWindowRegistry.get()?.closed(pipCallback)
            }
            // Entering PiP registers the listener and sends onPipStarted; leaving PiP sends
            // onBackToFullScreenFromPip. The super call runs after these events.
            if (isInPictureInPictureMode) {
                PipWindowRegistry.get()?.register(pipCallback)
                JsEventSender.send(DreamApplication.valueOf().getReactContext(), "onPipStarted", JsEventPayloads.Payload.MapPayload(), true)
            } else {
                JsEventSender.send(DreamApplication.valueOf().getReactContext(), "onBackToFullScreenFromPip", JsEventPayloads.Payload.MapPayload(), true)
            }
        } catch (e: Exception) {
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    /**
     * The default is true, so onCreate sets the white background unless a subclass returns false.
     */
    open fun hasWhiteBackground(): Boolean = true

    /**
     * toString gives the constant's name, e.g. "Paused", which is the state value the lifecycle
     * callbacks send.
     */
    enum class ActivityState {
        Resumed,
        Paused,
        Stopped
    }

    companion object {
        private fun isAtLeastS() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

        /**
         * A flag of -1 adds no flags. The extras come from RouteExtras.toExtras for the given
         * navigation.
         */
        fun newIntent(context: Context, navigation: RouteRequest?, flag: Int = -1): Intent {
            Intent(context, ReactHomeActivity::class.java)
            val intent = Intent(context, ReactHomeActivity::class.java)
            if (flag != -1) intent.addFlags(flag)
            intent.putExtras(RouteExtras.toExtras(navigation))
            return intent
        }
    }


}
