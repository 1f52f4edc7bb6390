package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Builds a fresh Attributes from the reader on each call; used for bowler attributes, see
 * BowlerAttributesReader.
 */
class AttributesMapper : addCancellable<CricketMiniScoreCardQuery.Attributes> {
  override fun map(responseReader: removeCancellable): CricketMiniScoreCardQuery.Attributes =
      CricketMiniScoreCardQuery.Attributes(responseReader)
}
