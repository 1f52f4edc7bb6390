/*
 * Decides which screen the app opens at launch and hands control to it. onCreate shows the system
 * splash on Android 12 and later, then either signs the user up or runs the pending-logout check,
 * and each path marks DreamApplication initialized. Once the application is initialized,
 * startCheckForceStart runs one reactive chain. The chain looks up first-launch deeplink data,
 * resolves a FlowState, builds its Intent and launches it through showFlow, waiting for
 * relationship validation when the flow needs it. A timer started in onStart flushes pending
 * application messages if startup stalls, and onDestroy clears the subscriptions and cancels that
 * timer; the companion's string decoders share static state guarded by locks.
 */
package com.app.dream11.dream11

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.app.dream11.R
import com.app.dream11.applanguage.LanguageSelectionFlowState
import com.app.dream11.chat.ChatNotificationHelper
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.localeManager.D11Locale
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.app.dream11.model.MyProfileLiteResponse
import com.app.dream11.model.NewEvents
import com.app.dream11.onboarding.OnBoardingActivity as OnBoardActivity
import com.app.dream11.utils.FlowStates
import common.CipherState
import common.DecodeState
import common.LocaleHelper
import common.LoginController
import common.ReferralController
import common.UiSchedulers
import common.toErrorModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlin.Pair
import o.AttributionDeepLink
import o.FaultLog
import o.AppController
import o.AppFlowController
import o.AppInitListener
import o.AppUtils
import o.DeviceInfo
import o.TrustedWebActivityFlows
import o.EligibilityCheckHelpers
import o.LoginCallback
import o.PrefKeys
import o.StartupSession
import o.StringDecodeLock
import o.StartupPreferences
import org.json.JSONObject

class SplashActivity : AppCompatActivity() {
    /**
     * Set by showFlow just before launchPendingFlow reads it; while it is null, launchPendingFlow
     * returns without starting anything.
     */
    private var pendingFlow: Pair<FlowState, Intent>? = null
    /**
     * Upper bound for waiting on deeplink data on first launch; when the wait passes 5 seconds,
     * the error is turned into an empty map and the chain continues.
     */
    private val timeoutSeconds : Long = 5
    val appController: AppController by lazy { AppController() }
    val appFlowController: AppFlowController by lazy { AppFlowController() }
    val loginController: LoginController by lazy { LoginController() }
    private val mainView: View by lazy { findViewById<View>(R.id.ll_main) }
    /**
     * Holds the profile, referral and flow subscriptions so that onDestroy can clear them together
     * and no callback launches a screen after the activity is gone.
     */
    private val disposables = DisposableBag()
    /**
     * Shared by scheduleForceStart, startLogicForTimeout and cancelForceStart; its tasks run on
     * the timer's own background thread, not the main thread.
     */
    private val forceStartTimer: Timer by lazy { Timer() }
    /**
     * Delay in milliseconds (10000 = 10 seconds) handed to scheduleForceStart from every onStart.
     */
    private val forceStartDelay = 10000
    val pref: StartupPreferences by lazy { StartupPreferences.getInstance() }
    /**
     * Read once from ANIMATION_KEY and true when the key was never written; startCheckForceStart
     * later writes false, but this lazy value keeps what it read at first access.
     */
    val isFirstLaunch: Boolean by lazy { pref.getBoolean(ANIMATION_KEY, true) }

    /**
     * Schedules one flush of pending application messages 1000 ms after the call, on the timer
     * thread.
     */
    private fun startLogicForTimeout() {
        forceStartTimer.schedule(object : TimerTask() {
            override fun run() {
                DreamApplication.instance.flushPendingMessages()
            }
        }, 1000)
    }

    /** Forces the start once the application is taking too long to initialize. */
    private inner class ForceStartTask : TimerTask() {
        /**
         * Runs once after forceStartDelay unless cancelForceStart cancels the timer first.
         */
        override fun run() {
            DreamApplication.instance.flushPendingMessages()
        }
    }

