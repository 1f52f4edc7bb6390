// Stand-in for the chat SDK's messages (com.sendbird.android.message), which no registry serves: built from the
// chat service's JSON, or made locally as a pending message that the send then fills. Called members only.
package com.sendbird.android.message

import com.google.gson.JsonObject
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.user.Sender

enum class SendingStatus { NONE, PENDING, FAILED, SUCCEEDED, CANCELED, SCHEDULED }

enum class ReactionEventAction { ADD, DELETE }

class ReactionEvent(obj: JsonObject) {
    val messageId: Long = obj.get("msg_id").asLong
    val key: String = obj.get("reaction").asString
    val userId: String = obj.get("user_id").asString
    val operation: ReactionEventAction = ReactionEventAction.valueOf(obj.get("operation").asString)
    val updatedAt: Long = obj.get("updated_at").asLong
}

class Reaction(val key: String, userIds: List<String>, var updatedAt: Long) {
    private val ids = userIds.toMutableList()
    val userIds: List<String> get() = ids.toList()

    internal fun apply(event: ReactionEvent): Boolean {
        if (event.updatedAt < updatedAt) return false
        updatedAt = event.updatedAt
        ids.remove(event.userId)
        if (event.operation == ReactionEventAction.ADD) ids.add(event.userId)
        return true
    }
}

abstract class BaseMessage {
    internal val context: SendbirdContext
    var messageId: Long = 0
        internal set
    var createdAt: Long = 0
        internal set
    val channelUrl: String
    var customType: String = ""
        internal set
    var data: String = ""
        internal set
    open val message: String get() = ""
    var sender: Sender? = null
        internal set
    var requestId: String = ""
        internal set
    var sendingStatus: SendingStatus = SendingStatus.SUCCEEDED
        internal set
    var errorCode: Int = 0
        internal set
    private val reactionList = ArrayList<Reaction>()
    val reactions: List<Reaction> get() = reactionList.toList()

    constructor(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject) {
        this.context = context
        messageId = obj.get("message_id").asLong
        createdAt = obj.get("created_at").asLong
        channelUrl = obj.get("channel_url").asString
        customType = obj.str("custom_type") ?: ""
        data = obj.str("data") ?: ""
        requestId = obj.str("req_id") ?: ""
        sender = obj.getAsJsonObject("user")?.let { Sender(it) }
        obj.getAsJsonArray("reactions")?.forEach { r ->
            val o = r.asJsonObject
            reactionList.add(Reaction(o.get("key").asString, o.getAsJsonArray("user_ids").map { it.asString }, o.get("updated_at")?.asLong ?: 0))
        }
    }

    constructor(context: SendbirdContext, channelManager: ChannelManager, channel: BaseChannel, requestId: String, createdAt: Long, sender: Sender, sendingStatus: SendingStatus) :
        this(context, channelManager, channel, requestId, createdAt, sender, sendingStatus, null)

    /**
     * Both channelManager and parentMessage are ignored in this stub, so a pending message carries
     * no thread parent. The SDK's messages keep the parent of a thread reply as parentMessageId.
     */
    constructor(context: SendbirdContext, channelManager: ChannelManager, channel: BaseChannel, requestId: String, createdAt: Long, sender: Sender, sendingStatus: SendingStatus, parentMessage: BaseMessage?) {
        this.context = context
        channelUrl = channel.url
        this.requestId = requestId
        this.createdAt = createdAt
        this.sender = sender
        this.sendingStatus = sendingStatus
    }

    /** Applies a reaction change to this message; false when it is for another message or older. */
    fun applyReactionEvent(event: ReactionEvent?): Boolean {
        if (event == null || event.messageId != messageId) return false
        val reaction = reactionList.firstOrNull { it.key == event.key }
        if (reaction == null) {
            if (event.operation == ReactionEventAction.DELETE) return false
            reactionList.add(Reaction(event.key, listOf(event.userId), event.updatedAt))
            return true
        }
        val applied = reaction.apply(event)
        if (reaction.userIds.isEmpty()) reactionList.remove(reaction)
        return applied
    }

    internal fun dropReactions() = reactionList.clear()

    companion object {
        internal fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

        /** The message of the service's JSON, by its type. */
        internal fun create(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject): BaseMessage? =
            when (obj.str("type")) {
                "MESG" -> UserMessage(context, channelManager, obj)
                "FILE" -> FileMessage(context, channelManager, obj)
                "ADMM" -> AdminMessage(context, channelManager, obj)
                else -> null
            }

        /** A message from its serialized form; null when it can't be read or no SDK instance is initialised. */
        @JvmStatic
        fun buildFromSerializedData(data: ByteArray?): BaseMessage? {
            val obj = com.sendbird.android.internal.main.Serialized.read(data) ?: return null
            val context = runCatching { com.sendbird.android.SendbirdChat.context }.getOrNull() ?: return null
            return runCatching { create(context, context.channelManager, obj) }.getOrNull()
        }
    }
}

class UserMessage : BaseMessage {
    private var text: String = ""
    override val message: String get() = text

    constructor(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject) : super(context, channelManager, obj) {
        text = obj.str("message") ?: ""
    }

    internal constructor(context: SendbirdContext, channelManager: ChannelManager, channel: BaseChannel, requestId: String, sender: Sender, text: String, customType: String, data: String) :
        super(context, channelManager, channel, requestId, System.currentTimeMillis(), sender, SendingStatus.PENDING) {
        this.text = text
        this.customType = customType
        this.data = data
    }
}

class AdminMessage(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject) : BaseMessage(context, channelManager, obj) {
    override val message: String = obj.str("message") ?: ""
}

class FileMessage : BaseFileMessage {
    private val snapshot: JsonObject
    val url: String
    val name: String
    val type: String
    val size: Int

    constructor(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject) : super(context, channelManager, obj) {
        snapshot = obj.deepCopy()
        val file = obj.getAsJsonObject("file") ?: JsonObject()
        url = file.str("url") ?: ""
        name = file.str("name") ?: ""
        type = file.str("type") ?: ""
        size = file.get("size")?.asInt ?: 0
    }

    internal constructor(context: SendbirdContext, channelManager: ChannelManager, channel: BaseChannel, requestId: String, sender: Sender, url: String, name: String, type: String, size: Int, customType: String, data: String) :
        super(context, channelManager, channel, requestId, System.currentTimeMillis(), sender, SendingStatus.PENDING) {
        this.url = url
        this.name = name
        this.type = type
        this.size = size
        this.customType = customType
        this.data = data
        snapshot = JsonObject().apply {
            addProperty("message_id", 0L)
            addProperty("created_at", createdAt)
            addProperty("channel_url", channelUrl)
            addProperty("custom_type", customType)
            addProperty("data", data)
            addProperty("req_id", requestId)
            add("user", sender.json.deepCopy())
            add("file", JsonObject().apply { addProperty("url", url); addProperty("name", name); addProperty("type", type); addProperty("size", size) })
        }
    }

    override fun copy(): BaseFileMessage =
        FileMessage(context, context.channelManager, snapshot.deepCopy()).also { it.sendingStatus = sendingStatus; it.errorCode = errorCode }
}
