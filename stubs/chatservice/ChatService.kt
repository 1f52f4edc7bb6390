// Stand-in for the chat service behind the chat SDK (com.sendbird.android), which can't be had here: a small
// working server in this process, keeping users, group channels, members and messages in memory. The SDK
// stand-in reaches it only through its network layer (ApiClient): JSON requests (method, path, body) and, for
// each connected user, a session that gets the events (new messages, joins, typing...) as JSON, as a
// web socket would. Nothing is canned: every answer comes from what was sent before.
package chatservice

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.CopyOnWriteArrayList

class ChatServiceException(val code: Int, message: String) : Exception(message)

class ChatService {
    /** A connected user: gets each event as JSON. */
    class Session internal constructor(val userId: String, private val listener: (JsonObject) -> Unit) {
        /**
         * Events reach the listener at once, on the thread making the call and while the service's
         * lock is held, whereas the hosted service pushes them over its connection asynchronously.
         */
        internal fun deliver(event: JsonObject) = listener(event.deepCopy())
    }

    private class Member(val userId: String, var state: String, var role: String = "none") {
        var pushTriggerOption = "default"
        var lastReadTs = 0L
        var mutedUntil = -1L
    }

    private class Channel(val url: String, val createdAt: Long) {
        var name = ""
        var coverUrl = ""
        var data = ""
        var customType = ""
        var isPublic = false
        var isSuper = false
        var isDistinct = false
        var frozen = false
        val members = LinkedHashMap<String, Member>()
        val bannedUntil = HashMap<String, Long>()
        val messages = ArrayList<JsonObject>()
    }

    private val lock = Any()
    private val users = LinkedHashMap<String, JsonObject>()
    private val tokens = HashMap<String, String>()
    private val channels = LinkedHashMap<String, Channel>()
    private val pushTokens = HashMap<String, MutableSet<String>>()
    private val sessions = CopyOnWriteArrayList<Session>()
    private var lastMessageId = 0L
    private var lastTs = 0L

    /** Strictly increasing, so messages keep their order even within one millisecond. */
    private fun now(): Long = synchronized(lock) { maxOf(System.currentTimeMillis(), lastTs + 1).also { lastTs = it } }

    // region sessions
    /**
     * Logs a user in and opens a session. A user seen for the first time is registered with the given
     * access token; after that the token must match (code 400302 otherwise).
     */
    fun connect(userId: String, accessToken: String?, listener: (JsonObject) -> Unit): Pair<Session, JsonObject> = synchronized(lock) {
        if (userId.isBlank()) throw ChatServiceException(400151, "userId is required")
        val known = tokens[userId]
        // Unlike the hosted service, which issues access tokens itself, the token a user first
        // connects with becomes theirs; a user first registered with no token or an empty one can
        // afterwards connect with any token.
        if (known != null && known.isNotEmpty() && known != accessToken) throw ChatServiceException(400302, "Invalid access token")
        if (known == null) tokens[userId] = accessToken ?: ""
        val user = users.getOrPut(userId) { userJson(userId) }
        val session = Session(userId, listener)
        sessions.add(session)
        session to user.deepCopy()
    }

    fun close(session: Session) {
        sessions.remove(session)
    }

    private fun userJson(userId: String) = JsonObject().apply {
        addProperty("user_id", userId)
        addProperty("nickname", "")
        addProperty("profile_url", "")
        add("metadata", JsonObject())
    }

    private fun notify(userIds: Collection<String>, event: JsonObject) {
        sessions.filter { it.userId in userIds }.forEach { it.deliver(event) }
    }

    private fun notifyChannel(channel: Channel, cmd: String, extra: JsonObject.() -> Unit) {
        val targets = channel.members.keys.toList()
        for (uid in targets) {
            val event = JsonObject().apply {
                addProperty("cmd", cmd)
                add("channel", channelJson(channel, uid))
                extra()
            }
            notify(listOf(uid), event)
        }
    }
    // endregion

