/*
 * Writes the mutation's arguments into the request input, with contestId as the custom ID scalar,
 * matchId as Int, favValue as Boolean and site as String. All four are written every time, with no
 * defined-check.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class MarkFavContestMutationVariablesMarshaller(
  private val mutation: MarkFavContestMutation,
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("contestId", CustomType.ID, mutation.contestId)
    writer.writeInt("matchId", mutation.matchId)
    writer.writeBoolean("favValue", mutation.favValue)
    writer.writeString("site", mutation.site)
  }
}
