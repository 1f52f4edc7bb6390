/*
 * Checks how the home activity turns each React-routed chat flow into a start of the transparent
 * React activity, and which route and params bundle it passes. Every flow is delivered through
 * onNewIntent to the same home activity. The "route" and "params" extras are then read back from
 * the started intent. A group chat also switches the home's own fragment to the chat group list.
 */
package com.app.dream11.chat

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.homescreen.HomeHolderFragment
import com.app.dream11.model.FlowState
import com.app.dream11.newhome.HomeActivity
import com.app.dream11.utils.FlowStates
import com.garmeza.react.D11ReactTransparentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

/** The native home's chat flows open the JavaScript app's chat routes (ChatNavUtils), with the chat list behind. */
@RunWith(AppTestRunner::class)
class ChatNavUtilsTest {
    @Test
    fun theHomesChatFlowsOpenTheJavaScriptChatRoutesWithTheirParams() {
        val app = RuntimeEnvironment.getApplication()
        val start = Intent(app, HomeActivity::class.java).putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.HOME))
        Robolectric.buildActivity(HomeActivity::class.java, start).setup().use { controller ->
            val home = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            // Adds the string extras to the flow, delivers it, runs the looper and asserts the
            // transparent React activity started. nextStartedActivity removes each start as it is
            // read, so every call sees only its own.
            fun open(flow: FlowStates, vararg extras: Pair<String, String>): Pair<String?, Bundle> {
                val flowState = FlowState(flow)
                extras.forEach { flowState.putExtra(it.first, it.second) }
                home.onNewIntent(Intent().putExtra(BaseActivity.FLOW_STATE, flowState))
                shadowOf(Looper.getMainLooper()).idle()
                val started = shadowOf(home).nextStartedActivity
                assertEquals(D11ReactTransparentActivity::class.java.name, started.component!!.className)
                return started.getStringExtra("route") to started.getBundleExtra("params")!!
            }
            // Bundle values without their keys, used where only a mode's value is asserted.
            fun values(params: Bundle) = params.keySet().map { params.get(it) }

            val (groupRoute, group) = open(FlowStates.GROUP_CHAT_RN, "groupId" to "g1", "source" to "push")
            assertEquals("GroupChatWindow", groupRoute)
            assertEquals("g1", group.getString("groupId"))
            assertEquals("push", group.getString("source"))
            // The chat window passes isGLDeeplink false, while GROUP_LEADERBOARD_RN with the same
            // groupId passes true.
            assertEquals(false, group.get("isGLDeeplink"))
            // the home shows the chat list behind the chat screen
            assertEquals(FlowStates.CHAT_GROUP_LIST, (home.currentFragment as HomeHolderFragment).flowState.flowState)
            assertEquals(true, open(FlowStates.GROUP_LEADERBOARD_RN, "groupId" to "g1").second.get("isGLDeeplink"))

            val (dmRoute, dm) = open(FlowStates.ONE_TO_ONE_CHAT_RN, "groupId" to "dm1")
            assertEquals("DMChatWindow", dmRoute)
            // The one-to-one route receives the groupId extra under "dmId".
            assertEquals("dm1", dm.getString("dmId"))

            val (detailRoute, detail) = open(FlowStates.GROUP_DETAIL, "groupId" to "g2")
            assertEquals("GroupInfo" to "g2", detailRoute to detail.getString("groupId"))

            // adding people and making a group open the user picker in its mode (the mode's key is hidden)
            val (addRoute, add) = open(FlowStates.ADD_PARTICIPANTS_RN, "groupId" to "g3")
            assertEquals("UserPicker", addRoute)
            // Adding participants passes the groupId as "channelUrl", with isDeeplink true.
            assertEquals("g3", add.getString("channelUrl"))
            assertEquals(true, add.get("isDeeplink"))
            assertTrue("addPeople" in values(add))
            val (createRoute, create) = open(FlowStates.CREATE_GROUP_RN)
            assertEquals("UserPicker", createRoute)
            assertTrue("createGroup" in values(create))
            assertTrue("startDm" in values(open(FlowStates.START_DM_RN).second))

            // sharing a group sends its id alone
            val (shareRoute, share) = open(FlowStates.GROUP_SHARE_RN, "groupId" to "g4", "source" to "push")
            assertEquals("ShareGroupInvite" to "g4", shareRoute to share.getString("groupId"))
            // The source extra given with the share is dropped.
            assertFalse(share.containsKey("source"))

            // Only the request center's route is checked, not its params.
            assertEquals("RequestCenter", open(FlowStates.REQUEST_CENTER_RN).first)
        }
    }
}
