/*
 * Drives a bottom sheet that lists every reaction on one chat message, split into per-reaction
 * tabs with user counts. All message data is read from the flow state when it is a
 * ChatReactionViewAllBottomSheetFlowState, and falls back to empty, zero or false values
 * otherwise. Removing a reaction first lowers the page VM's total count, then posts an
 * UPDATE_COUNT view event for the tab, then hands the removal to the registered listener. Once the
 * page VM is posted, a loaded analytics event is tracked, while tab-selection events are tracked
 * only outside DM channels.
 */
package com.app.dream11.chat.reaction

import com.app.dream11.R
import com.app.dream11.chat.getChatReactionMap
import common.BasePresenter
import o.ChannelInfo
import o.Dispatcher
import o.MessageInfo
import o.ReactionKeyInfo
import o.ReactionTabSelectedEvent
import o.ReactionViewAllLoadedEvent
import common.ResourceProvider
import o.SenderInfo
import common.ISocialFeature as SocialFeature
import common.ViewEvent
import o.asLong

class ChatReactionViewAllPresenter(val socialFeature: SocialFeature, val resourceProvider: ResourceProvider) :
    BasePresenter<ReactionViewAllBottomSheetVM>(), IReactionBottomSheetHandler,
    IChatReactionBottomSheetListener {
    /**
     * View event ids posted to the view: one closes the sheet, and the other carries a (key,
     * position) pair so the tab count can be updated.
     */
    companion object {
        const val DISMISS_BOTTOM_SHEET = 0
        const val UPDATE_COUNT = 1
    }
    /**
     * isDMChannel reads the flow state, so if it is not yet a
     * ChatReactionViewAllBottomSheetFlowState, the VM is built with true.
     */
    override fun initializeVM() = ReactionViewAllBottomSheetVM(resourceProvider,this,isDMChannel.not())


    override fun postPageVM(pageVM: ReactionViewAllBottomSheetVM) {
        super.postPageVM(pageVM)
        // Runs after super.postPageVM, so the loaded event always follows the page VM being
        // posted.
        sendBottomSheetLoadedEvent()
    }

    /**
     * The page VM total is the sum of users across all reactions: reactions with 3 and 2 users
     * give tabs counting 3 and 2, and a total of 5. Keys missing from the reaction map get the
     * placeholder drawable.
     */
    fun getReactionTabs(): ArrayList<ReactionTabVM> {
        var count = 0
        val reactionTabs = chatReactionList
            .mapTo(arrayListOf()) {
                count += it.userIds.size
                ReactionTabVM(
                    key = it.key,
                    drawable = getChatReactionMap()[it.key] ?: R.drawable.drawable_reaction_place_holder_circle,
                    count = it.userIds.size
                )
            }
        pageVM.count.set(count)
        return reactionTabs
    }

    /**
     * When this is unset, removeReaction only updates this sheet.
     */
    private var listener: IReactionBottomSheetListener? = null

    fun setListener(iReactionBottomSheetListener: IReactionBottomSheetListener?) {
        listener = iReactionBottomSheetListener
    }

    /**
     * Returns a fresh copy on each read, so changes to the result never reach the flow state.
     */
    val chatReactionList: ArrayList<ChatReactionModel>
        get() {
            return ArrayList((flowState as? ChatReactionViewAllBottomSheetFlowState)?.reactionModelList
                ?: arrayListOf())
        }

    val messageId: Long
        get() {
            return (flowState as? ChatReactionViewAllBottomSheetFlowState)?.messageId ?: 0

        }

    val isDMChannel: Boolean
        get() {
            return (flowState as? ChatReactionViewAllBottomSheetFlowState)?.isDMChannel
                ?: false

        }
    val channelUrl: String
        get() {
            return (flowState as? ChatReactionViewAllBottomSheetFlowState)?.channelUrl ?: ""
        }

    val senderId: String
        get() {
            return (flowState as? ChatReactionViewAllBottomSheetFlowState)?.senderId ?: ""
        }

    override fun onCancelClicked() {
        postViewEvent(ViewEvent(DISMISS_BOTTOM_SHEET))
    }

    override fun dismissBottomSheet() {
        postViewEvent(ViewEvent(DISMISS_BOTTOM_SHEET))
    }


    /**
     * The total drops by one only when it already holds a value, and the listener then removes the
     * reaction from messageId.
     */
    override fun removeReaction(key: String, position: Int) {
        pageVM.count.get()?.let {
            pageVM.count.set(it - 1)
        }
        postViewEvent(ViewEvent(UPDATE_COUNT, Pair(key, position)))
        listener?.removeReaction(messageId, key)

    }

    /**
     * A senderId that asLong turns into null is reported as -1.
     */
    fun sendBottomSheetLoadedEvent() {
        Dispatcher.dispatch {
            socialFeature.trackEvent(
                ReactionViewAllLoadedEvent(
                    ChannelInfo(channelUrl = channelUrl),
                    messageInfo = MessageInfo(messageId = messageId),
                    senderInfo = SenderInfo(
                        senderId = senderId.asLong() ?: -1L
                    )
                )
            )
        }
    }

    fun sendTabSelectedEvent(key: String?) {
        // DM channels track no tab events, and a null key is sent as an empty string.
        if (!isDMChannel) {
            Dispatcher.dispatch {
                socialFeature.trackEvent(
                    ReactionTabSelectedEvent(
                        ChannelInfo(channelUrl = channelUrl),
                        messageInfo = MessageInfo(messageId = messageId),
                        reactionKeyInfo = ReactionKeyInfo(
                            reactionKey = key ?: ""
                        ),
                        senderInfo = SenderInfo(
                            senderId = senderId.asLong() ?: -1L
                        )
                    )
                )
            }
        }
    }

}
