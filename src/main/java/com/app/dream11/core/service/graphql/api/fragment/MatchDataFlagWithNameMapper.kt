/*
 * Exposes MatchData.FlagWithName's invoke as a ResponseFieldMapper, so callers that need that
 * interface reuse the same parsing without any state.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchDataFlagWithNameMapper : ResponseFieldMapper<MatchData.FlagWithName> {
  override fun map(reader: ResponseReader): MatchData.FlagWithName =
      MatchData.FlagWithName.invoke(reader)
}