    /**
     * One API call. [method] is GET, POST, PUT or DELETE; [path] names the resource; [body] carries the
     * parameters. Answers JSON, or throws ChatServiceException with the service's error code.
     */
    fun handle(userId: String, method: String, path: String, body: JsonObject): JsonObject = synchronized(lock) {
        // No call is authenticated: userId is taken as given and no session or token is checked,
        // unlike the hosted service.
        val p = path.trim('/').split('/').map { java.net.URLDecoder.decode(it, "UTF-8") }
        when {
            // The token type in the path is ignored and all of a user's push tokens go into one
            // set, unlike the hosted service, which keeps them by type; the DELETE below drops
            // every token of the user, whatever token the path names.
            p[0] == "users" && p.getOrNull(2) == "push" && method == "PUT" ->
                JsonObject().apply { pushTokens.getOrPut(p[1]) { LinkedHashSet() }.add(p[4]); addProperty("token", p[4]) }
            p[0] == "users" && p.getOrNull(2) == "push" && method == "DELETE" ->
                JsonObject().apply { pushTokens.remove(p[1]) }
            p[0] == "users" && p.getOrNull(2) == "my_group_channels" -> myChannels(p[1], body)
            p[0] == "group_channels" && p.size == 1 && method == "POST" -> createChannel(userId, body)
            p[0] == "group_channels" && p.size == 2 && method == "GET" -> channelJson(channel(p[1]), userId)
            p[0] == "group_channels" && p.size == 2 && method == "PUT" -> updateChannel(userId, channel(p[1]), body)
            p[0] == "group_channels" -> channelCall(userId, channel(p[1]), method, p.drop(2), body)
            else -> throw ChatServiceException(400400, "Unknown resource $method $path")
        }
    }

    private fun channel(url: String) = channels[url] ?: throw ChatServiceException(400201, "Channel not found")

    private fun createChannel(userId: String, body: JsonObject): JsonObject {
        val ids = (body.getAsJsonArray("user_ids")?.map { it.asString } ?: emptyList()) + userId
        val distinct = body.bool("is_distinct") ?: false
        if (distinct) {
            channels.values.firstOrNull { it.isDistinct && it.members.keys == ids.toSet() }?.let { return channelJson(it, userId) }
        }
        val url = body.stringOrNull("channel_url")?.takeIf { it.isNotBlank() } ?: "group_channel_${java.util.UUID.randomUUID()}"
        if (channels.containsKey(url)) throw ChatServiceException(400202, "Channel url already exists")
        val channel = Channel(url, now())
        channel.isDistinct = distinct
        channel.isPublic = body.bool("is_public") ?: false
        channel.isSuper = body.bool("is_super") ?: false
        applyChannelFields(channel, body)
        val operators = body.getAsJsonArray("operator_ids")?.map { it.asString }?.toSet() ?: emptySet()
        for (id in ids.distinct()) {
            users.getOrPut(id) { userJson(id) }
            channel.members[id] = Member(id, "joined", if (id in operators) "operator" else "none")
        }
        // users invited (as a chat request is): members that have not joined yet
        for (id in body.getAsJsonArray("invited_user_ids")?.map { it.asString } ?: emptyList()) {
            users.getOrPut(id) { userJson(id) }
            channel.members[id] = Member(id, "invited")
        }
        channels[url] = channel
        return channelJson(channel, userId)
    }

    private fun applyChannelFields(channel: Channel, body: JsonObject) {
        body.stringOrNull("name")?.let { channel.name = it }
        body.stringOrNull("cover_url")?.let { channel.coverUrl = it }
        body.stringOrNull("data")?.let { channel.data = it }
        body.stringOrNull("custom_type")?.let { channel.customType = it }
    }

    private fun updateChannel(userId: String, channel: Channel, body: JsonObject): JsonObject {
        requireOperator(channel, userId)
        applyChannelFields(channel, body)
        notifyChannel(channel, "CHNL") {}
        return channelJson(channel, userId)
    }

    private fun requireOperator(channel: Channel, userId: String) {
        if (channel.members[userId]?.role != "operator") throw ChatServiceException(400108, "Not an operator of this channel")
    }

    private fun requireJoined(channel: Channel, userId: String): Member {
        val member = channel.members[userId]
        if (member == null || member.state != "joined") throw ChatServiceException(900020, "Not a member of this channel")
        return member
    }

