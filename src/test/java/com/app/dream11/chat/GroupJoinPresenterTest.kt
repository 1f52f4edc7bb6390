/*
 * Tests joining a group from its invite link through GroupJoinPresenter, with user 101 from device
 * storage and user 202 driven straight through the chat service. The presenter reports progress
 * only as ViewEvents: MEMBER_LIST once the preview has loaded, and OPEN_GROUP_CHAT with a
 * GroupChatFlowState once a join succeeds. Refusals and load failures show up in
 * pageVM.errorMessage, with isLoading cleared. Each test uses its own chat app id. connectChat
 * must emit before a presenter is started. The last test builds the chat activity with an invite
 * flow state and watches the analytics log for the sheet's cancel.
 */
package com.app.dream11.chat

import android.content.Intent
import android.os.Looper
import android.view.View
import chatservice.ChatService
import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.chatflowstates.GroupInviteFlowState
import com.app.dream11.chat.groups.GroupJoinBottomSheet
import com.app.dream11.chat.presenters.GroupJoinPresenter
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import common.ViewEvent
import io.reactivex.functions.Consumer
import o.DeviceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import testing.AppTestRunner
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Joining a group from its invite link, as the group-join sheet drives its presenter: the group's preview shows its
 * members; joining adds the user to the group (its members are told) and opens its chat window. A group that is
 * not open to all refuses the join with the service's message, and nothing opens.
 */
@RunWith(AppTestRunner::class)
class GroupJoinPresenterTest {
    /**
     * Checks done() and runs main-looper work between checks, failing with "timed out waiting for
     * ..." after 10 seconds.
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
     * Creates a GROUP_CHAT channel as user 202, its only operator and member, and returns
     * channel_url from the service's reply. The public argument becomes is_public; the test
     * expects a group with false there to refuse 101's join.
     */
    private fun group(service: ChatService, name: String, public: Boolean): String =
        service.handle("202", "POST", "group_channels", JsonObject().apply {
            addProperty("name", name); addProperty("is_public", public); addProperty("custom_type", "GROUP_CHAT")
            add("operator_ids", JsonArray().apply { add("202") })
        }).get("channel_url").asString

    /**
     * Builds a fresh presenter for one invite url and keeps only the ViewEvents it emits, in
     * arrival order. onStart begins loading the preview asynchronously, so callers must wait on
     * the returned list before asserting.
     */
    private fun start(url: String): Pair<GroupJoinPresenter, CopyOnWriteArrayList<ViewEvent>> {
        val events = CopyOnWriteArrayList<ViewEvent>()
        val presenter = GroupJoinPresenter(DreamApplication.instance.getHaptikSdk().getChatFeature())
        presenter.onCreateView(Consumer { (it as? ViewEvent)?.let(events::add) })
        presenter.onStart(GroupInviteFlowState(url))
        return presenter to events
    }

