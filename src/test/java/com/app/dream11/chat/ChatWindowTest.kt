package com.app.dream11.chat

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import chatservice.ChatService
import com.app.dream11.R
import com.app.dream11.chat.interfaces.IGroupChatChannel
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.models.ChatMessageState
import com.app.dream11.chat.ui.GroupChatWindowFragment
import com.app.dream11.chat.viewmodels.ChatMessageVM
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.app.dream11.react.NativeFragmentViewGroupManager
import com.app.dream11.utils.FlowStates
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.uimanager.ThemedReactContext
import com.google.gson.JsonObject
import common.ResourceProvider
import o.DeviceProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import testing.AppTestRunner
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The group chat window as the home screen's React view shows it (the registered NativeView with the route
 * GroupChatWindow): it opens the group of the chat service stand-in, a message typed and sent reaches the other
 * member (the input clears) and stays in the list when the window's first page comes after it, and an empty message
 * is refused (Send is off while only blanks are typed).
 */
@RunWith(AppTestRunner::class)
class ChatWindowTest {
    @After
    fun clear() {
        System.clearProperty("app.chat.appId")
        ShadowChoreographer.setPaused(false)
    }

    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // a frame at a time (the host view lays itself out on every frame)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17))
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(5)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** The home screen's React content: a fragment whose view holds the React views. */
    class ReactContent : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    @Test
    fun opensTheGroupSendsToTheOtherMemberAndRefusesAnEmptyMessage() {
        val appId = "chat-window-test-${System.nanoTime()}"
        System.setProperty("app.chat.appId", appId)
        val app = RuntimeEnvironment.getApplication()
        DeviceProvider.get(app).getStorage().apply {
            putInt("user_id", 101); putString("sb_user_id", "101"); putString("sb_user_token", "token-101")
            setNotificationTokenRegistered(true)
        }
        val service = ChatService.forApp(appId)
        val received = CopyOnWriteArrayList<JsonObject>()
        service.connect("202", "token-202") { if (it.get("cmd")?.asString == "MESG") received.add(it) }
        // the user makes a group (the chat connects for it) and the other member joins it
        val feature = DreamApplication.instance.getHaptikSdk().getChatFeature()
        val created = CopyOnWriteArrayList<Any>()
        feature.connectChat().flatMap { feature.requestGroupCreate("Weekend league", "", null, "GROUP_CHAT") }
            .subscribe({ created.add(it) }, { created.add(it) })
        await("group") { created.isNotEmpty() }
        val group = (created[0] as IGroupChatChannel).getChannelUrl()
        service.handle("202", "PUT", "group_channels/$group/join", JsonObject())
        service.handle("202", "POST", "group_channels/$group/messages", JsonObject().apply { addProperty("message", "Hi all") })
        val context = (app as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
        val intent = Intent(app, ReactHomeActivity::class.java).putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.RN_HOME))
        Robolectric.buildActivity(ReactHomeActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val content = ReactContent()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content, "react").commitNow()
            // the JavaScript renders <NativeView route="GroupChatWindow" params={{groupId}} />
            val manager = context.getViewManager("NativeView") as NativeFragmentViewGroupManager
            val view = manager.createView(ThemedReactContext(context, activity)).apply { id = View.generateViewId() }
            manager.setRoute(view, "GroupChatWindow")
            manager.setParams(view, JavaOnlyMap.from(mapOf("groupId" to group, "screen" to "chat_list")))
            shadowOf(Looper.getMainLooper()).idle()
            // the host view lays itself out on every frame: from here frames come only as the test's clock moves
            ShadowChoreographer.setPaused(true)
            (content.requireView() as ViewGroup).addView(view)

            val window = content.childFragmentManager.findFragmentByTag("GroupChatWindow") as GroupChatWindowFragment
            val root = window.requireView()
            await("the group") { texts(root).contains("Weekend league") }
            val input = root.findViewById<EditText>(R.id.input_chat_message)
            val send = root.findViewById<View>(R.id.btn_chat_send)

            input.setText("Who's in for Sunday?")
            await("Send on") { send.isEnabled }
            send.performClick()
            await("delivered") { received.isNotEmpty() }
            assertEquals("Who's in for Sunday?", received[0].get("message").asString)
            assertEquals("", input.text.toString())
            // sent before the window's first page came: the page (the other member's message) shows it too
            val list = root.findViewById<View>(R.id.chat_message_list)
            await("the first page with the message") { texts(list).containsAll(listOf("Hi all", "Who's in for Sunday?")) }
            // an empty message is refused: Send is off while nothing but blanks is typed
            input.setText("   ")
            await("Send off") { !send.isEnabled }
            assertEquals(1, received.size)
        }
        ChatNotificationHelper.clearNotifications(app)
    }

    /** A sent message of the user's own with the text given (what the chat's message list binds to a row). */
    private fun ownMessage(text: String, resources: ResourceProvider) = ChatMessageVM(
        Proxy.newProxyInstance(IMessage::class.java.classLoader, arrayOf(IMessage::class.java)) { proxy, method, args ->
            when (method.name) {
                "getMessage", "toString" -> text
                "getMessageTimestamp", "getMessageId" -> 0L
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                else -> null
            }
        } as IMessage, resources).apply { isSentBySelf = true }

    @Test
    fun aReusedMessageRowShowsTheStateOfTheMessageItNowHolds() {
        val app = RuntimeEnvironment.getApplication()
        val resources = ResourceProvider(app)
        val row = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(app), R.layout.adapter_chat_message_self, null, false)
        val first = ownMessage("See you at the toss", resources)
        val second = ownMessage("Team is ready", resources)
        row.setVariable(6, first)
        // the list scrolls: the row is bound to another message, then the first message's send fails
        row.setVariable(6, second)
        first.messageState.set(ChatMessageState.FAILED)
        assertEquals("Team is ready", row.root.findViewById<TextView>(R.id.tvMessage).text.toString())
        assertEquals("sent", row.root.findViewById<TextView>(R.id.tvMessageState).text.toString())
    }
}