    private fun channelCall(userId: String, channel: Channel, method: String, rest: List<String>, body: JsonObject): JsonObject =
        when (rest.firstOrNull()) {
            "messages" -> when {
                rest.size == 1 && method == "POST" -> sendMessage(userId, channel, body)
                rest.size == 1 && method == "GET" -> listMessages(userId, channel, body)
                rest.getOrNull(1) == "mark_as_read" -> requireJoined(channel, userId).let {
                    it.lastReadTs = now(); notifyChannel(channel, "READ") { addProperty("user_id", userId) }; JsonObject()
                }
                rest.getOrNull(2) == "reactions" -> react(userId, channel, rest[1].toLong(), method, body)
                else -> throw ChatServiceException(400400, "Unknown message call")
            }
            "join" -> join(userId, channel)
            "leave" -> leave(userId, channel)
            "members" -> members(channel, body, operatorsOnly = false)
            "operators" -> members(channel, body, operatorsOnly = true)
            "freeze" -> {
                requireOperator(channel, userId)
                channel.frozen = body.get("freeze").asBoolean
                notifyChannel(channel, if (channel.frozen) "FRZE" else "UFRZ") {}
                channelJson(channel, userId)
            }
            "ban" -> ban(userId, channel, body)
            "mute" -> mutedInfo(channel, rest.getOrNull(1) ?: userId)
            "push_preference" -> {
                val member = requireJoined(channel, userId)
                body.stringOrNull("push_trigger_option")?.let { member.pushTriggerOption = it }
                JsonObject().apply { addProperty("push_trigger_option", member.pushTriggerOption) }
            }
            "typing" -> {
                requireJoined(channel, userId)
                notifyChannel(channel, "TPST") {
                    add("user", users[userId]); addProperty("typing", method == "POST")
                }
                JsonObject()
            }
            else -> throw ChatServiceException(400400, "Unknown channel call")
        }

    private fun isBanned(channel: Channel, userId: String): Boolean {
        val until = channel.bannedUntil[userId] ?: return false
        if (until != -1L && until < System.currentTimeMillis()) {
            channel.bannedUntil.remove(userId)
            return false
        }
        return true
    }

    private fun join(userId: String, channel: Channel): JsonObject {
        if (isBanned(channel, userId)) throw ChatServiceException(400750, "Banned from this channel")
        val member = channel.members[userId]
        if (member?.state == "joined") return channelJson(channel, userId)
        if (member == null && !channel.isPublic) throw ChatServiceException(400108, "Not a public channel")
        users.getOrPut(userId) { userJson(userId) }
        channel.members[userId] = member?.apply { state = "joined" } ?: Member(userId, "joined")
        notifyChannel(channel, "JOIN") { add("user", users[userId]) }
        return channelJson(channel, userId)
    }

    private fun leave(userId: String, channel: Channel): JsonObject {
        requireJoined(channel, userId)
        notifyChannel(channel, "LEAV") { add("user", users[userId]) }
        channel.members.remove(userId)
        return JsonObject()
    }

    private fun ban(userId: String, channel: Channel, body: JsonObject): JsonObject {
        requireOperator(channel, userId)
        val target = body.get("user_id").asString
        if (channel.members[target] == null) throw ChatServiceException(400202, "Not a member of this channel")
        val seconds = body.get("seconds")?.asLong ?: -1L
        channel.bannedUntil[target] = if (seconds < 0) -1L else System.currentTimeMillis() + seconds * 1000
        notifyChannel(channel, "BAN") { add("user", users[target]) }
        channel.members.remove(target)
        return JsonObject()
    }

    /**
     * Nothing here sets mutedUntil, so every member reads as not muted and the muted check in
     * sendMessage never refuses; the hosted service lets operators mute members.
     */
    private fun mutedInfo(channel: Channel, userId: String): JsonObject {
        val until = channel.members[userId]?.mutedUntil ?: -1L
        val muted = until != -1L && until > System.currentTimeMillis()
        return JsonObject().apply {
            addProperty("is_muted", muted)
            addProperty("description", "")
            addProperty("start_at", 0L)
            addProperty("end_at", if (muted) until else 0L)
            addProperty("remaining_duration", if (muted) until - System.currentTimeMillis() else 0L)
        }
    }