    @Test
    fun joinsAGroupFromItsInviteLinkAndIsRefusedWhereTheGroupIsClosed() {
        val appId = "join-test-${System.nanoTime()}"
        System.setProperty("app.chat.appId", appId)
        DeviceProvider.get(RuntimeEnvironment.getApplication()).getStorage().apply {
            putInt("user_id", 101); putString("sb_user_id", "101"); putString("sb_user_token", "token-101")
            setNotificationTokenRegistered(true)
        }
        val service = ChatService.forApp(appId)
        val otherEvents = CopyOnWriteArrayList<JsonObject>()
        service.connect("202", "token-202") { otherEvents.add(it) }
        val open = group(service, "Weekend league", public = true)
        val closed = group(service, "Family", public = false)
        val connected = CopyOnWriteArrayList<Any>()
        // Success or error both end the wait. Without this connection the presenters below are
        // started with no chat session.
        DreamApplication.instance.getHaptikSdk().getChatFeature().connectChat().subscribe({ connected.add(it) }, { connected.add(it) })
        await("connect") { connected.isNotEmpty() }

        val (presenter, events) = start(open)
        // MEMBER_LIST marks the preview as loaded. Only after it are memberList and chatChannel
        // filled.
        await("preview") { events.any { it.eventType == GroupJoinPresenter.MEMBER_LIST } }
        // The group's only member is 202, its creator; 101 is not in it before the join.
        assertEquals(listOf("202"), presenter.pageVM.memberList.map { it.userId })
        assertEquals("Weekend league", presenter.pageVM.chatChannel!!.channelName)
        presenter.onJoinRequested()
        await("opened") { events.any { it.eventType == GroupJoinPresenter.OPEN_GROUP_CHAT } }
        // The chat that opens must be the group that was joined, identified by its url.
        assertEquals(open, (events.first { it.eventType == GroupJoinPresenter.OPEN_GROUP_CHAT }.payload as GroupChatFlowState).chatUrl)
        // 202 receives a "JOIN" event whose user is 101.
        await("members told") { otherEvents.any { it.get("cmd").asString == "JOIN" } }
        assertEquals("101", otherEvents.first { it.get("cmd").asString == "JOIN" }.getAsJsonObject("user").get("user_id").asString)
        // The member list is read straight from the service as 202. The quoted "101" only matches
        // a JSON string value, not a longer id.
        assertTrue(service.handle("202", "GET", "group_channels/$open/members", JsonObject()).toString().contains("\"101\""))

        // A second presenter with its own event list, so the open group's events cannot satisfy
        // these waits.
        val (refused, refusedEvents) = start(closed)
        await("closed preview") { refusedEvents.any { it.eventType == GroupJoinPresenter.MEMBER_LIST } }
        refused.onJoinRequested()
        // A refused join sets errorMessage. After that the spinner must be off, no chat opens, and
        // 101 is still not a member.
        await("refused") { refused.pageVM.errorMessage != null }
        assertFalse(refused.pageVM.isLoading.get())
        assertFalse(refusedEvents.any { it.eventType == GroupJoinPresenter.OPEN_GROUP_CHAT })
        assertFalse(service.handle("202", "GET", "group_channels/$closed/members", JsonObject()).toString().contains("\"101\""))
    }

    @Test
    fun aGroupLinkThatCannotBeLoadedShowsTheError() {
        val appId = "join-test-${System.nanoTime()}"
        System.setProperty("app.chat.appId", appId)
        DeviceProvider.get(RuntimeEnvironment.getApplication()).getStorage().apply {
            putInt("user_id", 101); putString("sb_user_id", "101"); putString("sb_user_token", "token-101")
            setNotificationTokenRegistered(true)
        }
        val connected = CopyOnWriteArrayList<Any>()
        DreamApplication.instance.getHaptikSdk().getChatFeature().connectChat().subscribe({ connected.add(it) }, { connected.add(it) })
        await("connect") { connected.isNotEmpty() }

        val (presenter, events) = start("no-such-group")
        await("error") { presenter.pageVM.errorMessage != null }
        assertFalse(presenter.pageVM.isLoading.get())
        // There is no member list for a group that could not be loaded.
        assertFalse(events.any { it.eventType == GroupJoinPresenter.MEMBER_LIST })
    }

    @Test
    fun closingTheJoinSheetReportsTheCancel() {
        val appId = "join-test-${System.nanoTime()}"
        System.setProperty("app.chat.appId", appId)
        DeviceProvider.get(RuntimeEnvironment.getApplication()).getStorage().apply {
            putInt("user_id", 101); putString("sb_user_id", "101"); putString("sb_user_token", "token-101")
            setNotificationTokenRegistered(true)
        }
        val url = group(ChatService.forApp(appId), "Weekend league", public = true)
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra(BaseActivity.FLOW_STATE, GroupInviteFlowState(url))
        Robolectric.buildActivity(ChatActivity::class.java, intent).setup().use { _ ->
            await("the join sheet") { ShadowDialog.getLatestDialog().let { it is GroupJoinBottomSheet && it.isShowing } }
            val sheet = ShadowDialog.getLatestDialog() as GroupJoinBottomSheet
            // The sheet's close button; the cancel is not returned to the test, only logged.
            sheet.findViewById<View>(R.id.iv_group_join_close)!!.performClick()
            await("the cancel") {
                // The cancel can be seen only through log lines under the Analytics tag, matched
                // by the GroupJoinPreviewAction prefix and action=cancel.
                ShadowLog.getLogsForTag("Analytics").any { it.msg.startsWith("GroupJoinPreviewAction") && it.msg.contains("action=cancel") }
            }
        }
    }
}
