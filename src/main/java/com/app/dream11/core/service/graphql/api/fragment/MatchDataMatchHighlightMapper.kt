package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseMapper
import o.ResponseReader

/**
 * Mapper wrapper; parsing rules live in MatchData.MatchHighlight.invoke.
 */
class MatchDataMatchHighlightMapper : ResponseMapper<MatchData.MatchHighlight> {
  override fun map(reader: ResponseReader): MatchData.MatchHighlight =
      MatchData.MatchHighlight.invoke(reader)
}
