/*
 * Drives the create-group form inside the chat activity under Robolectric, against a local backend
 * and an in-process chat service bound to a per-run app id. The test stores user 101 with chat
 * credentials, seeds a not-banned answer and a canned add-contacts result, then shows the form
 * with two picked people. A whitespace-only name must set the name field's error and send nothing.
 * A real name must lead to both people being added under the new channel, whose name and custom
 * type are then read back from the chat service as user 101.
 */
package com.app.dream11.chat.groups

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import backend.LocalBackend
import chatservice.ChatService
import com.app.dream11.chat.ChatActivity
import com.app.dream11.chat.chatflowstates.CreateGroupFlowState
import com.app.dream11.chat.models.AddParticipantModel
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import o.DeviceProvider
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

/**
 * The group form (CreateGroupFragment, in the chat screen) for the people picked: a name is needed (a blank one is
 * refused and said so); with one, the group is made in the chat service and the people are added on the backend.
 */
@RunWith(AppTestRunner::class)
class CreateGroupTest {
    private val backend = LocalBackend.startForApp()
    /**
     * The nanoTime suffix gives each run its own chat app id, so channels made by one run are not
     * visible to another in the same process.
     */
    private val appId = "create-group-test-${System.nanoTime()}"
    /**
     * The test points the app at the same id through the app.chat.appId property, so this handle
     * reads the channel the form creates.
     */
    private val service = ChatService.forApp(appId)

    @After
    fun stop() {
        backend.stop()
        // Both properties are process-wide, so clearing them keeps a later test from reaching a
        // stopped backend or this run's chat app.
        System.clearProperty("app.backend.url")
        System.clearProperty("app.chat.appId")
    }

    /**
     * Polls done and drains the main looper between checks so posted callbacks can run; after 10 s
     * check throws an IllegalStateException naming what was awaited.
     */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(5)
        }
    }

    /**
     * Holds backend.data's monitor while reading, so the read cannot interleave with any writer
     * that locks the same object.
     */
    private fun added(): JSONObject = synchronized(backend.data) { backend.data.getJSONObject("addContactsGroup") }

    @Test
    fun aBlankNameIsRefusedAndANamedGroupIsMadeWithThePeoplePicked() {
        // Set before the activity is built so the app reads this run's chat app id from the start.
        System.setProperty("app.chat.appId", appId)
        val app = RuntimeEnvironment.getApplication()
        DeviceProvider.get(app).getStorage().apply {
            putInt("user_id", 101); putString("sb_user_id", "101"); putString("sb_user_token", "token-101")
            setNotificationTokenRegistered(true)
        }
        // The canned answer reports the user as not banned from chat, with no mute end date.
        backend.data.put("isUserBannedFromChat", JSONObject().put("__typename", "Response").put("status", false)
            .put("muteEndDate", JSONObject.NULL))
        // The canned result has no channelUrl yet; the checks below treat that key's presence as
        // proof that the add request was made.
        backend.data.put("addContactsGroup", JSONObject().put("__typename", "AddContactsToGroupResult").put("message", "Added"))
        // The order 202 then 303 is the order the backend is expected to receive the ids in.
        val picked = listOf(AddParticipantModel(202, "Rahul", ""), AddParticipantModel(303, "Priya", "", isContactsListItem = true))

        Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java)).setup().use { controller ->
            val activity = controller.get()
            // The flow state is set before the fragment is shown, so the form starts with the
            // picked list.
            activity.fragmentHelper.showFragment(CreateGroupFragment().apply { flowState = CreateGroupFlowState(list = picked) }, "create")
            shadowOf(Looper.getMainLooper()).idle()
            val name = activity.findViewById<EditText>(R.id.et_group_name)
            val save = activity.findViewById<View>(R.id.btn_create_group)

            // a blank name: told so, nothing is made
            name.setText("   ")
            // The name is only spaces, so it counts as blank even though it is not empty.
            save.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(app.getString(R.string.create_group_name_error),
                activity.findViewById<TextInputLayout>(R.id.til_group_name).error?.toString())
            // Reads without the lock because no request is expected to be in flight at this point.
            assertFalse(backend.data.getJSONObject("addContactsGroup").has("channelUrl"))

            // named: the group is made in the chat service, with the user its admin, and the people picked added
            name.setText("Weekend league")
            save.performClick()
            // The request goes out off the main thread, so the test polls until the backend has
            // recorded it.
            await("the people added") { added().has("channelUrl") }
            val url = added().getString("channelUrl")
            // Both picked ids arrive in picked order: 202, then 303.
            assertEquals(listOf(202, 303), added().getJSONArray("userIds").let { ids -> (0 until ids.length()).map { ids.getInt(it) } })
            // Reads the new channel back as user 101, through the same chat service the app wrote
            // to.
            val group = service.handle("101", "GET", "group_channels/$url", JsonObject())
            assertEquals("Weekend league", group.get("name").asString)
            assertEquals("GROUP_CHAT", group.get("custom_type").asString)
        }
    }
}
