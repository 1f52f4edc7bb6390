/*
 * Exposes MatchData.MatchHighlight's invoke through ResponseFieldMapper. It mirrors
 * MatchDataMatchHighlightReader, which wraps the same call as a Function1.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchDataMatchHighlightMapper : ResponseFieldMapper<MatchData.MatchHighlight> {
  override fun map(reader: ResponseReader): MatchData.MatchHighlight =
      MatchData.MatchHighlight.invoke(reader)
}
