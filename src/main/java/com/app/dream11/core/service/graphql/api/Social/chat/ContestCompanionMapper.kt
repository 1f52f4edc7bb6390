/*
 * Adapts Contest's companion factory to Apollo's ResponseFieldMapper interface so a response
 * reader can be mapped into a Contest object.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class ContestCompanionMapper : ResponseFieldMapper<MatchListForGroupQuery.Contest> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.Contest =
      MatchListForGroupQuery.Contest.Companion.invoke(responseReader)
}
