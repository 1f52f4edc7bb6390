package com.app.dream11.newhome.navigation

import android.content.Intent
import com.app.dream11.R
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.newhome.HomeActivity
import com.app.dream11.utils.FlowStates
import com.garmeza.react.D11ReactTransparentActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class SideDrawerTest {
    @Test
    fun theDrawersItemsOpenTheirFlows() {
        val app = RuntimeEnvironment.getApplication()
        // the native home is the screen of the HOME flow (as BaseActivity.getIntentForFlowState starts it)
        val flow = FlowState(FlowStates.HOME)
        val intent = Intent(app, flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow)
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val shadow = shadowOf(activity)
            while (shadow.nextStartedActivity != null) { /* what the home opened as it started */ }
            val menu = activity.findViewById<NavigationView>(R.id.navigation_view).menu

            // a plain item: tapped in the drawer, it opens its route of the JavaScript app
            menu.performIdentifierAction(R.id.rewards_offers, 0)
            assertEquals(D11ReactTransparentActivity::class.java.name, shadow.nextStartedActivity.component!!.className)

            // an item that shows a view of its own (the settings row) opens its flow's screen from that view
            menu.findItem(R.id.profile_settings).actionView!!.performClick()
            val settings = shadow.nextStartedActivity
            assertEquals("com.app.dream11.myprofile.PersonalDetailsActivity", settings.component!!.className)
            assertEquals(FlowStates.MY_PROFILE_DETAILS, (settings.getSerializableExtra(BaseActivity.FLOW_STATE) as FlowState).flowState)
        }
    }
}
