/*
 * A React Native native module that gives JavaScript access to app services: local storage,
 * feature flags, experiments, analytics, navigation, sharing, app updates and a few device checks.
 * Only installJSIModule and getEventsGlobalProps carry @ReactMethod. installJSIModule passes the
 * JS runtime pointer to nativeInstall in the library that the companion loads. Services are
 * resolved lazily from ServiceFactory on first use. WorkRunner moves log and analytics work to a
 * background thread and posts UI work to the main thread. Navigation paths such as deep links,
 * back press and tour redirection first offer a FlowState to HomeTabsConfig.multiFlow, and start
 * an activity built by getIntentForScreen only when that chain declines.
 */
package com.app.dream11.react

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.app.dream11.chat.chatlist.ChatListFragment
import com.app.dream11.core.event.EventType
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.localeManager.D11Locale
import com.app.dream11.model.FeatureUpdate
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.app.dream11.model.UPCActionEvent
import com.app.dream11.sdui.Component
import com.app.dream11.sdui.SDUIComponentService
import com.app.dream11.utils.FlowStates
import com.clevertap.android.sdk.inbox.CTInboxActivity
import com.garmeza.feature.downloader.FileType
import com.garmeza.feature.react.ReactRoute
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeMap
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.gson.Gson
import java.io.File
import java.io.Serializable
import java.net.URI
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import o.CommonEventProperties
import o.PerformanceLog
import com.facebook.react.module.annotations.ReactModule
import o.FragmentTag
import o.LinkScreenScheduler
import o.WorkRunner
import o.JsEvent
import o.JsEventSender
import o.AnalyticsEvent
import o.AnalyticsTracker
import o.EmailVerifiedParam
import o.BuildFlagValues
import o.JsEventPayloads
import o.ReactDataFetchSetting
import o.PluggerFeatureFlagSwitch
import o.SystemDownloader
import o.FeatureFlagSwitch
import o.HomeTabsConfig
import o.HomeFeatureFacade
import o.RouteRequest
import o.LeagueListingFacade
import o.FileDownloader
import o.InAppReviewEvent
import o.ReviewSuccessfulParam
import o.DownloadManagerProvider
import o.RouteExtras
import o.MobileVerifiedParam
import o.DepositBalanceParam
import o.AppLogger
import o.AppFeatureService
import o.AttributionLink
import o.UserSelectedLanguageParam
import o.DepositFeature
import o.LanguageManager
import o.LoginFeature
import o.RuntimePermissionHelper
import o.SessionSettings
import o.DeepLinkResolver
import o.AppMetaData
import o.AppEventBus
import o.SmsCheckedParam
import o.ReactMapConverter
import o.LaunchLink
import o.AppLanguageParam
import o.ProfileFeature
import o.D11Storage
import o.UserLog
import o.DeepLinkingFeature
import o.SelectedGameKey
import o.NonFatalReporter
import o.UiHelpers
import com.google.android.play.core.review.ReviewManager
import o.ReactScreenState

/**
 * The module name comes from NAME in the companion, the same constant getName returns, so the
 * annotation and the runtime name always agree.
 */
