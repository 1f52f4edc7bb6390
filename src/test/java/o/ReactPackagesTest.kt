/*
 * Calls the native modules registered by the app's React packages the way JavaScript would,
 * against a React context built from the application's ReactNativeHost. RecordingPromise captures
 * each call's resolve or reject value. setUp builds a new context before each test and sends every
 * JavaScript event it emits into events. Most tests host a bare activity and call onHostResume so
 * the modules have a current activity. They then idle the main looper after each call, so that
 * work posted there runs before the assertions read the results.
 */
package o

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.app.dream11.react.ReactModulesTest.RecordingPromise
import com.caldalio.nudgeCta.tooltip.TooltipModule
import com.caldalio.nudgeCta.tooltip.TooltipView
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.ThemedReactContext
import com.garmeza.reactnativeomid.ReactNativeOmidModule
import com.iab.omid.library.dream11.adsession.AdSession
import com.selverio.SelveRioProviderModule
import com.selverio.WebViewActivity
import com.akvelon.reactnativesmsuserconsent.ReactNativeSmsUserConsentModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner

/** The React packages of o/ and app/ in PackageList, their modules called as the JavaScript calls them. */
@RunWith(AppTestRunner::class)
class ReactPackagesTest {
    /**
     * Assigned in setUp before every test. Because it is lateinit, reading it before then throws.
     */
    private lateinit var ctx: ReactApplicationContext
    /**
     * Holds each event name and payload the context sends to JavaScript, in the order they are
     * sent. JUnit creates a new instance for every test, so each test starts with an empty list.
     * The sign-in test picks its result out of this list.
     */
    private val events = mutableListOf<Pair<String, Any?>>()

