// Stand-in for the chat SDK's channel queries (com.sendbird.android.channel.query), which no registry serves:
// pages through the user's group channels as the chat service lists them. Called members only.
package com.sendbird.android.channel.query

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sendbird.android.SendbirdChat.enc
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelsResultHandler
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.params.GroupChannelListQueryParams

enum class MemberStateFilter(internal val value: String) { ALL("all"), JOINED("joined"), INVITED("invited") }

enum class MyMemberStateFilter(internal val value: String) { ALL("all"), JOINED("joined"), INVITED("invited") }

enum class GroupChannelListQueryOrder { LATEST_LAST_MESSAGE }

class GroupChannelListQuery internal constructor(private val context: SendbirdContext, private val params: GroupChannelListQueryParams) {
    private var token = ""
    var hasNext: Boolean = true
        private set
    var isLoading: Boolean = false
        private set

    fun next(handler: GroupChannelsResultHandler) {
        val user = context.currentUser
        if (user == null) {
            context.runOnMain { handler.onResult(null, SendbirdException("Connection must be made.", SendbirdException.ERR_CONNECTION_REQUIRED)) }
            return
        }
        if (!hasNext) {
            context.runOnMain { handler.onResult(emptyList(), null) }
            return
        }
        // The real SDK answers a call made while a page is still loading with a query-in-progress
        // error; this stub has no such check, so a second call sends another request with the same
        // token and both answers move the token on.
        isLoading = true
        val body = JsonObject().apply {
            params.customTypesFilter?.let { types -> add("custom_types", JsonArray().apply { types.forEach { add(it) } }) }
            addProperty("member_state_filter", params.myMemberStateFilter.value)
            addProperty("show_empty", params.includeEmpty)
            addProperty("limit", params.limit)
            if (token.isNotEmpty()) addProperty("token", token.toInt())
        }
        context.request("GET", "users/${enc(user.userId)}/my_group_channels", body) { res, e ->
            isLoading = false
            if (res == null) return@request handler.onResult(null, e)
            token = res.get("next").asString
            hasNext = token.isNotEmpty()
            handler.onResult(res.getAsJsonArray("channels").map { context.channelManager.upsert(it.asJsonObject) }, null)
        }
    }
}
