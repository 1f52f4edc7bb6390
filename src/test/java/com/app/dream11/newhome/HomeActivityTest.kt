package com.app.dream11.newhome

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.homescreen.HomeHolderFragment
import com.app.dream11.model.FlowState
import com.app.dream11.react.D11ReactJSIModuleImpl
import com.app.dream11.utils.FlowStates
import com.facebook.react.ReactApplication
import com.garmeza.react.D11ReactFragment
import org.junit.Assert.assertEquals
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
        ctx.onHostResume(caller)
        jsi.startFlow(FlowStates.MY_CONTESTS.name, hashMapOf<String, Serializable>("tab" to "upcoming"))
        shadowOf(Looper.getMainLooper()).idle()
        val intent: Intent = shadowOf(caller).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, intent.component?.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val holder = home.currentFragment as HomeHolderFragment
        assertEquals(FlowStates.MY_CONTESTS, holder.flowState.flowState)
        assertEquals("upcoming", holder.flowState.getString("tab"))
        // the holder shows the JavaScript app's home with the flow as its props
        val shown = holder.childFragmentManager.findFragmentByTag(FlowStates.MY_CONTESTS.name) as D11ReactFragment
        val props = shown.requireArguments().getBundle("arg_initial_params")!!
        assertEquals(FlowStates.MY_CONTESTS.name, props.getString(HomeHolderFragment.KEY_FLOW_STATE))
        assertEquals("upcoming", props.getString("tab"))

        // a flow of the home that the screen does not route itself (a new intent) falls back to the home fragment
        home.onNewIntent(Intent().putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.LEAGUE_LIST)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FlowStates.LEAGUE_LIST, holder.flowState.flowState)
    }
}
