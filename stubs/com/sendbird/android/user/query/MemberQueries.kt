// Stand-in for the chat SDK's member queries (com.sendbird.android.user.query), which no registry serves:
// pages through a channel's members or operators as the chat service lists them. Called members only.
package com.sendbird.android.user.query

import com.google.gson.JsonObject
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.MembersHandler
import com.sendbird.android.handler.UsersHandler
import com.sendbird.android.params.MemberListQueryParams
import com.sendbird.android.user.Member
import com.sendbird.android.user.User

/** One page after another of a channel's members (or operators). */
abstract class ChannelMemberQuery internal constructor(private val channel: BaseChannel, private val resource: String, private val limit: Int) {
    private var token = ""
    var hasNext: Boolean = true
        private set

    internal open fun JsonObject.filters() {}

    /**
     * Nothing here marks a page as loading, so a second call made before the first one answers
     * sends another request with the same token. The SDK's member query instead answers a call
     * made during a load with an error.
     */
    internal fun page(done: (List<Member>?, com.sendbird.android.exception.SendbirdException?) -> Unit) {
        if (!hasNext) return channel.context.runOnMain { done(emptyList(), null) }
        val body = JsonObject().apply {
            addProperty("limit", limit)
            if (token.isNotEmpty()) addProperty("token", token.toInt())
            filters()
        }
        channel.call("GET", resource, body) { res, e ->
            if (res == null) return@call done(null, e)
            token = res.get("next").asString
            hasNext = token.isNotEmpty()
            done(res.getAsJsonArray("members").map { Member(it.asJsonObject) }, null)
        }
    }
}

class MemberListQuery internal constructor(channel: BaseChannel, private val params: MemberListQueryParams) :
    ChannelMemberQuery(channel, "members", params.limit) {
    enum class Order { MEMBER_NICKNAME_ALPHABETICAL, OPERATOR_THEN_MEMBER_ALPHABETICAL }

    override fun JsonObject.filters() {
        addProperty("member_state_filter", params.memberStateFilter.value)
        params.nicknameStartsWithFilter?.let { addProperty("nickname_startswith", it) }
        addProperty("order", params.order.name.lowercase())
    }

    fun next(handler: MembersHandler) = page { members, e -> handler.onResult(members, e) }
}

class OperatorListQuery internal constructor(channel: BaseChannel, limit: Int) : ChannelMemberQuery(channel, "operators", limit) {
    fun next(handler: UsersHandler) = page { members, e -> handler.onResult(members, e) }
}