    private fun sendMessage(userId: String, channel: Channel, body: JsonObject): JsonObject {
        val member = requireJoined(channel, userId)
        if (channel.frozen && member.role != "operator") throw ChatServiceException(900050, "Channel is frozen")
        if (member.mutedUntil > System.currentTimeMillis()) throw ChatServiceException(900041, "User is muted")
        val type = body.stringOrNull("message_type") ?: "MESG"
        if (type == "MESG" && body.stringOrNull("message").isNullOrBlank()) throw ChatServiceException(400111, "Message is empty")
        if (type == "FILE" && body.stringOrNull("url").isNullOrBlank()) throw ChatServiceException(400111, "File url is empty")
        val ts = now()
        val message = JsonObject().apply {
            addProperty("message_id", ++lastMessageId)
            addProperty("type", type)
            addProperty("channel_url", channel.url)
            addProperty("channel_type", "group")
            addProperty("created_at", ts)
            addProperty("updated_at", 0L)
            for (key in listOf("message", "custom_type", "data", "req_id")) body.stringOrNull(key)?.let { addProperty(key, it) }
            if (type == "FILE") add("file", JsonObject().apply {
                for (key in listOf("url", "name", "type")) body.stringOrNull(key)?.let { addProperty(key, it) }
                addProperty("size", body.get("size")?.asInt ?: 0)
            })
            add("user", users[userId]?.deepCopy())
            add("reactions", JsonArray())
        }
        channel.messages.add(message)
        member.lastReadTs = ts
        for (uid in channel.members.keys) {
            if (uid == userId) continue
            val event = message.deepCopy().apply { addProperty("cmd", type); add("channel", channelJson(channel, uid)) }
            notify(listOf(uid), event)
        }
        return message.deepCopy()
    }

    private fun listMessages(userId: String, channel: Channel, body: JsonObject): JsonObject {
        if (!channel.isPublic) requireJoined(channel, userId)
        val ts = body.get("message_ts")?.asLong ?: Long.MAX_VALUE
        val prev = body.get("prev_limit")?.asInt ?: 0
        val next = body.get("next_limit")?.asInt ?: 0
        val inclusive = body.bool("include") ?: false
        val customTypes = body.getAsJsonArray("custom_types")?.map { it.asString }
        val sorted = channel.messages.filter { customTypes == null || it.stringOrNull("custom_type") in customTypes }
        val before = sorted.filter { val c = it.get("created_at").asLong; c < ts || (inclusive && c == ts) }.takeLast(prev)
        val after = sorted.filter { it.get("created_at").asLong > ts }.take(next)
        return JsonObject().apply {
            add("messages", JsonArray().apply { (before + after).forEach { add(it.deepCopy()) } })
            addProperty("has_prev", sorted.count { it.get("created_at").asLong < ts } > prev)
            addProperty("has_next", sorted.count { it.get("created_at").asLong > ts } > next)
        }
    }

    private fun react(userId: String, channel: Channel, messageId: Long, method: String, body: JsonObject): JsonObject {
        requireJoined(channel, userId)
        val message = channel.messages.firstOrNull { it.get("message_id").asLong == messageId }
            ?: throw ChatServiceException(400201, "Message not found")
        val key = body.get("reaction").asString
        val reactions = message.getAsJsonArray("reactions")
        val reaction = reactions.map { it.asJsonObject }.firstOrNull { it.get("key").asString == key }
            ?: JsonObject().apply { addProperty("key", key); add("user_ids", JsonArray()) }.also { reactions.add(it) }
        val ids = reaction.getAsJsonArray("user_ids")
        val ts = now()
        val add = method == "POST"
        ids.remove(com.google.gson.JsonPrimitive(userId))
        if (add) ids.add(userId)
        if (ids.size() == 0) reactions.remove(reaction)
        reaction.addProperty("updated_at", ts)
        val event = JsonObject().apply {
            addProperty("msg_id", messageId)
            addProperty("reaction", key)
            addProperty("user_id", userId)
            addProperty("operation", if (add) "ADD" else "DELETE")
            addProperty("updated_at", ts)
        }
        notifyChannel(channel, "MRCT") { event.entrySet().forEach { (k, v) -> add(k, v) } }
        return event
    }

