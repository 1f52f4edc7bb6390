// Stand-in for the chat SDK's channels (com.sendbird.android.channel), which no registry serves: a group channel
// is the client view of the chat service's channel, kept up to date by the answers and events that the service
// sends, and every call on it is a request to the service. Called members only.
package com.sendbird.android.channel

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sendbird.android.SendbirdChat
import com.sendbird.android.SendbirdChat.enc
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.handler.GroupChannelCallbackHandler
import com.sendbird.android.handler.MyMutedInfoHandler
import com.sendbird.android.handler.ReactionHandler
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.params.GroupChannelUpdateParams
import com.sendbird.android.params.MemberListQueryParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.user.Member
import com.sendbird.android.user.MemberState
import com.sendbird.android.user.MutedState
import com.sendbird.android.user.Sender
import com.sendbird.android.user.User
import com.sendbird.android.user.query.MemberListQuery
import com.sendbird.android.user.query.OperatorListQuery
import java.util.UUID

enum class ChannelType { OPEN, GROUP, FEED }

enum class Role {
    NONE, OPERATOR;

    companion object {
        internal fun from(value: String?): Role = if (value == "operator") OPERATOR else NONE
    }
}

enum class MessageTypeFilter { ALL, USER, FILE, ADMIN }

abstract class BaseChannel internal constructor(internal val context: SendbirdContext, obj: JsonObject) {
    companion object {
        /** A channel from its serialized form; null when it can't be read or no SDK instance is initialised. */
        @JvmStatic
        fun buildFromSerializedData(data: ByteArray?): BaseChannel? {
            val obj = com.sendbird.android.internal.main.Serialized.read(data) ?: return null
            val context = runCatching { SendbirdChat.context }.getOrNull() ?: return null
            return runCatching { context.channelManager.upsert(obj) }.getOrNull()
        }
    }

    val url: String = obj.get("channel_url").asString
    var name: String = ""
        internal set
    var coverUrl: String = ""
        internal set
    var data: String = ""
        internal set
    var customType: String = ""
        internal set
    var createdAt: Long = 0
        internal set
    var isFrozen: Boolean = false
        internal set
    abstract val channelType: ChannelType

    internal open fun update(obj: JsonObject) {
        name = obj.str("name") ?: ""
        coverUrl = obj.str("cover_url") ?: ""
        data = obj.str("data") ?: ""
        customType = obj.str("custom_type") ?: ""
        createdAt = obj.get("created_at")?.asLong ?: 0
        isFrozen = obj.get("freeze")?.asBoolean ?: false
    }

    internal val path: String get() = "group_channels/${enc(url)}"

    /** Sends a request about this channel; on success the answer (a channel) refreshes it first. */
    internal fun call(method: String, sub: String, body: JsonObject = JsonObject(), onResult: (JsonObject?, SendbirdException?) -> Unit) {
        context.request(method, if (sub.isEmpty()) path else "$path/$sub", body) { res, e ->
            if (res != null && res.has("member_count")) {
                context.channelManager.upsert(res)
                // the channel asked is refreshed too, also where the cache holds another copy (or none, after a disconnect)
                update(res)
            }
            onResult(res, e)
        }
    }

    fun freeze(handler: CompletionHandler?) = call("PUT", "freeze", JsonObject().apply { addProperty("freeze", true) }) { _, e -> handler?.onResult(e) }

    fun unfreeze(handler: CompletionHandler?) = call("PUT", "freeze", JsonObject().apply { addProperty("freeze", false) }) { _, e -> handler?.onResult(e) }

    fun banUser(userId: String, description: String?, seconds: Int, handler: CompletionHandler?) =
        call("POST", "ban", JsonObject().apply {
            addProperty("user_id", userId); addProperty("description", description); addProperty("seconds", seconds)
        }) { _, e -> handler?.onResult(e) }

    fun createOperatorListQuery(): OperatorListQuery = OperatorListQuery(this, 20)

    fun createOperatorListQuery(limit: Int): OperatorListQuery = OperatorListQuery(this, limit)

    fun sendUserMessage(params: UserMessageCreateParams, handler: UserMessageHandler?): UserMessage {
        val sender = Sender(pendingSenderJson())
        val pending = UserMessage(context, context.channelManager, this, UUID.randomUUID().toString(), sender, params.message, params.customType ?: "", params.data ?: "")
        send(pending, JsonObject().apply {
            addProperty("message_type", "MESG")
            addProperty("message", params.message)
            addProperty("custom_type", params.customType)
            addProperty("data", params.data)
            addProperty("req_id", pending.requestId)
        }) { m, e -> handler?.onResult(m as? UserMessage, e) }
        return pending
    }

