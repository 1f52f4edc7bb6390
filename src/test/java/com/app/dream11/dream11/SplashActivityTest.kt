/*
 * Robolectric test of where the launcher activity routes, run against a LocalBackend started for
 * the app. launch resolves the launcher intent through the package manager and builds that
 * activity. It then polls the main looper until the activity starts another one, and returns the
 * started intent with its FlowState. The two launches run in sequence, and completeLogin between
 * them changes the stored login, so the second launch must go to the home.
 */
package com.app.dream11.dream11

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.LocalBackend
import com.app.dream11.applanguage.LanguageSelectionActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import common.LoginController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class SplashActivityTest {
    /**
     * One backend per test instance; stop shuts it down and clears the app.backend.url system
     * property after each test.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /** Starts the launcher's screen as the device does; the screen that it starts, with the flow it names. */
    private fun launch(): Pair<Intent, FlowState> {
        val app = RuntimeEnvironment.getApplication()
        // !! fails the test if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup()
        val splash = controller.get()
        assertTrue(splash is SplashActivity)
        // The deadline is ten seconds; each pass idles the main looper, looks for a started
        // activity, then sleeps 10 ms so background work can post back.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(splash).nextStartedActivity
            if (started != null) {
                // Asserts that the splash finished itself when it handed off to the next screen.
                assertTrue(splash.isFinishing)
                controller.destroy()
                // The FLOW_STATE extra is cast without a null check, so an intent that lacks it
                // fails here with an exception.
                return started to (started.getSerializableExtra(BaseActivity.FLOW_STATE) as FlowState)
            }
            check(System.currentTimeMillis() < end) { "the splash started no screen" }
            Thread.sleep(10)
        }
    }

    @Test
    fun routesToTheScreenOfTheStartFlow() {
        // first start, logged out, no language yet: the device signs up, the language screen comes before the login
        val (first, firstFlow) = launch()
        assertEquals(LanguageSelectionActivity::class.java.name, first.component!!.className)
        assertEquals(FlowStates.LANGUAGE_SELECTION, firstFlow.flowState)
        assertEquals(FlowStates.LOGIN_SELECTION, firstFlow.nextFlowState.flowState)
        // The next flow's parentActivity is compared with LOGIN_SELECTION's own, so the language
        // screen hands on to the login screen's class.
        assertEquals(FlowStates.LOGIN_SELECTION.parentActivity, firstFlow.nextFlowState.flowState.parentActivity)

        // signed in: the next start goes to the home screen
        LoginController().completeLogin("access", "refresh", "9000000000")
        val (home, homeFlow) = launch()
        assertEquals(FlowStates.RN_HOME, homeFlow.flowState)
        assertEquals(FlowStates.RN_HOME.parentActivity.name, home.component!!.className)
    }
}
