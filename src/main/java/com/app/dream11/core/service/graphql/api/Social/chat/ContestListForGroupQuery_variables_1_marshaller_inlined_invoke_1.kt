/*
 * Writes the query's variables into an InputFieldWriter. channelUrl, roundId, limit and page are
 * written on every call, while each of the four Boolean flags is written only when its Input is
 * defined, so an unset flag is left out of the variables rather than sent.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldWriter
class ContestListForGroupQuery_variables_1_marshaller_inlined_invoke_1(
    private val query: ContestListForGroupQuery
) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("channelUrl", query.channelUrl)
        writer.writeInt("roundId", query.roundId)
        writer.writeInt("limit", query.limit)
        writer.writeInt("page", query.page)
        // Optional inputs are only written when they were explicitly set
        if (query.isJoined.defined) {
            writer.writeBoolean("isJoined", query.isJoined.value)
        }
        if (query.isLoggedIn.defined) {
            writer.writeBoolean("isLoggedIn", query.isLoggedIn.value)
        }
        if (query.isNetworkInContestNeeded.defined) {
            writer.writeBoolean("isNetworkInContestNeeded", query.isNetworkInContestNeeded.value)
        }
        if (query.isInvitationInfoNeeded.defined) {
            writer.writeBoolean("isInvitationInfoNeeded", query.isInvitationInfoNeeded.value)
        }
    }
}
