/*
 * Exercises the group picker as started from JavaScript. The test builds a React context from the
 * app's React host, makes a plain activity the current host and calls the JSI module's startFlow
 * with SELECT_GROUP and a message. It then captures the Intent started from that activity and
 * builds the picker from it. The picker must list both channels user 101 belongs to; tapping the
 * Office row must post the message to that channel alone, as user 101, and the picker must then
 * finish. All channels and messages go through the in-process chat service under a fresh app id.
 */
package com.app.dream11.chat.groupshare

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import chatservice.ChatService
import com.app.dream11.chat.groupshare.ui.SelectGroupActivity
import com.app.dream11.react.D11ReactJSIModuleImpl
import com.app.dream11.utils.FlowStates
import com.facebook.react.ReactApplication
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
import java.io.Serializable
import java.time.Duration

/** The group picker (SELECT_GROUP, as the JavaScript starts it): it lists the user's groups, and the one picked gets the message. */
@RunWith(AppTestRunner::class)
class SelectGroupTest {
    /**
     * Only the backend is per instance; the chat app id is made inside the test.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
        System.clearProperty("app.chat.appId")
    }

    /**
     * Drains the main looper between polls so posted work runs; fails after 10 s naming what was
     * awaited.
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
     * Collects every TextView's text depth-first, so a row can be matched by any text it shows.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A RecyclerView creates and attaches its rows only during layout, and there is no window pass
     * here, so an exact 1080×1920 measure and layout forces the rows into existence.
     */
    private fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    @Test
    fun theJavaScriptsGroupPickerSendsTheMessageToTheGroupPicked() {
        // A fresh app id per run keeps both channels' message counts starting at zero.
        val appId = "select-group-test-${System.nanoTime()}"
        System.setProperty("app.chat.appId", appId)
        val app = RuntimeEnvironment.getApplication()
        DeviceProvider.get(app).getStorage().apply {
            putInt("user_id", 101); putString("sb_user_id", "101"); putString("sb_user_token", "token-101")
            setNotificationTokenRegistered(true)
        }
        val service = ChatService.forApp(appId)
        // Creates a GROUP_CHAT channel as 202 with 101 as its member, and returns its URL.
        fun group(name: String) = service.handle("202", "POST", "group_channels", JsonObject().apply {
            addProperty("custom_type", "GROUP_CHAT"); addProperty("name", name)
            add("user_ids", JsonArray().apply { add("101") })
        }).get("channel_url").asString
        val league = group("Weekend league")
        val office = group("Office")
        // Reads a channel's messages as user 101 with prev_limit 50; the checks below only need a
        // count of zero or one.
        fun messages(url: String) = service.handle("101", "GET", "group_channels/$url/messages",
            JsonObject().apply { addProperty("prev_limit", 50) }).getAsJsonArray("messages")

        // The picker is started through the JSI native module rather than by Intent, so the
        // flow-state hand-off is covered too.
        val ctx = (app as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
        val jsi = ctx.getNativeModule(D11ReactJSIModuleImpl.NAME) as D11ReactJSIModuleImpl
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Resuming the context with caller makes it the host activity, so the Intent started by
        // startFlow is recorded on caller's shadow.
        ctx.onHostResume(caller)
        // A maxSelectionCount of 1 asks for a single pick; msg is the text that must reach the
        // picked group.
        jsi.startFlow(FlowStates.SELECT_GROUP.name, hashMapOf<String, Serializable>(
            "maxSelectionCount" to 1, "msg" to "Join my team for the final", "resourcePath" to ""))
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the Intent that startFlow started, so the picker below is built exactly as the
        // flow would open it.
        val intent: Intent = shadowOf(caller).nextStartedActivity
        assertEquals(SelectGroupActivity::class.java.name, intent.component?.className)

        Robolectric.buildActivity(SelectGroupActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val list = activity.findViewById<RecyclerView>(R.id.rv_groups)
            // Lays out on every poll because rows appear only after a layout pass that follows the
            // data arriving.
            await("the groups") { layout(list); texts(list).containsAll(listOf("Weekend league", "Office")) }
            // The row is found by its text rather than its position, since the two channels' order
            // is not fixed here.
            val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Office" in texts(it) }
            assertTrue(row.performClick())
            // Sending is asynchronous, so the test waits until exactly one message is in the
            // Office channel.
            await("the message") { messages(office).size() == 1 }
            val sent = messages(office)[0].asJsonObject
            assertEquals("Join my team for the final", sent.get("message").asString)
            assertEquals("101", sent.getAsJsonObject("user").get("user_id").asString)
            // only the group picked gets it; the picker closes once it is sent
            assertEquals(0, messages(league).size())
            // Moves the main looper clock ahead by 1.5 s so any task the picker posts with a delay
            // up to that long gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            await("the picker to close") { activity.isFinishing }
        }
    }
}