    @Before
    fun setUp() {
        ctx = (RuntimeEnvironment.getApplication() as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
        ctx.addJavaScriptListener { name, data -> events += name to data; true }
    }

    /** The OM SDK's activation is a static of the JVM: left as other tests find it at their start. */
    @After
    fun tearDown() {
        // Reflection writes false into the private static field active. Passing null as the
        // receiver is how setBoolean targets a static field.
        com.iab.omid.library.dream11.Omid::class.java.getDeclaredField("active").apply { isAccessible = true }.setBoolean(null, false)
    }

    /**
     * Runs everything queued on the paused main looper, so that module work posted there has
     * settled its promise before the test reads it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun everyPackageRegistersItsModulesAndViews() {
        listOf("KeyboardController", "StatusBarManager", "ReactNativeSmsUserConsent", "WebRTCModule", "CaldaLio",
            "TooltipModule", "ScreenInspector", "ReactNativeOmid", "SelveRioProvider", "StreamVideoReactNative",
            "StreamVideoAppLifecycle", "StreamInCallManager", "RNPermissions", "RNGoogleSignin", "FCPartnerAnalyticsModule",
            "D11ReactNativeEvent", "D11ReactNativeNavigation", "D11AudioWaveform").forEach {
            // The first argument is the failure message, so a missing module reports its own name.
            // A missing module also gives a null name, which fails the equality check.
            assertEquals(it, it, ctx.getNativeModule(it)?.name)
        }
        Robolectric.buildActivity(Activity::class.java).setup().use { controller ->
            val themed = ThemedReactContext(ctx, controller.get())
            listOf("KeyboardControllerView", "KeyboardGestureArea", "OverKeyboardView", "KeyboardBackgroundView",
                "RTCVideoView", "ShimmerView", "RNGoogleSigninButton", "RNDDreamList", "RNDDreamListCell", "RNDDreamListConditional").forEach {
                assertTrue(it, ctx.getViewManager(it)!!.createView(themed) is View)
            }
        }
    }

    @Test
    fun omidModuleRunsASessionForTheJavaScriptsAdView() {
        val module = ctx.getNativeModule("ReactNativeOmid") as ReactNativeOmidModule
        // Makes one module call with a new RecordingPromise and then idles the looper, so the
        // returned promise already holds whatever the call settled.
        fun call(block: (RecordingPromise) -> Unit) = RecordingPromise().also { block(it); idle() }
        Robolectric.buildActivity(Activity::class.java).setup().use { controller ->
            ctx.onHostResume(controller.get())
            // The view's id 42 is the tag that JavaScript passes below as 42.0. Tag 7.0 matches no
            // view, so that call is rejected.
            val adView = View(controller.get()).apply { id = 42 }
            // At 300 by 250 px the view has a non-zero size once laid out, and the idle below lets
            // that layout happen before registration.
            controller.get().setContentView(FrameLayout(controller.get()).apply { addView(adView, 300, 250) })
            idle()

            // JavaOnlyMap.from turns the Kotlin map, including the nested list of script maps,
            // into the readable map that JavaScript would pass.
            val config = JavaOnlyMap.from(mapOf("sessionId" to "s1", "sessionType" to "native", "creativeType" to "video",
                "impressionType" to "beginToRender", "impressionOwner" to "native", "mediaEventsOwner" to "native",
                "verificationScripts" to listOf(mapOf("vendorKey" to "vendor.test", "url" to "https://verify.test/omid.js", "parameters" to "p=1"))))
            // A null rejected value means activate did not reject. Its resolved value is not
            // checked.
            assertEquals(null, call { module.activate("app", "1.0", it) }.rejected)
            assertEquals(true, call { module.isActivated(it) }.resolved)
            assertEquals("s1", call { module.createSession(config, it) }.resolved)
            // Rejections read as code, colon, then message. The tag arrives as a double, which is
            // why it prints as 7.0.
            assertEquals("VIEW_NOT_FOUND: No view found for tag 7.0", call { module.registerAdView("s1", 7.0, it) }.rejected)
            assertEquals(null, call { module.registerAdView("s1", 42.0, it) }.rejected)
            // The promises of start, loaded, impressionOccurred, mediaStart and pause are not
            // checked one by one. The event list below checks their combined effect instead.
            call { module.start("s1", it) }
            call { module.loaded("s1", JavaOnlyMap.from(mapOf("isSkippable" to true, "duration" to 5, "autoPlay" to true, "position" to "preRoll")), it) }
            call { module.impressionOccurred("s1", it) }
            call { module.mediaStart("s1", 30.0, 1.0, it) }
            call { module.pause("s1", it) }
            // getSessionState resolves with a ReadableMap, and toHashMap gives plain values to
            // compare against.
            val state = (call { module.getSessionState("s1", it) }.resolved as ReadableMap).toHashMap()
            assertEquals("video", state["creativeType"])
            call { module.finish("s1", it) }
            // The newest AdSession is taken as this test's session. Its events show each call in
            // call order, with mediaStart recorded as start.
            assertEquals(listOf("vendor.test"), AdSession.getAllSessions().last().adSessionContext.verificationScriptResources.map { it.vendorKey })
            assertEquals(listOf("sessionStart", "loaded", "impression", "start", "pause", "sessionFinish"), AdSession.getAllSessions().last().events)
            // Once finish has run, the session is gone, so a state lookup rejects with
            // SESSION_NOT_FOUND.
            assertEquals("SESSION_NOT_FOUND: Session not found: s1", call { module.getSessionState("s1", it) }.rejected)
        }
    }

    @Test
    fun omidModuleRefusesAnAdViewTakenOffTheScreenBeforeItHadASize() {
        val module = ctx.getNativeModule("ReactNativeOmid") as ReactNativeOmidModule
        Robolectric.buildActivity(Activity::class.java).setup().use { controller ->
            ctx.onHostResume(controller.get())
            // The view is added at 0 by 0 px, so it has no size when it is registered.
            val adView = View(controller.get()).apply { id = 43 }
            val root = FrameLayout(controller.get()).apply { addView(adView, 0, 0) }
            controller.get().setContentView(root)
            idle()

            // rejected stays null after idling and is only set once the view is removed, so the
            // outcome of registration waits on the view's later layout or detachment.
            val registered = RecordingPromise().also { module.registerAdView("s1", 43.0, it); idle() }
            assertEquals(null, registered.rejected)
            root.removeView(adView)
            idle()
            assertEquals("NATIVE_SDK_ERROR: View detached before layout", registered.rejected)
        }
    }

    @Test
    fun tooltipShowsOverTheScreenAndHides() {
        val module = ctx.getNativeModule("TooltipModule") as TooltipModule
        val options = JavaOnlyMap.from(mapOf("title" to "Join now", "subTitle" to "2 spots left", "position" to "bottom",
            "bgColor" to "#FF101010", "targetFrame" to mapOf("x" to 10, "y" to 20, "width" to 100, "height" to 40)))
        // onHostResume has not been called yet, so the module has no activity to show the tooltip
        // on and rejects with NO_ACTIVITY.
        assertEquals("NO_ACTIVITY: No screen to show the tooltip on",
            RecordingPromise().also { module.showTooltip(options, it); idle() }.rejected)
        Robolectric.buildActivity(Activity::class.java).setup().use { controller ->
            ctx.onHostResume(controller.get())
            // The tooltip is found among the decor view's direct children. single() fails if there
            // is none or more than one.
            val root = controller.get().window.decorView as ViewGroup
            assertEquals(true, RecordingPromise().also { module.showTooltip(options, it); idle() }.resolved)
            val tooltip = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<TooltipView>().single()
            val texts = mutableListOf<String>()
            // Walks the tooltip's view tree depth first and collects the text of each visible
            // TextView, so the expected list also fixes the order: title first, then subtitle.
            fun collect(view: View) {
                if (view is android.widget.TextView && view.visibility == View.VISIBLE) texts += view.text.toString()
                if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
            }
            collect(tooltip)
            assertEquals(listOf("Join now", "2 spots left"), texts)
            assertEquals(true, RecordingPromise().also { module.hideTooltip(it); idle() }.resolved)
            assertEquals(0, (0 until root.childCount).count { root.getChildAt(it) is TooltipView })
            // A second hide, with no tooltip left on the screen, resolves false.
            assertEquals(false, RecordingPromise().also { module.hideTooltip(it); idle() }.resolved)
        }
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun tooltipBelowItsTargetStartsAtTheTargetsBottomWithItsDefaultPadding() {
        val module = ctx.getNativeModule("TooltipModule") as TooltipModule
        val options = JavaOnlyMap.from(mapOf("title" to "Join now", "position" to "bottom",
            "targetFrame" to mapOf("x" to 10, "y" to 20, "width" to 100, "height" to 40)))
        Robolectric.buildActivity(Activity::class.java).setup().use { controller ->
            ctx.onHostResume(controller.get())
            val root = controller.get().window.decorView as ViewGroup
            RecordingPromise().also { module.showTooltip(options, it); idle() }
            val tooltip = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<TooltipView>().single()
            // Measuring and laying out with unspecified specs gives the tooltip a size, so its y
            // position and padding can be read.
            tooltip.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            tooltip.layout(0, 0, tooltip.measuredWidth, tooltip.measuredHeight)
            // 2 px a dp: the target's bottom is at 120 px, the content's padding 4 dp (8 px) above and below
            assertEquals(120f, tooltip.y, 0.5f)
            assertEquals(8, tooltip.getChildAt(0).paddingTop)
        }
    }

    @Test
    fun smsConsentHandsTheMessageOrTheRefusalToTheJavaScript() {
        val module = ctx.getNativeModule("ReactNativeSmsUserConsent") as ReactNativeSmsUserConsentModule
        Robolectric.buildActivity(Activity::class.java).setup().use { controller ->
            val activity = controller.get()
            ctx.onHostResume(activity)
            // listenOTP holds this promise until an activity result arrives. Request code 2 with
            // RESULT_OK and the message extra resolves it with that message text.
            val received = RecordingPromise().also { module.listenOTP(it) }
            ctx.onActivityResult(activity, 2, Activity.RESULT_OK,
                Intent().putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "Your OTP is 482913"))
            assertEquals(mapOf("receivedOtpMessage" to "Your OTP is 482913"), (received.resolved as ReadableMap).toHashMap())
            val refused = RecordingPromise().also { module.listenOTP(it) }
            // A cancelled result with no intent rejects the pending promise instead.
            ctx.onActivityResult(activity, 2, Activity.RESULT_CANCELED, null)
            assertEquals("CONSENT_CANCELED: Consent was canceled", refused.rejected)
        }
    }

    @Test
    fun signInProviderOpensThePageAndHandsItsResultToTheJavaScript() {
        val module = ctx.getNativeModule("SelveRioProvider") as SelveRioProviderModule
        val promise = RecordingPromise().also {
            // The promise is only checked for not rejecting. The call itself starts
            // WebViewActivity.
            module.handleRedirect("https://auth.test/login", "rt-1", "https://auth.test", "partner-app", it)
        }
        assertEquals(null, promise.rejected)
        // The started intent is read from the application's shadow and then used to build
        // WebViewActivity with its extras.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        Robolectric.buildActivity(WebViewActivity::class.java, started).setup().use { controller ->
            val webView = controller.get().findViewById<android.webkit.WebView>(auth.R.id.web_view)
            assertEquals("https://auth.test/login", shadowOf(webView).lastLoadedUrl)
            // The page's bridge object is looked up by its JavaScript name, and postMessage is
            // called on it by reflection, as the page's script would call it.
            val bridge = shadowOf(webView).getJavascriptInterface("DreamAuthJSBridge")
            bridge.javaClass.getMethod("postMessage", String::class.java, String::class.java).invoke(bridge, "LOGIN_SUCCESS", "token-9")
            // single() requires exactly one DreamAuthResult event. The fields status and token
            // come from postMessage, providerApp is the value given to handleRedirect, and detail
            // is LOGGED_IN.
            val result = events.single { it.first == "DreamAuthResult" }.second as ReadableMap
            assertEquals(mapOf("status" to "LOGIN_SUCCESS", "token" to "token-9", "detail" to "LOGGED_IN", "providerApp" to "partner-app"),
                result.toHashMap())
            // Delivering the result also finishes the web page's activity.
            assertTrue(controller.get().isFinishing)
        }
    }
}
