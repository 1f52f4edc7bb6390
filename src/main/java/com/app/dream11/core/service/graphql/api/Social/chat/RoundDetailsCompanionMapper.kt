/*
 * Adapts RoundDetails' companion factory to Apollo's ResponseFieldMapper interface; map forwards
 * the response reader unchanged and returns the RoundDetails it builds.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class RoundDetailsCompanionMapper : ResponseFieldMapper<MatchListForGroupQuery.RoundDetails> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.RoundDetails =
      MatchListForGroupQuery.RoundDetails.Companion.invoke(responseReader)
}
