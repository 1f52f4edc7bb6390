/*
 * Wraps one Sendbird GroupChannel behind IChatChannel and turns each SDK callback into an RxJava
 * Observable or a PublishSubject event. Message history flows through a single shared
 * MessageCollection: the fetch methods create it lazily or reset it, and its API results go to the
 * caller's emitter through handleMessages, while later fills and changelogs go to chatDataSubject.
 * Sends emit a PENDING event from the synchronous return value, then ERROR or MESSAGE_SENT from
 * the SDK callback. destroyChannel must run when the screen is done, because it drops the
 * collection and the typing subscription. Every SDK object is mapped through dataExtractor before
 * it reaches callers.
 */
package com.app.dream11.chat.sendbird

import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.BuildFlags.isAutomatorBuild
import com.app.dream11.chat.MobitoSendbird
import com.app.dream11.chat.MobitoSendbirdImpl
import com.app.dream11.chat.helpers.ChatData
import com.app.dream11.chat.helpers.ChatEvent
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatGroupMemberList
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.interfaces.IGroupUser
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.isPushNotificationsToBeShown
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant
import com.app.dream11.chat.models.MuteInfo
import com.app.dream11.model.ErrorModel
import com.google.gson.Gson
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.channel.query.MemberStateFilter
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.collection.MessageCollectionInitPolicy
import com.sendbird.android.collection.MessageContext
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.MemberListQueryParams
import com.sendbird.android.params.MessageCollectionCreateParams
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.params.common.MessagePayloadFilter
import com.sendbird.android.user.MemberState
import com.sendbird.android.user.MutedState
import com.sendbird.android.user.query.MemberListQuery
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import org.json.JSONObject
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * Abstract base for channel types; every operation targets the single groupChannel passed in, and
 * every Sendbird message, user or error is converted through dataExtractor.
 */
