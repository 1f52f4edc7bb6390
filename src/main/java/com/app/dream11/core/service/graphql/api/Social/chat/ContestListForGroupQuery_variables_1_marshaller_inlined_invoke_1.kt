package com.app.dream11.core.service.graphql.api.Social.chat

import java.io.IOException
import o.getStarRating
import o.newPercentageRating

/**
 * Writes this query's variables into the request, reading them from the query passed in.
 */
class ContestListForGroupQuery_variables_1_marshaller_inlined_invoke_1(
    private val query: ContestListForGroupQuery
) : newPercentageRating {
    @Throws(IOException::class)
    override fun marshal(writer: getStarRating) {
        // These four variables are written on every call, before any optional one, whatever their
        // values.
        writer.`$values`("channelUrl", query.channelUrl)
        writer.InstrumentAction("roundId", query.roundId)
        writer.InstrumentAction("limit", query.limit)
        writer.InstrumentAction("page", query.page)
        // Optional inputs are only written when they were explicitly set
        if (query.isJoined.valueOf) {
            // If a flag is unset, its name is left out of the request entirely, not written as a
            // value.
            writer.`$values`("isJoined", query.isJoined.values_4)
        }
        if (query.isLoggedIn.valueOf) {
            writer.`$values`("isLoggedIn", query.isLoggedIn.values_4)
        }
        if (query.isNetworkInContestNeeded.valueOf) {
            writer.`$values`("isNetworkInContestNeeded", query.isNetworkInContestNeeded.values_4)
        }
        if (query.isInvitationInfoNeeded.valueOf) {
            writer.`$values`("isInvitationInfoNeeded", query.isInvitationInfoNeeded.values_4)
        }
    }
}
