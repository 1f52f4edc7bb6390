/*
 * Holds the observable state behind a chat window screen and picks, for each message view model,
 * the item layout and binding variable the list uses. Channel, header, typing and unread fields
 * notify data binding from their setters, and some setters also flip a derived visibility flag.
 * Messages live in a sectioned map that is exposed as observable sections. chatMessageItemBinding
 * sends every item through getBindingPair, which checks special message kinds first, then the
 * sender, then content such as media, replies, URL previews and cards. Retry, scroll-to-bottom and
 * reaction actions go to the optional handler and do nothing when it is null.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList

import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardMessage
import com.app.dream11.chat.interfaces.IAdminMessage
import com.app.dream11.chat.interfaces.IAdminTemplateMessage
import com.app.dream11.chat.interfaces.IAutomaticContestCard
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IContestCardMessage
import com.app.dream11.chat.interfaces.IFileMessage
import com.app.dream11.chat.interfaces.IGifStickerMediaMessage
import com.app.dream11.chat.interfaces.IUnsupportedMessages
import com.app.dream11.chat.models.ChatMessageSectionKey
import com.app.dream11.chat.models.ReactionViewPositionData
import com.app.dream11.chat.reaction.IChatReactionOverlayListener
import com.app.dream11.chat.ui.PaginationVM
import com.app.dream11.ui.DreamRecyclerView
import com.app.dream11.ui.databinding.RxObservableField
import com.giphy.sdk.ui.GPHContentType

import me.tatarka.bindingcollectionadapter2.ItemBinding
import o.MessageSection
import o.MessageSectionMap
import o.Reaction

class BaseChatWindowVM constructor(
    val chatWindowHandler: IChatWindowHandler?,
    val scrollListener: DreamRecyclerView.ScrollListener? = null
) : BaseObservable() {

    /**
     * Only code in the same module can set this. The setter keeps isChannelReady true exactly when
     * a channel is set, then calls notifyChange so every bound property refreshes, not just one
     * id.
     */
    var chatChannel: IChatChannel? = null
        internal set(value) {
            field = value
            if (value != null) {
                isChannelReady.set(true)
            } else {
                isChannelReady.set(false)
            }
            notifyChange()
        }

    @get:Bindable
    var numberOfParticipants: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.numberOfParticipants)
        }

    @get:Bindable
    var showTypingIndicator: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showTypingIndicator)
        }

    @get:Bindable
    var showUnreadCount: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showUnreadCount)
        }

    /**
     * Uses the default setter, so unlike the fields around it, assigning it later sends no
     * property-change notification.
     */
    @get:Bindable
    var showProfilePic: Boolean = true

    @get:Bindable
    var typingIndicatorText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.typingIndicatorText)
            // Visibility follows the text: null, empty or whitespace-only text such as "  " hides
            // the indicator, and any other text shows it.
            showTypingIndicator = !value.isNullOrBlank()
        }

    @get:Bindable
    var unreadCountString: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.unreadCountString)
            // Same rule as the typing indicator: the unread badge shows only when the text is not
            // blank.
            showUnreadCount = !value.isNullOrBlank()
        }

    val groupName = ObservableField<String>("")

    val coverUrl = ObservableField<String>("")

    val isConnectedWithSendbird = RxObservableField(initialValue = true)

    val messages = MessageSectionMap<ChatMessageSectionKey, ChatMessageVM>()

    val isChannelReady = RxObservableField(initialValue = false)

    /**
     * Clicking with a null handler does nothing.
     */
    val onScrollToBottomClicked = { chatWindowHandler?.onScrollBottomButtonClick() }

    /**
     * The list adapter calls this for each item, and the pair from getBindingPair gives both the
     * variable id and the layout, so a new message kind needs only a new branch there.
     */
    val chatMessageItemBinding = ItemBinding.of<ChatMessageVM> { itemBinding, _, item ->
        val bindingPair = getBindingPair(item)
        itemBinding.set(bindingPair.first, bindingPair.second)
    }

    val canShowScrollBottomButton = ObservableField<Boolean>(false)

    val exitOrContinueGroupVM = ObservableField<ExitOrContinueGroupVM>()

    val shouldShowExitAndContinueBtn = ObservableField(false)

    /**
     * variables for pagination
     */
    val shouldShowErrorState = ObservableField(false)
    val topPaginationVM = PaginationVM()
    val bottomPaginationVM = PaginationVM()

    val reactions = ObservableArrayList<Reaction>()

    val shouldShowReaction = ObservableBoolean(false)

    fun listOfSections(): ObservableList<MessageSection<ChatMessageSectionKey, ChatMessageVM>> {
        return messages.sections()
    }

    fun clearMessages() {
        messages.clear()
    }

    fun getLastMessage(): ChatMessageVM {
        return messages.last()
    }

    fun getSection(chatMessageSectionKey: ChatMessageSectionKey): MessageSection<ChatMessageSectionKey, ChatMessageVM> {
        return messages[chatMessageSectionKey]
    }

    // first: binding variable id, second: item layout
    fun getBindingPair(message: ChatMessageVM): Pair<Int, Int> {
        // Branches run top to bottom and the first match wins, so a message that implements
        // several of these interfaces gets the earliest layout. Unsupported messages are caught
        // before any admin check, and sender-based layouts apply only to messages that are none of
        // the admin kinds.
        return when {
            message.iMessage is IUnsupportedMessages -> {
                Pair(89, R.layout.adapter_chat_unsupported_message)
            }
            message.iMessage is IAutomaticContestCard -> {
                Pair(1, R.layout.adapter_chat_admin_automatic_contest)
            }

            message.iMessage is IAdminTemplateMessage -> {
                Pair(
                    1,
                    R.layout.adapter_chat_admin_message_template
                )
            }

            message.iMessage is IAdminMessage -> {
                getAdminMessageBindingPairs(message.iMessage as IAdminMessage)
            }

            message.isSentBySelf -> {
                getSelfMessagesBindingPairs(message)
            }

            else -> {
                getOtherMessageBindingPairs(message)
            }
        }
    }

    private fun getAdminMessageBindingPairs(message: IAdminMessage): Pair<Int, Int> {
        return when {
            // The sign of messageType picks the tone: 2 gives the positive layout, -1 the negative
            // one and 0 the neutral one.
            message.messageType > 0 -> {
                Pair(1, R.layout.adapter_chat_admin_message_positive)
            }

            message.messageType < 0 -> {
                Pair(1, R.layout.adapter_chat_admin_message_negative)
            }

            else -> {
                Pair(1, R.layout.adapter_chat_admin_message_neutral)

            }
        }
    }

    private fun getSelfMessagesBindingPairs(vm: ChatMessageVM): Pair<Int, Int> {
        return when {
            // File messages split three ways. A GIF/sticker media message whose mediaType equals
            // the Giphy gif content type name gets the GIF layout. Any other GIF/sticker media
            // type gets the sticker layout, and all other file messages get the image layout.
            vm.iMessage is IFileMessage -> {
                if (vm.iMessage is IGifStickerMediaMessage) {
                    if ((vm.iMessage as IGifStickerMediaMessage).mediaType == GPHContentType.gif.name) {
                        Pair(
                            6,
                            R.layout.adapter_chat_message_self_gif_media_message
                        )
                    } else {
                        Pair(
                            6,
                            R.layout.adapter_chat_message_self_sticker_media_message
                        )
                    }
                } else {
                    Pair(6, R.layout.adapter_chat_message_self_with_image)
                }
            }

            vm.iMessage is TeamShareCardMessage -> {
                Pair(6, R.layout.adapter_chat_self_dynamic_team_card)
            }

            vm.iMessage is IContestCardMessage -> {
                Pair(6, R.layout.adapter_chat_self_dynamic_contest_card)
            }

            // The reply layout applies only when the message is not a file or card message, and it
            // wins over a URL preview.
            vm.parentMessageVM != null -> {
                Pair(
                    6,
                    R.layout.adapter_chat_message_self_with_reply_message
                )
            }

            vm.isUrlPreviewToBeShown -> {
                Pair(6, R.layout.adapter_chat_message_self_with_url_preview)
            }

            else -> {
                Pair(6, R.layout.adapter_chat_message_self)
            }
        }
    }

    private fun getOtherMessageBindingPairs(vm: ChatMessageVM): Pair<Int, Int> {
        return when {
            vm.iMessage is IFileMessage -> {
                if (vm.iMessage is IGifStickerMediaMessage) {
                    if ((vm.iMessage as IGifStickerMediaMessage).mediaType == GPHContentType.gif.name) {
                        Pair(
                            6,
                            R.layout.adapter_chat_message_other_gif_media_message
                        )
                    } else {
                        Pair(
                            6,
                            R.layout.adapter_chat_message_other_sticker_media_message
                        )
                    }
                } else {
                    Pair(
                        6,
                        R.layout.adapter_chat_message_other_with_image
                    )
                }
            }

            // Here the reply and URL-preview checks come before the team and contest card checks.
            // So for messages from others, a card that also has a parent message or URL preview
            // gets the reply or preview layout, while the self branch checks cards first.
            vm.parentMessageVM != null -> {
                Pair(
                    6,
                    R.layout.adapter_chat_message_other_with_reply_message
                )
            }

            vm.isUrlPreviewToBeShown -> {
                Pair(
                    6,
                    R.layout.adapter_chat_message_other_with_url_preview
                )
            }
            vm.iMessage is TeamShareCardMessage -> {
                Pair(6, R.layout.adapter_chat_other_dynamic_team_card)
            }

            vm.iMessage is IContestCardMessage -> {
                Pair(6, R.layout.adapter_chat_other_dynamic_contest_card)
            }

            else -> {
                Pair(6, R.layout.adapter_chat_message_other)
            }
        }
    }

    fun onRetryClicked() {
        chatWindowHandler?.onRetryClick()
    }

    fun getEmptyStateResourceId(): Int {
        return R.drawable.chat_empty_state
    }

    /**
     * Passes overlay dismissal and the chosen reaction on to the handler; with no handler, both
     * callbacks do nothing.
     */
    val reactionOverlayListener = object : IChatReactionOverlayListener {
        override fun onOverlayDismissed(isSelected: Boolean) {
            chatWindowHandler?.onReactionOverlayDismissed(isSelected)
        }

        override fun userReacted(reaction: Reaction) {
            chatWindowHandler?.onReactionSelected(reaction)
        }

    }

    val longPressOption = ObservableField<ReactionViewPositionData>()

}
