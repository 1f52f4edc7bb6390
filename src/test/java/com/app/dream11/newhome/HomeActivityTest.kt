/*
 * Checks how HomeActivity is reached and what it shows. The first test goes through the JavaScript
 * bridge. It builds the React context and resumes a plain caller activity as its host, so the JSI
 * module's startFlow launches from that activity. It then opens the launched intent and follows
 * the flow into HomeHolderFragment and its React fragment's props. The second test feeds two
 * AppInit answers straight into handleAppInitStatic and checks which bottom sheet each one leaves
 * on the screen.
 */
package com.app.dream11.newhome

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.homescreen.HomeHolderFragment
import com.app.dream11.mobileverify.MobileVerifyBottomSheet
import com.app.dream11.model.AppInit
import com.app.dream11.model.FlowState
import com.app.dream11.model.VersionUpdateModel
import com.app.dream11.optionalupdate.OptionalUpdateBottomSheet
import com.app.dream11.react.D11ReactJSIModuleImpl
import com.app.dream11.utils.FlowStates
import com.facebook.react.ReactApplication
import com.garmeza.react.D11ReactFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.io.Serializable

/** The native home, opened as the JavaScript opens a flow's screen (D11JSIModule.startFlow). */
@RunWith(AppTestRunner::class)
class HomeActivityTest {
    @Test
    fun aHomeFlowOpensTheNativeHomeWhichHandsItToItsHomeFragment() {
        val app = RuntimeEnvironment.getApplication() as ReactApplication
        val ctx = app.reactNativeHost.reactInstanceManager.createReactContextInBackground()
        val jsi = ctx.getNativeModule(D11ReactJSIModuleImpl.NAME) as D11ReactJSIModuleImpl
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Resuming the host makes the caller the activity startFlow launches from, so the caller's
        // shadow records the intent.
        ctx.onHostResume(caller)
        // The flow is passed by enum name, with a tab extra that must reach the home fragment.
        jsi.startFlow(FlowStates.MY_CONTESTS.name, hashMapOf<String, Serializable>("tab" to "upcoming"))
        shadowOf(Looper.getMainLooper()).idle()
        val intent: Intent = shadowOf(caller).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, intent.component?.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The home's current fragment is the holder that receives the flow.
        val holder = home.currentFragment as HomeHolderFragment
        assertEquals(FlowStates.MY_CONTESTS, holder.flowState.flowState)
        assertEquals("upcoming", holder.flowState.getString("tab"))
        // the holder shows the JavaScript app's home with the flow as its props
        val shown = holder.childFragmentManager.findFragmentByTag(FlowStates.MY_CONTESTS.name) as D11ReactFragment
        // Its initial props arrive in the "arg_initial_params" bundle: the flow name under
        // KEY_FLOW_STATE, plus each flow extra.
        val props = shown.requireArguments().getBundle("arg_initial_params")!!
        assertEquals(FlowStates.MY_CONTESTS.name, props.getString(HomeHolderFragment.KEY_FLOW_STATE))
        assertEquals("upcoming", props.getString("tab"))

        // a flow of the home that the screen does not route itself (a new intent) falls back to the home fragment
        home.onNewIntent(Intent().putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.LEAGUE_LIST)))
        shadowOf(Looper.getMainLooper()).idle()
        // The same holder now carries the new flow.
        assertEquals(FlowStates.LEAGUE_LIST, holder.flowState.flowState)
    }

    @Test
    fun theStartsAnswerOffersTheUpdateWhenForcedElseTheNumbersVerification() {
        val app = RuntimeEnvironment.getApplication()
        // The installed version code, so the update models below can be one version ahead of it.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode.toInt()
        val intent = Intent(app, HomeActivity::class.java).putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.HOME))
        // a hard update: the update sheet, and no verification sheet over it
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().use { controller ->
            val home = controller.get()
            // A minVersion one above the running version makes the update mandatory.
            HomeActivity.handleAppInitStatic(home, AppInit(VersionUpdateModel(minVersion = version + 1), "Update", "A new version", null))
            shadowOf(Looper.getMainLooper()).idle()
            // The update sheet is tagged "optional_bottom_sheet" even in the forced case.
            assertTrue(home.supportFragmentManager.findFragmentByTag("optional_bottom_sheet") is OptionalUpdateBottomSheet)
            assertTrue(home.supportFragmentManager.fragments.none { it is MobileVerifyBottomSheet })
        }
        // an optional update offered to half the users: no update sheet; the unverified number is to be verified
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().use { controller ->
            val home = controller.get()
            // Only latestVersion is ahead, with percentage 50; for this install the test expects
            // no update sheet.
            HomeActivity.handleAppInitStatic(home, AppInit(VersionUpdateModel(latestVersion = version + 1, percentage = 50)))
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(home.supportFragmentManager.findFragmentByTag("optional_bottom_sheet"))
            assertTrue(home.supportFragmentManager.fragments.any { it is MobileVerifyBottomSheet })
        }
    }
}
