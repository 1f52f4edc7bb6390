/*
 * Exercises the JSI module and the navigation module through a React context made by the app's
 * host, calling their methods directly because there is no JavaScript runtime. The tests cover
 * typed local-storage round trips and the language key, and startFlow turning a flow name into a
 * started activity that carries a FlowState. They also cover the home screen's flows with its
 * BOTTOM_TABS_READY event, and server-driven layouts chosen by a remote-config flag and
 * AppParameters.componentList. Started activities are read from Robolectric's record after idling
 * the main looper.
 */
package com.app.dream11.react

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.FpvActivity
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.dream11.ReactTransparentActivity
import com.app.dream11.localeManager.D11Locale
import com.app.dream11.model.FlowState
import com.app.dream11.myprofile.changeteamname.ui.ChangeTeamNameActivity
import com.app.dream11.myprofile.leaderboard.LeaderBoardActivity
import com.app.dream11.quickcheck.verifyaadhaar.VerifyAadhaarActivity
import com.app.dream11.utils.FlowStates
import com.app.dream11.verificationnew.VerificationLandingActivity
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.ReactContext
import com.app.dream11.sdui.AppParameters
import com.app.dream11.sdui.Component
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import common.LocaleHelper
import java.io.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

/** The JavaScript module D11JSIModule, reached through the React host and called as the JavaScript binding calls it. */
@RunWith(AppTestRunner::class)
class D11JSIModuleTest {
    private lateinit var ctx: ReactContext
    /**
     * Both fields are set in setUp, so every test gets a fresh context and module.
     */
    private lateinit var module: D11ReactJSIModuleImpl

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as ReactApplication
        ctx = app.reactNativeHost.reactInstanceManager.createReactContextInBackground()
        module = ctx.getNativeModule(D11ReactJSIModuleImpl.NAME) as D11ReactJSIModuleImpl
    }

    @Test
    fun localStorageKeepsEachTypeAndAnswersTheLanguageKeys() {
        // no JavaScript runtime here: the binding is not installed, and its calls are made directly
        assertFalse(module.installJSIModule())
        module.setValueFromLocalStorage("jsi_count", "number", "5")
        module.setValueFromLocalStorage("jsi_big", "number", "3000000000")
        module.setValueFromLocalStorage("jsi_seen", "boolean", "true")
        module.setValueFromLocalStorage("jsi_nick", "string", "Asha")
        // "5" stored as a number reads back as the Int 5.
        assertEquals(5, module.getValueFromLocalStorage("jsi_count", "number", "0"))
        // kept as a Long: the Int read fails and the value comes back as text
        assertEquals("3000000000", module.getValueFromLocalStorage("jsi_big", "number", "0"))
        assertEquals(true, module.getValueFromLocalStorage("jsi_seen", "boolean", "false"))
        assertEquals("Asha", module.getValueFromLocalStorage("jsi_nick", "string", "x"))
        // A missing key returns the default converted to the asked type: "dflt" stays text, and
        // "7" becomes the Int 7.
        assertEquals("dflt", module.getValueFromLocalStorage("jsi_none", "string", "dflt"))
        assertEquals(7, module.getValueFromLocalStorage("jsi_none", "number", "7"))
        // An unrecognised type returns the default even though the key exists.
        assertEquals("text", module.getValueFromLocalStorage("jsi_nick", "date", "text"))

        LocaleHelper.get().saveLocale(D11Locale.KANNADA)
        // user_language is answered from the saved locale, here Kannada as "kn", and the default
        // "hi" is ignored.
        assertEquals("kn", module.getValueFromLocalStorage("user_language", "string", "hi"))
    }

    @Test
    fun aNumberBelowTheIntRangeIsKeptAsALong() {
        // -3000000000 is below Int.MIN_VALUE (-2147483648), so it takes the same text path as the
        // large value.
        module.setValueFromLocalStorage("jsi_small", "number", "-3000000000")
        assertEquals("-3000000000", module.getValueFromLocalStorage("jsi_small", "number", "0"))
    }

    @Test
    fun startFlowOpensTheFlowsScreenOrTheReactRoute() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Makes this the current activity: startFlow starts screens from it, and DISMISS_FLOW
        // finishes it.
        ctx.onHostResume(activity)
        val started = shadowOf(activity)

        module.startFlow(FlowStates.VERIFY_AADHAAR.name, hashMapOf<String, Serializable>("source" to "home"))
        shadowOf(Looper.getMainLooper()).idle()
        val flowIntent = started.nextStartedActivity
        assertEquals(VerifyAadhaarActivity::class.java.name, flowIntent.component?.className)
        val flow = flowIntent.getSerializableExtra("Flow_State") as FlowState
        assertEquals(FlowStates.VERIFY_AADHAAR, flow.flowState)
        // Entries of the params map become the FlowState's extras.
        assertEquals("home", flow.getString("source"))

        // With isPopup true, the route opens in ReactTransparentActivity and is passed as a plain
        // string extra.
        module.startFlow("RN_FLOW", hashMapOf("route" to "Profile", "isPopup" to true))
        shadowOf(Looper.getMainLooper()).idle()
        val routeIntent = started.nextStartedActivity
        assertEquals(ReactTransparentActivity::class.java.name, routeIntent.component?.className)
        assertEquals("Profile", routeIntent.getStringExtra("route"))

        // a name that is no flow opens nothing; DISMISS_FLOW closes the screen
        module.startFlow("NO_SUCH_FLOW", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(started.nextStartedActivity)
        assertFalse(activity.isFinishing)
        module.startFlow("DISMISS_FLOW", hashMapOf())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theNavigationModuleOpensAFlowsScreenAsTheJsiModuleDoesAndGoesBackOnTheScreenInFront() {
        val navigation = ctx.getNativeModule("D11ReactNativeNavigation") as D11ReactNativeNavigationModuleImpl
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ctx.onHostResume(activity)
        // The navigation module takes a plain Map, whereas the JSI module takes a HashMap of
        // Serializable values.
        navigation.startFlow(FlowStates.VERIFY_AADHAAR.name, mapOf("source" to "home"))
        shadowOf(Looper.getMainLooper()).idle()
        val flowIntent = shadowOf(activity).nextStartedActivity
        assertEquals(VerifyAadhaarActivity::class.java.name, flowIntent.component?.className)
        assertEquals("home", (flowIntent.getSerializableExtra("Flow_State") as FlowState).getString("source"))

        // Back is applied to the resumed activity, which finishes.
        navigation.handleBackPress()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fromTheHomeItsFlowsOpenTheirNativeScreensAndTheHomeHearsItsTabsAreReady() {
        val app = RuntimeEnvironment.getApplication()
        val homeIntent = Intent(app, ReactHomeActivity::class.java).putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.RN_HOME))
        // use() closes the controller after the block, tearing the home screen down.
        Robolectric.buildActivity(ReactHomeActivity::class.java, homeIntent).setup().use { controller ->
            val home = controller.get()
            // The home's own current context is used, not the one from setUp.
            val homeCtx = (app as ReactApplication).reactNativeHost.reactInstanceManager.currentReactContext!!
            val jsi = homeCtx.getNativeModule(D11ReactJSIModuleImpl.NAME) as D11ReactJSIModuleImpl
            val started = shadowOf(home)
            // Drains the intents the home started during setup, so each check below sees only the
            // screen its flow opens.
            while (started.nextStartedActivity != null) Unit
            for ((flow, screen) in listOf(
                FlowStates.VERIFICATION_HOME to VerificationLandingActivity::class.java,
                FlowStates.CHANGE_TEAM_NAME to ChangeTeamNameActivity::class.java,
                FlowStates.LEADER_BOARD to LeaderBoardActivity::class.java,
                FlowStates.FPV to FpvActivity::class.java,
            )) {
                jsi.startFlow(flow.name, hashMapOf<String, Serializable>("source" to "home"))
                shadowOf(Looper.getMainLooper()).idle()
                val next = started.nextStartedActivity
                assertEquals(screen.name, next.component?.className)
                assertEquals(flow, (next.getSerializableExtra("Flow_State") as FlowState).flowState)
            }
            assertFalse(home.isFinishing)

            val events = mutableListOf<String>()
            // Records the name of every event the native side emits to JavaScript.
            homeCtx.addJavaScriptListener { name, _ -> events.add(name); true }
            jsi.triggerFromNative("BOTTOM_TABS_READY", hashMapOf())
            shadowOf(Looper.getMainLooper()).idle()
            controller.newIntent(homeIntent) // the home's flow now goes to the JavaScript's tabs
            // Only membership is checked, so other events may also be recorded.
            assertTrue("FLIP_NAVIGATE" in events)
        }
    }

    @Test
    fun sduiLayoutsComeFromTheAppsComponentsWhenSduiIsOn() {
        // The default layout the JavaScript passes in, serialised as JSON.
        val fallback = Gson().toJson(Component(name = "card", data = mapOf("title" to "default")))
        val served = Component(name = "card", data = mapOf("componentAlias" to "promo", "title" to "served"))
        // componentList is global, so finally resets it to empty for other tests.
        AppParameters.componentList = listOf(served)
        try {
            // SDUI off (no remote flag): the JavaScript's default comes back
            assertEquals("default", title(module.getSDUIComponentLayout("card", fallback, "promo", false)))
            // A remote-config default is enough to turn the flag on without any fetch.
            val on = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("sdui_enabled" to true))
            await(on)
            // served matches on both its name, "card", and its componentAlias, "promo".
            assertEquals("served", title(module.getSDUIComponentLayout("card", fallback, "promo", false)))
            // another alias, or a name that the list lacks, gives the default
            assertEquals("default", title(module.getSDUIComponentLayout("card", fallback, "other", false)))
            // Even with the last argument true, a name missing from the list gives the default.
            assertEquals("default", title(module.getSDUIComponentLayout("banner", fallback, "promo", true)))
        } finally {
            AppParameters.componentList = emptyList()
            // Empty defaults drop the flag, turning SDUI off again.
            val off = FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap<String, Any>())
            await(off)
        }
    }

    /**
     * Idles the main looper until the task completes or ten seconds pass. A timeout fails at the
     * success assertion.
     */
    private fun await(task: com.google.android.gms.tasks.Task<*>) {
        val end = System.currentTimeMillis() + 10_000
        while (!task.isComplete && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertTrue(task.isSuccessful)
    }

    /**
     * Reads title from the returned layout's data, which tells the served layout from the default.
     */
    private fun title(json: String) = Gson().fromJson(json, Component::class.java).data!!["title"]
}
