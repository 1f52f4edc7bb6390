/*
 * Serializes the query's variables: site and matchId are written on every call, and isVideoEnabled
 * is added only when its input is defined.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class WatchAlneRenLiveQueryVariables1MarshallerInlined1(
  private val `query`: WatchAlneRenLiveQuery
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    
      writer.writeString("site", `query`.site)
      writer.writeInt("matchId", `query`.matchId)
    // the optional variable is only sent when it was set
    if (`query`.isVideoEnabled().defined) {
      // A defined input writes its value as is, even a null one.
      writer.writeBoolean("isVideoEnabled", `query`.isVideoEnabled().value)  }
  }
}
