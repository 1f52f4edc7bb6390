/*
 * Groups the view models of a one-to-one chat screen. The window, toolbar, input bar and
 * head-to-head banner view models are supplied from outside, and assigning a channel pushes its
 * data into the first three. The remaining observable flags and fields control the bottom area,
 * and all of them start hidden or empty.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.app.dream11.chat.interfaces.IChattableVM
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.ui.databinding.RxObservableField

class OneToOneChatVM(
    val chatWindowVM: BaseChatWindowVM,
    val chatToolbarVM: ChatToolbarVM,
    val chatInputbarVM: ChatWindowInputBarVM,
    val h2hBannerVm: H2hBannerVm,
    val isOneToOneChatDisabled: Boolean = false
) : IChattableVM {

    /**
     * Setting null also clears the toolbar title and picture and resets the input bar text to an
     * empty string; a non-null channel with no draft likewise empties the input bar.
     */
    var oneToOneChatChannel: IOneToOneChatChannel? = null
        set(value) {
            field = value
            chatWindowVM.chatChannel = value
            chatToolbarVM.chatTitle.set(field?.channelName)
            chatToolbarVM.chatPic.set(field?.channelProfileUrl)
            chatInputbarVM.typedText = field?.draftedMessage ?: ""
        }

    /** The other user's guid, once the window has fetched the relation between the two. */
    var userId: String? = null

    val bottomCTA = RxObservableField<OneToOneChatBottomInfo>()
    val shouldShowBottomCTA = ObservableBoolean(false)

    val oneToOneChatAcceptanceVM = ObservableField<OneToOneChatAcceptanceVM>()
    val shouldShowBottomAcceptance = ObservableBoolean(false)

    // Chat input bar
    val shouldShowChatInputbar = ObservableBoolean(false)

    // Bottom state loader visibility
    val shouldShowBottomStateLoader = ObservableBoolean(false)

    override fun getBaseChatWindowVM(): BaseChatWindowVM? = chatWindowVM
    override fun chatInputbarVM(): ChatWindowInputBarVM? = chatInputbarVM
}
