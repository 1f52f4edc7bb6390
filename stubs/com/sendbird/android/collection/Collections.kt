// Stand-in for the chat SDK's collections (com.sendbird.android.collection), which no registry serves: a message
// collection pages through one channel's messages around a starting point and follows it live (sent, received,
// failed, reactions; on reconnecting it fills in what was missed); a group channel collection pages through the
// user's channels and reports their changes. No local cache: the cache result is always empty and the chat
// service answers. Called members only.
package com.sendbird.android.collection

import com.google.gson.JsonObject
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.handler.GroupChannelCollectionHandler
import com.sendbird.android.handler.GroupChannelsResultHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.MessageListParams

interface Traceable {
    val traceName: String
    fun isFromEvent(): Boolean
}

enum class CollectionEventSource {
    MESSAGE_INITIALIZE, MESSAGE_FILL, MESSAGE_CHANGELOG, CHANNEL_CHANGELOG,
    EVENT_MESSAGE_RECEIVED, EVENT_MESSAGE_SENT, EVENT_REACTION_UPDATED, EVENT_CHANNEL_CHANGED,
    LOCAL_MESSAGE_PENDING_CREATED, LOCAL_MESSAGE_FAILED;

    fun isFromEvent(): Boolean = name.startsWith("EVENT_")
}

enum class MessageCollectionInitPolicy { CACHE_AND_REPLACE_BY_API }

class MessageContext(collectionEventSource: CollectionEventSource, val messagesSendingStatus: SendingStatus) :
    BaseMessageContext(collectionEventSource)

class GroupChannelContext internal constructor(collectionEventSource: CollectionEventSource, eventDetail: EventDetail) :
    BaseChannelContext(collectionEventSource, eventDetail)

class MessageCollection internal constructor(
    private val context: SendbirdContext,
    val channel: GroupChannel,
    private val params: MessageListParams,
    val startingPoint: Long,
) {
    private val messages = ArrayList<BaseMessage>()
    private var handler: MessageCollectionHandler? = null
    private var initialized = false
    private var disposed = false
    var hasPrevious: Boolean = true
        private set
    var hasNext: Boolean = startingPoint != Long.MAX_VALUE
        private set

    init {
        context.channelManager.messageCollections.add(this)
    }

    fun setMessageCollectionHandler(handler: MessageCollectionHandler?) {
        this.handler = handler
    }

    fun initialize(policy: MessageCollectionInitPolicy, handler: MessageCollectionInitHandler?) {
        context.runOnMain { if (!disposed) handler?.onCacheResult(mutableListOf(), null) }
        fetch(startingPoint, params.previousResultSize, if (hasNext) params.nextResultSize else 0, params.isInclusive) { res, list, e ->
            if (res != null) {
                initialized = true
                hasPrevious = res.get("has_prev").asBoolean
                hasNext = res.get("has_next").asBoolean
                messages.addAll(list)
            }
            handler?.onApiResult(list?.toMutableList(), e)
        }
    }

    fun loadPrevious(handler: BaseMessagesHandler?) {
        val ts = messages.firstOrNull()?.createdAt ?: startingPoint
        fetch(ts, params.previousResultSize, 0, false) { res, list, e ->
            if (res != null) {
                hasPrevious = res.get("has_prev").asBoolean
                messages.addAll(0, list)
            }
            handler?.onResult(list, e)
        }
    }

    fun loadNext(handler: BaseMessagesHandler?) {
        val ts = messages.lastOrNull()?.createdAt ?: startingPoint
        fetch(ts, 0, params.nextResultSize, false) { res, list, e ->
            if (res != null) {
                hasNext = res.get("has_next").asBoolean
                messages.addAll(list)
            }
            handler?.onResult(list, e)
        }
    }

    fun dispose() {
        disposed = true
        handler = null
        context.channelManager.messageCollections.remove(this)
    }

    private fun fetch(ts: Long, prev: Int, next: Int, inclusive: Boolean, done: (JsonObject?, List<BaseMessage>, SendbirdException?) -> Unit) {
        val body = JsonObject().apply {
            addProperty("message_ts", ts)
            addProperty("prev_limit", prev)
            addProperty("next_limit", next)
            addProperty("include", inclusive)
        }
        channel.call("GET", "messages", body) { res, e ->
            if (disposed) return@call
            val list = res?.getAsJsonArray("messages")?.mapNotNull { BaseMessage.create(context, context.channelManager, it.asJsonObject) }
                ?.filter { matches(it) }.orEmpty()
            if (!params.messagePayloadFilter.includeReactions) list.forEach { it.dropReactions() }
            done(res, list, e)
        }
    }

    private fun matches(message: BaseMessage): Boolean = when (params.messageTypeFilter) {
        MessageTypeFilter.ALL -> true
        MessageTypeFilter.USER -> message is UserMessage
        MessageTypeFilter.FILE -> message is FileMessage
        MessageTypeFilter.ADMIN -> message is AdminMessage
    }

    private fun notify(source: CollectionEventSource, status: SendingStatus, added: Boolean, message: BaseMessage) {
        if (!matches(message)) return
        val h = handler ?: return
        if (added) h.onMessagesAdded(MessageContext(source, status), channel, mutableListOf(message))
        else h.onMessagesUpdated(MessageContext(source, status), channel, mutableListOf(message))
    }

    /** Only a collection that holds the latest messages takes a new one. */
    internal fun onMessageReceived(message: BaseMessage) {
        if (!initialized || hasNext) return
        messages.add(message)
        notify(CollectionEventSource.EVENT_MESSAGE_RECEIVED, SendingStatus.SUCCEEDED, true, message)
    }

    internal fun onPending(message: BaseMessage) = notify(CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED, SendingStatus.PENDING, true, message)

    internal fun onSent(pending: BaseMessage, sent: BaseMessage) {
        if (initialized && !hasNext) messages.add(sent)
        notify(CollectionEventSource.EVENT_MESSAGE_SENT, SendingStatus.SUCCEEDED, false, sent)
    }

    internal fun onFailed(message: BaseMessage) = notify(CollectionEventSource.LOCAL_MESSAGE_FAILED, SendingStatus.FAILED, false, message)

    internal fun onReactionUpdated(event: ReactionEvent) {
        val message = messages.firstOrNull { it.messageId == event.messageId } ?: return
        if (message.applyReactionEvent(event)) notify(CollectionEventSource.EVENT_REACTION_UPDATED, SendingStatus.SUCCEEDED, false, message)
    }

    internal fun onChannelChanged() {
        handler?.onChannelUpdated(GroupChannelContext(CollectionEventSource.EVENT_CHANNEL_CHANGED, EventDetail.OnChannelChanged), channel)
    }

    /** After a reconnection: the messages sent meanwhile, as a fill. */
    internal fun onReconnected() {
        // Only a collection that already reaches the newest messages is brought up to date here,
        // and only with one page of at most nextResultSize new messages. Edits and deletions made
        // meanwhile are not fetched, and onHugeGapDetected is never raised. The SDK also applies
        // message change logs and reports a huge gap.
        if (!initialized || hasNext) return
        val ts = messages.lastOrNull()?.createdAt ?: startingPoint
        fetch(ts, 0, params.nextResultSize, false) { res, list, _ ->
            if (res == null || list.isEmpty()) return@fetch
            messages.addAll(list)
            handler?.onMessagesAdded(MessageContext(CollectionEventSource.MESSAGE_FILL, SendingStatus.SUCCEEDED), channel, list.toMutableList())
        }
    }
}

