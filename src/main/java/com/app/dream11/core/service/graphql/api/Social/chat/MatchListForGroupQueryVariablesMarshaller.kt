/*
 * Writes MatchListForGroupQuery's variables into an InputFieldWriter: three values every time,
 * then four optional flags.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class MatchListForGroupQueryVariablesMarshaller(
  private val query: MatchListForGroupQuery,
) : InputFieldMarshaller {
  override public fun marshal(writer: InputFieldWriter) {
    // channelUrl, limit and page are written unconditionally, in this order, with whatever values
    // the query holds.
    writer.writeString("channelUrl", query.channelUrl)
    writer.writeInt("limit", query.limit)
    writer.writeInt("page", query.page)
    // Each optional flag is written only when marked defined, so an undefined flag leaves its key
    // out of the variables entirely.
    if (query.isJoined.defined) {
      writer.writeBoolean("isJoined", query.isJoined.value)
    }
    if (query.isLoggedIn.defined) {
      writer.writeBoolean("isLoggedIn", query.isLoggedIn.value)
    }
    if (query.isNetworkInContestNeeded.defined) {
      writer.writeBoolean("isNetworkInContestNeeded",
              query.isNetworkInContestNeeded.value)
    }
    if (query.isInvitationInfoNeeded.defined) {
      writer.writeBoolean("isInvitationInfoNeeded", query.isInvitationInfoNeeded.value)
    }
  }
}
