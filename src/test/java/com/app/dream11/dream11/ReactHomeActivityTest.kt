package com.app.dream11.dream11

import android.content.Intent
import android.view.ViewGroup
import com.app.dream11.R
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.facebook.react.ReactApplication
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.ReadableMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class ReactHomeActivityTest {
    @Test
    fun hostsTheJavaScriptAppAndOpensTheHomeTabsForItsFlow() {
        val app = RuntimeEnvironment.getApplication()
        // as BaseActivity.getIntentForFlowState starts the screen of a flow
        val flow = FlowState(FlowStates.RN_HOME)
        val intent = Intent(app, flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow)
        assertSame(ReactHomeActivity::class.java, flow.flowState.parentActivity)
        Robolectric.buildActivity(ReactHomeActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val root = activity.reactActivityDelegate.reactRootView as ReactRootView
            assertEquals("main", root.jsModuleName)
            assertSame(activity.findViewById<ViewGroup>(R.id.base_fragment_parent), root.parent)
            val reactContext = (app as ReactApplication).reactNativeHost.reactInstanceManager.currentReactContext!!
            assertSame(activity, reactContext.currentActivity)

            val events = mutableListOf<Pair<String, Any?>>()
            reactContext.addJavaScriptListener { name, data -> events.add(name to data); true }
            // until the JavaScript's tabs are ready, no navigation goes to them
            controller.newIntent(intent)
            assertTrue(events.none { it.first == "FLIP_NAVIGATE" })

            activity.InstrumentAction() // the JavaScript's bottom tabs are ready
            controller.newIntent(intent)
            val navigate = events.last { it.first == "FLIP_NAVIGATE" }.second as ReadableMap
            assertEquals("BottomTabs", navigate.getString("routeName"))
            assertEquals("navigate", navigate.getString("navigate"))
            assertEquals("cricket", navigate.getMap("routeParams")!!.getString("slug"))
        }
    }
}