class GroupChannelCollection internal constructor(
    private val context: SendbirdContext,
    private val query: GroupChannelListQuery,
    private val handler: GroupChannelCollectionHandler?,
) {
    private val loaded = LinkedHashMap<String, GroupChannel>()
    private var disposed = false

    init {
        context.channelManager.channelCollections.add(this)
    }

    val hasMore: Boolean get() = query.hasNext

    fun loadMore(handler: GroupChannelsResultHandler) {
        query.next { channels, e ->
            if (disposed) return@next
            channels?.forEach { loaded[it.url] = it }
            handler.onResult(channels, e)
        }
    }

    fun dispose() {
        disposed = true
        context.channelManager.channelCollections.remove(this)
    }

    internal fun onChannelChanged(channel: GroupChannel) {
        // A channel that is not among the loaded ones is ignored here, while the SDK reports a
        // newly matching channel through onChannelsAdded.
        if (disposed || !loaded.containsKey(channel.url)) return
        handler?.onChannelsUpdated(GroupChannelContext(CollectionEventSource.EVENT_CHANNEL_CHANGED, EventDetail.OnChannelChanged), listOf(channel))
    }

    /** After a reconnection: the loaded channels as the service has them now, as a change log. */
    internal fun onReconnected() {
        // Each loaded channel is fetched again, one by one. A channel that comes back null is left
        // out, and no deletion is reported. The SDK's channel change log, unlike this stub, also
        // lists deleted channels through onChannelsDeleted.
        val urls = loaded.keys.toList()
        val changed = ArrayList<GroupChannel>()
        var pending = urls.size
        for (url in urls) {
            GroupChannel.getChannel(url) { channel, _ ->
                channel?.let { changed.add(it) }
                if (--pending == 0 && !disposed && changed.isNotEmpty()) {
                    handler?.onChannelsUpdated(GroupChannelContext(CollectionEventSource.CHANNEL_CHANGELOG, EventDetail.ChannelChangelogs), changed)
                }
            }
        }
    }
}