    private fun members(channel: Channel, body: JsonObject, operatorsOnly: Boolean): JsonObject {
        val state = body.stringOrNull("member_state_filter") ?: "all"
        val prefix = body.stringOrNull("nickname_startswith")
        val token = body.get("token")?.asInt ?: 0
        val limit = body.get("limit")?.asInt ?: 20
        var list = channel.members.values.filter {
            (!operatorsOnly || it.role == "operator") &&
                (state == "all" || it.state == state) &&
                (prefix.isNullOrEmpty() || users[it.userId]?.stringOrNull("nickname")?.startsWith(prefix, ignoreCase = true) == true)
        }
        if (body.stringOrNull("order") == "operator_then_member_alphabetical") {
            list = list.sortedWith(compareBy({ it.role != "operator" }, { users[it.userId]?.stringOrNull("nickname") ?: "" }))
        }
        val page = list.drop(token).take(limit)
        return JsonObject().apply {
            add("members", JsonArray().apply { page.forEach { add(memberJson(channel, it)) } })
            addProperty("next", if (token + limit < list.size) (token + limit).toString() else "")
        }
    }

    private fun myChannels(userId: String, body: JsonObject): JsonObject {
        val customTypes = body.getAsJsonArray("custom_types")?.map { it.asString }
        val state = body.stringOrNull("member_state_filter") ?: "all"
        val includeEmpty = body.bool("show_empty") ?: false
        val token = body.get("token")?.asInt ?: 0
        val limit = body.get("limit")?.asInt ?: 20
        val list = channels.values.filter { ch ->
            val me = ch.members[userId]
            me != null && (state == "all" || me.state == state) &&
                (customTypes == null || ch.customType in customTypes) &&
                (includeEmpty || ch.messages.isNotEmpty())
        }.sortedByDescending { it.messages.lastOrNull()?.get("created_at")?.asLong ?: it.createdAt }
        val page = list.drop(token).take(limit)
        return JsonObject().apply {
            add("channels", JsonArray().apply { page.forEach { add(channelJson(it, userId)) } })
            addProperty("next", if (token + limit < list.size) (token + limit).toString() else "")
        }
    }

    private fun memberJson(channel: Channel, m: Member) = (users[m.userId]?.deepCopy() ?: userJson(m.userId)).apply {
        addProperty("state", m.state)
        addProperty("role", m.role)
        addProperty("is_muted", m.mutedUntil > System.currentTimeMillis())
        addProperty("is_online", sessions.any { it.userId == m.userId })
    }

    private fun channelJson(channel: Channel, userId: String): JsonObject = JsonObject().apply {
        val me = channel.members[userId]
        addProperty("channel_url", channel.url)
        addProperty("channel_type", "group")
        addProperty("name", channel.name)
        addProperty("cover_url", channel.coverUrl)
        addProperty("data", channel.data)
        addProperty("custom_type", channel.customType)
        addProperty("created_at", channel.createdAt)
        addProperty("is_public", channel.isPublic)
        addProperty("is_super", channel.isSuper)
        addProperty("is_distinct", channel.isDistinct)
        addProperty("freeze", channel.frozen)
        addProperty("member_count", channel.members.size)
        addProperty("joined_member_count", channel.members.values.count { it.state == "joined" })
        add("members", JsonArray().apply { channel.members.values.forEach { add(memberJson(channel, it)) } })
        addProperty("member_state", me?.state ?: "none")
        addProperty("my_role", me?.role ?: "none")
        addProperty("is_muted", (me?.mutedUntil ?: -1L) > System.currentTimeMillis())
        addProperty("push_trigger_option", me?.pushTriggerOption ?: "default")
        addProperty("unread_message_count", channel.messages.count {
            it.get("created_at").asLong > (me?.lastReadTs ?: Long.MAX_VALUE) &&
                it.getAsJsonObject("user")?.stringOrNull("user_id") != userId
        })
        channel.messages.lastOrNull()?.let { add("last_message", it.deepCopy()) }
    }

    companion object {
        private val services = HashMap<String, ChatService>()

        /** The service that an application id names; the SDK stand-in's network layer reaches it here. */
        @JvmStatic
        fun forApp(appId: String): ChatService = synchronized(services) { services.getOrPut(appId) { ChatService() } }

        internal fun JsonObject.stringOrNull(key: String): String? =
            get(key)?.takeUnless { it.isJsonNull }?.asString

        internal fun JsonObject.bool(key: String): Boolean? = get(key)?.takeUnless { it.isJsonNull }?.asBoolean

        @JvmStatic
        fun parse(text: String): JsonElement = JsonParser.parseString(text)
    }
}
