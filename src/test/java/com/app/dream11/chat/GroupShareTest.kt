/*
 * Opens a group's share fragment in a real chat activity and checks the three ways its invite link
 * leaves the page. The group is created straight through the chat service. A package entry is put
 * into the shadow package manager so the page finds the messaging app it offers a button for. The
 * invite text on the page is read once the channel url appears in it. The copy button must put
 * exactly that text on the clipboard. The messaging-app button must start a chooser whose inner
 * intent carries chat_invite_msg formatted with the invite. The more button must share text that
 * contains the invite.
 */
package com.app.dream11.chat

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.LocalBackend
import chatservice.ChatService
import com.app.dream11.chat.chatflowstates.GroupShareFlowState
import com.app.dream11.chat.groups.GroupShareFragment
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import o.DeviceProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

/** A group's share page (GroupShareFragment, in the chat screen): its invite link copied, or shared to another app's chat. */
@RunWith(AppTestRunner::class)
class GroupShareTest {
    /**
     * A backend per test instance, stopped in stop() along with the two properties.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
        System.clearProperty("app.chat.appId")
    }

    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(5)
        }
    }

    @Test
    fun theGroupsInviteLinkIsCopiedAndSharedToAnotherChat() {
        val appId = "group-share-test-${System.nanoTime()}"
        System.setProperty("app.chat.appId", appId)
        val app = RuntimeEnvironment.getApplication()
        DeviceProvider.get(app).getStorage().apply {
            putInt("user_id", 101); putString("sb_user_id", "101"); putString("sb_user_token", "token-101")
            setNotificationTokenRegistered(true)
        }
        // User 101 creates the group with 202 as a member, and the test keeps its channel_url.
        val group = ChatService.forApp(appId).handle("101", "POST", "group_channels", JsonObject().apply {
            addProperty("custom_type", "GROUP_CHAT"); addProperty("name", "Weekend league")
            add("user_ids", JsonArray().apply { add("202") })
        }).get("channel_url").asString
        // Adds only a PackageInfo with this package name, so the app sees the package as installed
        // without any activity behind it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })

        Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java)).setup().use { controller ->
            val activity = controller.get()
            activity.fragmentHelper.showFragment(GroupShareFragment().apply { flowState = GroupShareFlowState(group, "group_chat") }, "share")
            val link = activity.findViewById<TextView>(R.id.tv_group_share_link)
            // The link is filled in asynchronously. Its text containing the channel url marks the
            // group as loaded.
            await("the group") { link.text.contains(group) }
            assertEquals("Weekend league", activity.findViewById<TextView>(R.id.tv_group_share_name).text.toString())
            val invite = link.text.toString()

            activity.findViewById<View>(R.id.btn_group_share_copy).performClick()
            val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copy happens within the click, so the clipboard is read without idling the
            // looper.
            assertEquals(invite, clipboard.primaryClip!!.getItemAt(0).text.toString())

            // WhatsApp is there: the invite goes to it through the share sheet, with the link in the message
            val whatsApp = activity.findViewById<View>(R.id.btn_group_share_whatsapp)
            // The button is shown only after the page finds the package, so its visibility is
            // awaited.
            await("the WhatsApp button") { whatsApp.visibility == View.VISIBLE }
            whatsApp.performClick()
            // peekNextStartedActivity leaves the intent in place, so nextStartedActivity below
            // still returns the same chooser.
            await("the share sheet") { shadowOf(app).peekNextStartedActivity() != null }
            val chooser = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            // The shared text must equal the invite message resource formatted with the exact
            // invite text taken from the page.
            assertEquals(app.getString(R.string.chat_invite_msg, invite), sent.getStringExtra(Intent.EXTRA_TEXT))

            activity.findViewById<View>(R.id.btn_group_share_more).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // For the more button the test requires only that the shared text contains the invite,
            // not the whole message.
            assertTrue(shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
                .getStringExtra(Intent.EXTRA_TEXT)!!.contains(invite))
        }
    }
}