    /**
     * The file goes as its location: a local file by its file: URL (the stand-in service stores no bytes), a
     * file at a URL by that URL.
     */
    fun sendFileMessage(params: FileMessageCreateParams, handler: FileMessageHandler?): FileMessage {
        val file = params.file
        val url = params.url ?: file?.toURI()?.toString() ?: ""
        val sender = Sender(pendingSenderJson())
        val pending = FileMessage(
            context, context.channelManager, this, UUID.randomUUID().toString(), sender, url,
            params.fileName ?: file?.name ?: "", params.mimeType ?: "", file?.length()?.toInt() ?: 0, params.customType ?: "", params.data ?: ""
        )
        send(pending, JsonObject().apply {
            addProperty("message_type", "FILE")
            addProperty("url", pending.url)
            addProperty("name", pending.name)
            addProperty("type", pending.type)
            addProperty("size", pending.size)
            addProperty("custom_type", params.customType)
            addProperty("data", params.data)
            addProperty("req_id", pending.requestId)
        }) { m, e -> handler?.onResult(m as? FileMessage, e) }
        return pending
    }

    private fun pendingSenderJson(): JsonObject =
        SendbirdChat.currentUser?.json?.deepCopy() ?: JsonObject().apply { addProperty("user_id", "") }

    private fun send(pending: BaseMessage, body: JsonObject, done: (BaseMessage?, SendbirdException?) -> Unit) {
        context.channelManager.onPending(this, pending)
        call("POST", "messages", body) { res, e ->
            val sent = res?.let { BaseMessage.create(context, context.channelManager, it) }
            if (sent != null) {
                context.channelManager.onSent(this, pending, sent)
                done(sent, null)
            } else {
                pending.sendingStatus = SendingStatus.FAILED
                pending.errorCode = e?.code ?: 0
                context.channelManager.onFailed(this, pending)
                done(pending, e)
            }
        }
    }

    fun addReaction(message: BaseMessage, key: String, handler: ReactionHandler?) = react("POST", message, key, handler)

    fun deleteReaction(message: BaseMessage, key: String, handler: ReactionHandler?) = react("DELETE", message, key, handler)

    private fun react(method: String, message: BaseMessage, key: String, handler: ReactionHandler?) =
        call(method, "messages/${message.messageId}/reactions", JsonObject().apply { addProperty("reaction", key) }) { res, e ->
            handler?.onResult(res?.let { ReactionEvent(it) }, e)
        }

    internal fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
}

class GroupChannel internal constructor(context: SendbirdContext, obj: JsonObject) : BaseChannel(context, obj) {
    enum class PushTriggerOption { DEFAULT, ALL, MENTION_ONLY, OFF }

    override val channelType: ChannelType get() = ChannelType.GROUP
    var members: List<Member> = emptyList()
        private set
    var memberCount: Int = 0
        private set
    var joinedMemberCount: Int = 0
        private set
    var unreadMessageCount: Int = 0
        internal set
    var lastMessage: BaseMessage? = null
        internal set
    var myMemberState: MemberState = MemberState.NONE
        private set
    var myRole: Role = Role.NONE
        private set
    var myMutedState: MutedState = MutedState.UNMUTED
        private set
    var myPushTriggerOption: PushTriggerOption = PushTriggerOption.DEFAULT
        private set
    var isPublic: Boolean = false
        private set
    var isSuper: Boolean = false
        private set
    internal val typing = LinkedHashMap<String, User>()
    val typingUsers: List<User> get() = typing.values.toList()

    init {
        update(obj)
    }

    override fun update(obj: JsonObject) {
        super.update(obj)
        members = obj.getAsJsonArray("members")?.map { Member(it.asJsonObject) } ?: emptyList()
        memberCount = obj.get("member_count")?.asInt ?: members.size
        joinedMemberCount = obj.get("joined_member_count")?.asInt ?: 0
        unreadMessageCount = obj.get("unread_message_count")?.asInt ?: 0
        obj.getAsJsonObject("last_message")?.let { lastMessage = BaseMessage.create(context, context.channelManager, it) }
        myMemberState = MemberState.entries.firstOrNull { it.name.equals(obj.str("member_state"), true) } ?: MemberState.NONE
        myRole = Role.from(obj.str("my_role"))
        myMutedState = if (obj.get("is_muted")?.asBoolean == true) MutedState.MUTED else MutedState.UNMUTED
        myPushTriggerOption = PushTriggerOption.entries.firstOrNull { it.name.equals(obj.str("push_trigger_option"), true) } ?: PushTriggerOption.DEFAULT
        isPublic = obj.get("is_public")?.asBoolean ?: false
        isSuper = obj.get("is_super")?.asBoolean ?: false
    }

