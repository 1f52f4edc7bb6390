/*
 * Opens ReactHolderActivity on flow states and checks which bottom sheet it shows and what that
 * sheet lists. For the contest chat, the test stores a chat user on the device, creates two group
 * channels in a chat service under a unique app id, and puts the contest's chat info on the local
 * backend. It then lays out the sheet's list and reads its texts top to bottom. The PDF test only
 * checks that the download sheet's list has an adapter. The chat app id and the backend URL are
 * system properties, cleared after each test.
 */
package com.app.dream11.react

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import chatservice.ChatService
import com.app.dream11.chat.groups.GroupsBottomSheet
import com.app.dream11.contest.pdfdownload.DownloadPdfBottomSheet
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import o.DeviceProvider
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

/**
 * The React holder screen (CONTEST_CHAT_NAVIGATION names it): it opens on the flow and shows the chat's groups sheet
 * with the user's chats from the chat service. The contest's chats come first, under their title; a chat of the
 * contest that is also among the user's groups is shown once, in the contest's section.
 */
@RunWith(AppTestRunner::class)
class ReactHolderActivityTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
        System.clearProperty("app.chat.appId")
    }

    /**
     * Idles the main looper before each timeout check, so pending tasks get one more run before
     * the test fails after 10 seconds.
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
     * Collects the text of every TextView under the view, depth-first in child order, which for a
     * vertical list reads the rows top to bottom.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theContestChatFlowShowsTheGroupsSheetWithTheContestsChatsFirst() {
        // nanoTime makes the app id unique, so channels made by another test or run are not
        // listed.
        val appId = "holder-test-${System.nanoTime()}"
        System.setProperty("app.chat.appId", appId)
        // User 101 with its token is who the chat client acts as, which matches the channels'
        // creator below.
        DeviceProvider.get(RuntimeEnvironment.getApplication()).getStorage().apply {
            putInt("user_id", 101); putString("sb_user_id", "101"); putString("sb_user_token", "token-101")
            setNotificationTokenRegistered(true)
        }
        val service = ChatService.forApp(appId)
        for ((url, name) in listOf("grp-weekend" to "Weekend XI", "grp-office" to "Office league")) {
            // Each channel is created by user 101 with user 202 as a member and the custom type
            // GROUP_CHAT.
            service.handle("101", "POST", "group_channels", JsonObject().apply {
                addProperty("channel_url", url); addProperty("name", name); addProperty("custom_type", "GROUP_CHAT")
                add("user_ids", JsonArray().apply { add("202") })
            })
        }
        // The contest's chats: its own chat, and one of the user's groups.
        backend.data.put("contestChannelInfo", JSONArray()
            .put(JSONObject().put("__typename", "ContestChatInfo").put("channelName", "Contest chat")
                .put("channelUrl", "contest-77").put("customType", "GROUP_CHAT"))
            .put(JSONObject().put("__typename", "ContestChatInfo").put("channelName", "Weekend XI")
                .put("channelUrl", "grp-weekend").put("customType", "GROUP_CHAT")))

        // The contest, round, screen and match status are passed to the holder as flow extras.
        val flow = FlowState(FlowStates.CONTEST_CHAT_NAVIGATION).apply {
            putExtra("contestId", "77"); putExtra("roundId", 5); putExtra("screen", "leaderboard")
            putExtra("matchStatus", "IN_PROGRESS")
        }
        // The intent names the flow's parent activity; buildActivity still creates
        // ReactHolderActivity.
        val intent = Intent(RuntimeEnvironment.getApplication(), FlowStates.CONTEST_CHAT_NAVIGATION.parentActivity)
            .putExtra(BaseActivity.FLOW_STATE, flow)
        val activity = Robolectric.buildActivity(ReactHolderActivity::class.java, intent).setup().get()
        // Idling runs the posted work that adds the sheet.
        shadowOf(Looper.getMainLooper()).idle()
        // The groups sheet is looked up by its fragment tag "group_bottomsheet".
        val sheet = activity.supportFragmentManager.findFragmentByTag("group_bottomsheet") as GroupsBottomSheet
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rvGroups)
        // the contest's title, its 2 chats, the groups' title, the other group, and the create-group row
        await("the chats") { (list.adapter?.itemCount ?: 0) >= 6 }
        // A RecyclerView creates its row views only once it is measured and laid out; 4000 px of
        // height leaves room for all rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val rows = texts(list)
        // "Weekend XI" is both a contest chat and a group, yet it is shown only once.
        assertEquals(1, rows.count { it == "Weekend XI" })
        // "Playing with" is the contest section's title and "Groups" is the groups section's
        // title.
        val playingWith = rows.indexOf("Playing with")
        val groups = rows.indexOf("Groups")
        // The full text list is the failure message, so a wrong order shows every row.
        assertTrue(rows.toString(), playingWith in 0 until groups)
        assertTrue(rows.toString(), rows.indexOf("Contest chat") in playingWith..groups)
        assertTrue(rows.toString(), rows.indexOf("Weekend XI") in playingWith..groups)
        // "Office league" is only among the groups, so it comes after the Groups title.
        assertTrue(rows.toString(), rows.indexOf("Office league") > groups)
    }

    /** DOWNLOAD_PDF_REACT shows the contest PDF sheet; its first page model comes while its view is being made. */
    @Test
    fun thePdfFlowShowsTheDownloadSheetWithItsList() {
        // The flow carries only the PDF's url.
        val flow = FlowState(FlowStates.DOWNLOAD_PDF_REACT).apply { putExtra("url", "http://localhost/teams.pdf") }
        val intent = Intent(RuntimeEnvironment.getApplication(), ReactHolderActivity::class.java)
            .putExtra(BaseActivity.FLOW_STATE, flow)
        val activity = Robolectric.buildActivity(ReactHolderActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() also checks that exactly one download sheet was added.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<DownloadPdfBottomSheet>().single()
        assertTrue(sheet.requireView().findViewById<RecyclerView>(R.id.rvDownloadPdf).adapter != null)
    }
}