    /**
     * Order matters: the splash screen is installed before super.onCreate, the login branch may
     * mark the application initialized, and only then is the initialized state checked to pick
     * between starting now and waiting.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen: SplashScreen?
        if (isAndroid12OrAbove()) {
            // The splash screen library requires installSplashScreen to run before super.onCreate.
            splashScreen = installSplashScreen()
        } else {
            splashScreen = null
        }
        super.onCreate(savedInstanceState)
        if(isAndroid12OrAbove()){
            setContentView(R.layout.splash_theme)
            // The keep-on-screen condition is set only on later launches; on a first launch no
            // condition is registered, so the system splash follows its default dismissal.
            if(!isFirstLaunch) {
                splashScreen?.setKeepOnScreenCondition {
                    isReady()
                }
            }
        }
        Log.d("LOADTIME_SPLASHSTART", "" + System.currentTimeMillis())
        appController.onSplashStarted()
        // A logged-out user is marked initialized at once and sent to signup; a logged-in user
        // goes through launchFlowWebView, which may delay marking until a profile fetch completes.
        if (!loginController.isLoggedIn()) {
            DreamApplication.getInstance().markInitialized()
            startSignup()
        } else {
            launchFlowWebView()
        }
        subscribeReferralConfig()

        // When a call above has already marked the application initialized, the flow starts
        // immediately; otherwise a listener starts it later.
        if (DreamApplication.getInstance().isInitialized()) {
            startCheckForceStart()
        } else {
            awaitAppInitialization()
        }
    }

    /**
     * Sends the prelaunch event and stops if the activity is already finishing; then routes on the
     * flow state to intro, login or main launch logic, and any other state starts nothing.
     */
    private fun initLaunch() {
        setContentView(R.layout.activity_splash)
        sendAppLaunchEvent(DreamApplication.instance.deviceEnv, intent.getStringExtra("attributionMetaData") ?: "")
        if (isFinishing) return
        appController.initSdks()
        when (appFlowController.getFlowState(this)) {
            Defaults.FLOW_STATE_APP_INTRO -> {
                startIntroActivity(Intent(this, OnBoardActivity::class.java), Constants.FLOW_STATE_APP_INTRO)
            }
            Defaults.FLOW_STATE_LOGIN -> {
                startLoginActivity(Intent(this, FlowStates.LOGIN.parentActivity), Constants.FLOW_STATE_LOGIN)
            }
            Defaults.FLOW_STATE_MAIN ->{
                checkAppLaunchLogic()
            }
        }
    }

    /**
     * Finishing right after startActivity removes the splash from the back stack.
     */
    private fun startIntroActivity(intent: Intent, flowState: String) {
        intent.putExtra(Constants.FLOW_STATE_KEY, flowState)
        startActivity(intent)
        finish()
    }

    private fun startLoginActivity(intent: Intent, flowState: String) {
        // The latest referring parameters go to the login screen as a string, or null when there
        // are none.
        val metaData = DreamApplication.instance.branchHandler.session.latestReferringParams
        intent.putExtra(Constants.REFER_METADATA, metaData?.toString())
        intent.putExtra(Constants.FLOW_STATE_KEY, flowState)
        startActivity(intent)
        finish()
    }

    /**
     * Starts AppLaunch logic
     */
    private fun checkAppLaunchLogic() {
        sendAppInstalledEvent(DreamApplication.instance.deviceEnv, intent.getStringExtra("attributionMetaData") ?: "")
        // Sends the launch event first, then checks for an invite deeplink.
        getRelevantInviteAction()
    }

    // Tracks an invite deeplink when the referring data carries an invite context
    private fun getRelevantInviteAction() {
        // The splash finishes here only when the referring data carries a non-empty invite
        // context; otherwise nothing is tracked and the activity stays open.
        getLatestReferring(intent)?.let { refData ->
            refData.optString(AppConstants.inviteContextBranch).takeIf { it.isNotEmpty() }?.let { inviteContext ->
                AppConstants.inviteContext = inviteContext
                appController.trackEvent("Invite Deeplink") {
                    put("screen", "Invite Deeplink")
                }
                appController.setInviteContext(inviteContext)
                finish()
            }
        }
    }

