/*
 * Drives the one-to-one chat window presenter against a LocalBackend and an in-process
 * ChatService. Each test first signs in user 101 and has user 202 open a DM channel, either joined
 * or invited. It also stores in the backend the relation status that the presenter fetches for the
 * opponent. openWindow builds the presenter through its factory and calls onCreateView, onResume
 * and onStart in that order, recording view events and screen errors into shared lists, then waits
 * until the channel is loaded. Assertions then poll the page view model's observable flags, the
 * events user 202's connection receives, and the requests the backend recorded.
 */
package com.app.dream11.chat

import android.os.Looper
import backend.LocalBackend
import chatservice.ChatService
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.chat.models.ChatMessageState
import com.google.gson.JsonArray
import com.app.dream11.core.event.EventType
import common.DataViewEvent
import common.FeatureUpdates
import com.google.gson.JsonObject
import io.reactivex.functions.Consumer
import o.OneToOneChatWindowPresenterFactory
import o.ScreenError
import o.DeviceProvider
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The one-to-one chat window's presenter as its screen drives it: started for a DM channel's flow state it opens the
 * channel, learns from the backend how the two users stand (they follow each other: the input bar shows), sends a
 * message that the other user receives, and an empty message is refused with the chat service's error.
 */
@RunWith(AppTestRunner::class)
class OneToOneChatWindowPresenterTest {
    /**
     * One backend per test instance, and JUnit makes a new instance for every test; stop() shuts
     * it down and clears the two system properties so the next test starts with neither set.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
        System.clearProperty("app.chat.appId")
    }

    /**
     * Presenter callbacks posted to the main thread only run when the Robolectric main looper is
     * idled, so each poll idles it first. After 10 seconds check() throws an IllegalStateException
     * naming what; the 5 ms sleep lets background work move on between polls.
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
     * Filled by user 202's connection callback while the test thread reads it, hence a
     * copy-on-write list.
     */
    private val otherEvents = CopyOnWriteArrayList<JsonObject>()

    /** User 202 opens a DM channel with user 101 (the app's user); the backend knows how the two stand. */
    private fun dmChannel(relation: String, invited: Boolean = false): String {
        // nanoTime makes the app id differ on every call; the same id is set as the system
        // property and passed to ChatService.forApp, so the app and user 202 use one chat app.
        val appId = "dm-window-test-${System.nanoTime()}"
        System.setProperty("app.chat.appId", appId)
        val context = RuntimeEnvironment.getApplication()
        // User 101's id and chat credentials, with the push token marked as registered.
        DeviceProvider.get(context).getStorage().apply {
            putInt("user_id", 101); putString("sb_user_id", "101"); putString("sb_user_token", "token-101")
            setNotificationTokenRegistered(true)
        }
        // The backend's answer for the opponent: guid-202, the relation under test and a
        // head-to-head score of 3 to 2; every call of dmChannel replaces it.
        backend.data.put("user", JSONObject().put("__typename", "Opponent").put("userGuid", "guid-202")
            .put("relationStatus", relation).put("skillScoreTotal", JSONObject.NULL)
            .put("headToHeadScore", JSONObject().put("__typename", "HeadToHeadScore").put("self", 3).put("opponent", 2)))
        val service = ChatService.forApp(appId)
        // User 202 connects before the channel exists, so it is online for the MESG events the
        // tests wait for.
        service.connect("202", "token-202") { otherEvents.add(it) }
        // With invited, 101 is only invited to the channel, otherwise added as a member; the
        // created channel's URL is returned.
        return service.handle("202", "POST", "group_channels", JsonObject().apply {
            addProperty("custom_type", "DM"); add(if (invited) "invited_user_ids" else "user_ids", JsonArray().apply { add("101") })
        }).get("channel_url").asString
    }

    /**
     * Filled only by the error callback passed to onResume.
     */
    private val errors = CopyOnWriteArrayList<ScreenError>()
    /**
     * Every view event emitted through the Consumer given to onCreateView; tests pick
     * DataViewEvents out by their type number.
     */
    private val events = CopyOnWriteArrayList<Any>()

    private fun openWindow(url: String) = OneToOneChatWindowPresenterFactory.getInstance().invoke().also { presenter ->
        presenter.onCreateView(Consumer { events.add(it) })
        // Of the seven callbacks only the third, the error callback, records anything.
        presenter.onResume({}, {}, { errors.add(it) }, {}, {}, {}, {})
        presenter.onStart(OneToOneChatFlowState(url, false, "chat_list"))
        // onStart loads the channel asynchronously; nothing may read oneToOneChatChannel before
        // this wait.
        await("channel") { presenter.oneToOneChatChannel != null }
    }

