/*
 * Holds one page of poll change logs: the updated polls built from the response, deleted poll ids,
 * the next token and whether more pages remain.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getAsLongList
import com.sendbird.android.internal.utils.getBooleanOrThrow
import com.sendbird.android.internal.utils.getStringOrThrow
import com.sendbird.android.poll.Poll
import com.sendbird.android.shadow.com.google.gson.JsonObject

internal class PollChangeLogsResult(
    val updatedPolls: List<Poll>,
    val deletedPollIds: List<Long>,
    val token: String,
    val hasMore: Boolean,
) {
    /**
     * Newest updatedAt among the updated polls, or 0 when there are none; it is private and
     * appears only in toString.
     */
    private val latestUpdatedTs = updatedPolls.maxOfOrNull { it.updatedAt } ?: 0L

    /**
     * Unlike message change logs, next and has_more are required here, and the getters throw when
     * they are absent. deleted is read as a plain list of ids.
     */
    constructor(context: SendbirdContext, response: JsonObject): this(
        response.getAsJsonObjectList("updated", emptyList()).map {
            Poll.newInstance(context, it) },
        response.getAsLongList("deleted", emptyList()),
        response.getStringOrThrow("next"),
        response.getBooleanOrThrow("has_more")
    )

    override fun toString(): String {
        return "PollChangeLogsResult{" +
            "updatedPolls=" + updatedPolls +
            ", deletedPollIds=" + deletedPollIds +
            ", token='" + token + '\'' +
            ", hasMore=" + hasMore +
            ", latestUpdatedTs=" + latestUpdatedTs +
            '}'
    }
}