    /**
     * A "branch" string extra on the intent takes precedence over the session's referring
     * parameters; the JSONObject constructor throws JSONException if that extra is not valid JSON.
     */
    private fun getLatestReferring(intent: Intent) = if (intent.hasExtra("branch"))
        JSONObject(intent.getStringExtra("branch"))
    else DreamApplication.instance.branchHandler.session.latestReferringParams

    /**
     * Builds the AppPrelaunch event from device details; it carries the same properties as
     * AppLaunch below, and only the event name and the source of the platform value differ.
     */
    private fun sendAppLaunchEvent(device: DeviceInfo, attributionMetadata: String) {
        appController.trackEvent("AppPrelaunch") {
            // The platform value is produced by decodeInts when the event is built and then
            // interned.
            put("platform", decodeInts(intArrayOf(), ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 16).intern())
            put("device", device.manufacturer + " " + device.model)
            put("appVersion", device.appVersion)
            put("", device.extraInfo)
            put("deviceFingerprint", device.deviceFingerprint)
            put("serviceProvider", device.serviceProvider)
            put("connectionType", device.connectionType)
            put("isFirstInstall", appController.isFirstInstall)
            put("attributionMetadata", attributionMetadata)
        }
    }

    private fun sendAppInstalledEvent(device: DeviceInfo, attributionMetadata: String) {
        appController.trackEvent("AppLaunch") {
            // The platform value is produced by decodeChars when the event is built and then
            // interned.
            put("platform", decodeChars(charArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 16).intern())
            put("device", device.manufacturer + " " + device.model)
            put("appVersion", device.appVersion)
            put("", device.extraInfo)
            put("deviceFingerprint", device.deviceFingerprint)
            put("serviceProvider", device.serviceProvider)
            put("connectionType", device.connectionType)
            put("isFirstInstall", appController.isFirstInstall)
            put("attributionMetadata", attributionMetadata)
        }
    }

