package o

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.R
import com.app.dream11.chat.interfaces.IChattableVM
import com.app.dream11.chat.viewmodels.ChatMessageVM
import com.app.dream11.chat.viewmodels.GroupChatVM
import com.app.dream11.chat.viewmodels.OneToOneChatVM
import com.app.dream11.ui.CustomEditTextView
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding

/**
 * What the chat windows' bindings share: the message list, the reaction overlay and the input bar (the typed text
 * both ways, Send enabled for a message while the chat is connected, and sending it).
 */
abstract class ChatWindowBinding(component: DataBindingComponent?, root: View) : HandWrittenBinding(component, root) {
    /** The message list's container. */
    class Container(@JvmField val recyclerView: RecyclerView)

    /** The input bar. */
    class InputLayout(@JvmField val inputView: CustomEditTextView, @JvmField val sendButton: View)

    @JvmField val chatContainer = Container(root.findViewById(R.id.chat_message_list))
    @JvmField val inputLayout = InputLayout(root.findViewById(R.id.input_chat_message), root.findViewById(R.id.btn_chat_send))
    @JvmField val reactionOverlay: View = root.findViewById(R.id.chat_reaction_overlay)
    @JvmField val title: TextView = root.findViewById(R.id.chat_window_title)
    protected val inputBar: View = root.findViewById(R.id.rlInputCaption)

    protected fun bindInput(vm: IChattableVM) {
        val bar = vm.chatInputbarVM()
        val input = inputLayout.inputView
        (input.getTag(R.id.input_chat_message) as? TextWatcher)?.let { input.removeTextChangedListener(it) }
        if (input.text.toString() != bar.typedText) input.setText(bar.typedText)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (bar.typedText != s.toString()) bar.typedText = s.toString()
            }
        }
        input.addTextChangedListener(watcher)
        input.setTag(R.id.input_chat_message, watcher)
        // Send is on for a message that is not blank, while the chat is connected (until the page has heard how the
        // connection stands, the typed text decides)
        val updateSend = { inputLayout.sendButton.isEnabled = bar.typedText.isNotBlank() && bar.isMessageSendingEnabled.get() != false }
        // the page clears what was typed once it is sent
        bar.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (input.text.toString() != bar.typedText) input.setText(bar.typedText)
                updateSend()
            }
        })
        follow(bar.isMessageSendingEnabled, updateSend)
        inputLayout.sendButton.setOnClickListener { bar.onSendButtonClicked.invoke() }
    }

    protected fun follow(field: Observable, update: () -> Unit) {
        field.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = update()
        })
        update()
    }

    protected fun showText(view: TextView, field: ObservableField<String>) = follow(field) { view.text = field.get() }

    protected fun show(view: View, field: ObservableBoolean) = follow(field) { view.visibility = if (field.get()) View.VISIBLE else View.GONE }
}

/** Binding of fragment_group_chat_window: the group's name, the link line, the leaderboard band and the input bar while the user may write. */
class FragmentGroupChatWindowBinding(component: DataBindingComponent?, root: View) : ChatWindowBinding(component, root) {
    /** The leaderboard band's list. */
    class ChatListLayout(@JvmField val chatList: RecyclerView)

    @JvmField val linkText: TextView = root.findViewById(R.id.chat_link_text)
    @JvmField val chatListLayout = ChatListLayout(root.findViewById(R.id.chat_leaderboard_list))

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 24 || value !is GroupChatVM) return false
        showText(title, value.chatWindowVM.groupName)
        bindInput(value)
        follow(value.canUserSendMessage) { inputBar.visibility = if (value.canUserSendMessage.get() == false) View.GONE else View.VISIBLE }
        return true
    }
}

/** Binding of fragment_one_to_one_chat_window: the other user's name and the input bar while the two may chat. */
class FragmentOneToOneChatWindowBinding(component: DataBindingComponent?, root: View) : ChatWindowBinding(component, root) {
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 60 || value !is OneToOneChatVM) return false
        showText(title, value.chatToolbarVM.chatTitle)
        bindInput(value)
        show(inputBar, value.shouldShowChatInputbar)
        return true
    }
}

/**
 * Binding of a chat message's row (any of the adapter_chat_* message layouts): the sender's name, the message and
 * its state (pending, sent, failed).
 */
class ChatMessageRowBinding(component: DataBindingComponent?, root: View) : HandWrittenBinding(component, root) {
    private var stateFollowed: Pair<Observable, Observable.OnPropertyChangedCallback>? = null

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val vm = value as? ChatMessageVM ?: return false
        root.findViewById<TextView>(R.id.tvSenderName)?.text = if (vm.isSentBySelf) "" else vm.getSenderName()
        root.findViewById<TextView>(R.id.tvMessage)?.text = vm.iMessage.getMessage()
        root.findViewById<TextView>(R.id.tvMessageState)?.let { state ->
            stateFollowed?.let { (field, callback) -> field.removeOnPropertyChangedCallback(callback) }
            val update = { state.text = vm.messageState.get()?.name?.lowercase() ?: "" }
            val callback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) = update()
            }
            vm.messageState.addOnPropertyChangedCallback(callback)
            stateFollowed = vm.messageState to callback
            update()
        }
        return true
    }

    private fun follow(field: Observable, update: () -> Unit) {
        field.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = update()
        })
        update()
    }
}
