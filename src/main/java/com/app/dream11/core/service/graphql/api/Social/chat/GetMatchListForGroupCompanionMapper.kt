/*
 * Adapts the GetMatchListForGroup companion factory to Apollo's ResponseFieldMapper interface so
 * callers can map a response reader into that object.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class GetMatchListForGroupCompanionMapper :
    ResponseFieldMapper<MatchListForGroupQuery.GetMatchListForGroup> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.GetMatchListForGroup =
      MatchListForGroupQuery.GetMatchListForGroup.Companion.invoke(responseReader)
}
