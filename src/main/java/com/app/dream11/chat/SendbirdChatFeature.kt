/*
 * Implements the app's chat feature on top of the Sendbird SDK. It initialises and connects the
 * SDK, logs the user in with stored or server-fetched credentials, turns SDK channels, users and
 * messages into the app's chat models, and rebroadcasts SDK callbacks as RxJava streams. A single
 * GroupChannelHandler is registered once initialisation succeeds. It feeds four PublishSubjects
 * (channel data, messages, reactions, typing) that screens reach through the subscribe* methods.
 * Connect and disconnect are serialised through lockObject, the isConnecting and isDisconnecting
 * flags, a set of waiting emitters and a request queue, so a login that arrives during a
 * disconnect runs after the disconnect callback. Raw messages are routed by class and customType
 * to text, GIF, file, contest-card, team-share-card and admin-template models, with JSON payloads
 * decrypted through the device where needed.
 */
package com.app.dream11.chat

import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.widget.Toast
import com.apollographql.apollo.api.Response
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardMessage
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel
import com.app.dream11.chat.groups.ChannelData
import com.app.dream11.chat.groups.ChannelEvent
import com.app.dream11.chat.interfaces.IAdminMessage
import com.app.dream11.chat.interfaces.IAdminTemplateMessage
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.interfaces.IGroupChatChannel
import com.app.dream11.chat.interfaces.IGroupUser
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.chat.models.AdminMessageCTA
import com.app.dream11.chat.models.AdminMessageTemplate
import com.app.dream11.chat.models.ChatAdminMessage
import com.app.dream11.chat.models.ChatAutomaticContestCard
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.chat.models.ChatContestCardMessage
import com.app.dream11.chat.models.ChatMessageTypeSupportHelper
import com.app.dream11.chat.models.ChatTemplateAdminMessage
import com.app.dream11.chat.models.ChatUser
import com.app.dream11.chat.models.GifStickerMediaMessage
import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant
import com.app.dream11.chat.models.GroupUser
import com.app.dream11.chat.models.ReplyMessage
import com.app.dream11.chat.models.TextMessage
import com.app.dream11.chat.models.UnsupportedMessage
import com.app.dream11.core.service.PermissionEnum
import com.app.dream11.core.service.graphql.api.Social.GetMappedChatOfContestQuery
import com.app.dream11.core.service.graphql.api.Social.GetReportAbuseReasonsQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery
import com.app.dream11.core.service.graphql.api.Social.chat.IsUserBannedFromChatQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ReportMessageMutation
import com.app.dream11.core.service.graphql.api.type.EntityType
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.ChatServiceCredentials
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.NewEvents
import com.google.gson.Gson
import com.sendbird.android.ConnectionState
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.channel.query.MyMemberStateFilter
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.GroupChannelCollection
import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelCollectionHandler
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.GroupChannelCollectionCreateParams
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.params.GroupChannelUpdateParams
import com.sendbird.android.push.PushTokenRegistrationStatus
import com.sendbird.android.user.Member
import com.sendbird.android.user.RestrictedUser
import com.sendbird.android.user.User
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.HashSet
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import org.json.JSONException
import org.json.JSONObject

/**
 * The class is also its own ISendbirdDataExtractor, as getSendBirdDataExtractor returns this. The
 * same instance both drives the SDK and converts SDK objects for other chat code, including the
 * MobitoSendbird helper built below.
 */