    /**
     * Each start sets the status bar colour, schedules the force-start task, and records a
     * ScreenLoaded event that includes the emulator check and this class's simple name.
     */
    override fun onStart() {
        super.onStart()
        setStatusBarColor(R.color.newColorPrimaryDark)
        scheduleForceStart(forceStartDelay)
        val customEvent = NewEvents("ScreenLoaded")
        customEvent.addProperty("isEmulator", EligibilityCheckHelpers.isEmulator())
        customEvent.addProperty("ActiveScreenName", javaClass.simpleName)
        appController.logEvent(customEvent)
        ServiceFactory.getInstance().startupServices.screenTracker().onStarted()
    }
    override fun onPause() {
        // The exit transition is chosen before super.onPause; on Android 12 and later the outgoing
        // animation is the overlap resource instead of a fade.
        if (!isAndroid12OrAbove()){
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out)
        } else{
            overridePendingTransition(android.R.anim.fade_in, R.anim.overlap_main_to_right)
        }
        super.onPause()
    }

    // Starts the flow once the application has finished initializing
    private fun awaitAppInitialization() {
        // When DreamApplication later reports initialization, the listener starts the same flow
        // chain that onCreate runs directly when the application is already initialized.
        DreamApplication.getInstance().addInitListener(object : AppInitListener {
            override fun onInitialized() {
                startCheckForceStart()
            }
        })
    }

    override fun onPostResume() {
        super.onPostResume()
        ServiceFactory.getInstance().startupServices.screenTracker().onResumed()
        appController.onSplashShown()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a started screen returns, the splash closes only if the user is now logged in.
        if(loginController.isLoggedIn()){
            finish()
        }
    }

    override fun onDestroy() {
        // Subscriptions are cleared before anything else so no pending result can call showFlow on
        // a destroyed activity.
        disposables.clear()
        cancelForceStart()
        StartupSession.getInstance().end()
        Log.d("LOADTIME_SPLASHEND", "" + System.currentTimeMillis())
        super.onDestroy()
    }

    private fun isAndroid12OrAbove(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    private fun isReady(): Boolean {
        return true
    }

    private fun startSignup() {
        // The signup callback is served by a new LoginController, while success is reported
        // through the shared loginController field.
        LoginController().signUp(object :
            LoginCallback {
            override fun onSuccess() {
                loginController.onSignupCompleted()
            }

            override fun onError(errorModel: ErrorModel) {
                val error = errorModel.getError()
                // Code MG010Q shows the server message and MG1002 shows nothing. Any other code,
                // including a missing error whose code is null, shows the generic network toast.
                if ("MG010Q".equals(error?.getMsgCode(), true)) {
                    showToast(errorModel.getError()?.getMsgText() ?: "")
                } else if (!"MG1002".equals(errorModel.getError()?.getMsgCode(), true)) {
                    showToast("Network Error !!")
                }
            }
        })
    }

    private fun launchFlowWebView() {
        // With a logout pending, the profile is fetched on the IO scheduler and handled on the
        // main thread; success and failure both mark the application initialized, so a waiting
        // listener is released either way.
        if (pref.isLogoutPending()) {
            disposables.add(LoginController().fetchProfile().subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe({
                    onProfileLoaded(it)
                }, {
                    handleStartError(this, it)
                }))
        } else {
            DreamApplication.getInstance().markInitialized()
        }
    }
    private fun onProfileLoaded(response: MyProfileLiteResponse) {
        DreamApplication.getInstance().markInitialized()
    }

    private fun handleStartError(context: SplashActivity, throwable: Throwable) {
        // Marking initialized comes first, so a failed profile fetch still lets the launch flow
        // continue; the toast choice follows the same code rules as signup errors.
        DreamApplication.getInstance().markInitialized()
        val error = throwable.toErrorModel()
        if ("MG010Q".equals(error.getError().getMsgCode(), true)) {
            context.showToast(error.getError().getMsgText())
        } else if (!"MG1002".equals(error.getError().getMsgCode(), true)) {
            context.showToast("Network Error !!")
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(this@SplashActivity, msg, Toast.LENGTH_SHORT).show()
    }

    private fun subscribeReferralConfig() {
        // A ReferralController is created inside the stream and its configuration request is
        // flattened in; the result is discarded and only errors are logged.
        val flow = Observable.create<ReferralController> { it.onNext(ReferralController()) }
            .flatMap { it.getReferralConfigData() }
        disposables.add(AppUtils.applySchedulers(flow).subscribe({}, { FaultLog.logException(it) }))
    }

    /**
     * The chain reads and clears the first-launch flag, waits for deeplink data only on first
     * launch, resolves the flow on the IO scheduler, builds the intent, then tracks the launch and
     * shows the flow.
     */
    fun startCheckForceStart() {
        disposables.add(
            Observable.create<Boolean> {
                // Emits the stored flag, defaulting to true, and the next step writes false, so
                // only the first run of this chain on an install takes the deeplink branch.
                it.onNext(appController.prefs().getBoolean(ANIMATION_KEY, true))
            }.doOnNext {
                appController.prefs().putBoolean(ANIMATION_KEY, false)
            }.flatMap { firstLaunch ->
                if (firstLaunch) appController.getDeeplinkData().timeout(timeoutSeconds, TimeUnit.SECONDS)
                    .onErrorReturn { emptyMap() }.doOnError {
                        trackDeeplinkError(it)
                        }
                    .doOnNext {
                        // Only a non-empty URL converted from the deeplink map is handed on; an
                        // empty map from a timeout skips this step.
                        val url = AttributionDeepLink.toString(it)
                        if (url.isNotEmpty()) {
                            appController.handleDeeplink(url, true)
                        }
                    }
                else Observable.just(emptyMap())
            }.flatMap {
                getRelevantAction()
            }.map {
                // The extras of the built intent are parsed into launch extras before the pair
                // moves on, so trackLaunchEvent sees them.
                val intent = createFlowIntent(it)
                appController.setLaunchExtras(appController.parseExtras(intent.extras))
                Pair(it, intent)
            }.subscribe {
                trackLaunchEvent(appController.getLaunchSource(), it.second)
                ServiceFactory.getInstance().startupServices.getInitSettings().activate()
                // Relationship validation applies only on Android M and later and only to flow
                // states that need it; when validation is still pending, the launch waits for the
                // application's callback.
                if(isMarshmallowOrAbove() && TrustedWebActivityFlows.needsRelationshipValidation(it.first)) {
                    if(DreamApplication.getInstance().isRelationshipValidated()) showFlow(it) else launchAfterRelationshipValidation(it)
                }else {
                    showFlow(it)
                }
           }
        )

        // Runs right after subscribing, which can be before the chain emits anything.
        appController.onFlowRequested()
    }

    fun isMarshmallowOrAbove(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    private fun launchAfterRelationshipValidation(pair: Pair<FlowState, Intent>) {
        DreamApplication.getInstance().doOnRelationshipValidation {
            showFlow(pair)
        }
    }

    /**
     * Redirects to language selection when the user is not logged in, no locale has been saved
     * (the lookup returns UNKNOWN) and signup completed; for example, after a fresh signup with no
     * saved locale, the original state is wrapped in LanguageSelectionFlowState and gets a new
     * intent.
     */
    private fun showFlow(pair: Pair<FlowState, Intent>) {
        var flow = pair
        val fromSignUp = appController.isSignupCompleted()
        LocaleHelper.get().setFromSignUp(fromSignUp)
        initializeIfNeeded()
        if (!loginController.isLoggedIn() && LocaleHelper.get().getSavedLocale(D11Locale.UNKNOWN) == D11Locale.UNKNOWN && fromSignUp) {
            val languageState = LanguageSelectionFlowState(flow.first)
            val intent = createFlowIntent(languageState)
            flow = Pair(languageState, intent)
        }
        pendingFlow = flow
        launchPendingFlow()
    }

    private fun launchPendingFlow() {
        // The pair is destructured from pendingFlow; a null value means there is nothing to
        // launch.
        val (flowState, intent) = pendingFlow ?: return
        // The flow is first offered to TrustedWebActivityFlows; the plain intent starts only when
        // that returns false, and the splash finishes in both cases.
        if (!TrustedWebActivityFlows.openInTrustedWebActivity(flowState, this)) startActivity(intent)
        finish()
    }

    private fun initializeIfNeeded() {
        // Services are initialized only when the factory has no instance.
        if (ServiceFactory.getInstance() == null) {
            DreamApplication.getInstance().initServices()
        }
    }

    private fun trackDeeplinkError(throwable: Throwable) {
        val properties = NewEvents("AppsFlyerDeeplinkExceptionOnStart").addProperty("errorMessage", throwable.message)
        appController.logEvent(properties)
    }

    private fun trackLaunchEvent(id: String?, intent: Intent?) {
        // An event is logged only when launchSourceEvent returns one.
        val properties = appController.launchSourceEvent(id, loginController.isLoggedIn(), intent)
        if (properties != null) appController.logEvent(properties)
    }

    private fun createFlowIntent(it: FlowState): Intent {
        // The target activity comes from the flow state's parentActivity, and the state's extras
        // are copied onto the intent; a state that asks for a cleared task gets NEW_TASK and
        // CLEAR_TASK.
        FaultLog.logWarning("Get Intent called for Flow state $it")
        val intent = Intent(this@SplashActivity, it.getFlowState().parentActivity)
        EligibilityCheckHelpers.copyExtras(it.getExtras(), intent)
        if (it.isTaskToBeCleared()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        // The extra key is stored encoded and decoded on demand
        if (it.getExtra(decodeString((28788 - TextUtils.indexOf("", "", 0)).toChar(),
                getString(R.string.splash_text_7f120bc5).substring(0, 1).length + 5,
                getString(R.string.splash_text_7f12070b).substring(82, 83).length - 1).intern()) == null) {
            // When the state lacks the extra under the decoded key, it is set to "splash" on the
            // FlowState itself. Because this happens before the state is stored under
            // "Flow_State", the value travels inside it.
            it.putExtra(decodeString((28788 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                getString(R.string.splash_text_7f120945).substring(43, 44).length + 5,
                getString(R.string.splash_text_7f120a22).substring(0, 5).codePointAt(2) - 101).intern(), "splash")
        }
        intent.putExtra("Flow_State", it)
        return intent
    }

    private fun getRelevantAction(): Observable<FlowState> {
        // startFlow runs on the IO scheduler and this doOnNext runs on the main thread.
        return appFlowController.startFlow().observeOn(UiSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).doOnNext { state ->
                if (appController.getLaunchCount() == 0) {
                    // A launch count of 0 marks the first launch; the count is set to 1, and the
                    // install event is sent only when none has been counted yet.
                    pref.putInt(PrefKeys.LAUNCH_COUNT, 1)
                    if (appController.installEventCount() == 0) {
                        sendAppInstalledEvent()
                    }
                }
                // The launch event is sent on every emission, including the first.
                sendAppLaunchEvent()
                if (state != null) {
                    if (state.getFlowState() == FlowStates.REFERRAL_REGISTRATION)
                        AppUtils.trackEvent("Raf Invited by a Friend Clicked", { })
                    if (state.containsKey("shouldOpenChat")) ChatNotificationHelper.clearNotifications(this@SplashActivity)
                    // An intent carrying a data string makes the chosen state clear its task.
                    if (!EligibilityCheckHelpers.isNullOrEmpty(intent.dataString)) state.clearTask()
                }
            }
    }

    private fun sendAppInstalledEvent() {
        // Sends "App Installed" with the device id and the application's launch properties;
        // sendAppLaunchEvent below differs only in the event name.
        val deviceId = appController.getDeviceId()
        val xdkEvents = DreamApplication.getInstance().launchEventProperties()
        AppUtils.trackEvent("App Installed", { event ->
            event.addProperties(xdkEvents, this, deviceId)
        })
    }

    private fun sendAppLaunchEvent() {
        val deviceId = appController.getDeviceId()
        val xdkEvents = DreamApplication.getInstance().launchEventProperties()
        AppUtils.trackEvent("App Launched", { event ->
            event.addProperties(xdkEvents, this, deviceId)
        })
    }

    private fun setStatusBarColor(colorResId: Int) {
        // The window must draw system bar backgrounds for the statusBarColor value to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this@SplashActivity, colorResId)
    }

    private fun scheduleForceStart(delayInMilliSeconds: Int) {
        forceStartTimer.schedule(ForceStartTask(), delayInMilliSeconds.toLong())
    }

    private fun cancelForceStart() {
        try {
            // Any exception from cancelling is printed and otherwise ignored, so onDestroy
            // continues.
            forceStartTimer.cancel()
        }catch (exc : Exception){
            exc.printStackTrace()
        }
    }

companion object {
    /**
     * Preference key for first-launch state; absent or true means the flow chain has not yet run
     * on this install.
     */
    private const val ANIMATION_KEY = "animation"

    // Keys for the char-pair string decoder
    private const val CHAR_KEY_0 = '\u5bd5'
    /**
     * CHAR_KEY_0 through CHAR_KEY_3 feed the shift-and-xor terms of every decodeChars round;
     * changing any of them changes every string that decoder yields.
     */
    private const val CHAR_KEY_1 = '\u9620'
    private const val CHAR_KEY_2 = '\uf004'
    private const val CHAR_KEY_3 = '\u9469'

    // Key schedule for the int-pair string decoder
    private val INT_KEY = intArrayOf()

    /**
     * Multiplied by each character position in decodeString, so at position 0 it adds nothing and
     * the result depends only on seed and the stored char.
     */
    private var decodeKey = -7449747469410605883L

    /**
     * decodeString reads entries from offset up to offset + length - 1, so offset plus length must
     * stay within these six entries.
     */
    private val encodedChars = charArrayOf('\u7007', '\u14de', '\ub98b', '\u5e49', '\ue303', '\u87c8')

    /**
     * Reads the input two chars at a time, so its size must be even. Each pair goes through 16
     * rounds in which the sum starts at 58224 and drops by 40503 after each round. The result is
     * the first length chars, so length must not exceed the input size. The index lives in shared
     * DecodeState, so the lock serializes callers.
     */
    private fun decodeChars(input: CharArray, length: Int): String {
        synchronized(DecodeState.LOCK) {
            val output = CharArray(input.size)
            DecodeState.index = 0
            val block = CharArray(2)
            while (DecodeState.index < input.size) {
                block[0] = input[DecodeState.index]
                block[1] = input[DecodeState.index + 1]
                var sum = 58224
                for (i in 0 until 16) {
                    block[1] = (block[1].code - (((block[0].code + sum) xor ((block[0].code shl 4) + CHAR_KEY_0.code)) xor ((block[0].code ushr 5) + CHAR_KEY_1.code))).toChar()
                    block[0] = (block[0].code - (((block[1].code + sum) xor ((block[1].code shl 4) + CHAR_KEY_2.code)) xor ((block[1].code ushr 5) + CHAR_KEY_3.code))).toChar()
                    sum -= 40503
                }
                output[DecodeState.index] = block[0]
                output[DecodeState.index + 1] = block[1]
                DecodeState.index += 2
            }
            return String(output, 0, length)
        }
    }

    /**
     * Each pair of ints is split into four 16-bit chars, so the output is twice the input size. A
     * clone of INT_KEY is used, which leaves the shared array unchanged. prepareKey runs on the
     * clone before and after each block, and the rounds read key[0] through key[17]. State lives
     * in CipherState under its lock.
     */
    private fun decodeInts(input: IntArray, length: Int): String {
        synchronized(CipherState.lock) {
            val block = CharArray(4)
            val output = CharArray(input.size shl 1)
            val key = INT_KEY.clone()
            CipherState.index = 0
            while (CipherState.index < input.size) {
                block[0] = (input[CipherState.index] shr 16).toChar()
                block[1] = input[CipherState.index].toChar()
                block[2] = (input[CipherState.index + 1] shr 16).toChar()
                block[3] = input[CipherState.index + 1].toChar()
                CipherState.left = (block[0].code shl 16) + block[1].code
                CipherState.right = (block[2].code shl 16) + block[3].code
                CipherState.prepareKey(key)
                for (i in 0 until 16) {
                    CipherState.left = CipherState.left xor key[i]
                    CipherState.right = CipherState.round(CipherState.left) xor CipherState.right
                    val swap = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = swap
                }
                val swap = CipherState.left
                CipherState.left = CipherState.right
                CipherState.right = swap
                // After the final swap, right becomes the pre-swap left xor key[16] and left
                // becomes the pre-swap right xor key[17].
                CipherState.right = swap xor key[16]
                CipherState.left = CipherState.left xor key[17]
                block[0] = (CipherState.left ushr 16).toChar()
                block[1] = CipherState.left.toChar()
                block[2] = (CipherState.right ushr 16).toChar()
                block[3] = CipherState.right.toChar()
                CipherState.prepareKey(key)
                output[CipherState.index shl 1] = block[0]
                output[(CipherState.index shl 1) + 1] = block[1]
                output[(CipherState.index shl 1) + 2] = block[2]
                output[(CipherState.index shl 1) + 3] = block[3]
                CipherState.index += 2
            }
            return String(output, 0, length)
        }
    }

    /**
     * Each output char is the stored char at index + offset, xor index times decodeKey, xor the
     * seed's code; the Long result is narrowed to Int and then to Char, keeping its low 16 bits.
     * The index is shared in StringDecodeLock, so the synchronized block keeps concurrent calls
     * apart.
     */
    private fun decodeString(seed: Char, length: Int, offset: Int): String {
        synchronized(StringDecodeLock.values) {
            val decoded = CharArray(length)
            StringDecodeLock.index = 0

            while (StringDecodeLock.index < length) {
                decoded[StringDecodeLock.index] = (encodedChars[StringDecodeLock.index + offset].code.toLong()
                        xor (StringDecodeLock.index * decodeKey) xor seed.code.toLong()).toInt().toChar()
                StringDecodeLock.index++
            }

            return String(decoded)
        }
    }
}

}
