package com.app.dream11.react

import android.app.Activity
import android.os.Looper
import com.app.dream11.dream11.ReactTransparentActivity
import com.app.dream11.localeManager.D11Locale
import com.app.dream11.model.FlowState
import com.app.dream11.quickcheck.verifyaadhaar.VerifyAadhaarActivity
import com.app.dream11.utils.FlowStates
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.ReactContext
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
        assertEquals(5, module.getValueFromLocalStorage("jsi_count", "number", "0"))
        // kept as a Long: the Int read fails and the value comes back as text
        assertEquals("3000000000", module.getValueFromLocalStorage("jsi_big", "number", "0"))
        assertEquals(true, module.getValueFromLocalStorage("jsi_seen", "boolean", "false"))
        assertEquals("Asha", module.getValueFromLocalStorage("jsi_nick", "string", "x"))
        assertEquals("dflt", module.getValueFromLocalStorage("jsi_none", "string", "dflt"))
        assertEquals(7, module.getValueFromLocalStorage("jsi_none", "number", "7"))
        assertEquals("text", module.getValueFromLocalStorage("jsi_nick", "date", "text"))

        LocaleHelper.get().saveLocale(D11Locale.KANNADA)
        assertEquals("kn", module.getValueFromLocalStorage("user_language", "string", "hi"))
    }

    @Test
    fun startFlowOpensTheFlowsScreenOrTheReactRoute() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ctx.onHostResume(activity)
        val started = shadowOf(activity)

        module.startFlow(FlowStates.VERIFY_AADHAAR.name, hashMapOf<String, Serializable>("source" to "home"))
        shadowOf(Looper.getMainLooper()).idle()
        val flowIntent = started.nextStartedActivity
        assertEquals(VerifyAadhaarActivity::class.java.name, flowIntent.component?.className)
        val flow = flowIntent.getSerializableExtra("Flow_State") as FlowState
        assertEquals(FlowStates.VERIFY_AADHAAR, flow.flowState)
        assertEquals("home", flow.getString("source"))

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
}
