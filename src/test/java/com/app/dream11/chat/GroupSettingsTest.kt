/*
 * Opens a group's settings fragment in a real chat activity and toggles the admin-only option as
 * the group's admin. The group is created straight through the chat service, and its freeze flag
 * is read back from the service as user 101 to check each change, apart from the UI. Turning the
 * option on goes through a confirmation dialog and must end with the group frozen, the switch
 * checked and no current chat user. Turning it off must unfreeze the group without any dialog.
 * Each run uses its own chat app id, and @After stops the backend and clears both properties.
 */
package com.app.dream11.chat

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import chatservice.ChatService
import com.app.dream11.chat.chatflowstates.GroupSettingsFlowState
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sendbird.android.SendbirdChat
import o.DeviceProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppTestRunner

/** A group's settings page (GroupSettingsFragment, in the chat screen): its admin turns admin-only messages on and off. */
@RunWith(AppTestRunner::class)
class GroupSettingsTest {
    /**
     * A new backend for each test instance, stopped in stop().
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
        System.clearProperty("app.chat.appId")
    }

    private fun await(what: String, done: () -> Boolean) {
        // Waits up to 30 seconds, longer than the other chat tests; the freeze wait also includes
        // the chat session being released.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(5)
        }
    }

    @Test
    fun theGroupsAdminTurnsAdminOnlyMessagesOnAfterConfirmingAndOffAgain() {
        val appId = "group-settings-test-${System.nanoTime()}"
        System.setProperty("app.chat.appId", appId)
        val app = RuntimeEnvironment.getApplication()
        DeviceProvider.get(app).getStorage().apply {
            putInt("user_id", 101); putString("sb_user_id", "101"); putString("sb_user_token", "token-101")
            setNotificationTokenRegistered(true)
        }
        val service = ChatService.forApp(appId)
        // User 101 creates the group with 202 as a member and names itself the only operator,
        // which makes it the group's admin on the settings page.
        val group = service.handle("101", "POST", "group_channels", JsonObject().apply {
            addProperty("custom_type", "GROUP_CHAT"); addProperty("name", "Weekend league")
            add("user_ids", JsonArray().apply { add("202") })
            add("operator_ids", JsonArray().apply { add("101") })
        }).get("channel_url").asString
        // Reads the group's "freeze" flag directly from the service as 101, independent of what
        // the switch shows.
        fun frozen() = service.handle("101", "GET", "group_channels/$group", JsonObject()).get("freeze").asBoolean

        Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java)).setup().use { controller ->
            val activity = controller.get()
            activity.fragmentHelper.showFragment(GroupSettingsFragment().apply { flowState = GroupSettingsFlowState(group) }, "settings")
            val list = activity.findViewById<RecyclerView>(R.id.rv_group_settings)
            // The settings rows are bound asynchronously, so the wait lasts until the switch
            // exists inside the list.
            await("the settings") { list.findViewById<SwitchCompat>(R.id.switch_group_setting) != null }
            val toggle = list.findViewById<SwitchCompat>(R.id.switch_group_setting)
            assertEquals(app.getString(R.string.group_settings_admin_only),
                list.findViewById<TextView>(R.id.tv_group_setting_description).text.toString())
            // Admin-only messages start off in a newly created group.
            assertFalse(toggle.isChecked)

            // turning it on asks first; confirmed, the group is frozen for its members
            toggle.performClick()
            // Lets the click's dialog show before it is fetched.
            shadowOf(Looper.getMainLooper()).idle()
            // The cast fails if the confirmation uses any dialog class other than the platform
            // AlertDialog.
            val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
            assertTrue(dialog.isShowing)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // the page lets go of the chat once the change is made
            await("the group frozen") { frozen() && toggle.isChecked && SendbirdChat.currentUser == null }

            // turning it off needs no confirming
            toggle.performClick()
            // No dialog is clicked here. The service's flag and the switch must both return to
            // off.
            await("the group open again") { !frozen() && !toggle.isChecked }
        }
    }
}
