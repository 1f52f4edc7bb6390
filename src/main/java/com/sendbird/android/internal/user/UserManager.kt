/*
 * Fetches member change logs for group channels and applies them to the local channel cache.
 * getMembersChangeLogs rejects a negative timestamp at once and sends nothing. Otherwise it queues
 * a GetMemberChangeLogsRequest for the current user. On success, handleMembersChangeLogsResult
 * turns the response into User objects and updates the members of each matching cached
 * GroupChannel. It writes those channels back through the cache manager and passes a
 * MembersChangeLogsResult to the handler.
 */
package com.sendbird.android.internal.user

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.MembersChangeLogsHandler
import com.sendbird.android.internal.caching.ChannelDataSourceImpl
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.user.GetMemberChangeLogsRequest
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.getAsJsonObjectListOrNull
import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getJsonArrayOrDefault
import com.sendbird.android.internal.utils.getLongOrNull
import com.sendbird.android.internal.utils.getStringOrDefault
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.internal.utils.toJsonObjectOrNull
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.user.MembersChangeLogsResult
import com.sendbird.android.user.User

internal class UserManager(
    private val context: SendbirdContext,
    private val channelManager: ChannelManager
) {

    /**
     * The handler may be null; the request is still sent and the cache still updated.
     */
    fun getMembersChangeLogs(
        tokenOrTimestamp: Either<String, Long>,
        handler: MembersChangeLogsHandler?
    ) {
        Logger.dev("getMemberChangelogs: $tokenOrTimestamp")
        // Only a timestamp is checked; a token is sent as it is.
        if (tokenOrTimestamp is Either.Right) {
            val ts = tokenOrTimestamp.value
            // For example, ts = -1 makes the handler receive an invalid-arguments exception,
            // logged as a warning, and returns before any request.
            if (ts < 0) {
                handler?.onResult(
                    null,
                    SendbirdInvalidArgumentsException("ts[$ts] is not a valid value.").also {
                        Logger.w(it.message)
                    }
                )
                return
            }
        }

        context.requestQueue.send(
            GetMemberChangeLogsRequest(
                tokenOrTimestamp,
                context.currentUser
            )
        ) {
            when (it) {
                is Response.Success -> {
                    val result = handleMembersChangeLogsResult(it.value)
                    handler?.onResult(result, null)
                }
                is Response.Failure -> {
                    // The request's exception is passed through unchanged, and the cache is not
                    // touched.
                    handler?.onResult(null, it.e)
                }
            }
        }
    }

    private fun handleMembersChangeLogsResult(obj: JsonObject): MembersChangeLogsResult {
        // The cast gives access to channelCache, which is read by channel URL below.
        val channelDataSource = channelManager.channelCacheManager.channelDataSource as ChannelDataSourceImpl

        val nextTs = obj.getLongOrNull("next_request_ms")
        val hasMore = obj.getBooleanOrDefault("has_more", false)
        // A missing "next" becomes an empty string, a missing has_more becomes false and a missing
        // next_request_ms becomes null.
        val next = obj.getStringOrDefault("next", "")
        val changedChannelMemberGroups = obj.getJsonArrayOrDefault("changed_channel_members", JsonArray())
            .mapNotNull { it.toJsonObjectOrNull() }

        val changedMembers = mutableListOf<User>()
        val updatedChannels = mutableListOf<GroupChannel>()

        // changedMembers collects users from every group, so a user changed in two channels
        // appears twice.
        changedChannelMemberGroups.forEach {
            val rawChangedMembers = it.getAsJsonObjectListOrNull("changed_members")
            // A group without changed_members is skipped as a whole, including its channel.
            if (rawChangedMembers != null) {
                val users = rawChangedMembers.map { jo ->
                    User(context, jo)
                }
                changedMembers.addAll(users)

                val channelUrl = it.getStringOrNull("channel_url")
                if (channelUrl != null) {
                    // Only channels already in the cache that are GroupChannels get updated;
                    // unknown URLs are not fetched.
                    val channel = channelDataSource.channelCache[channelUrl]
                    if (channel != null) {
                        (channel as? GroupChannel)?.apply {
                            updateMembers(users)
                            updatedChannels.add(this)
                        }
                    }
                }
            }
        }

        // Runs once for all updated channels, even when the list is empty.
        channelManager.channelCacheManager.upsertChannels(updatedChannels)

        return MembersChangeLogsResult(
            changedMembers.toList(),
            hasMore,
            next,
            nextTs
        )
    }
}