    @Test
    fun opensTheChannelSendsAMessageTheOtherUserGetsAndRefusesAnEmptyOne() {
        val presenter = openWindow(dmChannel("BOTH"))
        // The opponent's user id, 202, comes from the channel's other member.
        assertEquals(202, presenter.oneToOneChatChannel!!.opponent!!.getDream11UserId())
        await("input bar") { presenter.pageVM.shouldShowChatInputbar.get() }
        // Both values come from the backend's user entry set in dmChannel.
        assertEquals("guid-202 BOTH", "${presenter.userGuid} ${presenter.connectionStatus}")

        val window = presenter.pageVM.chatWindowVM
        presenter.onSendTextMessageRequested("Good game today", null)
        await("delivered") { otherEvents.any { it.get("cmd").asString == "MESG" } }
        assertEquals("Good game today", otherEvents.first { it.get("cmd").asString == "MESG" }.get("message").asString)
        // The local copy of the message reaches SENT once the service has accepted it, which can
        // come after 202 already got it.
        await("sent") { window.messages.allItems().any { it.iMessage.message == "Good game today" && it.messageState.get() == ChatMessageState.SENT } }

        // The chat service refuses empty text with code 400111. This reaches the presenter as a
        // ScreenError and leaves a FAILED message in the window.
        presenter.onSendTextMessageRequested("", null)
        await("refused") { errors.isNotEmpty() }
        assertEquals("400111", errors[0].errorModel.error.code)
        assertTrue(window.messages.allItems().any { it.messageState.get() == ChatMessageState.FAILED })
    }

    @Test
    fun aBlockedUserCannotBeWrittenToUntilUnblocked() {
        // With BLOCK a bottom CTA bar replaces the input bar.
        val presenter = openWindow(dmChannel("BLOCK"))
        val page = presenter.pageVM
        await("blocked bar") { page.shouldShowBottomCTA.get() }
        assertFalse(page.shouldShowChatInputbar.get())
        val bar = page.bottomCTA.get()!!
        assertTrue(bar.message.startsWith("You have blocked"))
        assertEquals("Unblock and follow", bar.cta1Text)
        // While blocked a send adds no message at all, not even a FAILED one; one idle is enough
        // because nothing is awaited.
        presenter.onSendTextMessageRequested("Still there?", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.chatWindowVM.messages.allItems().none { it.iMessage.message == "Still there?" })

        // Unblocking follows the user again; the window asks how the two stand now and opens the input bar.
        backend.data.put("unblockAndFollow", JSONObject().put("__typename", "ActionResponse").put("status", "BOTH")
            .put("responseMessage", "Unblocked"))
        // The user entry must change too, because after unblocking the window fetches the relation
        // again and only then shows the input bar.
        backend.data.getJSONObject("user").put("relationStatus", "BOTH")
        bar.cta1!!.invoke()
        await("input bar") { page.shouldShowChatInputbar.get() }
        // The backend put the request's userGuid into the stored response, so this proves the
        // unblock was sent for user 202.
        assertEquals("guid-202", backend.data.getJSONObject("unblockAndFollow").getString("userGuid"))
        assertFalse(page.shouldShowBottomCTA.get())
        assertTrue(errors.isEmpty())
    }

    @Test
    fun aRequestIsOfferedToTheInvitedUserWhoCanDeclineAndBlock() {
        // Here 101 is only invited, so the acceptance prompt shows instead of the input bar.
        val url = dmChannel("FOLLOWING", invited = true)
        val presenter = openWindow(url)
        val page = presenter.pageVM
        await("request prompt") { page.shouldShowBottomAcceptance.get() }
        assertFalse(page.shouldShowChatInputbar.get())
        assertTrue(page.oneToOneChatAcceptanceVM.get()!!.description.endsWith("wants to chat with you. Accept to reply."))

        backend.data.put("declineAndBlockV2", JSONObject().put("__typename", "GeneralResponse").put("message", "Blocked")
            .put("status", "BLOCK"))
        presenter.rejectAndBlockOpponent()
        // Declining and blocking ends with a DataViewEvent of type 8.
        await("window closed") { events.any { it is DataViewEvent && it.type == 8 } }
        // The backend added channelUrl and userGuid from the request to the stored response.
        val declined = backend.data.getJSONObject("declineAndBlockV2")
        assertEquals(url, declined.getString("channelUrl"))
        assertEquals("guid-202", declined.getString("userGuid"))
    }

    @Test
    fun anInvitedUserWhoAcceptsIsAnsweredByTheBackend() {
        val url = dmChannel("FOLLOWING", invited = true)
        val presenter = openWindow(url)
        val page = presenter.pageVM
        await("request prompt") { page.shouldShowBottomAcceptance.get() }
        // Subscribed before accepting so the update cannot be missed; test() records every value.
        val accepted = FeatureUpdates.observe().filter { it.eventType == EventType.ONE_ON_ONE_REQUEST_ACCEPTED }.test()
        presenter.acceptChannelInvitation()
        await("accepted") { accepted.valueCount() == 1 }
        assertEquals(url, backend.data.getJSONObject("acceptMessageRequestV2").getString("channelUrl"))
    }

    @Test
    fun anInvitedUserWhomTheOtherBlockedGetsTheMenuToBlockBack() {
        val presenter = openWindow(dmChannel("BLOCKED_BY", invited = true))
        await("blocked bar") { presenter.pageVM.shouldShowBottomCTA.get() }
        // The latest DataViewEvent of type 5 carries true.
        assertEquals(true, events.filterIsInstance<DataViewEvent>().last { it.type == 5 }.data)
    }
}