abstract class BaseChatChannel(
    internal val groupChannel: GroupChannel,
    protected val dataExtractor: ISendbirdDataExtractor,
) : IChatChannel {
    /**
     * These three flags are private and never reassigned in this class, so every MessageListParams
     * built here uses false for them.
     */
    private var INCLUDE_META_ARRAY = false
    private var IS_INCLUSIVE = false
    private var REVERSE = false
    /**
     * The one live message collection. It is shared by the before, after and changes fetches,
     * replaced by createOrResetCollection and nulled by destroyChannel.
     */
    private var collection: MessageCollection? = null
    /**
     * Holds the typing throttle subscription. It is cleared and recreated on each
     * initializeChannel and disposed in destroyChannel.
     */
    private var chatChannelDisposable: CompositeDisposable? = null
    /**
     * Receives every sendTypingEvent value; only initializeChannel subscribes to it.
     */
    private val userTypingEventObservable: PublishSubject<Boolean> by lazy {
        PublishSubject.create<Boolean>()
    }
    /**
     * Pushes messages that the collection adds by fill or changelog, outside of any fetch call;
     * exposed by getChatDataEvents.
     */
    private val chatDataSubject: PublishSubject<ChatData> by lazy {
        PublishSubject.create<ChatData>()
    }
    /**
     * Created on first use and reused to serialize extraData and contest cards to JSON.
     */
    private val gson: Gson by lazy { Gson() }

    /**
     * Emits true once and completes, after setting up a fresh typing subscription that is
     * throttled to the first event per STOP_TYPING_THROTTLE_IN_SECONDS window.
     */
    override fun initializeChannel(): Observable<Boolean> {
        return Observable.create {
            // Clearing first drops the subscription from any earlier call, so repeated
            // initialization never stacks subscriptions.
            chatChannelDisposable?.clear()
            chatChannelDisposable = CompositeDisposable()
            val userTypingSubscription =
                userTypingEventObservable.throttleFirst(
                    STOP_TYPING_THROTTLE_IN_SECONDS,
                    TimeUnit.SECONDS,
                )
            chatChannelDisposable?.add(
                userTypingSubscription
                    .subscribe { userTypingEventObservable },
            )
            it.onNext(true)
            it.onComplete()
        }
    }

    /**
     * Replaces the shared collection with one anchored at timestamp. Its first API page goes to
     * the given emitter, and its later fill and changelog additions go to chatDataSubject.
     */
    private fun createOrResetCollection(
        timestamp: Long,
        params: MessageListParams,
        it: ObservableEmitter<List<IMessage>>,
    ) {
        // The old collection is disposed so that its handlers stop firing into a stale emitter.
        collection?.dispose()

        val collectionParams =
            MessageCollectionCreateParams(groupChannel, params).apply {
                startingPoint = timestamp
            }
        // CACHE_AND_REPLACE_BY_API yields a cache result and then an API result; only the API
        // result is forwarded below, so callers see server data alone.
        collection = SendbirdChat.createMessageCollection(collectionParams).apply {
            initialize(
                MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API,
                object : MessageCollectionInitHandler {
                    override fun onCacheResult(
                        messages: MutableList<BaseMessage>?,
                        e: SendbirdException?,
                    ) {
                    }

                    override fun onApiResult(
                        messages: MutableList<BaseMessage>?,
                        e: SendbirdException?,
                    ) {
                        // isInitialLoad stays false here, so the emitter gets this page even when
                        // it is empty, and then completes.
                        handleMessages(it, messages, e)
                    }
                },
            )
            this.setMessageCollectionHandler(
                object : MessageCollectionHandler {
                    // On a huge gap the collection is rebuilt with the same anchor, params and
                    // emitter, so the caller receives a fresh API page in place of the gap.
                    override fun onHugeGapDetected() {
                        createOrResetCollection(timestamp, params, it)
                    }

                    override fun onChannelUpdated(
                        context: GroupChannelContext,
                        channel: GroupChannel,
                    ) {
                    }

                    override fun onChannelDeleted(
                        context: GroupChannelContext,
                        channelUrl: String,
                    ) {
                    }

                    override fun onMessagesAdded(
                        context: MessageContext,
                        channel: GroupChannel,
                        messages: MutableList<BaseMessage>,
                    ) {
                        // Only MESSAGE_FILL and MESSAGE_CHANGELOG additions are forwarded, both
                        // tagged as ChatEvent.MESSAGE_FILL; additions from any other source are
                        // ignored here. Messages the extractor cannot map are dropped.
                        when (context.collectionEventSource) {
                            CollectionEventSource.MESSAGE_FILL,
                            CollectionEventSource.MESSAGE_CHANGELOG,
                            -> {
                                chatDataSubject.onNext(
                                    ChatData(
                                        messages.mapNotNull {
                                            dataExtractor.getMessage(
                                                it,
                                            )
                                        },
                                        ChatEvent.MESSAGE_FILL,
                                    ),
                                )
                            }

                            else -> {
                            }
                        }
                    }

                    override fun onMessagesUpdated(
                        context: MessageContext,
                        channel: GroupChannel,
                        messages: MutableList<BaseMessage>,
                    ) {
                    }

                    override fun onMessagesDeleted(
                        context: MessageContext,
                        channel: GroupChannel,
                        messages: MutableList<BaseMessage>,
                    ) {
                    }
                },
            )
        }
    }

    override fun getChatDataEvents(): PublishSubject<ChatData> {
        return chatDataSubject
    }

    /**
     * Built on first use; handleMessages reads it only in automator builds, to serve a fixed
     * message list in place of SDK results.
     */
    private val mobitoSendbird: MobitoSendbird by lazy {
        MobitoSendbird(
            MobitoSendbirdImpl, dataExtractor
        )
    }


    private fun getErrorModel(e: Exception): ErrorModel {
        return dataExtractor.mapErrorFromSendbird(e)
    }

    /**
     * Pages backwards from timeStamp, reusing the existing collection because isContent is false.
     */
    override fun fetchPreviousSucceededMessages(
        timeStamp: Long,
        isBanned: Boolean,
    ): Observable<List<IMessage>> {
        return getMessagesBeforeTime(timeStamp, isBanned, false)
    }

    override fun fetchNextMessages(
        timeStamp: Long,
        isBanned: Boolean,
    ): Observable<List<IMessage>> {
        return getMessagesAfterTime(timeStamp, isBanned)
    }

    /**
     * Loads the next page of the existing collection. When there is no collection, or it has no
     * next page, the Observable completes without emitting. The timeStamp and isBanned arguments
     * are not read.
     */
    override fun fetchMessagesChanges(
        timeStamp: Long,
        isBanned: Boolean,
    ): Observable<List<IMessage>> {
        return Observable.create {
            // The elvis branch handles a null collection; apply returns the non-null collection,
            // so it runs only in that case.
            collection?.apply {
                if (hasNext) {
                    collection?.loadNext { messages, e ->
                        handleMessages(it, messages, e, false)
                    }
                } else {
                    it.onComplete()
                }
            } ?: it.onComplete()
        }
    }

    /**
     * Long.MAX_VALUE anchors the collection after every message, so the backward load starts from
     * the newest messages.
     */
    override fun fetchInitialMessages(
        isBanned: Boolean,
        isContent: Boolean,
    ): Observable<List<IMessage>> {
        return getMessagesBeforeTime(Long.MAX_VALUE, isBanned, isContent)
    }

    /**
     * Builds a user message and sends it through sendTextMessageToGroup. When encrypt is non-null,
     * the payload becomes a JSON object with the extractor's result under the parent message key
     * plus the encrypted reply flag, and extraData is ignored. Otherwise a non-null extraData is
     * serialized with Gson.
     */
    override fun sendTextMessage(
        message: String,
        extraData: Any?,
        customType: String,
        encrypt: String?,
    ): Observable<ChatChannelMessageEvent> {
        return Observable.create {
            val userMessageParams =
                UserMessageCreateParams(message).apply {
                    this.customType = customType
                }
            if (encrypt != null) {
                val data = JSONObject()
                val parentMessage =
                    dataExtractor.getEncryptedData(encrypt)
                data.put(
                    GroupChatMessageContractConstant.PARENT_MESSAGE_MESSAGE_KEY,
                    parentMessage,
                )
                data.put(GroupChatMessageContractConstant.IS_REPLY_MESSAGE_ENCRYPTED, true)
                userMessageParams.data = data.toString()
            } else if (extraData != null)
                userMessageParams.data = gson.toJson(extraData)

            sendTextMessageToGroup(userMessageParams, it)
        }
    }

    /**
     * Emits PENDING from the message that sendUserMessage returns synchronously, then ERROR (with
     * the mapped error and the message if any) or MESSAGE_SENT from the callback, then completes.
     */
    private fun sendTextMessageToGroup(
        userMessageParams: UserMessageCreateParams,
        it: ObservableEmitter<ChatChannelMessageEvent>,
    ) {
        val message =
            groupChannel.sendUserMessage(userMessageParams) { message, e ->
                if (!it.isDisposed) {
                    if (e != null) {
                        val messageObject =
                            if (message != null) dataExtractor.getMessage(message) else null
                        val errorModel = dataExtractor.mapErrorFromSendbird(e)
                        it.onNext(ChatChannelMessageEvent(messageObject, MessageEvent.ERROR, errorModel))
                    } else {
                        dataExtractor.getMessage(message)?.let { messageObject ->
                            it.onNext(ChatChannelMessageEvent(messageObject, MessageEvent.MESSAGE_SENT))
                        }
                    }
                    it.onComplete()
                }
                dataExtractor.onMessageSent(groupChannel)
            }
        // This runs after sendUserMessage returns. If the extractor maps the pending message to
        // null, no PENDING event is emitted.
        dataExtractor.getMessage(message)?.let { messageObject ->
            it.onNext(
                ChatChannelMessageEvent(messageObject, MessageEvent.PENDING),
            )
        }
    }

    /**
     * Loads RESULT_SIZE messages before timeStamp. A collection is created when none exists or
     * when isContent is true; otherwise the existing collection pages backwards.
     */
    override fun getMessagesBeforeTime(
        timeStamp: Long,
        isBanned: Boolean,
        isContent: Boolean,
    ): Observable<List<IMessage>> {
        return Observable.create {
            // isContent forces a new collection even when one exists, discarding the old position.
            val isNewCollection = collection == null || isContent
            if (isNewCollection) {
                val params =
                    MessageListParams().apply {
                        previousResultSize = RESULT_SIZE
                        isReverse = REVERSE
                        messageTypeFilter = MessageTypeFilter.ALL
                        isInclusive = IS_INCLUSIVE
                        messagePayloadFilter = MessagePayloadFilter(INCLUDE_META_ARRAY, isBanned)
                    }
                createOrResetCollection(timeStamp, params, it)
            }

            // When there is no previous page: a collection reused from an earlier call emits an
            // empty list and completes, while a brand-new one is left to answer through its
            // onApiResult.
            collection?.apply {
                if (hasPrevious) {
                    collection?.loadPrevious { messages, e ->
                        handleMessages(it, messages, e)
                    }
                } else if (!isNewCollection) {
                    it.onNext(emptyList())
                    it.onComplete()
                }
            }
        }
    }

    /**
     * Sends a converted page to the emitter, or a mapped error. isInitialLoad suppresses empty
     * pages and keeps the stream open; every shown caller leaves it false, so each page is emitted
     * and followed by completion.
     */
    private fun handleMessages(
        it: ObservableEmitter<List<IMessage>>,
        messages: List<BaseMessage>?,
        e: SendbirdException?,
        isInitialLoad: Boolean = false,
    ) {
        // In automator builds the SDK result is ignored and the fixed "messages" list is emitted
        // and completed.
        if (isAutomatorBuild) {
            val mockmessages = mobitoSendbird.getChatMessages("messages")
            it.onNext(convertToListOfMessages(mockmessages))
            it.onComplete()
        } else {
            if (messages != null) {
                val messageObjects = convertToListOfMessages(messages)
                // For example, with isInitialLoad true and all messages unmappable, nothing is
                // emitted; with it false, an empty list is emitted and then completion.
                if (!it.isDisposed && (messageObjects.isNotEmpty() || !isInitialLoad)) {
                    it.onNext(messageObjects)
                    if (!isInitialLoad) {
                        it.onComplete()
                    }
                }
            } else if (e != null && !it.isDisposed) {
                // This branch is reached only when messages is null. When messages and e are both
                // null, nothing is emitted.
                it.onError(getErrorModel(e))
                it.onComplete()
            }
        }
    }

    /**
     * Loads RESULT_SIZE messages after timeStamp. It creates the collection only when none exists,
     * then pages forward while hasNext is true, and otherwise completes.
     */
    override fun getMessagesAfterTime(
        timeStamp: Long,
        isBanned: Boolean,
    ): Observable<List<IMessage>> {
        return Observable.create {
            if (collection == null) {
                val params =
                    MessageListParams().apply {
                        nextResultSize = RESULT_SIZE
                        isReverse = REVERSE
                        messageTypeFilter = MessageTypeFilter.ALL
                        isInclusive = IS_INCLUSIVE
                        messagePayloadFilter = MessagePayloadFilter(INCLUDE_META_ARRAY, isBanned)
                    }

                createOrResetCollection(timeStamp, params, it)
            }
            if (collection?.hasNext == true) {
                collection?.loadNext { messages, e ->
                    handleMessages(
                        it,
                        messages,
                        e,
                    )
                }
            } else {
                it.onComplete()
            }
        }
    }

    /**
     * Tells Sendbird the typing state and also feeds the throttled typing stream.
     */
    override fun sendTypingEvent(isTyping: Boolean) {
        if (isTyping) {
            groupChannel.startTyping()
        } else {
            groupChannel.endTyping()
        }
        userTypingEventObservable.onNext(isTyping)
    }

    override fun getChannelUrl(): String {
        return groupChannel.url
    }

    /**
     * Messages the extractor maps to null are dropped, so the list can be shorter than the input.
     */
    private fun convertToListOfMessages(rawMessages: List<BaseMessage>): List<IMessage> {
        return rawMessages.mapNotNull { dataExtractor.getMessage(it) }
    }

    override fun getUnreadMessageCount(): Int {
        return groupChannel.unreadMessageCount
    }

    /**
     * Marks the channel read with no completion handler, then notifies the extractor right away
     * without waiting for the server.
     */
    override fun markMessagesAsRead() {
        groupChannel.markAsRead(null)
        dataExtractor.onMessageRead(groupChannel)
    }

    override fun isPushEnabled(): Boolean {
        return groupChannel.isPushNotificationsToBeShown()
    }

    /**
     * Returns the current state without a network call when it already matches. Otherwise it sets
     * the push trigger option to ALL or OFF and emits true on success or a mapped error on
     * failure.
     */
    override fun setPushPreference(isPushEnabled: Boolean): Observable<Boolean> {
        return if (this.isPushEnabled() != isPushEnabled) {
            val turnOff =
                if (isPushEnabled) {
                    GroupChannel.PushTriggerOption.ALL
                } else {
                    GroupChannel.PushTriggerOption.OFF
                }
            return Observable.create {
                groupChannel.setMyPushTriggerOption(
                    turnOff,
                ) { e ->
                    if (e != null) {
                        it.onError(dataExtractor.mapErrorFromSendbird(e))
                    } else {
                        if (!it.isDisposed)
                            it.onNext(true)
                    }
                    // The extractor is notified after every callback, whether or not the change
                    // succeeded.
                    dataExtractor.onGroupMuteStatusChanged(channel = groupChannel)
                }
            }
        } else {
            Observable.just(this.isPushEnabled())
        }
    }

    override fun getLastMessage(): IMessage? {
        return groupChannel.lastMessage?.let {
            dataExtractor.getMessage(it)
        }
    }

    override fun getMemberCount(): Int {
        return groupChannel.joinedMemberCount
    }

    /**
     * Combines one member page with the full operator list. Members whose userId is an operator's
     * are flagged isAdmin, and the current user is left out.
     */
    override fun getParticipantListPagination(query: IChatGroupMemberList): Observable<List<IGroupUser>> {
        // getOperatorList is asked to return an empty list on error, so a failed operator fetch
        // does not fail the zip and only leaves no one flagged as admin.
        return Observable.zip(
            query.fetchMemberList(),
            getOperatorList(-1, true),
            BiFunction { chatUsers, operatorUsers ->
                val chatGroupUsers = mutableListOf<IGroupUser>()

                // A hash set makes each membership check constant time, so the loop is linear in
                // the number of members.
                val operatorSet = HashSet<Any?>()
                for (operator in operatorUsers)
                    operatorSet.add(operator.userId)

                for (user in chatUsers) {
                    if (operatorSet.contains(user.userId))
                        user.isAdmin = true

                    if (!user.isCurrentUser)
                        chatGroupUsers.add(user)
                }
                chatGroupUsers
            },
        )
    }

    /**
     * Returns members from the channel's cached member list, capped by updatedUserCount when it is
     * positive.
     */
    override fun getMembers(updatedUserCount: Int): List<IGroupUser> {
        val user = mutableListOf<IGroupUser>()
        // For example, updatedUserCount 5 with 3 members gives 3, updatedUserCount 2 gives 2, and
        // 0 or a negative value gives all 3.
        val len =
            if (updatedUserCount > 0) {
                min(updatedUserCount, groupChannel.memberCount)
            } else {
                groupChannel.memberCount
            }
        for (i in 0 until len) {
            val rawUser = groupChannel.members[i]
            rawUser?.let { user.add(dataExtractor.getGroupUser(it)) }
        }
        return user
    }

    override fun joinChannel(): Observable<Boolean> {
        return Observable.create {
            if (isAutomatorBuild) {
                it.onNext(true)
            } else {
                groupChannel.join { e ->
                    if (e == null) {
                        it.onNext(true)
                    } else {
                        it.onError(dataExtractor.mapErrorFromSendbird(e))
                    }
                    it.onComplete()
                }
            }
        }
    }

    /**
     * Fetches one page of operators as IChatUser. A null or empty result emits an empty list; an
     * error emits an empty list or an error, depending on returnEmptyOnError.
     */
    private fun getOperatorList(
        size: Int,
        returnEmptyOnError: Boolean,
    ): Observable<List<IChatUser>> {
        return Observable.create {
            // A size of zero or less uses the SDK's default query page size.
            val operatorListQuery = if (size > 0) groupChannel.createOperatorListQuery(size) else groupChannel.createOperatorListQuery()
            operatorListQuery.next { users, e ->
                if (e != null) {
                    if (returnEmptyOnError) {
                        it.onNext(emptyList())
                    } else {
                        it.onError(dataExtractor.mapErrorFromSendbird(e))
                    }
                } else {
                    if (users == null || users.isEmpty()) {
                        it.onNext(emptyList())
                    } else {
                        val chatUsers =
                            users.mapTo(ArrayList()) {
                                dataExtractor.getUserInfo(it)
                            }
                        if (!it.isDisposed)
                            it.onNext(chatUsers)
                    }
                }
                if (!it.isDisposed)
                    it.onComplete()
            }
        }
    }

    /**
     * Reads the "desc" field from the channel's data JSON. It returns an empty string when data is
     * null, lacks "desc" or is not valid JSON; for example, {"desc":"Weekend league"} gives
     * "Weekend league".
     */
    override fun getChannelDescription(): String {
        val data = groupChannel.data
        if (data != null) {
            try {
                val jsonData = JSONObject(data)
                if (jsonData.has("desc")) {
                    return jsonData.getString("desc")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    override fun getParticipantCount(): Int {
        return groupChannel.joinedMemberCount
    }

    /**
     * Stops the typing subscription and disposes the collection. Nulling the collection makes the
     * next fetch build a fresh one.
     */
    override fun destroyChannel() {
        this.chatChannelDisposable?.clear()
        this.chatChannelDisposable?.dispose()
        this.collection?.dispose()
        this.collection = null
    }

    override fun hasUserJoinedThisGroup(): Boolean {
        return groupChannel.myMemberState == MemberState.JOINED
    }

    /**
     * Leaves the channel, then emits true or a mapped error followed by completion, unless the
     * subscriber has already disposed.
     */
    override fun leaveGroup(): Observable<Boolean> {
        return Observable.create {
            groupChannel.leave { e ->
                if (!it.isDisposed) {
                    if (e == null) {
                        it.onNext(true)
                    } else {
                        it.onError(dataExtractor.mapErrorFromSendbird(e))
                    }
                    it.onComplete()
                }
            }
        }
    }

    override fun getInvitationUrl(): String {
        return "https://www.teamplay.example/groups?groupId=${getChannelUrl()}"
    }

    override fun createdAt(): Long {
        return groupChannel.createdAt
    }

    /**
     * Bans userId with the given reason and duration through banUser and emits true on success.
     * Errors are reported only while the subscriber is still attached.
     */
    override fun removeUser(
        userId: String,
        reason: String,
        duration: Int,
    ): Observable<Boolean> {
        return Observable.create {
            groupChannel.banUser(userId, reason, duration) { e ->
                if (e != null) {
                    if (!it.isDisposed)
                        it.onError(dataExtractor.mapErrorFromSendbird(e))
                } else {
                    if (!it.isDisposed) {
                        it.onNext(true)
                        it.onComplete()
                    }
                }
            }
        }
    }

    /**
     * Builds file params from a local path and sends them. The mimeType slot is written into the
     * message data: inside the JSON as the caption key when encrypt is given, or as the raw string
     * otherwise. Returns the pending message that sendFileMessage hands back.
     */
    private fun sendFileMessageToSendBird(
        filePath: String,
        fileName: String,
        mimeType: String?,
        customType: String?,
        encrypt: String?,
        handler: FileMessageHandler,
    ): BaseMessage {
        val fileMessageParams = FileMessageCreateParams()
        fileMessageParams.file = File(filePath)
        fileMessageParams.fileName = fileName
        fileMessageParams.customType = customType
        var hasEncrypted = false
        if (encrypt != null) {
            val data = JSONObject()
            val parentMessage = dataExtractor.getEncryptedData(encrypt)
            data.put(
                GroupChatMessageContractConstant.PARENT_MESSAGE_MESSAGE_KEY,
                parentMessage,
            )
            data.put(GroupChatMessageContractConstant.IS_REPLY_MESSAGE_ENCRYPTED, true)
            // The caption key is added only for a non-blank value, so the JSON carries just the
            // parent message and the flag when the value is blank.
            if (!mimeType.isNullOrBlank()) {
                data.put(GroupChatMessageContractConstant.FILE_CAPTION_KEY, mimeType)
            }
            fileMessageParams.data = data.toString()
            hasEncrypted = true
        }
        // Without encryption, the data is the plain string itself rather than JSON.
        if (!hasEncrypted) {
            if (!mimeType.isNullOrEmpty()) fileMessageParams.data = mimeType
        }
        return groupChannel.sendFileMessage(fileMessageParams, handler)
    }

    /**
     * Wraps the path-based send as events: PENDING from the returned message, then ERROR or
     * MESSAGE_SENT from the handler. The message argument is forwarded into the caption and data
     * slot of the overload above.
     */
    private fun sendFileMessageToSendBird(
        filePath: String,
        fileName: String,
        message: String?,
        customType: String,
        encrypt: String?,
    ): Observable<ChatChannelMessageEvent> {
        return Observable.create {
            val handler =
                FileMessageHandler { fileMessage, e ->
                    if (!it.isDisposed) {
                        if (e != null) {
                            val messageObject =
                                if (fileMessage != null) dataExtractor.getMessage(fileMessage) else null
                            val errorModel = dataExtractor.mapErrorFromSendbird(e)
                            it.onNext(ChatChannelMessageEvent(messageObject, MessageEvent.ERROR, errorModel))
                            it.onComplete()
                        } else {
                            fileMessage?.let { message ->
                                dataExtractor.getMessage(message)
                                    ?.let { messageObject ->
                                        it.onNext(ChatChannelMessageEvent(messageObject, MessageEvent.MESSAGE_SENT))
                                    }
                                it.onComplete()
                            }
                        }
                    }
                    // onMessageSent runs for every callback, even after disposal.
                    dataExtractor.onMessageSent(groupChannel)
                }
            // The handler is passed in before sending, so the pending message is known only once
            // sendFileMessage returns.
            val baseMessage =
                dataExtractor.getMessage(
                    sendFileMessageToSendBird(
                        filePath,
                        fileName,
                        message,
                        customType,
                        encrypt,
                        handler,
                    ),
                )
            if (baseMessage != null && !it.isDisposed) {
                it.onNext(ChatChannelMessageEvent(baseMessage, MessageEvent.PENDING))
            }
        }
    }

    /**
     * The mimeType argument is forwarded as the message and caption value and fileType as the
     * customType, which is how both end up in the data and customType of the sent file.
     */
    override fun sendFileMessage(
        filePath: String,
        fileName: String,
        mimeType: String?,
        fileType: String,
        encrypt: String?,
    ): Observable<ChatChannelMessageEvent> {
        return sendFileMessageToSendBird(
            filePath,
            fileName,
            mimeType,
            fileType,
            encrypt,
        )
    }

    /**
     * Builds a query for joined members that lists operators first and then members
     * alphabetically, 100 per page.
     */
    override fun getParticipantListQuery(): MemberListQuery {
        val memberListQueryParams =
            MemberListQueryParams(MemberListQuery.Order.OPERATOR_THEN_MEMBER_ALPHABETICAL).apply {
                memberStateFilter = MemberStateFilter.JOINED
                limit = 100
            }
        return groupChannel.createMemberListQuery(memberListQueryParams)
    }

    /**
     * Sends a plain user message and emits only whether the result maps to a message, with no
     * PENDING stage. A mapping to null emits false.
     */
    override fun shareTextMessageToGroup(
        message: String,
        extraData: Any?,
    ): Observable<Boolean> {
        return Observable.create {
            val messageParams =
                UserMessageCreateParams(message).apply {
                    if (extraData != null)
                        data = gson.toJson(extraData)
                }
            groupChannel.sendUserMessage(messageParams) { message, e ->
                if (e == null) {
                    it.onNext(dataExtractor.getMessage(message) != null)
                } else if (!it.isDisposed) {
                    it.onError(dataExtractor.mapErrorFromSendbird(e))
                }
                dataExtractor.onMessageSent(groupChannel)
                if (!it.isDisposed)
                    it.onComplete()
            }
        }
    }

    override fun getSendBirdDataExtractor(): ISendbirdDataExtractor {
        return dataExtractor
    }

    /**
     * Reuses the file send with no encryption and drops PENDING, so subscribers get one boolean:
     * true for MESSAGE_SENT and false for ERROR.
     */
    override fun shareFileMessageToGroup(
        filePath: String,
        fileName: String,
        mimeType: String?,
        fileType: String,
    ): Observable<Boolean> {
        return sendFileMessageToSendBird(
            filePath,
            fileName,
            mimeType,
            fileType,
            null,
        ).filter {
            it.event != MessageEvent.PENDING
        }.map {
            it.event == MessageEvent.MESSAGE_SENT
        }
    }

    override fun isGroupFrozen(): Boolean =
        groupChannel.isFrozen

    /**
     * Freezes the channel, then emits true or a mapped error, and completes while the subscriber
     * is attached.
     */
    override fun freezeChannel(): Observable<Boolean> {
        return Observable.create {
            groupChannel.freeze { e ->
                if (!it.isDisposed) {
                    if (e != null) {
                        it.onError(dataExtractor.mapErrorFromSendbird(e))
                    } else {
                        it.onNext(true)
                    }
                }
                if (!it.isDisposed) {
                    it.onComplete()
                }
            }
        }
    }

    override fun unfreezeChannel(): Observable<Boolean> {
        return Observable.create {
            groupChannel.unfreeze { e ->
                if (!it.isDisposed) {
                    if (e != null) {
                        it.onError(dataExtractor.mapErrorFromSendbird(e))
                    } else {
                        it.onNext(true)
                    }
                }
                if (!it.isDisposed) {
                    it.onComplete()
                }
            }
        }
    }

    override fun isUserMuted(): Boolean {
        return groupChannel.myMutedState == MutedState.MUTED
    }

    /**
     * Fetches the current user's mute details from the server and packs the callback values into
     * MuteInfo.
     */
    override fun getCurrentUserMuteInfo(): Observable<MuteInfo> {
        return Observable.create {
            groupChannel.getMyMutedInfo { isMuted, description, startAt, endAt, elapsedTime, e ->
                if (e == null) {
                    it.onNext(MuteInfo(isMuted, description, startAt, endAt, elapsedTime))
                } else {
                    it.onError(dataExtractor.mapErrorFromSendbird(e))
                }
                if (!it.isDisposed) {
                    it.onComplete()
                }
            }
        }
    }

    override fun getDraftedMessage(): String? {
        return dataExtractor.getStringFromStorage(getDraftKey())
    }

    /**
     * The draft key is the channel URL with draftPrefix in front; for example, url "abc" gives
     * "draft_abc", so each channel has its own draft in storage.
     */
    private fun getDraftKey(): String {
        return "${draftPrefix}${groupChannel.url}"
    }

    override fun setMessageDraft(message: String) {
        dataExtractor.setStringToStorage(getDraftKey(), message)
    }

    override fun getChannelType(): String {
        return groupChannel.customType ?: ""
    }

    /**
     * True only when customType is exactly "GROUP_CHAT"; a null customType gives false.
     */
    override fun isGroupChannel(): Boolean {
        return groupChannel.customType == "GROUP_CHAT"
    }

    private fun getGroupMemberListNicknameFilterQuery(nicknameFilter: String?): MemberListQuery {
        return groupChannel.createMemberListQuery(
            MemberListQueryParams().apply {
                memberStateFilter = MemberStateFilter.JOINED
                this.nicknameStartsWithFilter = nicknameFilter
            },
        )
    }

    /**
     * Finds a joined member whose nickname starts with teamName and whose userId matches exactly.
     * Only the first page from one next call is searched.
     */
    override fun getGroupMemberInfo(
        userId: String,
        teamName: String,
    ): Observable<IGroupUser> {
        return Observable.create { observer ->
            getGroupMemberListNicknameFilterQuery(teamName).next { members, e ->
                if (e != null) {
                    if (!observer.isDisposed) {
                        observer.onError(getErrorModel(e))
                        observer.onComplete()
                    }
                } else {
                    if (!observer.isDisposed) {
                        var success = false
                        // The nickname prefix can match several members, so the exact userId
                        // decides; without a match an error is emitted instead.
                        members?.filter { it.userId == userId }?.firstOrNull()?.let {
                            val groupUserMember = dataExtractor.getGroupUser(it)
                            observer.onNext(groupUserMember)
                            success = true
                        }
                        if (!success)
                            observer.onError(Exception("There seems to be an error with chats. Please try again in a while."))
                        observer.onComplete()
                    }
                }
            }
        }
    }

    /**
     * Builds a new collection anchored at timeStamp with up to PREV_NEXT_RESULT_SIZE messages on
     * each side. The result arrives only through the collection's onApiResult, since no page is
     * loaded here.
     */
    override fun getPreviousAndNextMessages(
        timeStamp: Long,
        includeMetaArray: Boolean,
    ): Observable<List<IMessage>> {
        return Observable.create {
            val params =
                MessageListParams().apply {
                    previousResultSize = PREV_NEXT_RESULT_SIZE
                    nextResultSize = PREV_NEXT_RESULT_SIZE
                    isReverse = REVERSE
                    // includeMetaArray is passed as the filter's second argument, while the first
                    // comes from the INCLUDE_META_ARRAY field.
                    messagePayloadFilter = MessagePayloadFilter(INCLUDE_META_ARRAY, includeMetaArray)
                    messageTypeFilter = MessageTypeFilter.ALL
                }
            createOrResetCollection(timeStamp, params, it)
        }
    }

    /**
     * Sends a contest card as a user message with a readable summary text. The card JSON goes
     * inside the data, which passes through getEncryptedData, and customType is set to
     * "CONTEST_CARD_MESSAGE".
     */
    override fun sendContestToGroup(
        contestCardData: ChatContestCard,
        isRematch: Boolean,
        isChallenged: Boolean,
    ): Observable<ChatChannelMessageEvent> {
        return Observable.create {
            val params = UserMessageCreateParams()
            val jsonContestCardData = gson.toJson(contestCardData)

            // Any fee above zero is shown with the rupee sign; for example, 49.0 gives "Entry:
            // ₹49.0", and 0.0 gives "Entry: Free".
            val entryFeeString =
                when {
                    contestCardData.match.contestCardMetaInfo.entryFee > 0.0 ->
                        "Entry: ₹${contestCardData.match.contestCardMetaInfo.entryFee}"

                    else -> "Entry: Free"
                }
            // isChallenged wins over isRematch when both are true.
            val challengeString =
                when {
                    isChallenged -> "Challenge"
                    isRematch -> "Rematch"
                    else -> "Contest Invite"
                }
            // For example, a rematch between squads with short names A and B and no fee gives
            // "Rematch | A vs B (Entry: Free)". With a single squad, that squad appears on both
            // sides.
            val message =
                "$challengeString | ${contestCardData.match.squadList.firstOrNull()?.shortTeamName}" +
                    " vs ${contestCardData.match.squadList.lastOrNull()?.shortTeamName} ($entryFeeString)"

            val extraData = JSONObject()
            extraData.put(GroupChatMessageContractConstant.CONTEST_CARD_KEY, jsonContestCardData)
            params.data = dataExtractor.getEncryptedData(extraData.toString())
            params.message = message
            params.customType = "CONTEST_CARD_MESSAGE"
            sendTextMessageToGroup(params, it)
        }
    }

    /**
     * Sends a GIF or sticker as a file message by URL, with no upload. The media id, type, URL and
     * size are nested under the sticker key, and the caption is stored both as fileName and in the
     * data.
     */
    override fun sendGiphyGifStickerMediaMessage(
        giphyMediaId: String,
        mediaType: String,
        mediaUrl: String,
        width: Int,
        height: Int,
        caption: String,
    ): Observable<ChatChannelMessageEvent> {
        return Observable.create {
            val fileMessageParams =
                FileMessageCreateParams(mediaUrl).apply {
                    mimeType = "image/gif"
                    fileName = caption
                    customType = "GIF_STICKER_MESSAGE"
                }
            val giphyJsonObject = JSONObject()
            giphyJsonObject.put(GroupChatMessageContractConstant.GIF_STICKER_MEDIA_ID_KEY, giphyMediaId)
            giphyJsonObject.put(GroupChatMessageContractConstant.GIF_STICKER_MEDIA_TYPE_KEY, mediaType)
            giphyJsonObject.put(GroupChatMessageContractConstant.GIF_STICKER_MEDIA_URL_KEY, mediaUrl)
            giphyJsonObject.put(GroupChatMessageContractConstant.GIF_STICKER_HEIGHT, height)
            giphyJsonObject.put(GroupChatMessageContractConstant.GIF_STICKER_WIDTH, width)
            val extraData = JSONObject()
            extraData.put(GroupChatMessageContractConstant.GIF_STICKER_KEY, giphyJsonObject)
            extraData.put(GroupChatMessageContractConstant.FILE_CAPTION_KEY, caption)
            fileMessageParams.data = extraData.toString()
            sendFileMessageToSendBird(fileMessageParams, it)
        }
    }

    override fun getMessageResultPageSize(): Int =
        RESULT_SIZE
    /**
     * One page on each side plus the anchor message: 100 * 2 + 1 = 201.
     */
    override fun getPrevNextMessagseResultSize(): Int =
        (PREV_NEXT_RESULT_SIZE * 2) + 1

    /**
     * Same PENDING, then ERROR or MESSAGE_SENT, then completion sequence as
     * sendTextMessageToGroup, for prepared file params.
     */
    private fun sendFileMessageToSendBird(
        fileMessageParams: FileMessageCreateParams,
        it: ObservableEmitter<ChatChannelMessageEvent>,
    ) {
        val message =
            groupChannel.sendFileMessage(fileMessageParams) { message, e ->
                if (!it.isDisposed) {
                    if (e != null) {
                        val messageObject =
                            if (message != null) dataExtractor.getMessage(message) else null
                        val errorModel = dataExtractor.mapErrorFromSendbird(e)
                        it.onNext(ChatChannelMessageEvent(messageObject, MessageEvent.ERROR, errorModel))
                    } else {
                        dataExtractor.getMessage(message)
                            ?.let { messageObject ->
                                it.onNext(ChatChannelMessageEvent(messageObject, MessageEvent.MESSAGE_SENT))
                            }
                    }
                    it.onComplete()
                }
                dataExtractor.onMessageSent(groupChannel)
            }
        dataExtractor.getMessage(message)?.let { messageObject ->
            it.onNext(
                ChatChannelMessageEvent(messageObject, MessageEvent.PENDING),
            )
        }
    }

    /**
     * Reloads the channel's data from the server and emits true or a mapped error; in automator
     * builds it emits true with no network call.
     */
    protected fun refreshChannel(): Observable<Boolean> {
        return Observable.create {
            if (isAutomatorBuild) {
                it.onNext(true)
            } else {
                groupChannel.refresh { e ->
                    if (e == null) {
                        it.onNext(true)
                    } else {
                        it.onError(dataExtractor.mapErrorFromSendbird(e))
                    }
                }
            }
        }
    }

    /**
     * Adds a reaction and emits the resulting ReactionEvent. If the callback brings neither an
     * error nor an event, a bare Throwable is emitted as the error.
     */
    override fun addMessageReaction(
        message: BaseMessage,
        reactionKey: String,
    ): Observable<ReactionEvent> {
        return Observable.create {
            groupChannel.addReaction(message, reactionKey) { event, e ->
                when {
                    e != null -> {
                        it.onError(dataExtractor.mapErrorFromSendbird(e))
                    }

                    event != null -> {
                        it.onNext(event)
                    }

                    else -> {
                        it.onError(Throwable())
                    }
                }
            }
        }
    }

    /**
     * Deletes a reaction, with the same handling of error, event, or neither as
     * addMessageReaction.
     */
    override fun removeMessageReaction(
        message: BaseMessage,
        reactionKey: String,
    ): Observable<ReactionEvent> {
        return Observable.create {
            groupChannel.deleteReaction(message, reactionKey) { event, e ->
                when {
                    e != null -> {
                        it.onError(dataExtractor.mapErrorFromSendbird(e))
                    }

                    event != null -> {
                        it.onNext(event)
                    }

                    else -> {
                        it.onError(Throwable())
                    }
                }
            }
        }
    }

    /**
     * RESULT_SIZE is the page size for before and after loads, PREV_NEXT_RESULT_SIZE is the size
     * on each side of an anchored load, and the typing throttle window is in seconds.
     */
    companion object {
        private const val RESULT_SIZE = 100
        private const val PREV_NEXT_RESULT_SIZE = 100
        private const val draftPrefix = "draft_"
        private const val STOP_TYPING_THROTTLE_IN_SECONDS = 3L
    }
}
