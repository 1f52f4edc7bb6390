/*
 * Builds MessageRequestFormPresenter directly, with one GraphQL service shared by its profile and
 * social features, and runs it against canned backend answers for "user" and
 * "sendMessageRequestV2". Loading the user fills the team name and picture, then emits
 * SHOW_KEYBOARD. A message containing a phone number is refused with a screen error, and the
 * stored request gains no userGuid. A plain message is sent as a TEXT_MESSAGE request, after which
 * the presenter hands on a OneToOneChatFlowState for the returned channel and emits
 * DISMISS_DIALOG.
 */
package com.app.dream11.chat

import android.os.Looper
import androidx.databinding.Observable
import backend.LocalBackend
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.chat.presenters.MessageRequestFormPresenter
import com.app.dream11.model.FlowState
import common.PresenterFactory
import common.ResourceProvider
import common.SocialFeature
import common.ViewEvent
import io.reactivex.functions.Consumer
import o.ProfileFeature
import o.ScreenError
import o.DeviceProvider
import org.json.JSONArray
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
 * The message request form, as its sheet drives its presenter: it loads the user to be asked from the backend, refuses
 * a message that carries a phone number or a link (nothing is sent), sends a plain one as a message request, and opens
 * the chat that the backend answers with.
 */
@RunWith(AppTestRunner::class)
class MessageRequestFormTest {
    /**
     * A backend per test instance. This test sets no chat app id, so stop() clears only the
     * backend url.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Checks done() and runs main-looper work between checks, failing after 10 seconds with the
     * name of what was awaited.
     */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(5)
        }
    }

    @Test
    fun loadsTheUserRefusesAPhoneNumberAndSendsTheRequest() {
        // The backend's answer to the "user" query, typed with __typename. Only teamName and the
        // first profilePic src are checked below.
        backend.data.put("user", JSONObject().put("__typename", "User").put("userGuid", "guid-202")
            .put("teamName", "Riya XI").put("name", "Riya").put("relationStatus", "BOTH")
            .put("profilePic", JSONArray().put(JSONObject().put("__typename", "ProfilePic").put("src", "https://pic/202"))))
        // The canned send result. Its channelUrl is the chat the presenter must open at the end.
        backend.data.put("sendMessageRequestV2", JSONObject().put("__typename", "SendMessageRequestResult")
            .put("channelUrl", "dm-101-202").put("customType", "DM"))
        val context = RuntimeEnvironment.getApplication()
        val graphQl = PresenterFactory.getInstance().graphQlService
        val presenter = MessageRequestFormPresenter(ResourceProvider(context), ProfileFeature(graphQl),
            SocialFeature(context, graphQl, DeviceProvider.get(context).getStorage()))
        val events = CopyOnWriteArrayList<ViewEvent>()
        val flows = CopyOnWriteArrayList<FlowState>()
        val errors = CopyOnWriteArrayList<ScreenError>()
        presenter.onCreateView(Consumer { (it as? ViewEvent)?.let(events::add) })
        // The first callback collects the flow states the presenter hands on; the third collects
        // ScreenErrors.
        presenter.onResume({ flows.add(it) }, {}, { errors.add(it) }, {}, {}, {}, {})
        // Asks for user 202, with "profile" as the flow state's second argument.
        presenter.onStart(MessageRequestFormFlowstate(202, "profile"))
        val page = presenter.pageVM
        // The sheet's binding follows the page's fields.
        listOf(page.teamName, page.profilePicUrl).forEach {
            it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {}
            })
        }
        // fetchData runs the user query. SHOW_KEYBOARD comes after the page fields are set, so
        // they are read only after it.
        presenter.fetchData()
        await("form") { events.any { it.eventType == MessageRequestFormPresenter.SHOW_KEYBOARD } }
        assertEquals("Riya XI", page.teamName.get())
        assertEquals("https://pic/202", page.profilePicUrl.get())

        // A spaced phone number must be caught too.
        page.typedMessage.set("Call me on 98765 43210")
        page.messageClickHandler()
        await("refused") { errors.isNotEmpty() }
        // The test reads the sendMessageRequestV2 entry back as the request's variables, so no
        // userGuid there means no request was made.
        assertFalse(backend.data.getJSONObject("sendMessageRequestV2").has("userGuid"))

        page.typedMessage.set("Up for a head-to-head on Sunday?")
        page.messageClickHandler()
        await("sent") { flows.isNotEmpty() }
        val sent = backend.data.getJSONObject("sendMessageRequestV2")
        assertEquals("guid-202", sent.getString("userGuid"))
        // A typed message is sent with requestActionType TEXT_MESSAGE, and the text travels in the
        // messages array.
        assertEquals("TEXT_MESSAGE", sent.getString("requestActionType"))
        assertTrue(sent.getJSONArray("messages").toString().contains("Up for a head-to-head on Sunday?"))
        // Only the first flow state is checked, so it must be the chat for the returned channel
        // url.
        assertEquals("dm-101-202", (flows[0] as OneToOneChatFlowState).chatUrl)
        assertTrue(events.any { it.eventType == MessageRequestFormPresenter.DISMISS_DIALOG })
    }
}