class SendbirdChatFeature(
    dataProvider: IAppDataProvider,
    serviceProvider: ServiceProvider
) : BaseFeature(dataProvider, serviceProvider), IChatFeature, ISendbirdDataExtractor {

    /**
     * Only ever incremented, under lockObject, each time a connectChat stream is subscribed.
     * Nothing in this class decrements it.
     */
    @Volatile
    private var currentConnection = 0

    /**
     * True from the moment SendbirdChat.connect is called until its callback has answered every
     * waiting emitter. While it is set, further logins join connectionHandlers instead of starting
     * a second connect.
     */
    private var isConnecting = false
    /**
     * Set at the start of disconnectSendbird and cleared in the SDK's disconnect callback. Logins
     * that arrive while it is true go into requestQueue instead of calling connect.
     */
    private var isDisconnecting = false

    /**
     * Keys under which initSendbird registers networkConnectionHandler and channelEventHandler
     * with SendbirdChat once the connection service reports success.
     */
    private val connectionIdentifier = "com.app.dream11.chat.CONNECTION_IDENTIFIER"
    private val channelIdentifier = "com.app.dream11.chat.CHANNEL_HANDLER"
    /**
     * Registered as the SDK connection handler after init. getUser also pushes CONNECTION_SUCCESS
     * into it after every successful login or reuse, so subscribers get a success event even when
     * no new connect happened.
     */
    private val networkConnectionHandler = RxNetworkConnectionHandler()
    /**
     * These are PublishSubjects, so they replay nothing. A subscriber only sees events emitted
     * after it subscribes, and every subscriber gets the same event.
     */
    private val channelMessageEventObservable = PublishSubject.create<GroupMessageEvent>()
    private val messageReactionEventObservable = PublishSubject.create<MessageReactionEvent>()
    private val channelTypingEventObservable = PublishSubject.create<GroupTypingEvent>()
    /**
     * Carries batches of converted channels tagged with a ChannelEvent (INSERT, REMOVE, UPDATE,
     * ON_NEW_MESSAGE, FREEZE, UNFREEZE, MUTE, MESSAGES_READ). Channel lists use these to insert,
     * drop or refresh rows.
     */
    private var channelDataSubject = PublishSubject.create<ChannelData>()
    private val sendbirdConnectionService: SendbirdConnectionService =
        serviceProvider.connectionService()

    /**
     * Only used to read the app's logged-in user id. The chat credentials themselves are read and
     * written through dataProvider.getDevice().getStorage() in the sb_user_* helpers.
     */
    private val storage = dataProvider.getDevice().getStorage()

    // Holds login requests (Triple of userId, token, emitter) or a disconnect marker (0)
    // that arrive while a disconnect is in progress
    private val requestQueue: Queue<Any> = ConcurrentLinkedQueue()

    /**
     * A single Gson instance is shared by all payload parsing: ContestContent, ChatContestCard and
     * TeamShareCardModel.
     */
    private val gson = Gson()

    /**
     * Holds at most 40 converted users, keyed by Sendbird user id. A cached entry is returned as
     * is, so the profile picture, first name and isCurrentUser computed at first conversion stay
     * until the entry is evicted.
     */
    private val userMetaDataCache: LruCache<String, IChatUser> = LruCache(40)
    /**
     * Emitters waiting on the in-flight SendbirdChat.connect. When it returns, all of them get the
     * same result followed by onComplete, and then the set is cleared. Being a set, an emitter
     * added twice is answered once.
     */
    private val connectionHandlers: HashSet<ObservableEmitter<IChatUser>> = HashSet()
    /**
     * Supplies canned users and channels in place of the SDK: getUser uses it in automator and
     * perf builds, and getRawGroupChannel uses it in automator builds.
     */
    private val mobitoSendbird = MobitoSendbird(MobitoSendbirdImpl, getSendBirdDataExtractor())

    /**
     * Maps SendbirdException codes to user-facing text for mapToErrorModel. Codes not listed keep
     * only their numeric code. The flood-protection entry maps to an empty string, so that error
     * carries blank text. The two getter-based keys are read while the object is being built, and
     * both getters return constants.
     */
    private val errorMap: Map<Int, String> = mapOf(
        400108 to "Unable to connect to the chat server. Please try again in a while.",
        400301 to "There seems to be an error with chats. Please try again in a while.",
        900400 to "You cannot join this group because the maximum limit of participants has been reached.",
        400302 to "Unable to connect to the chat server. Please try again in a while.",
        900065 to "Your image was detected as spam and removed. Please upload another image.",
        900066 to "Your image was detected as spam and removed. Please upload another image.",
        800240 to "Something went wrong with your image upload. Please try again.",
        800220 to "Connection problem!",
        800120 to "Connection problem!",
        800180 to "Connection problem!",
        400750 to "You cannot rejoin this group as the group admin has removed you.",
        900060 to "Sharing personal details is restricted on chat to ensure your account's safety and security",
        getFloodProtectionErrorCode() to "",
        getResourceNotFoundErrorCode() to "There seems to be an error with chats. Please try again in a while.",
        400202 to "This participant has already been removed from the group"
    )

    /**
     * The monitor that guards the SDK-init check, connectionHandlers, the connection flags and
     * queue draining. JVM monitors are reentrant, so disconnectChat holding it does not block the
     * nested lock in canPerformSendbirdOperation on the same thread.
     */
    private val lockObject = Any()

    init {
        // Automator and perf builds install the canned Sendbird replacement, keyed by device id,
        // before initialisation starts.
        if (BuildFlags.isAutomatorBuild || BuildFlags.isPerfBuild) {
            MobitoSendbirdImpl.install(dataProvider.getDevice().getDeviceId())
        }
        // Starts SDK initialisation with no callbacks. It has no effect unless the
        // can_sendbird_SDKInitialised flag is on.
        initSendbird()
    }

    //region Event Handlers
    private val channelEventHandler = object : GroupChannelHandler() {
        // Only group channels are handled. A message that createMessageModel turns into null (for
        // example one with no sender) is dropped with no event. Otherwise the channel is first
        // reported as ON_NEW_MESSAGE for list reordering, then the message goes to open
        // conversations, and then a notification may be raised.
        override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
            if (channel is GroupChannel) {
                createMessageModel(message)?.let { m ->
                    val chatChannel = channel.getChatChannel()
                    channelDataSubject.onNext(
                        ChannelData(
                            listOf(chatChannel),
                            ChannelEvent.ON_NEW_MESSAGE
                        )
                    )
                    channelMessageEventObservable.onNext(GroupMessageEvent(m, chatChannel.getChannelUrl()))
                    // Admin messages never notify. Any other message notifies only when the
                    // channel has push enabled and shouldShowNotification allows its chat id.
                    if (m !is IAdminMessage && chatChannel.isPushEnabled()) {
                        ChatNotificationModelKt.mapToChatNotificationModel(chatChannel, m)
                            .let {
                                if (shouldShowNotification(it.chatId))
                                    ChatNotificationHelper.makeChatNotification(
                                        context = dataProvider.getDevice().getContext(),
                                        chatNotificationModel = it
                                    )
                            }
                    }
                }
            }
        }

        // Forwarded for any channel type, not only group channels, and tagged with the channel URL
        // so subscribers can filter by conversation.
        override fun onReactionUpdated(
            channel: BaseChannel,
            reactionEvent: ReactionEvent
        ) {
            messageReactionEventObservable.onNext(
                MessageReactionEvent(
                    channel.url,
                    reactionEvent
                )
            )
        }

        // Converts every currently typing member through the user cache and emits the whole list.
        // An empty list therefore means nobody is typing any more.
        override fun onTypingStatusUpdated(channel: GroupChannel) {
            channel.run {
                val typingUsers = mutableListOf<IChatUser>()
                this.typingUsers.forEach {
                    typingUsers.add(it.getUserObject())
                }
                channelTypingEventObservable.onNext(GroupTypingEvent(typingUsers, url))
            }
        }

        // When the current user leaves, the channel is removed from lists with REMOVE. When
        // another member leaves, the channel is only refreshed with UPDATE.
        override fun onUserLeft(channel: GroupChannel, user: User) {
            if (isCurrentUser(user)) {
                channelDataSubject.onNext(
                    ChannelData(
                        listOf(channel.getChatChannel()),
                        ChannelEvent.REMOVE
                    )
                )
            } else {
                notifyOnGroupUpdate(channel)
            }
        }

        // Invitations only refresh one-to-one channels. Invitations in other channel kinds produce
        // no event.
        override fun onUserReceivedInvitation(
            channel: GroupChannel,
            inviter: User?,
            invitees: List<User>,
        ) {
            if (channel.getChatChannel() is IOneToOneChatChannel) {
                notifyOnGroupUpdate(channel)
            }
        }

        // The mirror of onUserLeft: the current user joining inserts the channel with INSERT, and
        // anyone else joining refreshes it.
        override fun onUserJoined(channel: GroupChannel, user: User) {
            if (isCurrentUser(user)) {
                channelDataSubject.onNext(
                    ChannelData(
                        listOf(channel.getChatChannel()),
                        ChannelEvent.INSERT
                    )
                )
            } else {
                notifyOnGroupUpdate(channel)
            }
        }

        // Freeze and unfreeze events are emitted only for group channels, each as a single-channel
        // batch.
        override fun onChannelFrozen(channel: BaseChannel) {
            if (channel is GroupChannel) {
                channelDataSubject.onNext(
                    ChannelData(
                        listOf(channel.getChatChannel()),
                        ChannelEvent.FREEZE
                    )
                )
            }
        }

        override fun onChannelUnfrozen(channel: BaseChannel) {
            if (channel is GroupChannel) {
                channelDataSubject.onNext(
                    ChannelData(
                        listOf(channel.getChatChannel()),
                        ChannelEvent.UNFREEZE
                    )
                )
            }
        }

        // Emits MUTE only when the muted user is the current one, matched by comparing
        // userId.toString() with the restricted user's id. Mutes of other members produce nothing.
        override fun onUserMuted(channel: BaseChannel, restrictedUser: RestrictedUser) {
            if (channel is GroupChannel && userId.toString() == restrictedUser.userId) {
                channelDataSubject.onNext(
                    ChannelData(
                        listOf(channel.getChatChannel()),
                        ChannelEvent.MUTE
                    )
                )
            }
        }
    }
    //endregion

    val queryObservable: (ChatContestCard) -> Observable<DynamicContestChatCardQuery.Data> =
        {
            getContestDynamicCardData(it.match.tour.tourId, it.match.matchId, it.match.contestCardMetaInfo.id, it.match.wlsSlug)
                .doOnError { e -> e.printStackTrace() }
        }

    /**
     * Handed to every TeamShareCardMessage so the card can load its live data later through the
     * template storage. Unlike queryObservable, it does not log errors.
     */
    private val teamShareQueryObservable: (TeamShareCardModel) -> Observable<DynamicTeamShareChatCardQuery.Data> =
        { serviceProvider.templateStorage().chatCardTeamShare(it) }

    // Notifications are always shown in background; in foreground only if the chat screen allows it
    private fun shouldShowNotification(chatId: String): Boolean {
        if (!DreamApplication.instance.isAppInForeground()) {
            return true
        }
        return ChatManager.shouldShowNotification(chatId)
    }

    /**
     * All three overloads compare against SendbirdChat.currentUser, so with no SDK user every
     * overload returns false. A user whose id is null is compared as an empty string.
     */
    fun isCurrentUser(user: User?) =
        SendbirdChat.currentUser != null && user != null && isCurrentUser(user.userId.orEmpty())

    fun isCurrentUser(user: IChatUser?) =
        SendbirdChat.currentUser != null && user != null && isCurrentUser(user.userId.orEmpty())

    fun isCurrentUser(userId: String) = userId == SendbirdChat.currentUser?.userId

    //region Channel Fetch and Channel Event Handling
    private fun isSupportedMessageType(message: BaseMessage?): Boolean {
        // Supported means an admin message, or a user or file message whose customType is in
        // either supported list. Both lists are checked for both message classes, and any other
        // BaseMessage subclass is unsupported.
        return message != null
                && ((message is FileMessage || message is UserMessage) &&
                (ChatMessageTypeSupportHelper.isSupportedUserMessageCustomTypes(message.customType)
                        || ChatMessageTypeSupportHelper.isSupportedFileMessageCustomTypes(
                    message.customType
                ))
                || message is AdminMessage)
    }

    /**
     * Handlers are attached only after the connection service reports success, and then the
     * caller's success runs. When the can_sendbird_SDKInitialised flag is off, nothing is called
     * at all, neither success nor failure.
     */
    private fun initSendbird(success: (() -> Unit)? = null, failure: (() -> Unit)? = null) {
        if (serviceProvider.featureFlags().isEnabled("can_sendbird_SDKInitialised")) {
            sendbirdConnectionService.connect(
                success = {
                    SendbirdChat.addConnectionHandler(connectionIdentifier, networkConnectionHandler)
                    SendbirdChat.addChannelHandler(channelIdentifier, channelEventHandler)
                    success?.invoke()
                },
                failure = {
                    failure?.invoke()
                }
            )
        }
    }

    /**
     * Runs success directly when the SDK is already initialised. Otherwise it either starts
     * initialisation and lets its callbacks decide, or, with shouldInitialize false, logs and
     * fails at once. The direct path runs under lockObject, while the init callbacks fire later,
     * outside it.
     */
    private fun canPerformSendbirdOperation(
        success: () -> Unit,
        failure: () -> Unit,
        shouldInitialize: Boolean = true,
    ) {
        synchronized(lockObject) {
            if (!SendbirdChat.isInitialized) {
                if (shouldInitialize) {
                    initSendbird(success, failure)
                } else {
                    Logger.logError(Throwable("Sendbird not initialised"))
                    failure()
                }
                return
            }
            success()
        }
    }

    /**
     * Both lookups cast the converted channel. A channel of the other kind fails the stream with a
     * ClassCastException, which map turns into onError.
     */
    override fun getGroupChannelById(id: String): Observable<IGroupChatChannel> =
        getGroupById(id).map { it as IGroupChatChannel }

    override fun getOneOnChannelById(id: String): Observable<IOneToOneChatChannel> =
        getGroupById(id).map { it as IOneToOneChatChannel }
    //endregion

    override fun getSendBirdDataExtractor(): ISendbirdDataExtractor = this
    override fun subscribeChannelEvents(): Observable<ChannelData> = channelDataSubject
    override fun subscribeTypingEvent(): Observable<GroupTypingEvent> = channelTypingEventObservable
    override fun subscribeMessageEvents(): Observable<GroupMessageEvent> = channelMessageEventObservable
    override fun subscribeMessageReactionEvent(): Observable<MessageReactionEvent> = messageReactionEventObservable

    //region handling connections
    private fun connectOrRenewToken(): Observable<IChatUser> = getChatCredentials()
        .flatMap { loginUserOnSendbird(it.userId, it.accessToken) }
        .onErrorResumeNext(Function<Throwable, ObservableSource<IChatUser>> { error ->
            if (isSendbirdAuthenticationFailed(error)) connectSendbirdUsingServerCredentials()
            else Observable.error(error)
        })

    /**
     * Matches only an ErrorModel with httpCode 400302, which mapToErrorModel builds from a
     * SendbirdException of that code. connectOrRenewToken then fetches fresh credentials from the
     * server and logs in once more instead of using the stored ones; any other error is passed on.
     */
    private fun isSendbirdAuthenticationFailed(e: Throwable) =
        e is ErrorModel && e.error.httpCode == 400302
    //endregion

    override fun getChatListQuery(limit: Int): GroupChannelCollection =
        getGroupChannelQuery(
            listOf("GROUP_CHAT", "DM", "X"),
            MyMemberStateFilter.JOINED,
            limit,
            object : GroupChannelCollectionHandler {
                // Only changelog-driven updates are republished, as one ON_NEW_MESSAGE batch.
                // Updates from other sources, additions and deletions are ignored here.
                override fun onChannelsUpdated(
                    context: GroupChannelContext,
                    channels: List<GroupChannel>,
                ) {
                    when (context.collectionEventSource) {
                        CollectionEventSource.CHANNEL_CHANGELOG -> notifyGroupsOnNewMessage(channels)
                        else -> {}
                    }
                }

                override fun onChannelsAdded(
                    context: GroupChannelContext,
                    channels: List<GroupChannel>,
                ) {
                }

                override fun onChannelsDeleted(
                    context: GroupChannelContext,
                    deletedChannelUrls: List<String>,
                ) {
                }
            }
        )

    /**
     * Lists DM channels in which the current user is still in the invited state, using the default
     * page size of 100 and no handler.
     */
    override fun getChatRequestListQuery(): GroupChannelCollection =
        getGroupChannelQuery(listOf("DM"), MyMemberStateFilter.INVITED)

    /**
     * Both analytics helpers read the current screen name and track the event inside
     * TaskRunner.runAsync, not on the thread of the SDK callback that calls them.
     */
    private fun sendSendbirdConnectedEvent() {
        TaskRunner.runAsync {
            val screenName = platformServices.getCurrentScreenName()
            trackEvent(SendbirdConnectedEvent(ScreenNameProperty(screenName)))
        }
    }

    private fun sendSendbirdDisconnectedEvent(isLogout: Boolean) {
        TaskRunner.runAsync {
            val screenName = platformServices.getCurrentScreenName()
            trackEvent(SendbirdDisconnectedEvent(ScreenNameProperty(screenName), isLogout))
        }
    }

    /**
     * Builds a collection over the current user's channels, filtered by custom type and ordered by
     * latest last message, with empty channels included. A null memberStateFilter keeps the SDK
     * default, and a null handler leaves the collection without one.
     */
    private fun getGroupChannelQuery(
        customTypes: List<String>,
        memberStateFilter: MyMemberStateFilter? = null,
        limit: Int = 100,
        handler: GroupChannelCollectionHandler? = null,
    ): GroupChannelCollection {
        val params = GroupChannelListQueryParams().apply {
            customTypesFilter = customTypes
            includeEmpty = true
            this.limit = limit
            order = GroupChannelListQueryOrder.LATEST_LAST_MESSAGE
            memberStateFilter?.let { myMemberStateFilter = it }
        }
        val query = GroupChannel.createMyGroupChannelListQuery(params)
        val collectionParams = GroupChannelCollectionCreateParams(query).apply {
            includeChangesOnInitialLoad = true
            handler?.let { groupChannelCollectionHandler = it }
        }
        return SendbirdChat.createGroupChannelCollection(collectionParams)
    }

    //region User Instance Operations
    private fun getUser(): Observable<IChatUser> = try {
        // Automator and perf builds skip the SDK entirely. Otherwise an already logged-in user
        // with an open connection is reused, and anything else goes through the full login. An
        // exception while building the stream becomes a generic error Observable; errors raised
        // later inside the stream are not caught here.
        when {
            BuildFlags.isAutomatorBuild -> Observable.just(mobitoSendbird.getUser())
            BuildFlags.isPerfBuild -> Observable.just(mobitoSendbird.getUser())
            else -> (if (isUserAlreadyLoggedIn() && isConnected()) {
                Observable.just(SendbirdChat.currentUser!!.getUserObject())
            } else {
                loginUser()
            }).doOnNext {
                // Emitted on every successful result, including the reuse path where no connect
                // call happened.
                networkConnectionHandler.emitEvent(ConnectionEvent.CONNECTION_SUCCESS)
            }
        }
    } catch (e: Exception) {
        Observable.error(Exception("Chat initialisation error"))
    }

    /**
     * Compares the SDK's current user id with the stored sb_user_id. getUser also requires
     * isConnected, so a matching id with a closed socket still triggers a fresh login.
     */
    private fun isUserAlreadyLoggedIn() =
        SendbirdChat.currentUser?.userId == getChatUserId()

    /**
     * Wraps the callback-based login in Observable.create, so every subscription starts its own
     * login attempt.
     */
    private fun loginUserOnSendbird(userId: String, token: String): Observable<IChatUser> =
        Observable.create { emitter ->
            loginUserOnSendbird(userId, token, emitter)
        }

    /**
     * There are three outcomes. If a connect is in flight, the emitter joins connectionHandlers
     * and shares that result. If a disconnect is in flight, the request is queued as a Triple and
     * replayed after the disconnect callback. Otherwise this call starts SendbirdChat.connect
     * itself. If the SDK is uninitialised and cannot be initialised, the emitter gets the default
     * error.
     */
    private fun loginUserOnSendbird(
        userId: String,
        token: String,
        emitter: ObservableEmitter<IChatUser>,
    ) {
        canPerformSendbirdOperation(
            success = {
                if (isConnecting) {
                    // Checked again while holding lockObject, the same lock the connect callback
                    // holds while it answers and clears connectionHandlers.
                    synchronized(lockObject) {
                        if (isConnecting) connectionHandlers.add(emitter)
                    }
                } else if (isDisconnecting) {
                    requestQueue.add(Triple(userId, token, emitter))
                } else {
                    isConnecting = true
                    connectionHandlers.add(emitter)
                    SendbirdChat.connect(userId, token) { user, e ->
                        synchronized(lockObject) {
                            connectionHandlers.forEach { handler ->
                                if (e != null) {
                                    handler.onError(e.mapToErrorModel())
                                } else {
                                    user?.let { handler.onNext(it.getUserObject()) }
                                    // Sits inside the loop, so the connected event is tracked once
                                    // per waiting emitter whenever the connect returned no error.
                                    sendSendbirdConnectedEvent()
                                }
                                handler.onComplete()
                            }
                            // The set is cleared and the flag reset before the queue is drained,
                            // so a queued login starts a fresh connect instead of joining this
                            // finished one.
                            connectionHandlers.clear()
                            isConnecting = false
                            performNextQueueOperation()
                        }
                    }
                }
            },
            failure = { emitter.onError(getDefaultErrorModel()) }
        )
    }

    /**
     * Takes at most one entry per call. The next entry is taken only when that entry's own connect
     * or disconnect callback calls back here, so queued operations run strictly one after another.
     * A Triple replays a login with its original emitter, the Int 0 replays a disconnect without
     * push-worker teardown, and anything else is dropped.
     */
    @Suppress("UNCHECKED_CAST")
    private fun performNextQueueOperation() {
        requestQueue.poll()?.let {
            when (it) {
                is Triple<*, *, *> -> {
                    loginUserOnSendbird(
                        it.first as String,
                        it.second as String,
                        it.third as ObservableEmitter<IChatUser>
                    )
                }
                0 -> {
                    disconnectChat(disconnectPushedWorkers = false)
                }
            }
        }
    }

    /**
     * After a successful login, the push token is registered unless storage says it already is.
     * The same chat user is passed on either way.
     */
    private fun loginUser(): Observable<IChatUser> =
        connectOrRenewToken().flatMap {
            sendFirebaseTokenIfRequired(it)
        }

    override fun subscribeNetworkConnectionEventHandler(): Observable<ConnectionEvent> =
        networkConnectionHandler.getSubject()

    /**
     * True only in the OPEN state; every other connection state counts as not connected.
     */
    override fun isConnected() =
        ConnectionState.OPEN == SendbirdChat.connectionState

    /**
     * Saves the fetched user id and token to storage before mapping them into credentials. A
     * response without data throws from !!, and RxJava turns that into a stream error.
     */
    private fun getChatCredentialsFromServer(): Observable<ChatServiceCredentials> =
        serviceProvider.templateStorage()
            .getChatAuthParams()
            .doOnNext { saveChatAuthParams(it.data!!.me.sendBirdToken.userId, it.data!!.me.sendBirdToken.token) }
            .map { ChatServiceCredentials(it.data!!.me.sendBirdToken.userId, it.data!!.me.sendBirdToken.token) }

    /**
     * Stored credentials are preferred. The server is asked only when
     * getChatCredentialsFromLocalStorage returns null; stale stored tokens are handled by the
     * retry in connectOrRenewToken.
     */
    private fun getChatCredentials() =
        getChatCredentialsFromLocalStorage()?.let { Observable.just(it) }
            ?: getChatCredentialsFromServer()

    private fun connectSendbirdUsingServerCredentials(): Observable<IChatUser> =
        getChatCredentialsFromServer().flatMap { loginUserOnSendbird(it.userId, it.accessToken) }

    /**
     * Stored chat credentials are reused only when the stored chat user id equals the app's
     * logged-in user id as a string. For example, a stored id 123 with app user 456 wipes both
     * stored values and returns null. A matching id with a missing token also returns null, but
     * without wiping.
     */
    private fun getChatCredentialsFromLocalStorage(): ChatServiceCredentials? {
        val userId = getChatUserId()
        val token = getChatUserToken()
        val currentLoggedUserId = storage.getLoggedInUserId().toString()
        if (userId != currentLoggedUserId) {
            clearChatCredentials()
            return null
        }
        if (userId.isNullOrEmpty() || token.isNullOrEmpty()) return null
        return ChatServiceCredentials(userId, token)
    }

    private fun saveChatAuthParams(userId: String, token: String) {
        setChatUserId(userId)
        setChatUserToken(token)
    }

    /**
     * Credentials live under the fixed storage keys sb_user_id and sb_user_token.
     * clearChatCredentials overwrites both with empty strings rather than removing them.
     */
    private fun getChatUserId() = dataProvider.getDevice().getStorage().getString("sb_user_id", "")

    private fun getChatUserToken() = dataProvider.getDevice().getStorage().getString("sb_user_token", "")

    private fun setChatUserId(userId: String) {
        dataProvider.getDevice().getStorage().putString("sb_user_id", userId)
    }

    private fun setChatUserToken(token: String) {
        dataProvider.getDevice().getStorage().putString("sb_user_token", token)
    }

    /**
     * In automator builds, a canned channel is picked by whether the URL contains
     * sendbird_group_channel. Otherwise the SDK lookup emits the channel while the subscriber is
     * still there, maps errors to ErrorModel, and calls onComplete after either outcome. The
     * emitter ignores onComplete once onError has run.
     */
    private fun getRawGroupChannel(channelUrl: String) = Observable.create<GroupChannel> { emitter ->
        if (BuildFlags.isAutomatorBuild) {
            val channelInfo = if (channelUrl.contains("sendbird_group_channel")) {
                mobitoSendbird.getChannelInfo("dm_channel_info")
            } else mobitoSendbird.getChannelInfo("group_channel_info")
            emitter.onNext(channelInfo as GroupChannel)
        } else {
            GroupChannel.getChannel(channelUrl) { channel, e ->
                if (e != null) {
                    emitter.onError(e.mapToErrorModel())
                } else if (!emitter.isDisposed && channel != null) {
                    emitter.onNext(channel)
                }
                emitter.onComplete()
            }
        }
    }

    override fun getGroupById(groupId: String): Observable<IChatChannel> =
        getRawGroupChannel(groupId).map { it.getChatChannel() }

    /**
     * Counts the subscription before getUser runs, so the counter goes up even when the login
     * later fails.
     */
    override fun connectChat(): Observable<IChatUser> =
        getUser().doOnSubscribe { synchronized(lockObject) { ++currentConnection } }

    /**
     * Never initialises the SDK: if it is uninitialised, the inner check logs an error and nothing
     * is disconnected. disconnectPushedWorkers decides how complete the teardown is, as described
     * in disconnectSendbird.
     */
    override fun disconnectChat(disconnectPushedWorkers: Boolean) =
        synchronized(lockObject) {
            canPerformSendbirdOperation(success = {
                disconnectSendbird(disconnectPushedWorkers)
            }, failure = { }, shouldInitialize = false)
        }

    /**
     * The registration result is stored but not checked here; the chat user is emitted whether
     * registration succeeded or not.
     */
    private fun sendFirebaseTokenIfRequired(chatUser: IChatUser): Observable<IChatUser> =
        if (!isNotificationTokenRegistered()) sendFirebaseToken().map { chatUser }
        else Observable.just(chatUser)

    override fun isNotificationTokenRegistered() =
        dataProvider.getDevice().getStorage().isNotificationTokenRegistered()

    override fun getFeature(): BaseFeature = this

    /**
     * Whatever registerForPush returns, true or false, is written to storage as the registered
     * state.
     */
    private fun sendFirebaseToken(): Observable<Boolean> = FirebaseTokenHelper.getToken()
        .flatMap {
            registerForPush(it)
        }
        .doOnNext { dataProvider.getDevice().getStorage().setNotificationTokenRegistered(it) }

    /**
     * Never errors: an SDK error or any status other than SUCCESS is reported as false, and then
     * the stream completes.
     */
    override fun registerForPush(token: String): Observable<Boolean> = Observable.create<Boolean> {
        SendbirdChat.registerPushToken(token, false) { status, e ->
            if (e != null) it.onNext(false)
            else when (status) {
                PushTokenRegistrationStatus.SUCCESS -> it.onNext(true)
                else -> it.onNext(false)
            }
            it.onComplete()
        }
    }

    /**
     * Without stored credentials nothing is unregistered and true is returned at once. Otherwise
     * it logs in, switches to the current push token, removes all of the user's push tokens, and
     * keeps only the first result, with any error turned into false. The stored-credentials check
     * runs when this method is called, not on subscribe.
     */
    private fun unregisterForPush(): Observable<Boolean> =
        if (getChatCredentialsFromLocalStorage() != null) {
            val token = FirebaseTokenHelper.getToken()
            loginUser()
                .switchMap { token }
                .switchMap {
                    unregisterPushObservable(it)
                }
                .take(1)
                .onErrorReturnItem(false)
                .doOnNext {
                    disconnectChat(disconnectPushedWorkers = true)
                }
                .doOnError {
                    disconnectChat(disconnectPushedWorkers = true)
                }
        } else Observable.just(true)

    /**
     * Called when the stored chat id does not match the app user, after push tokens are removed,
     * and at every stage of logoutFromChat.
     */
    private fun clearChatCredentials() {
        setChatUserId("")
        setChatUserToken("")
    }

    /**
     * As soon as the SDK answers, it fully disconnects and clears the stored credentials, before
     * reporting true on success or false on error. Each emission checks isDisposed, since take(1)
     * downstream may already have disposed the stream.
     */
    private fun unregisterPushObservable(token: String) = Observable.create<Boolean> { emitter ->
        SendbirdChat.unregisterPushTokenAll { e ->
            disconnectChat(disconnectPushedWorkers = true)
            clearChatCredentials()
            if (e != null) {
                if (!emitter.isDisposed)
                    emitter.onNext(false)
            } else {
                if (!emitter.isDisposed)
                    emitter.onNext(true)
            }
            if (!emitter.isDisposed)
                emitter.onComplete()
        }
    }

    /**
     * With local caching on and disconnectPushedWorkers false, only the websocket closes;
     * otherwise SendbirdChat.disconnect runs. Both callbacks track the event with
     * disconnectPushedWorkers as the logout flag, then clear isDisconnecting and replay one queued
     * request under lockObject. For example, a login arriving between these two points is queued
     * and starts right after.
     */
    private fun disconnectSendbird(disconnectPushedWorkers: Boolean = false) {
        val isCachingEnabled = serviceProvider.featureFlags().isEnabled("enable_sendbird_local_caching")
        // Set before the SDK call, so a login racing with this disconnect is queued rather than
        // started against a closing connection.
        isDisconnecting = true
        if (isCachingEnabled && !disconnectPushedWorkers) {
            SendbirdChat.disconnectWebSocket {
                sendSendbirdDisconnectedEvent(disconnectPushedWorkers)
                synchronized(lockObject) {
                    isDisconnecting = false
                    performNextQueueOperation()
                }
            }
        } else {
            SendbirdChat.disconnect {
                sendSendbirdDisconnectedEvent(disconnectPushedWorkers)
                synchronized(lockObject) {
                    isDisconnecting = false
                    performNextQueueOperation()
                }
            }
        }

        // Debug-only toast. It is posted to the main looper because Android toasts need a looper
        // thread and the caller's thread is not known here.
        if (BuildFlags.isDebugToastEnabled())
            Handler(Looper.getMainLooper()).post {
                dataProvider.getDevice().getContext().showToast("Senbird disconnected", Toast.LENGTH_SHORT)
            }
    }
    //endregion

    //region Group Extension
    fun notifyOnGroupUpdate(group: BaseChannel) {
        // Non-group channels are ignored. A group channel is emitted as a single-element UPDATE
        // batch.
        if (group is GroupChannel) {
            channelDataSubject.onNext(ChannelData(listOf(group.getChatChannel()), ChannelEvent.UPDATE))
        }
    }

    /**
     * Emits one ON_NEW_MESSAGE batch holding all the group channels. Input with no group channels
     * still emits, with an empty list.
     */
    fun notifyGroupsOnNewMessage(groups: List<BaseChannel>) {
        groups.filterIsInstance(GroupChannel::class.java).map { it.getChatChannel() }.let {
            channelDataSubject.onNext(ChannelData(it, ChannelEvent.ON_NEW_MESSAGE))
        }
    }
    //endregion

    //region Message Handling Helpers
    override fun getMessage(message: BaseMessage?): IMessage? = createMessageModel(message)

    /**
     * A null message passes the first check but matches no branch, so null returns null. An
     * unsupported message becomes UnsupportedMessage rather than null. User messages route by
     * customType to contest card, team share card or text; file messages split on
     * GIF_STICKER_MESSAGE; admin messages split on the template custom type. Every sub-builder
     * except the admin ones returns null when there is no sender.
     */
    private fun createMessageModel(message: BaseMessage?): IMessage? {
        return if (isSupportedMessageType(message) || message == null) {
            if (message is UserMessage) {
                when (message.customType) {
                    "CONTEST_CARD_MESSAGE" -> {
                        createContestCardMessage(message)
                    }
                    "TEAM_SHARE_CARD_MESSAGE" -> {
                        createTeamShareCardMessage(message)
                    }
                    else -> {
                        createTextMessageModel(message)
                    }
                }
            } else if (message is FileMessage) {
                if (message.customType == "GIF_STICKER_MESSAGE") {
                    createGifMediaMessage(message)
                } else {
                    createFileMessageModel(message)
                }
            } else if (message is AdminMessage) {
                if (message.customType == "DREAM11_ADMIN_MESSAGE") {
                    createAdminTemplateMessageModel(message)
                } else {
                    createAdminMessageModel(message)
                }
            } else null
        } else {
            UnsupportedMessage(message)
        }
    }

    /**
     * For REPLY_MESSAGE, the data is parsed as a reply header; any other non-blank data is tried
     * as ContestContent JSON. A parse failure is logged and leaves that field null, so the text
     * message still builds. It returns null only when the message has no sender.
     */
    private fun createTextMessageModel(message: UserMessage): TextMessage? {
        val user = message.sender?.getUserObject()
        var replyMessage: ReplyMessage? = null
        var data: ContestContent? = null
        if (message.customType == "REPLY_MESSAGE") {
            try {
                replyMessage = extractReplyMessage(JSONObject(message.data))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (message.data.trim().isNotBlank()) {
            try {
                data = gson.fromJson(message.data, ContestContent::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return user?.let { TextMessage(message, it, data, replyMessage) }
    }

    /**
     * One try block covers caption, reply and sticker fields, so a failure stops at the first
     * missing key and leaves later fields at their defaults. For example, data with a caption and
     * a reply but no GIF object keeps both, with an empty media URL and a size of 0 by 0.
     */
    private fun createGifMediaMessage(message: FileMessage): GifStickerMediaMessage? {
        val user = message.sender?.getUserObject()
        var caption: String? = null
        var replyMessage: ReplyMessage? = null
        var mediaId = ""
        var mediaType = ""
        var mediaUrl = ""
        var height = 0
        var width = 0

        try {
            val jsonObject = JSONObject(message.data)
            caption = ChatFeatureContants.extractFileMessageCaption(jsonObject)
            replyMessage = extractReplyMessage(jsonObject)

            val gifStickerObject = jsonObject.getJSONObject(GroupChatMessageContractConstant.GIF_STICKER_KEY)
            mediaId = gifStickerObject.getString(GroupChatMessageContractConstant.GIF_STICKER_MEDIA_ID_KEY)
            mediaType = gifStickerObject.getString(GroupChatMessageContractConstant.GIF_STICKER_MEDIA_TYPE_KEY)
            mediaUrl = gifStickerObject.getString(GroupChatMessageContractConstant.GIF_STICKER_MEDIA_URL_KEY)
            height = gifStickerObject.getInt(GroupChatMessageContractConstant.GIF_STICKER_HEIGHT)
            width = gifStickerObject.getInt(GroupChatMessageContractConstant.GIF_STICKER_WIDTH)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return user?.let {
            GifStickerMediaMessage(
                message,
                caption,
                it,
                replyMessage,
                mediaId,
                mediaType,
                mediaUrl,
                height,
                width
            )
        }
    }

    /**
     * Only FILE_IMAGE_REPLY_MESSAGE data is JSON holding a reply and a caption. Other file
     * messages pass their raw data string through as the caption. A caption error leaves data null
     * but keeps a reply already extracted.
     */
    private fun createFileMessageModel(message: FileMessage): com.app.dream11.chat.models.FileMessage? {
        val user = message.sender?.getUserObject()
        var data: String? = null
        var replyMessage: ReplyMessage? = null

        if (message.customType == "FILE_IMAGE_REPLY_MESSAGE") {
            try {
                val jsonObject = JSONObject(message.data)
                replyMessage = extractReplyMessage(jsonObject)
                data = ChatFeatureContants.extractFileMessageCaption(jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
                data = null
            }
        } else {
            data = message.data
        }
        return user?.let { com.app.dream11.chat.models.FileMessage(message, data, it, replyMessage) }
    }

    /**
     * The payload is decrypted through the device before JSON parsing. If decryption yields null,
     * or the JSON lacks the contest card key, the card is null but the message still builds and
     * carries queryObservable for later live data.
     */
    private fun createContestCardMessage(message: UserMessage): ChatContestCardMessage? {
        val user = message.sender?.getUserObject()
        val data = dataProvider.getDevice()
            .decrypt(message.data)
            ?.run {
                try {
                    val jsonObject = JSONObject(this)
                    val cardData = jsonObject.getString(GroupChatMessageContractConstant.CONTEST_CARD_KEY)
                    gson.fromJson(cardData, ChatContestCard::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        return user?.let { ChatContestCardMessage(message, it, null, data, queryObservable) }
    }

    /**
     * Follows the same decrypt-then-parse path as contest cards. The match site string is also
     * capitalised into the site tag: "abc" becomes "Abc", and an empty site stays empty. Any
     * failure here, including in the capitalising, leaves the card null.
     */
    private fun createTeamShareCardMessage(message: UserMessage): TeamShareCardMessage? {
        val user = message.sender?.getUserObject()
        val data = dataProvider.getDevice()
            .decrypt(message.data)
            ?.run {
                try {
                    val jsonObject = JSONObject(this)
                    val cardData = jsonObject.getString(GroupChatMessageContractConstant.TEAM_SHARE_CARD_KEY)
                    gson.fromJson(cardData, TeamShareCardModel::class.java).apply {
                        match.setSiteTag(match.site.run {
                            if (length > 0) {
                                get(0).uppercaseChar().plus(substring(1))
                            } else {
                                this
                            }
                        })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        return user?.let {
            TeamShareCardMessage(
                message = message,
                sender = it,
                replyMessage = null,
                teamShareCard = data,
                isTeamShareEnabled = isTeamShareInChatEnabled(),
                queryObservable = teamShareQueryObservable
            )
        }
    }

    /**
     * Read on every team-share conversion, so a flag change affects only messages converted after
     * it.
     */
    private fun isTeamShareInChatEnabled() =
        serviceProvider.featureFlags().isEnabled("team_share_enabled")

    /**
     * Reorders its arguments for the template storage call, which takes wlsSlug first.
     * queryObservable calls this with fields from the card's match.
     */
    fun getContestDynamicCardData(
        tourId: Int,
        matchId: Int,
        contestId: String,
        wlsSlug: String,
    ): Observable<DynamicContestChatCardQuery.Data> =
        serviceProvider.templateStorage().getContestDynamicCard(wlsSlug, tourId, matchId, contestId)

    /**
     * The parent message field may be encrypted or plain: decryption is tried, and if it returns
     * null the raw string is used. Any failure, including a missing key, returns null instead of
     * an error. isSupportedReplyMessage uses the same two customType lists as
     * isSupportedMessageType.
     */
    private fun extractReplyMessage(jsonObject: JSONObject): ReplyMessage? = try {
        jsonObject.getString(GroupChatMessageContractConstant.PARENT_MESSAGE_MESSAGE_KEY).let {
            val decryptedData = dataProvider.getDevice().decrypt(it) ?: it
            ChatFeatureContants.deserializeReplyMessageObject(decryptedData)?.apply {
                isSupportedReplyMessage = ChatMessageTypeSupportHelper.isSupportedUserMessageCustomTypes(customType)
                        || ChatMessageTypeSupportHelper.isSupportedFileMessageCustomTypes(customType)
            }
        }
    } catch (e: Exception) {
        null
    }

    /**
     * Parses automatedMessage.content from the admin message data. Each content field is optional,
     * but a cta that is present must hold android, text and path. A JSON error is logged, and
     * fields read before it still go into the fallback template. An rc-prefixed type with a data
     * object returns a contest-card result instead.
     */
    private fun createAdminTemplateMessageModel(message: AdminMessage): IAdminTemplateMessage {
        val messageToBeShown = message.data
        var type: String? = null
        var title: String? = null
        var desc: String? = null
        var shouldNotify: Boolean = false
        var iconUrl: String? = null
        var cta: AdminMessageCTA? = null
        if (messageToBeShown != null) {
            try {
                val content = JSONObject(messageToBeShown)
                    .getJSONObject("automatedMessage")
                    .getJSONObject("content")
                type = if (content.has("type")) content.getString("type") else null
                title = if (content.has("title")) content.getJSONObject("title").getFormattedString("text") else null
                desc = if (content.has("subTitle")) content.getJSONObject("subTitle").getFormattedString("text") else null
                shouldNotify = if (content.has("sendPush")) content.getBoolean("sendPush") else false
                iconUrl = if (content.has("icon")) content.getJSONObject("icon").getFormattedString("iconUrl") else null
                if (content.has("cta")) {
                    val ctaObject = content.getJSONObject("cta")
                    val androidCTAObject = ctaObject.getJSONObject("android")
                    val minVersion = androidCTAObject.optInt("minVersion", -1)
                    val maxVersion = androidCTAObject.optInt("maxVersion", -1)
                    val ctaText = ctaObject.getString("text")
                    val ctaPath = ctaObject.getString("path")
                    val shouldShowAppUpdate = ctaObject.optBoolean("shouldShowAppUpdateIfCTANotSupported", false)
                    // A supported app version keeps the server CTA. Otherwise the CTA becomes the
                    // update prompt when shouldShowAppUpdateIfCTANotSupported is true, and is null
                    // when it is false or missing. A missing minVersion or maxVersion reaches
                    // ChatVersionHelper as -1.
                    cta = if (ChatVersionHelper.isVersionSupported(
                            currentVersion = dataProvider.getDevice().getAppVersion(),
                            minVersion = minVersion,
                            maxVersion = maxVersion
                        )
                    )
                        AdminMessageCTA(ctaText, ctaPath)
                    else {
                        if (shouldShowAppUpdate)
                            AdminMessageCTA("Update App", "https://www.fantasyapp.example/update-app")
                        else null
                    }
                }
                if (content.has("data")) {
                    val data = content.getJSONObject("data")
                    // The data object is read only for rc-prefixed types. Data on other types is
                    // ignored, and the plain template below is returned.
                    if (hasAutomaticContestCardInfo(type)) {
                        val template = AdminMessageTemplate(
                            title = title,
                            desc = desc,
                            cta = cta,
                            iconUrl = iconUrl,
                            type = type
                        )
                        // Decryption that returns null gives an error-flagged template message. A
                        // decrypted string without the card key throws into the catch, so the
                        // plain template is returned instead.
                        val decryptedData = dataProvider.getDevice().decrypt(data.getString("text"))
                        return if (decryptedData != null) {
                            val cardData = JSONObject(decryptedData)
                                .getString(GroupChatMessageContractConstant.CONTEST_CARD_KEY)
                            ChatAutomaticContestCard(
                                message,
                                template,
                                shouldNotify,
                                gson.fromJson(cardData, ChatContestCard::class.java),
                                queryObservable
                            )
                        } else {
                            ChatTemplateAdminMessage(
                                message = message,
                                adminMessageTemplateMessage = AdminMessageTemplate(
                                    title = title,
                                    desc = desc,
                                    cta = cta,
                                    iconUrl = iconUrl,
                                    type = type
                                ),
                                shouldShowPush = shouldNotify,
                                isErrorObject = true
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached for non-rc types, content without data, null message data, and after any parse
        // error.
        val adminMessageTemplate = AdminMessageTemplate(
            title = title,
            desc = desc,
            cta = cta,
            iconUrl = iconUrl,
            type = type
        )
        return ChatTemplateAdminMessage(
            message = message,
            adminMessageTemplateMessage = adminMessageTemplate,
            shouldShowPush = shouldNotify
        )
    }

    /**
     * A case-sensitive prefix test: "rc_x" and "rc" match, while "RC_x" and null do not.
     */
    private fun hasAutomaticContestCardInfo(type: String?) =
        type?.startsWith("rc") == true

    private fun createAdminMessageModel(message: AdminMessage): ChatAdminMessage {
        return ChatAdminMessage(message)
    }
    //endregion

    //region User Extension
    private fun User.getUserObject(): IChatUser =
        userMetaDataCache.get(this.userId) ?: ChatUser(
            chatUser = this,
            profileImage = getDecryptedProfilePic(this),
            fName = getDecryptedMetaData(this)?.let { getFirstNameFromMetaData(it) },
            isCurrentUser = isCurrentUser(this)
        ).let {
            // Stored after building, so the next lookup for this id skips decryption and metadata
            // parsing. Entries are never refreshed, only evicted once more than 40 users are held.
            userMetaDataCache.put(this.userId, it)
            it
        }
    //endregion

    override fun trackChatEvents(event: NewEvents) {
        super.trackEvent(event)
    }

    override fun trackChatEvents(trackable: Trackable) {
        super.trackEvent(trackable)
    }

    /**
     * The same screen value is sent as both the screen and the source screen property, inside
     * TaskRunner.runAsync.
     */
    override fun trackChatListLoadedEvent(screen: String, numberOfGroups: Int) {
        TaskRunner.runAsync {
            trackEvent(
                ChatListLoadedEvent(
                    NotificationUnsubscribedProperty(getFeature().isNotificationUnsubscribed),
                    NumberOfGroupsProperty(numberOfGroups),
                    ScreenProperty(screen),
                    SourceScreenProperty(screen)
                )
            )
        }
    }

    /**
     * Appends the raw group id, without encoding, as a query parameter to a fixed base string.
     * getGroupUrl returns the same value.
     */
    override fun getGroupInviteLink(groupId: String): String =
        "https://www.fantasyapp.example/groups?groupId=$groupId"

    fun getGroupUrl(groupId: String): String = getGroupInviteLink(groupId)

    /**
     * On subscribe, it first requests a full disconnect; unregisterForPush then logs in again to
     * remove push tokens, and that login is queued while the disconnect is in progress. Stored
     * credentials are cleared on result, error and termination alike, so they are gone however the
     * stream ends.
     */
    override fun logoutFromChat(): Observable<Boolean> =
        unregisterForPush()
            .doOnSubscribe {
                disconnectChat(disconnectPushedWorkers = true)
            }
            .doOnNext {
                clearChatCredentials()
            }
            .doOnError {
                clearChatCredentials()
            }
            .doFinally {
                clearChatCredentials()
            }

    override fun requestStoragePermission(): Observable<PermissionEnum> {
        return platformServices.askForStorageWritePermission()
    }

    /**
     * The channel URL is a device hash of the name, the current time and a random number. If
     * hashing returns null, no channel is created and the default error is emitted. The group is
     * public, non-distinct and super, with the current user as its only operator and the about
     * text stored as JSON under desc.
     */
    @Throws(JSONException::class)
    override fun requestGroupCreate(
        groupName: String,
        aboutGroup: String?,
        groupCoverImagePath: String?,
        customType: String,
    ): Observable<IChatChannel> {
        dataProvider.getDevice().generateHash("$groupName+${System.currentTimeMillis()}+${Math.random()}")?.let { token ->

            val params = GroupChannelCreateParams()
                .apply {
                    this.isPublic = true
                    this.isEphemeral = false
                    this.isDistinct = false
                    this.isSuper = true
                    this.operatorUserIds = listOf(userId.toString())
                    this.name = groupName
                    this.channelUrl = token
                    this.data = getDataInJson(aboutGroup)
                    this.customType = customType
                }
            if (!groupCoverImagePath.isNullOrEmpty()) {
                params.coverImage = getFileFromImagePath(groupCoverImagePath)
            }
            return createChannel(params).map { it.getChatChannel() }
        }

        return Observable.error(getDefaultErrorModel())
    }

    @Throws(JSONException::class)
    override fun requestGroupUpdate(
        groupChannelUrl: String,
        groupName: String?,
        groupAbout: String?,
        groupCoverImagePath: String?,
    ): Observable<Boolean> {
        // Only non-null name and about values are set, so null leaves the existing value
        // unchanged.
        val params = GroupChannelUpdateParams().apply {
            groupName?.let {
                this.name = it
            }
            groupAbout?.let {
                this.data = getDataInJson(it)
            }
        }
        // A cover path starting with http is set as coverUrl, and any other non-empty path is
        // uploaded as a file. A null or empty path sets an empty coverUrl.
        if (!groupCoverImagePath.isNullOrEmpty()) {
            if (groupCoverImagePath.startsWith("http")) {
                params.coverUrl = groupCoverImagePath
            } else {
                params.coverImage = getFileFromImagePath(groupCoverImagePath)
            }
        } else {
            params.coverUrl = ""
        }

        return getRawGroupChannel(groupChannelUrl).flatMap { updateChannel(it, params) }
    }

    /**
     * If the SDK returns an error, onError ends the stream, and the emitter then ignores the
     * following onNext and onComplete.
     */
    private fun createChannel(params: GroupChannelCreateParams): Observable<GroupChannel> {
        return Observable.create {
            GroupChannel.createChannel(params) { channel, e ->
                e?.let { _ -> it.onError(e.mapToErrorModel()) }
                channel?.let { c -> it.onNext(c) }
                it.onComplete()
            }
        }
    }

    /**
     * After either outcome, an UPDATE event is pushed using the channel object passed in, not the
     * one returned by the SDK.
     */
    private fun updateChannel(channel: GroupChannel, params: GroupChannelUpdateParams): Observable<Boolean> {
        return Observable.create {
            channel.updateChannel(params) { _, e ->
                e?.let { _ ->
                    it.onError(e.mapToErrorModel())
                    it.onComplete()
                } ?: kotlin.run {
                    it.onNext(true)
                    it.onComplete()
                }
                notifyOnGroupUpdate(channel)
            }
        }
    }

    /**
     * Does not check that the file exists: a path to a missing file still yields a File.
     */
    private fun getFileFromImagePath(groupCoverImagePath: String?): File? {
        groupCoverImagePath?.let {
            return File(it)
        }
        return null
    }

    @Throws(JSONException::class)
    private fun getDataInJson(aboutChannel: String?): String? {
        if (aboutChannel != null) {
            val json = JSONObject()
            json.put("desc", aboutChannel)
            return json.toString()
        }
        return null
    }

    override fun getUserInfo(chatUser: User): IChatUser = chatUser.getUserObject()

    override fun copyGroupInfo(groupInfo: String) {
        serviceProvider.platformServices().copyToClipboard(groupInfo)
    }

    /**
     * Emits whether the checked app package is installed. The share is attempted only when it is,
     * and its outcome is not part of the emitted value.
     */
    override fun shareGroupOnWhatsApp(groupInfo: String): Observable<Boolean> =
        Observable.just(serviceProvider.platformServices().isAppInstalled("com.whatsapp")).flatMap { installed ->
            if (installed) serviceProvider.platformServices().shareText(groupInfo)
            Observable.just(installed)
        }

    override fun shareGroupInfo(groupInfo: String) {
        serviceProvider.platformServices().shareText("FantasyApp Group", groupInfo)
    }

    /**
     * Lets a locally sent message reorder the channel list the same way an incoming one does.
     */
    override fun onMessageSent(groupChannel: BaseChannel) {
        if (groupChannel is GroupChannel) {
            channelDataSubject.onNext(
                ChannelData(
                    listOf(groupChannel.getChatChannel()),
                    ChannelEvent.ON_NEW_MESSAGE
                )
            )
        }
    }

    /**
     * Builds a fresh GroupUser on every call, without the user cache used by getUserObject, and
     * treats the member as a User for the current-user check.
     */
    override fun getGroupUser(member: Member): IGroupUser = GroupUser(
        member,
        getDecryptedProfilePic(member),
        getDecryptedMetaData(member)?.let { getFirstNameFromMetaData(it) },
        isCurrentUser(member as User)
    )

    override fun getUserBanTime() =
        serviceProvider.featureFlags().getLong("group_user_ban_time_in_seconds")

    override fun onGroupMuteStatusChanged(groupChannel: BaseChannel) {
        notifyOnGroupUpdate(groupChannel)
    }

    override fun mapErrorFromSendbird(throwable: Throwable) = throwable.mapToErrorModel()

    /**
     * A throwable that is not a SendbirdException gives an ErrorModel with no fields set here. A
     * code listed in errorMap sets the mapped text as both msgText and message, plus the code. For
     * example, 400750 gets the removed-by-admin message, while an unlisted code sets only httpCode
     * and code.
     */
    private fun Throwable.mapToErrorModel(): ErrorModel {
        return ErrorModel().apply {
            this@mapToErrorModel.takeIf { this@mapToErrorModel is SendbirdException }?.also {
                if (errorMap.containsKey((it as SendbirdException).code)) {
                    error.msgText = errorMap[it.code].toString()
                    error.message = errorMap[it.code].toString()
                    error.httpCode = it.code
                    error.code = it.code.toString()
                    return this
                }
                error.httpCode = it.code
                error.code = it.code.toString()
            }
        }
    }

    /**
     * Only group channels are reported, as a single-channel MESSAGES_READ batch.
     */
    override fun onMessageRead(groupChannel: BaseChannel) {
        if (groupChannel is GroupChannel) {
            channelDataSubject.onNext(
                ChannelData(
                    listOf(groupChannel.getChatChannel()),
                    ChannelEvent.MESSAGES_READ
                )
            )
        }
    }

    /**
     * Profile URLs are decrypted through the device. A null result leaves the user without a
     * picture.
     */
    private fun getDecryptedProfilePic(user: User) = dataProvider.getDevice().decrypt(user.profileUrl)

    /**
     * Metadata goes through the device's getString before JSON parsing. Any failure yields null,
     * which leaves the first name null.
     */
    private fun getDecryptedMetaData(user: User) = kotlin.runCatching {
        JSONObject(dataProvider.getDevice().getString(user.getUserMetaData()))
    }.getOrNull()

    private fun getFirstNameFromMetaData(metaData: JSONObject) = metaData.getString("fn")

    private fun GroupChannel.getChatChannel(): IChatChannel =
        ChatFeatureContants.getChannelFromGroupChannel(this, this@SendbirdChatFeature)

    /**
     * The flag value is clamped to 0..100 after conversion to Int: 150 becomes 100, and -5 becomes
     * 0.
     */
    private fun getCompressionPercentage(): Int =
        serviceProvider.featureFlags().getLong("image_compression_quality").toInt().coerceIn(0, 100)

    override fun compressImage(filePath: String, maxWidth: Int, maxHeight: Int): Observable<File> =
        serviceProvider.platformServices().compressImage(filePath, maxWidth, maxHeight, getCompressionPercentage())

    override fun deleteCompressedFile(filePath: String): Boolean =
        serviceProvider.platformServices().deleteFile(File(filePath))

    /**
     * A missing key reads as an empty string, since both the default and orEmpty give "".
     */
    override fun getStringFromStorage(key: String): String =
        database.getStorage().getString(key, "").orEmpty()

    override fun setStringToStorage(key: String, value: String) {
        database.getStorage().putString(key, value)
    }

    override fun getMessageReportReasonListing(entityType: EntityType): Observable<Response<GetReportAbuseReasonsQuery.Data>> =
        serviceProvider.templateStorage().getReportAbuseReasons(entityType)

    override fun getCommunityGuidelinesUrl(): String =
        serviceProvider.featureFlags().getString("community_guidelines_url")

    override fun getGroupLeaderboardUrl(): String =
        serviceProvider.featureFlags().getString("group_leaderborad_url")

    override fun reportAbuseMessage(
        reportedUserId: Int,
        reasonId: Int,
        reason: String,
        userComments: String,
        channelUrl: String,
        messageId: String,
    ): Observable<Response<ReportMessageMutation.Data>> =
        serviceProvider.templateStorage()
            .reportMessage(reportedUserId, reasonId, reason, userComments, channelUrl, messageId)

    override fun getReportProfileReasonListing(): Observable<Response<GetReportAbuseReasonsQuery.Data>> =
        serviceProvider.templateStorage().getReportAbuseReasons(EntityType.PROFILE_PICTURE)

    override fun showToastAtCenterOfScreen(message: String) {
        serviceProvider.platformServices().showToastAtCenter(message)
    }

    override fun getEncryptedData(plainText: String): String? =
        dataProvider.getDevice().encrypt(plainText)

    override fun isUserBannedFromChat(): Observable<IsUserBannedFromChatQuery.Data> =
        serviceProvider.templateStorage().isUserBannedFromChat(userId)

    override fun isReportMessageEnableInDM() =
        serviceProvider.featureFlags().isEnabled("enable_report_message_in_dm")

    override fun getMappedChatForContest(contestId: String): Observable<GetMappedChatOfContestQuery.Data> =
        serviceProvider.templateStorage().getMappedChatOfContest(contestId)

    /**
     * A response without a count fails the stream instead of emitting zero.
     */
    override fun getUnreadCountOfAGroup(groupId: String): Observable<Int> =
        serviceProvider.templateStorage().getUnreadCountOfAGroup(groupId)
            .map { countInfo ->
                countInfo.channelUnreadMessageCount ?: throw Exception("Unread count not present")
            }

    /**
     * Constant SDK error codes. The flood-protection and resource-not-found getters also serve as
     * errorMap keys, and 800120 and 800220 appear there as well.
     */
    override fun getAckTimeoutErrorCode(): Int = 800120

    override fun getFloodProtectionErrorCode(): Int = 900200

    override fun getRequestFailedErrorCode(): Int = 800220

    override fun getResourceNotFoundErrorCode(): Int = 400201
}