@ReactModule(name = D11ReactJSIModuleImpl.NAME)
class D11ReactJSIModuleImpl(context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {

    /**
     * Each service below is resolved from ServiceFactory on first access, not at construction, so
     * creating the module does not touch ServiceFactory; later reads reuse the first instance.
     */
    val d11Storage: D11Storage by lazy { ServiceFactory.instance().device.get().getStorage() }

    val appFeature: AppFeatureService by lazy { ServiceFactory.instance().appService.get() }

    val deepLinkingFeature: DeepLinkingFeature by lazy { ServiceFactory.instance().deepLinkingFeature }

    val loginFeature: LoginFeature by lazy { ServiceFactory.instance().loginFeature }

    private val featureFlagMapping: FeatureFlagSwitch = FeatureFlagSwitch.INSTANCE

    val homeFeature: HomeFeatureFacade by lazy { ServiceFactory.instance().homeFeature }

    val depositFeature: DepositFeature by lazy { ServiceFactory.instance().depositFeature }

    val leagueListingFeature: LeagueListingFacade by lazy { ServiceFactory.instance().leagueListingFeature }

    val profileFeature: ProfileFeature by lazy { ServiceFactory.instance().profileFeature }

    /**
     * Runs synchronously so JavaScript gets the Boolean back at once. A holder value of 0L means
     * no runtime pointer is available yet; nativeInstall is then skipped and false is returned, so
     * the caller can retry later.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun installJSIModule(): Boolean {
        val contextHolder = reactApplicationContext.javaScriptContextHolder
        return if (contextHolder.get() != 0L) {
            nativeInstall(contextHolder.get())
            true
        } else {
            false
        }
    }

    override fun getName(): String {
        return NAME
    }

    /**
     * Both steps run together on one background task under the same "REACT_NATIVE_CRASH" tag. The
     * Throwable is built there from the message text, so its stack trace shows the background task
     * rather than the JavaScript error.
     */
    fun sendCrashLogs(error: String) {
        WorkRunner.runInBackground {
            appFeature.pushLogsDataHighway("REACT_NATIVE_CRASH", error)
            AppLogger("REACT_NATIVE_CRASH").log(Throwable(error))
        }
    }

    /**
     * Keys are checked in a fixed order. The three language keys come first, because
     * handleAppLanguage returns non-null only for them. The DSPrefs timestamp key comes next, and
     * then the per-type branches. A type other than string, number or boolean returns defaultValue
     * unchanged as a String.
     */
    fun getValueFromLocalStorage(
        key: String,
        type: String,
        defaultValue: String
    ): Any? {
        val value = handleAppLanguage(key, defaultValue)
        if (value != null) {
            return value
        }
        // This timestamp is read from the separate "DSPrefs" preferences file, not from
        // d11Storage, and is returned as text.
        if (key == "plugFeatureFlagLastFetchedTimeStamp") {
            return handelDSPrefsStorage()
        }
        // Stored values are read through the storage's helpers, which fall back to the storage defaults
        when (type) {
            "string" -> {
                try {
                    // "game_config_new" is always rebuilt from the game config service, whatever
                    // storage holds. For the selected-game key, the live game name is returned
                    // instead of the stored text. Keys that are absent yield defaultValue, and any
                    // exception also falls back to defaultValue.
                    var returnValue: Any? = defaultValue
                    if (key == "game_config_new") {
                        return generateGames()
                    }
                    if (d11Storage.contains(key)) {
                        returnValue = if (key == SelectedGameKey.key()) {
                            fetchGameName()
                        } else {
                            d11Storage.getString(key, null)
                        }
                    }
                    return returnValue
                } catch (e: Exception) {
                    return defaultValue
                }
            }

            "number" -> {
                // A stored key is read as an Int. An absent key parses the default, so "5" gives
                // 5. If either step throws, for example when the default is "abc", the long read
                // is tried with 0L as its default, and its value is returned as a String. The
                // caller can therefore get an Int or a String.
                return try {
                    val result = if (d11Storage.contains(key)) {
                        d11Storage.getInt(key, 0)
                    } else {
                        Integer.parseInt(defaultValue)
                    }
                    result
                } catch (e: Exception) {
                    try {
                        val longValue = d11Storage.getLong(key, 0L)
                        longValue.toString()
                    } catch (e: Exception) {
                        defaultValue
                    }
                }
            }

            "boolean" -> {
                // An absent key uses String.toBoolean, which gives true only for "true" in any
                // case; "yes" or "1" give false. An exception returns the default as the raw
                // String, not a Boolean.
                try {
                    return if (d11Storage.contains(key)) {
                        d11Storage.getBoolean(key, false)
                    } else {
                        defaultValue.toBoolean()
                    }
                } catch (e: Exception) {
                    return defaultValue
                }
            }
        }
        return defaultValue
    }

    /**
     * Reads the game name from the game config service's current selection, not from storage.
     */
    private fun fetchGameName(): String {
        return ServiceFactory.instance()
            .gameConfigService.get().getSelectedGame().gameName
    }

    /**
     * A missing timestamp reads as 0L, so the caller gets "0".
     */
    private fun handelDSPrefsStorage(): String {
        val sharedPref = DreamApplication.valueOf().application
            .getSharedPreferences("DSPrefs", Context.MODE_PRIVATE)
        val result = sharedPref.getLong("config_fetched_timestamp", 0L)
        return result.toString()
    }

    /**
     * Builds one JSON object per configured game and joins them. ArrayList.toString wraps the
     * objects in brackets separated by ", ", so the result is JSON array text. isSelected is true
     * only for the game whose wlsSlug matches the selected game. imgUrl is always empty, and both
     * icon fields carry iconImage. org.json removes a key when put receives null, so games without
     * nested configs omit those keys.
     */
    @Throws(JSONException::class)
    private fun generateGames(): String {
        val gameConfigService = ServiceFactory.instance().gameConfigService.get()

        val games = gameConfigService.getGames()

        val gameConfig = gameConfigService.getSelectedGame()

        val jsonGames = ArrayList<JSONObject>()
        for (game in games) {
            val jsonObject = JSONObject()
            jsonObject.put("id", game.wlsId)
            jsonObject.put("slug", game.wlsSlug)
            jsonObject.put("wlsSlug", game.wlsSlug)
            jsonObject.put("imgUrl", "")
            jsonObject.put("gameName", game.gameName)
            jsonObject.put("displayName", game.displayName)
            jsonObject.put("iconUrl", game.iconImage)
            jsonObject.put("selectedIconUrl", game.iconImage)
            jsonObject.put("isSelected", game.wlsSlug.equals(gameConfig.wlsSlug))
            jsonObject.put("isDreamTeamEnabled", game.isDreamTeamEnabled)
            jsonObject.put("navAnimationDetails", getNavAnimationDetailsMap(game))
            jsonObject.put("sportsIconConfig", getSportsIconConfigMap(game))
            jsonGames.add(jsonObject)
        }
        return jsonGames.toString()
    }

    /**
     * Returns null when the game has no navAnimationDetails, which leaves the caller's key out.
     */
    @Throws(JSONException::class)
    private fun getNavAnimationDetailsMap(gameConfig: GameConfig): JSONObject? {
        val navAnimationDetails = gameConfig.navAnimationDetails ?: return null
        val jsonObject = JSONObject()
        jsonObject.put("url", navAnimationDetails.url)
        jsonObject.put("startsAt", navAnimationDetails.startsAt)
        jsonObject.put("expiresAt", navAnimationDetails.expiresAt)
        jsonObject.put("v2Url", navAnimationDetails.v2Url)
        return jsonObject
    }

    /**
     * Any exception is printed and treated like a missing config, so one bad game does not stop
     * generateGames.
     */
    private fun getSportsIconConfigMap(gameConfig: GameConfig): JSONObject? {
        try {
            val config = gameConfig.sportsIconConfig
            if (config != null) {
                val jsonObject = JSONObject()
                jsonObject.put("iconImage", config.iconImage)
                jsonObject.put("selectedIconImage", config.selectedIconImage)
                jsonObject.put("emptyStateUrl", config.emptyStateUrl)
                return jsonObject
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * This is the write side of getValueFromLocalStorage. Unknown types are ignored. For "number",
     * the text must be an integer, because toLong throws on text such as "1.5" and nothing here
     * catches it. Values outside Int range go to setLong, so "3000000000" (above 2147483647) is
     * stored as a long, while "42" is stored as an int.
     */
    fun setValueFromLocalStorage(key: String, type: String, value: String) {
        when (type) {
            "string" -> {
                d11Storage.setString(key, value)
            }

            "number" -> {
                if (value.toLong() > Int.MAX_VALUE || value.toLong() < Int.MIN_VALUE) {
                    d11Storage.setLong(key, value.toLong())
                } else {
                    d11Storage.setInt(key, value.toInt())
                }
            }

            "boolean" -> {
                d11Storage.setBoolean(key, value.toBoolean())
            }
        }
    }

    /**
     * The tag gets the "RN::" prefix, so these entries can be told apart from native ones in the
     * user log.
     */
    fun writeUserLogs(tag: String, time: String) {
        UserLog.log("RN::$tag", time)
    }

    /**
     * type selects the typed getter, and the runtime class of defaultValue must match it. A
     * mismatch, such as "boolean" with a String default, throws ClassCastException, which is
     * caught and returns the default. For "number", the default's class picks getInt, getLong or
     * getDouble, and any other Number, such as a Float, is returned as is. "object" expects a
     * HashMap default.
     */
    fun getFeatureFlag(
        name: String,
        type: String,
        defaultValue: Any
    ): Any? {
        val featureFlagService = ServiceFactory.instance().appService.get()
        try {
            return when (type) {
                "string" -> {
                    (defaultValue as String).let {
                        featureFlagService.getString(name, it)
                    }
                }

                "boolean" -> {
                    (defaultValue as Boolean).let {
                        featureFlagService.getBoolean(name, it)
                    }
                }

                "number" -> {
                    when (defaultValue) {
                        is Int -> {
                            featureFlagService.getInt(name, defaultValue)
                        }

                        is Long -> {
                            featureFlagService.getLong(name, defaultValue)
                        }

                        is Double -> {
                            featureFlagService.getDouble(name, defaultValue)
                        }

                        else -> defaultValue
                    }
                }

                "object" -> {
                    (defaultValue as HashMap<*, *>).let {
                        featureFlagService.getJson(name, HashMap::class.java, it)
                    }
                }
                else -> defaultValue
            }
        } catch (e: Exception) {
            return defaultValue
        }
    }

    fun getAppVersionName(): String {
        return SessionSettings.getInstance().appUpdates().appVersion()
    }

    /**
     * Passes through the global FeatureFlagSwitch state unchanged; the featureFlagMapping field is
     * not consulted here.
     */
    fun isFeatureSwitchEnabled(): Any? {
        return FeatureFlagSwitch.isEnabled()
    }

    fun shouldFetchDataOnReact(): Boolean? {
        return ReactDataFetchSetting.shouldFetchDataOnReact()
    }

    fun isAutomatorBuild(): Boolean? {
        return BuildFlagValues.isAutomatorBuild
    }

    fun isPerfBuild(): Boolean? {
        return BuildFlagValues.isPerfBuild
    }

    /**
     * "number" always reads a Double, so an integer variable arrives in JavaScript as a floating
     * value. "blob" returns every variable of the experiment as one JSON object string. Any other
     * type reads the value as a string and lets ReactMapConverter.parseValue decide its final
     * form.
     */
    fun getExperimentValue(
        variableKey: String,
        experimentIdentifier: String,
        type: String
    ): Any? {
        val instance = ServiceFactory.instance().experimentServices.get().experiments()

        when (type) {
            "string" -> {
                return instance.getString(experimentIdentifier, variableKey)
            }

            "boolean" -> {
                return instance.getBoolean(experimentIdentifier, variableKey)
            }

            "number" -> {
                return instance.getDouble(experimentIdentifier, variableKey)
            }

            "blob" -> {
                val variables = instance.getVariables(experimentIdentifier)
                return JSONObject(variables).toString()
            }
        }
        return ReactMapConverter.parseValue(instance.getString(experimentIdentifier, variableKey))
    }

    /**
     * Only tag and time reach PerformanceLog; shouldSendEventOnProd is accepted but has no effect.
     */
    @Suppress("UNUSED_PARAMETER")
    fun sendPerformanceData(
        tag: String,
        time: String,
        shouldSendEventOnProd: Boolean
    ) {
        PerformanceLog.log(tag, time)
    }

    /**
     * Tracking runs on a background thread, so the JavaScript call returns before the event is
     * recorded.
     */
    fun sendEvent(name: String, properties: HashMap<String, Serializable>) {
        WorkRunner.runInBackground {
            AnalyticsTracker.trackEvent(appFeature, name, properties)
        }
    }

    /**
     * The action runs on a background thread and receives this module, so it can reach the
     * module's services from there.
     */
    fun sendAnalyticsEventList(eventList: ArrayList<AnalyticsEvent>) {
        WorkRunner.runInBackground { SendAnalyticsEventListAction(eventList, this@D11ReactJSIModuleImpl)() }
    }

    /**
     * The log line is written on the calling thread before the action is posted. A null map is
     * logged as "null", and StartFlowAction then receives an empty map, never null.
     * StartFlowAction runs later on the main thread.
     */
    fun startFlow(
        name: String,
        map: HashMap<String, Serializable>?
    ) {
        UserLog.log(
            "JSI::startFlow::" + name + "::" + "props::" +
                map?.toString()
        )
        WorkRunner.postToMain(StartFlowAction(map ?: HashMap(), name, this))
    }

    /**
     * Returns a new map with the same two fixed entries on every call; nothing is read from
     * configuration.
     */
    fun getEdgeMlConfigValues(): HashMap<String, String> {
        return hashMapOf(
            "neClientId" to "NE_CLIENT_ID_PLACEHOLDER",
            "neClientSecret" to "NE_CLIENT_SECRET_PLACEHOLDER"
        )
    }

    /**
     * The result is not returned. It always arrives later as an "appsFlyerListener" event. On
     * success, the conversion data is ignored and only the "appsFlyerUri" from AttributionLink is
     * sent. On failure, an empty map payload is sent, so the JavaScript listener hears back either
     * way.
     */
    fun getAppsFlyerUri() {
        LaunchLink.conversionData(reactApplicationContext).fetch({ _: Map<String, String> ->
            val uriMap = WritableNativeMap()
            uriMap.putString(
                "appsFlyerUri",
                AttributionLink.link()
            )
            JsEventSender.send(
                reactApplicationContext,
                "appsFlyerListener",
                JsEventPayloads.Payload.MapPayload(uriMap),
                false
            )
        }, { _: Throwable ->
            JsEventSender.send(
                reactApplicationContext,
                "appsFlyerListener",
                JsEventPayloads.Payload.MapPayload(),
                false
            )
        })
    }

    /**
     * Returns the campaign link from the event services manager as is.
     */
    fun getCTUri(): String {
        return ServiceFactory.instance().eventServicesManager.get().campaignLink()
    }

    /**
     * On the main thread, this either opens the root flow (openNext also finishes the current
     * activity) or just finishes the current activity. One second later, "ExitReactNative" is
     * emitted. Calling shutdown right after schedule does not cancel the delayed task, because a
     * scheduled executor by default still runs already delayed tasks after shutdown. Its thread
     * then ends.
     */
    fun handleBackPress() {
        WorkRunner.postToMain {
            if (ReactScreenState.shouldOpenHomeBeforeLeaving()) {
                openNext(DeepLinkResolver())
            } else {
                ReactScreenState.finishCurrentActivity()
            }

            val exitExecutor = Executors.newSingleThreadScheduledExecutor()
            exitExecutor.schedule(Runnable {
                val params = JsEventPayloads.Payload.MapPayload(WritableNativeMap())
                JsEventSender.send(reactApplicationContext, "ExitReactNative", params, false)
            }, 1, TimeUnit.SECONDS)
            exitExecutor.shutdown()
        }
    }

    /**
     * All four calls run in order on one background task. applyAutomationFlags comes last so that
     * it sees the device, flag-fetch and mock-experiment values set just before it.
     */
    fun setAutomationFlagsOnNative(
        device: String,
        getLatestFlagValues: Boolean,
        getMockDRSExperiments: Boolean
    ) {
        WorkRunner.runInBackground {
            deepLinkingFeature.setAutomationDevice(device)
            deepLinkingFeature.setFetchLatestFlags(getLatestFlagValues)
            deepLinkingFeature.setMockExperiments(getMockDRSExperiments)
            deepLinkingFeature.applyAutomationFlags()
        }
    }

    /**
     * The action is posted to the main thread with the experiment names as given.
     */
    fun setMatchCentreLoaded(
        experimentNames: ArrayList<String>
    ) {
        WorkRunner.postToMain(SetMatchCentreLoadedAction(experimentNames))
    }

    /**
     * Unlike setAutomationFlagsOnNative, this runs on the calling thread and does not call
     * applyAutomationFlags.
     */
    fun setDeviceIdForAutomation(device: String) {
        deepLinkingFeature.setAutomationDevice(device)
    }

    /**
     * Broadcasts TEAM_SWITCH_SUCCESSFUL through the app-updates channel so native listeners can
     * react.
     */
    fun onTeamSwitchedSuccessfully() {
        SessionSettings.getInstance().appUpdates().postFeatureUpdate(
            FeatureUpdate(EventType.TEAM_SWITCH_SUCCESSFUL)
        )
    }

    /**
     * "EXT_OUTSIDEAPP" opens the "url" with a generic ACTION_VIEW intent outside the app, and
     * nothing happens when no activity is current. Every other type, and a null map, goes to
     * startDeeplinkFlow, which returns at once for null.
     */
    internal fun redirectToDeepLink(map: ReadableMap?) {
        if (map?.getString("type") == "EXT_OUTSIDEAPP") {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(map?.getString("url"))
            )
            reactApplicationContext.currentActivity?.startActivity(intent)
        } else {
            startDeeplinkFlow(map)
        }
    }

    /**
     * URI.create throws IllegalArgumentException for malformed text. The slug is derived from the
     * resolved gameId, not read from the URL directly.
     */
    fun fetchSlugAndGameIdFromUri(url: String): HashMap<String, Serializable> {
        val uri = URI.create(url)
        val map: HashMap<String, Serializable> = hashMapOf()
        val gameId = deepLinkingFeature.gameIdOf(uri)
        val slug = deepLinkingFeature.slugOf(gameId)
        map["gameId"] = gameId
        map["slug"] = slug
        return map
    }

    /**
     * This also tells LanguageManager that the app launched, with the current value, so every call
     * has that side effect, not just the first.
     */
    fun fetchAndUpdateLocalisationEnabled(): Boolean? {
        val enableLocalisation = appFeature.isLocalisationEnabled()
        LanguageManager.launches.get().onAppLaunched(enableLocalisation)
        return enableLocalisation
    }

    fun updateFirebaseAppInstanceId() {
        loginFeature.`R$color`()
    }

    fun pushCTProfile() {
        loginFeature.`R$bool`()
    }

    /**
     * The link is resolved to a FlowState and observed on LinkScreenScheduler. Every entry of the
     * JS map, including "url" and "type", is copied onto the flow as an extra. "clearTask" applies
     * only when present and true. A tour link flagged with genericRedirectionUrl waits for match
     * info. Otherwise, the multi-flow chain gets the first chance, and an activity starts only if
     * it declines. A null flow does nothing.
     */
    private fun startDeeplinkFlow(map: ReadableMap?) {
        val args = map ?: return
        args.getString("url")?.let {
            DeepLinkResolver().resolveLink(it)
                .observeOn(LinkScreenScheduler.scheduler())
                .subscribe { dispatchFlow: FlowState? ->
                    if (dispatchFlow != null) {
                        args.getEntryIterator().forEach { (k, v) ->
                            dispatchFlow.putExtra(k, v as Serializable)
                        }
                        if (args.hasKey("clearTask") && args.getBoolean("clearTask")) {
                            dispatchFlow.clearTask()
                        }
                        if (dispatchFlow.containsKey("tourID") && dispatchFlow.getBoolean("genericRedirectionUrl")) {
                            checkForGenericUrlRedirection(dispatchFlow)
                        } else {
                            val shouldRunMultiFlow = HomeTabsConfig.multiFlow
                                .runChained(dispatchFlow, currentActivity)

                            if (!shouldRunMultiFlow) {
                                reactApplicationContext.currentActivity?.startActivity(
                                    getIntentForScreen(dispatchFlow)
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * The inbox screen is finished only when it is the app's resumed activity and a React activity
     * exists that is not finishing. In every other case this does nothing.
     */
    fun dismissCleverTapAppInbox() {
        val appContext = reactApplicationContext.applicationContext
        val cleverTapActivity: Activity? = if (appContext is DreamApplication) {
            appContext.resumedActivity()
        } else {
            null
        }
        if (cleverTapActivity is CTInboxActivity) {
            val reactActivity = currentActivity
            if (reactActivity != null && !reactActivity.isFinishing) {
                cleverTapActivity.finish()
            }
        }
    }

    /**
     * When generic redirection is disabled, no screen is opened for this link.
     */
    private fun checkForGenericUrlRedirection(dispatchFlow: FlowState) {
        if (enableGenericUrlRedirection()) {
            fetchMatchInfo(getTourId(dispatchFlow), dispatchFlow)
        }
    }

    private fun enableGenericUrlRedirection(): Boolean {
        return SessionSettings.getInstance().tourLinks().isGenericUrlRedirectionEnabled()
    }

    /**
     * -1 is the fallback, but the caller reaches here only after containsKey("tourID") is true.
     */
    private fun getTourId(dispatchFlow: FlowState) = dispatchFlow.getInt("tourID", -1)

    /**
     * Only the success value is handled; navigation continues in onSuccessMatchInfo.
     */
    private fun fetchMatchInfo(tourId: Int, dispatchFlow: FlowState) {
        SessionSettings.getInstance().tourLinks()
            .fetchMatchInfo(tourId)
            .subscribe { data: FetchMatchInfoFromTourIdQuery.Data ->
                onSuccessMatchInfo(data, dispatchFlow)
            }
    }

    /**
     * The first tour's next active match id becomes the "roundID" extra. Navigation then follows
     * the same chain-or-start rule as startDeeplinkFlow. An empty tour list, or a first tour
     * without a next match, opens nothing.
     */
    private fun onSuccessMatchInfo(data: FetchMatchInfoFromTourIdQuery.Data, dispatchFlow: FlowState) {
        if (data.tours.size > 0 && data.tours[0]?.nextActiveMatchDetails != null) {
            val roundId = data.tours[0]?.nextActiveMatchDetails?.id
            dispatchFlow.putExtra("roundID", roundId as Serializable?)
            val shouldRunMultiFlow = HomeTabsConfig.multiFlow
                .runChained(dispatchFlow, currentActivity)
            if (!shouldRunMultiFlow) {
                reactApplicationContext.currentActivity?.startActivity(
                    getIntentForScreen(dispatchFlow)
                )
            }
        }
    }

    /**
     * Only "SHARE_EXTERNAL" returns an Intent, for the caller to start. The other known types act
     * directly and return null. An unknown type does nothing and returns null.
     */
    internal fun checkAngGetExternalIntent(type: String, map: ReadableMap?): Intent? {
        when (type) {
            "SHARE_EXTERNAL" -> {
                val message = map?.getString("msg") ?: ""
                return share(message, map?.getString("resourcePath"))
            }

            "ALNEREN" -> {
                ServiceFactory.instance().platformService.get().openPartnerApp()
            }

            "ALNEREN_SHOP" -> {
                val flowState = UiHelpers.webViewFlow(
                    alnerenShopUrl,
                    homeFeature.shopTitle(),
                    true
                )
                reactApplicationContext.currentActivity?.startActivity(
                    getIntentForScreen(flowState)
                )
            }

            "UPC_SUCCESS_BS" -> {
                AppEventBus.getInstance().post(UPCActionEvent(type))
            }

            "DISMISS_FLOW" -> {
                currentActivity?.finish()
            }
        }
        return null
    }

    /**
     * Appends userId and advertiser_id to the shop URL's query, keeping any existing query. For
     * example, query "a=1" becomes "a=1&userId=7&advertiser_id=abc", and a URL without a query
     * gets just the appended part. The five-argument URI constructor quotes illegal characters.
     * Any exception returns the unmodified shop URL.
     */
    val alnerenShopUrl: String
        get() {
            return try {
                val url = homeFeature.shopUrl()
                val uri = URI(url)
                val query = "userId=${appFeature.getUserId()}&advertiser_id=" +
                    appFeature.getAdvertisingId().getId()
                val newUri = URI(
                    uri.scheme,
                    uri.authority,
                    uri.path,
                    if (uri.query != null) "${uri.query}&$query" else query,
                    uri.fragment
                )
                newUri.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                homeFeature.shopUrl()
            }
        }

    /**
     * Needs a current activity and a String "appUrl", and silently returns otherwise. Play-Store
     * installs download through SystemDownloader. Other installs use FileDownloader with the
     * activity held weakly. Both save the file as "AppUpdate.apk".
     */
    internal fun startAppUpdate(map: HashMap<String, Serializable>?) {
        val activity = reactApplicationContext.currentActivity ?: return
        val appUpdateUrl = map?.get("appUrl") as String? ?: return
        if (UiHelpers.installedFromPlayStore) {
            SystemDownloader.downloadAppUpdate(activity, "AppUpdate.apk", appUpdateUrl)
        } else {
            val title =
                reactApplicationContext.getString(com.app.dream11.R.string.app_update)
            FileDownloader.INSTANCE.download(
                DownloadManagerProvider.INSTANCE.holdWeakly(activity),
                appUpdateUrl,
                "APK",
                "AppUpdate.apk",
                FileType.INSTALL,
                title
            )
        }
    }

    fun playStoreAppUpdate() {
    }

    /**
     * Sends a "downloadAppUpdate" event whose "message" is the localized storage-permission text.
     */
    internal fun appUpdateError() {
        val payload = JsEventPayloads.Payload.MapPayload().apply {
            this.map().putString(
                "message",
                reactApplicationContext.getString(com.app.dream11.R.string.allow_storage_files)
            )
        }
        val event = JsEvent("downloadAppUpdate")
        JsEventPayloads.send(event, payload)
    }

    /**
     * From API 30 (R), success is called at once without asking. Below that,
     * WRITE_EXTERNAL_STORAGE is requested with request code 203, and the listener calls success or
     * error on the result.
     */
    private fun requestWriteToExternal(
        map: HashMap<String, Serializable>,
        success: (HashMap<String, Serializable>) -> Unit,
        error: () -> Unit
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            success(map)
        } else {
            RuntimePermissionHelper.request(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                WriteStoragePermissionListener(success, map, error),
                currentActivity,
                203
            )
        }
    }

    private fun share(message: String, resourcePath: String?): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        if (resourcePath != null && resourcePath.isNotBlank()) {
            val imagePath = File(reactApplicationContext.cacheDir, File(
                resourcePath.replace("file:///", "")
            ).name)
            val packageId = reactApplicationContext.packageName
            val contentUri = FileProvider.getUriForFile(
                reactApplicationContext,
                "$packageId.provider",
                imagePath
            )
            intent.type = "image/*"
            intent.setDataAndType(
                contentUri,
                reactApplicationContext.contentResolver.getType(contentUri)
            )
            intent.putExtra(Intent.EXTRA_STREAM, contentUri)
            intent.putExtra(Intent.EXTRA_TITLE, message)
        } else {
            intent.type = "text/*"
        }
        intent.putExtra(Intent.EXTRA_TEXT, message)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return Intent.createChooser(intent, message)
    }

    /**
     * A null return tells getValueFromLocalStorage that the key is not a language key and that it
     * should continue. For the two locale keys, a default outside the four known locales maps to
     * UNKNOWN. If the manager then returns UNKNOWN, the default text is returned. "lang_changed"
     * returns a Boolean and ignores the default.
     */
    private fun handleAppLanguage(key: String, defaultValue: String): Any? {
        val manager = LanguageManager.launches.get()
        return when (key) {
            "user_language" -> {
                val value = manager.savedLocale(getD11Locale(defaultValue))
                if (value != D11Locale.UNKNOWN) value.langKey else defaultValue
            }
            "app_language" -> {
                val value = manager.appLocale(getD11Locale(defaultValue))
                if (value != D11Locale.UNKNOWN) value.langKey else defaultValue
            }
            "lang_changed" -> {
                manager.isLanguageChanged()
            }
            else -> null
        }
    }

    /**
     * Only the four listed langKeys are recognised; any other text, including an empty one, maps
     * to UNKNOWN.
     */
    private fun getD11Locale(value: String) = when (value) {
        D11Locale.ENGLISH.langKey -> D11Locale.ENGLISH
        D11Locale.HINDI.langKey -> D11Locale.HINDI
        D11Locale.KANNADA.langKey -> D11Locale.KANNADA
        D11Locale.MARATHI.langKey -> D11Locale.MARATHI
        else -> D11Locale.UNKNOWN
    }

    /**
     * Same chain-or-start rule as the deep link path. The current activity is finished afterwards
     * in both branches, so the React screen closes behind the root flow.
     */
    private fun openNext(indicator: DeepLinkResolver) {
        indicator.rootFlow()
            .observeOn(LinkScreenScheduler.scheduler())
            .subscribe { dispatchFlow: FlowState ->
                val shouldRunMultiFlow = HomeTabsConfig.multiFlow
                    .runChained(dispatchFlow, currentActivity)

                if (!shouldRunMultiFlow) {
                    reactApplicationContext.currentActivity?.startActivity(
                        getIntentForScreen(dispatchFlow)
                    )
                }
                ReactScreenState.finishCurrentActivity()
            }
    }

    /**
     * A flow whose parent activity is named "HomeActivity" is redirected to the RN_HOME activity
     * when React bottom tabs are enabled. It is sent as a BottomTabs route whose params are the
     * tab flags overlaid by the flow's extras, so extras win on equal keys. Other flows travel
     * whole under "Flow_State", with extras copied. A clear-task flow gets CLEAR_TASK and NEW_TASK
     * in either branch.
     */
    internal fun getIntentForScreen(flowState: FlowState): Intent {
        NonFatalReporter.log("Get Intent called for Flow state $flowState")
        UserLog.log("Get Intent called for Flow state $flowState")
        var navigationIntent = Intent(
            reactApplicationContext,
            flowState.flowState.parentActivity
        )
        if ("HomeActivity" == flowState.flowState.parentActivity.simpleName &&
            appFeature.isRNBottomTabsEnabled()
        ) {
            val homeTabFlowState = FlowState(FlowStates.RN_HOME)
            navigationIntent = Intent(
                reactApplicationContext,
                homeTabFlowState.flowState.parentActivity
            )
            val tabParams = HomeTabsConfig.instance.flags()
            val dispatchData = ReactMapConverter.toRouteParams(flowState.extras)
            tabParams.putAll(dispatchData as Map<String, Any?>)
            val payload = RouteExtras
                .toExtras(RouteRequest(ReactRoute.BottomTabs.name, tabParams))
            navigationIntent.putExtras(payload)
        } else {
            navigationIntent.putExtra(
                "Flow_State",
                flowState as Serializable
            )

            UiHelpers.putExtras(flowState.extras, navigationIntent)
        }
        if (flowState.isTaskToBeCleared) {
            navigationIntent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
        return navigationIntent
    }

    /**
     * Ignored unless the current activity is ReactHomeActivity; type is passed through unchanged.
     */
    fun playStoreAppUpdateSideDrawer(type: String) {
        val activity = reactApplicationContext.currentActivity
        if (activity is ReactHomeActivity) {
            activity.onAppUpdateTriggered(type)
        }
    }

    /**
     * The chat list fragment tag is computed on the calling thread. The action then runs on the
     * main thread with that tag, the key and the map.
     */
    fun triggerFromNative(
        key: String,
        map: HashMap<String, Serializable>
    ) {
        val chatListName = FragmentTag.of(ChatListFragment::class.java)
            .tag()
        WorkRunner.postToMain(TriggerFromNativeAction(key, this, map, chatListName))
    }

    /**
     * Reads the ML_MODEL_UNZIP_SECRET entry through AppMetaData, and an absent entry yields an
     * empty string.
     */
    fun getMlModelUnzip(): String {
        return AppMetaData(ServiceFactory.instance().device.get().context())
            .getString(ML_MODEL_UNZIP_SECRET) ?: ""
    }

    /**
     * The default JSON is parsed into a Component, and the service's layout is serialized back
     * with Gson. Any failure, including bad JSON or a failed cast, is reported as a non-fatal, and
     * the default JSON text is returned unchanged.
     */
    fun getSDUIComponentLayout(
        componentName: String,
        defaultComponent: String,
        componentAlias: String,
        forceRefresh: Boolean
    ): String {
        return try {
            val type = ComponentTypeToken().type
            val component = Gson().fromJson<Any>(defaultComponent, type) as Component
            val componentLayout = SDUIComponentService.getInstance()
                .getComponentLayout(componentName, component, componentAlias, forceRefresh, true)
            Gson().toJson(componentLayout)
        } catch (e: Exception) {
            NonFatalReporter.report(e)
            defaultComponent
        }
    }

    /**
     * A null value is saved as 0.0, and segment is passed on even when null.
     */
    fun updateUserSegmentAndSetUtmParams(segment: String?, value: Number?) {
        UiHelpers.saveUserSegment(segment, value?.toDouble() ?: 0.0)
    }

    /**
     * Catches Throwable, not just Exception, so any failure yields an empty map instead of
     * reaching JavaScript.
     */
    @ReactMethod
    fun getEventsGlobalProps(): HashMap<String, Any> {
        return try {
            CommonEventProperties.properties()
        } catch (e: Throwable) {
            e.printStackTrace()
            HashMap()
        }
    }

    /**
     * A null map becomes an empty one, and the action runs on the main thread with this module.
     */
    fun performAction(actionType: String, map: HashMap<String, Serializable>?) {
        WorkRunner.postToMain(PerformNativeAction(map ?: HashMap(), actionType, this))
    }

    /**
     * User properties are read once, before the review outcome, and missing ones default to 0, ""
     * or 0.0. On success with an activity, the review flow launches and its completion result is
     * tracked. Success without an activity does nothing. A ReviewException failure tracks false
     * and opens the store page when possible. Any other failure is ignored.
     */
    internal fun performAppReviewAction(
        task: Task<ReviewInfo>,
        manager: ReviewManager,
        activity: Activity?
    ) {
        val allowSmsNotification = appFeature.userPropertyBlob?.allowSmsNotification
        val isMobileVerified = appFeature.userPropertyBlob?.isMobileVerified
        val isCommEmailVerified = appFeature.userPropertyBlob?.isCommEmailVerified
        val userLanguageSelected = appFeature.userPropertyBlob?.userLanguageSelected
        val appLanguageSelected = appFeature.userPropertyBlob?.appLanguageSelected
        val userCurrentBalance = appFeature.userPropertyBlob?.userCurrentBalance
        if (task.isSuccessful) {
            val reviewInfo = task.result
            if (activity != null) {
                manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener { reviewTask ->
                    appFeature.trackEvent(
                        InAppReviewEvent(
                            SmsCheckedParam(allowSmsNotification ?: 0),
                            AppLanguageParam(appLanguageSelected ?: ""),
                            DepositBalanceParam(userCurrentBalance?.toDouble() ?: 0.0),
                            EmailVerifiedParam(isCommEmailVerified ?: 0),
                            MobileVerifiedParam(isMobileVerified ?: 0),
                            ReviewSuccessfulParam(reviewTask.isSuccessful),
                            UserSelectedLanguageParam(userLanguageSelected ?: "")
                        )
                    )
                }
            }
        } else {
            val exception = task.exception
            if ((exception as? ReviewException) != null) {
                appFeature.trackEvent(
                    InAppReviewEvent(
                        SmsCheckedParam(allowSmsNotification ?: 0),
                        AppLanguageParam(appLanguageSelected ?: ""),
                        DepositBalanceParam(userCurrentBalance?.toDouble() ?: 0.0),
                        EmailVerifiedParam(isCommEmailVerified ?: 0),
                        MobileVerifiedParam(isMobileVerified ?: 0),
                        ReviewSuccessfulParam(false),
                        UserSelectedLanguageParam(userLanguageSelected ?: "")
                    )
                )
                if (activity != null) {
                    UiHelpers.openPlayStorePage(activity)
                }
            }
        }
    }

    /**
     * A failure while reading the switch is treated as enabled (true).
     */
    fun isPluggerFeatureFlagEnabled(): Boolean? {
        return try {
            PluggerFeatureFlagSwitch.isEnabled()
        } catch (e: Exception) {
            true
        }
    }

    /**
     * True only on API 33+ (TIRAMISU), with a current activity, when notifications are not granted
     * and the system advises showing a rationale. Below API 33, or without an activity, the result
     * is false.
     */
    fun shouldShowNotificationPermission(): Boolean? {
        val activity = reactApplicationContext.currentActivity
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val isPermissionDenied = ActivityCompat.checkSelfPermission(
                activity, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
            val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                activity, Manifest.permission.POST_NOTIFICATIONS
            )
            val shouldShowNotificationPermission = isPermissionDenied && shouldShowRationale

            return shouldShowNotificationPermission
        }

        return false
    }

    /**
     * The action is built on the calling thread, but it is invoked on the main thread.
     */
    internal fun createWalletAccount(map: ReadableMap?) {
        val createAccount = CreateWalletAccountAction(map, this)
        WorkRunner.runOnMain {
            createAccount.invoke()
        }
    }

    fun onNewHomeOnBoardingInteracted(matchData: String) {
    }

    /**
     * Remote settings are fetched only when the unannounced-flags setting is on; otherwise this
     * does nothing.
     */
    internal fun updateUnannouncedFlags() {
        if (appFeature.isUnannouncedFlagsEnabled()) {
            appFeature.fetchRemoteSettings()
        }
    }

    /**
     * Built on the calling thread and invoked on the main thread, because it changes window state.
     */
    internal fun toggleScreenShot(enable: Boolean) {
        val toggle = ToggleScreenShotAction(enable)
        WorkRunner.runOnMain {
            toggle.invoke()
        }
    }

    fun isNotificationUnsubscribed(): Boolean? {
        return appFeature.isNotificationUnsubscribed()
    }

    fun isDreamTeamEnabled(): Boolean? {
        return appFeature.isDreamTeamEnabled()
    }

    fun isOnBoarding(): Boolean? {
        return appFeature.isOnBoarding()
    }

    /**
     * An unknown slug yields an empty string rather than null.
     */
    fun mapWlsSlugToGameId(sport: String): String {
        return deepLinkingFeature.gameIdOfSlug(sport) ?: ""
    }

    /**
     * With no selected game id, JavaScript gets an empty string.
     */
    fun getDefaultGameIdToLandOn(): String {
        return deepLinkingFeature.selectedGameId() ?: ""
    }

    /**
     * Maps the four SCROLL_* strings to their EventType and posts it. Any other string posts
     * nothing.
     */
    private fun sendScrollEvent(eventAction: String) {
        val eventType: EventType? = when (eventAction) {
            SCROLL_UP -> {
                EventType.SCROLLVIEW_SCROLLED_UP
            }

            SCROLL_DOWN -> {
                EventType.SCROLLVIEW_SCROLLED_DOWN
            }

            SCROLL_END -> {
                EventType.SCROLLVIEW_SCROLL_ENDED
            }

            SCROLL_START -> {
                EventType.SCROLLVIEW_SCROLL_STARTED
            }

            else -> {
                null
            }
        }

        if (eventType != null) {
            SessionSettings.getInstance().appUpdates()
                .postFeatureUpdate(FeatureUpdate(eventType))
        }
    }

    /**
     * Needs a current activity and a first child under the content view, and returns silently
     * otherwise. "warning" uses the warning bar. Every other type uses the message bar, whose
     * success flag is true only for "success".
     */
    internal fun showToast(message: String, iconName: String, type: String) {
        val activity = reactApplicationContext.currentActivity ?: return
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
            ?.getChildAt(0) ?: return
        if (type == "warning") {
            UiHelpers.showWarningBar(activity, rootView, message, iconName)
        } else {
            UiHelpers.showMessageBar(activity, rootView, message, iconName, type == "success")
        }
    }

    /**
     * Any exception while reading init settings reports false.
     */
    fun isPipConditionEnabled(): Boolean? {
        return try {
            val settings = SessionSettings.getInstance().initSettings
            settings.isPipConditionEnabled()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Runs on a background thread. The arguments arrive as value, key, but the action receives
     * them as key, value.
     */
    fun setFirebaseCustomKey(value: String, key: String) {
        WorkRunner.runInBackground { SetFirebaseCustomKeyAction(key, value, this@D11ReactJSIModuleImpl)() }
    }

    /**
     * Returns "GPS_UNAVAILABLE" when the device has no GPS provider or the lookup throws.
     * Otherwise it returns "GPS_ON" or "GPS_OFF" from the provider's enabled state.
     */
    fun checkGpsState(): String {
        return try {
            val location =
                reactApplicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (location.allProviders.contains(LocationManager.GPS_PROVIDER)) {
                val enabled = location.isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (enabled) "GPS_ON" else "GPS_OFF"
            } else "GPS_UNAVAILABLE"
        } catch (_: Exception) {
            "GPS_UNAVAILABLE"
        }
    }

    /**
     * NAME is shared by the annotation and getName. The SCROLL_* strings are the action names
     * sendScrollEvent recognises.
     */
    companion object {
        const val NAME = "D11JSIModule"
        const val SCROLL_DOWN = "scrollDown"
        const val SCROLL_UP = "scrollUp"
        const val SCROLL_END = "scrollEnd"
        const val SCROLL_START = "scrollStart"
        const val ML_MODEL_UNZIP_SECRET = "ML_MODEL_UNZIP_SECRET"

        /**
         * Any Throwable from loading, including UnsatisfiedLinkError, is swallowed here, so class
         * initialisation still completes.
         */
        init {
            try {
                // Loading happens when the companion is initialised, which is before nativeInstall
                // can run.
                System.loadLibrary("d11androidcpp")
            } catch (e: Throwable) {
                // ignore
            }
        }
    }

    /**
     * Implemented in the library loaded by the companion. It receives the raw runtime pointer and
     * is called only from installJSIModule, with a non-zero value.
     */
    private external fun nativeInstall(jsiPointer: Long)
}
