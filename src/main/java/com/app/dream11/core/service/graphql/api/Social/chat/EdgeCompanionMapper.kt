/*
 * Lets Apollo map a response reader into an Edge through the ResponseFieldMapper interface,
 * forwarding the reader unchanged to Edge's companion factory.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class EdgeCompanionMapper : ResponseFieldMapper<MatchListForGroupQuery.Edge> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.Edge =
      MatchListForGroupQuery.Edge.Companion.invoke(responseReader)
}
