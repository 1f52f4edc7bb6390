/*
 * Serializes a FetchContestInvitationListQuery's variables into the request through Apollo's
 * InputFieldWriter. roundId, page, limit and site are written on every call, while each of the
 * five Boolean flags is written only when its input wrapper is defined, so an unset flag is left
 * out of the variables entirely.
 */
package com.app.dream11.core.service.graphql.api.Social.contestInvitation

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val query: FetchContestInvitationListQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // Each key must match the variable name declared in the GraphQL query, or the server will
        // not bind the value.
        writer.writeInt("roundId", query.roundId)
        writer.writeInt("page", query.page)
        writer.writeInt("limit", query.limit)
        // Optional inputs are only sent when they were explicitly set.
        if (query.isLoggedIn.defined) {
            writer.writeBoolean("isLoggedIn", query.isLoggedIn.value)
        }
        if (query.isJoined.defined) {
            writer.writeBoolean("isJoined", query.isJoined.value)
        }
        if (query.isNetworkInContestNeeded.defined) {
            writer.writeBoolean("isNetworkInContestNeeded", query.isNetworkInContestNeeded.value)
        }
        if (query.isInvitationInfoNeeded.defined) {
            writer.writeBoolean("isInvitationInfoNeeded", query.isInvitationInfoNeeded.value)
        }
        if (query.invitationCountNeeded.defined) {
            writer.writeBoolean("invitationCountNeeded", query.invitationCountNeeded.value)
        }
        writer.writeString("site", query.site)
    }
}