    fun join(handler: CompletionHandler?) = call("PUT", "join") { _, e -> handler?.onResult(e) }

    fun leave(handler: CompletionHandler?) = call("PUT", "leave") { _, e ->
        if (e == null) myMemberState = MemberState.NONE
        handler?.onResult(e)
    }

    fun refresh(handler: CompletionHandler?) = call("GET", "") { _, e -> handler?.onResult(e) }

    fun markAsRead(handler: CompletionHandler?) = call("PUT", "messages/mark_as_read") { _, e ->
        if (e == null) unreadMessageCount = 0
        handler?.onResult(e)
    }

    fun startTyping() = call("POST", "typing") { _, _ -> }

    fun endTyping() = call("DELETE", "typing") { _, _ -> }

    fun setMyPushTriggerOption(option: PushTriggerOption, handler: CompletionHandler?) =
        call("PUT", "push_preference", JsonObject().apply { addProperty("push_trigger_option", option.name.lowercase()) }) { res, e ->
            if (res != null) myPushTriggerOption = option
            handler?.onResult(e)
        }

    fun getMyMutedInfo(handler: MyMutedInfoHandler?) {
        val userId = SendbirdChat.currentUser?.userId ?: ""
        call("GET", "mute/${enc(userId)}") { res, e ->
            if (res == null) handler?.onResult(false, null, 0, 0, 0, e)
            else handler?.onResult(
                res.get("is_muted").asBoolean, res.str("description"), res.get("start_at").asLong,
                res.get("end_at").asLong, res.get("remaining_duration").asLong, null
            )
        }
    }

    /**
     * A cover image file goes as its file: URL here and no bytes are sent, while the real SDK
     * uploads the image and stores the URL the service gives back.
     */
    fun updateChannel(params: GroupChannelUpdateParams, handler: GroupChannelCallbackHandler?) =
        call("PUT", "", JsonObject().apply {
            params.name?.let { addProperty("name", it) }
            params.data?.let { addProperty("data", it) }
            (params.coverUrl ?: params.coverImage?.toURI()?.toString())?.let { addProperty("cover_url", it) }
        }) { res, e -> handler?.onResult(if (res != null) this else null, e) }

    fun createMemberListQuery(params: MemberListQueryParams): MemberListQuery = MemberListQuery(this, params)

    companion object {
        @JvmStatic
        fun getChannel(channelUrl: String, handler: GroupChannelCallbackHandler) {
            val context = SendbirdChat.context
            context.request("GET", "group_channels/${enc(channelUrl)}") { res, e ->
                handler.onResult(res?.let { context.channelManager.upsert(it) }, e)
            }
        }

        // As with updateChannel, a cover image file goes as its file: URL rather than being
        // uploaded as it is by the real SDK.
        @JvmStatic
        fun createChannel(params: GroupChannelCreateParams, handler: GroupChannelCallbackHandler) {
            val context = SendbirdChat.context
            val body = JsonObject().apply {
                addProperty("is_public", params.isPublic)
                addProperty("is_ephemeral", params.isEphemeral)
                addProperty("is_distinct", params.isDistinct)
                addProperty("is_super", params.isSuper)
                addProperty("name", params.name)
                addProperty("channel_url", params.channelUrl)
                addProperty("data", params.data)
                addProperty("custom_type", params.customType)
                (params.coverUrl ?: params.coverImage?.toURI()?.toString())?.let { addProperty("cover_url", it) }
                add("operator_ids", JsonArray().apply { params.operatorUserIds.forEach { add(it) } })
                add("user_ids", JsonArray().apply { params.userIds.forEach { add(it) } })
            }
            context.request("POST", "group_channels", body) { res, e ->
                handler.onResult(res?.let { context.channelManager.upsert(it) }, e)
            }
        }

        @JvmStatic
        fun createMyGroupChannelListQuery(params: GroupChannelListQueryParams): GroupChannelListQuery =
            GroupChannelListQuery(SendbirdChat.context, params)
    }
}
