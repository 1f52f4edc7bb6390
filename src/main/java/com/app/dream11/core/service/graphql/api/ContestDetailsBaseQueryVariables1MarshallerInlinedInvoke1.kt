/*
 * Writes the query's variables into an InputFieldWriter under the same names and optional-flag
 * rules that ContestDetailsBaseQueryVariables1.valueMap uses, so a change to either must be
 * mirrored in the other.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class ContestDetailsBaseQueryVariables1MarshallerInlinedInvoke1(
  private val query: ContestDetailsBaseQuery,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("site", query.site)
    writer.writeInt("tourId", query.tourId)
    writer.writeInt("matchId", query.matchId)
    // contestId is written as the ID custom scalar via writeCustom, unlike the typed writes used
    // for site, tourId and matchId.
    writer.writeCustom("contestId", CustomType.ID, query.contestId)
    // Each flag is written only when its Input is defined; a defined null still reaches
    // writeBoolean as null instead of being skipped.
    if (query.isJoined.defined) {
      writer.writeBoolean("isJoined", query.isJoined.value as Boolean?)
    }
    if (query.isLoggedIn.defined) {
      writer.writeBoolean("isLoggedIn", query.isLoggedIn.value as Boolean?)
    }
    if (query.isNetworkInContestNeeded.defined) {
      writer.writeBoolean("isNetworkInContestNeeded",
          query.isNetworkInContestNeeded.value as Boolean?)
    }
    if (query.isInvitationInfoNeeded.defined) {
      writer.writeBoolean("isInvitationInfoNeeded",
          query.isInvitationInfoNeeded.value as Boolean?)
    }
  }
}
