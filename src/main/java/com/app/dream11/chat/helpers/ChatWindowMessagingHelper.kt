/*
 * Turns chat messages into view models, groups them into day sections, and finds a message's row
 * in the flattened list. The fetch methods take lists of messages from an IChatChannel, and
 * convertToMessageVM turns each one into a ChatMessageVM. createSections then buckets those by
 * start of day and records each message's id and timestamp in a caller-owned map.
 * addListOfMessages merges the buckets into the window's sections. Within each section,
 * consecutive messages from the same sender share one profile pic and one team name: the earlier
 * message hides its pic and the later one hides its team name.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.R
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.models.ChatMessageSection
import com.app.dream11.chat.models.ChatMessageSectionKey
import com.app.dream11.chat.models.ChatMessageSections
import com.app.dream11.chat.models.ListDirection
import com.app.dream11.chat.utils.DateUtils
import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatMessageVM
import com.app.dream11.chat.viewmodels.IMessageHandler
import com.app.dream11.chat.viewmodels.ReplyToMessageVM
import common.ResourceProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChatWindowMessagingHelper {


    /**
     * Every view model starts with profile pic and team name shown; the grouping methods later
     * switch these off for runs of messages from the same sender.
     */
    fun getMessageVM(
        message: IMessage, handler: IMessageHandler,
        resourceProvider: ResourceProvider, currentUserId: String
    ): ChatMessageVM {
        val messageVM = ChatMessageVM(message, resourceProvider)
        messageVM.showProfilePic = true
        // Ownership is decided by comparing sender id with the current user, so a blank or
        // mismatched currentUserId marks every message as sent by others.
        messageVM.isSentBySelf = message.senderId == currentUserId
        messageVM.showUserTeamName = true
        messageVM.messageHandler = handler
        val replyMessage = message.parentMessage
        if (replyMessage != null) {
            //configure top message vm
            val parentMessageSentBySelf: Boolean = replyMessage.senderReply.id == currentUserId
            messageVM.parentMessageVM = ReplyToMessageVM(
                replyMessage, parentMessageSentBySelf, resourceProvider, messageVM
            )
        }
        return messageVM
    }

    /**
     * Returns how many sections were empty before this call and received items now. When it adds a
     * batch to a section that already holds items, it first adjusts the pic and team-name flags
     * where the old and new items meet.
     */
    fun addListOfMessages(
        messageList: List<ChatMessageVM>,
        listDirection: ListDirection, chatWindowVM: BaseChatWindowVM, messageMap:
        HashMap<Long, Long>
    ): Int {
        // This call also writes every batch message's id and timestamp into messageMap, so the
        // caller's map changes even if no section does.
        val messageSection = createSections(messageList, messageMap)
        var newSections = 0
        for (key in messageSection.keys) {
            val messageVMList = messageSection[key]
            messageVMList?.also {
                val messageSection = chatWindowVM.getSection(key)
                if (it.isNotEmpty()) {
                    // An empty section simply takes the whole day bucket and is counted as new; no
                    // joining of the sender flags is needed.
                    if (messageSection.items.isEmpty()) {
                        messageSection.items = messageVMList
                        newSections++
                    } else {
                        // BOTTOM compares the section's current last item with the new batch's
                        // first item, then appends the new batch to the section's items.
                        if (listDirection == ListDirection.BOTTOM) {
                            configureForSameSenderForAddingInBottom(
                                messageSection.items.last(),
                                messageVMList.first()
                            )
                            messageSection.items = messageVMList
                        } else if (listDirection == ListDirection.TOP) {
                            // For TOP the batch holds older messages placed above the section. Its
                            // last item meets the section's first item, so the older one hides its
                            // profile pic and the newer one hides its team name.
                            val previousFirstMessageVM = messageSection.items.first()
                            val currentLastMessageVM = messageVMList.last()
                            configureMergingOnTop(
                                currentLastMessageVM!!,
                                previousFirstMessageVM!!
                            )
                            messageSection.addItems(messageVMList)
                        }
                    }
                }
            }
        }
        return newSections
    }

    fun configureMergingOnTop(
        lastMessageOfSectionAtTop: ChatMessageVM,
        firstMessageOfSectionAtBottom: ChatMessageVM
    ) {
        // The newer item (the one passed as the bottom argument) hides its team name, and the
        // older one hides its profile pic.
        if (firstMessageOfSectionAtBottom.isSameSender(lastMessageOfSectionAtTop)) {
            // hide the team name of the bottom message
            // and the profile pic of the top message
            firstMessageOfSectionAtBottom.showUserTeamName = false
            lastMessageOfSectionAtTop.showProfilePic = false
        }
    }

    /**
     * Keeps the input order and makes one view model per message.
     */
    fun convertToMessageVM(
        list: List<IMessage>, handler: IMessageHandler,
        resourceProvider: ResourceProvider, currentUserId: String
    ): List<ChatMessageVM> {
        return list.map { message ->
            getMessageVM(message, handler, resourceProvider, currentUserId)
        }
    }

    /**
     * Groups view models by the start of the day of their timestamp; the input order is kept
     * inside each group. The flags are adjusted only between neighbours in the same day, so a
     * sender run that crosses midnight keeps full decorations on both sides.
     */
    fun createSections(
        messageList: List<ChatMessageVM>,
        messageMap: HashMap<Long, Long>
    ): Map<ChatMessageSectionKey, MutableList<ChatMessageVM>> {

        val sectionAdaptedMessages = HashMap<ChatMessageSectionKey,
            MutableList<ChatMessageVM>>()
        messageList.forEachIndexed { _, it ->
            messageMap[it.iMessage.messageId] = it.iMessage.messageTimestamp
            val startOfDay = DateUtils.startOfDay(it.iMessage.messageTimestamp)
            // The key is the start of day, so two messages sent on the same day share a key and a
            // bucket.
            val key = ChatMessageSectionKey(startOfDay!!.toLong())
            var currentMessageSegment = sectionAdaptedMessages[key]
            if (currentMessageSegment == null) {
                currentMessageSegment = ArrayList()
                sectionAdaptedMessages[key] = currentMessageSegment
            }
            // make changes in profile pic of latest item just earlier in sequence if sender is
            // same
            if (currentMessageSegment.size > 0) {
                // The list's current last element is the message just before this one, so only
                // adjacent messages are compared.
                val lastMessageOfSectionAtTop = currentMessageSegment[currentMessageSegment.size - 1]
                val firstMessageOfSectionAtBottom = it
                configureForSameSenderForAddingInBottom(
                    lastMessageOfSectionAtTop!!,
                    firstMessageOfSectionAtBottom!!
                )
            }

            currentMessageSegment!!.add(it)
        }
        return sectionAdaptedMessages
    }

    /**
     * Works like configureMergingOnTop, but calls isSameSender on the earlier message rather than
     * the later one.
     */
    fun configureForSameSenderForAddingInBottom(
        lastMessageOfSectionAtTop: ChatMessageVM,
        firstMessageOfSectionAtBottom: ChatMessageVM
    ) {
        if (lastMessageOfSectionAtTop.isSameSender(firstMessageOfSectionAtBottom)) {
            // hide the team name of the bottom message
            // and the profile pic of the top message
            firstMessageOfSectionAtBottom.showUserTeamName = false
            lastMessageOfSectionAtTop.showProfilePic = false
        }
    }


    fun fetchMessagesAfterTime(time: Long,
                               chatChannel: IChatChannel,
                               messageHandler: IMessageHandler,
                               resourceProvider: ResourceProvider,
                               currentUserId: String,
                               isInclusive:
                               Boolean): Observable<List<ChatMessageVM>> {
        // The fetch runs on the io scheduler and results arrive on the main thread. The map after
        // observeOn therefore builds view models on the main thread.
        return chatChannel.fetchNextMessages(time, isInclusive)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread()).map { messageList ->
                convertToMessageVM(
                    messageList, messageHandler,
                    resourceProvider, currentUserId
                )
            }
    }

    fun fetchMessagesBeforeTime(time: Long,
                                chatChannel: IChatChannel,
                                messageHandler: IMessageHandler,
                                resourceProvider: ResourceProvider,

                                currentUserId: String, isInclusive:
                                Boolean): Observable<List<ChatMessageVM>> {
        return chatChannel
            .fetchPreviousSucceededMessages(time, isInclusive)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { messageList ->
                convertToMessageVM(
                    messageList, messageHandler,
                    resourceProvider, currentUserId
                )
            }
    }

    /**
     * Same threading and conversion as the other fetches; which messages around the time are
     * returned is decided by getPreviousAndNextMessages.
     */
    fun fetchPreviousNextAndSpecifiedMessage(chatChannel: IChatChannel, time: Long,
                                             messageHandler: IMessageHandler,
                                             currentUserId: String, resourceProvider: ResourceProvider,
                                             isInclusive: Boolean): Observable<List<ChatMessageVM>> {
        return chatChannel
            .getPreviousAndNextMessages(time, isInclusive)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { messageList ->
                convertToMessageVM(
                    messageList, messageHandler,
                    resourceProvider, currentUserId
                )
            }
    }



    fun fetchInitialMessages(chatChannel: IChatChannel, messageHandler: IMessageHandler,
                             currentUserId: String, resourceProvider: ResourceProvider, fromCache: Boolean,
                             fromServer: Boolean = false): Observable<List<ChatMessageVM>> {
        // No schedulers are set here, so the fetch and the conversion run on whatever thread
        // subscribes; the caller must choose.
        return chatChannel
            .fetchInitialMessages(fromCache, fromServer)
            .map { messageList -> convertToMessageVM(messageList, messageHandler, resourceProvider, currentUserId) }
    }

    /**
     * Returns the flat adapter position of the message with exactly this timestamp, together with
     * its view model. Each section takes one header row plus one row per item.
     */
    fun getMessageIndex(messages: ChatMessageSections, timestamp: Long): Pair<Int, ChatMessageVM?> {
        val timeRequired = DateUtils.startOfDay(timestamp)
        val list = messages.sections()
        val section: List<ChatMessageSection> = list.filter {
            val sectionDate: Long = it.key.sectionDate
            sectionDate == timeRequired
        }
        val sectionVM = section.firstOrNull()
        sectionVM?.also {
            var foundIndex = 0
            // Rows before the section are counted: for example, earlier sections with 3 and 4
            // items give (3+1)+(4+1) = 9.
            val index = list.indexOf(sectionVM)
            list.forEachIndexed { i, chatMessageSection ->
                if (i < index) {
                    foundIndex += chatMessageSection.items.size + 1
                }
            }
            val items = list[index].items
            var start: Int = 0
            var end = items.size - 1
            var mid = (start + end) / 2

            // This binary search needs each section's items sorted by ascending timestamp. With
            // the 9 rows above and a match at mid 2, the method returns 9+2+1 = 12.
            while (start <= end) {
                if (items[mid].iMessage.messageTimestamp < timestamp) {
                    start = mid + 1
                } else if (items[mid].iMessage.messageTimestamp == timestamp) {
                    foundIndex = foundIndex + mid + 1
                    // 1 added because the section header is placed in the list ahead of this element
                    return Pair(foundIndex, items[mid])
                } else {
                    end = mid - 1
                }
                // calculate the new mid point
                mid = (start + end) / 2
            }

        }
        // Returned when no section exists for that day or no item has the exact timestamp.
        return Pair(-1, null)
    }


    /**
     * Returns an empty string for nobody, the member string itself for one, and a shared string
     * resource for two or more.
     */
    fun getTypingIndicator(memberList: List<String>, resourceProvider: ResourceProvider): String {
        return if (memberList.isEmpty()) {
            ""
        } else if (memberList.size == 1) {
            memberList[0]
        } else {
            resourceProvider.getString(R.string.multiple_people)
        }
    }

    fun fetchMessagesChanges(chatChannel: IChatChannel, timestamp: Long, isInclusive:
    Boolean):
            Observable<List<IMessage>> {
        // Passes the channel's stream through as raw IMessage lists with no scheduler or view
        // model conversion.
        return chatChannel.fetchMessagesChanges(timestamp, isInclusive)
    }

}
