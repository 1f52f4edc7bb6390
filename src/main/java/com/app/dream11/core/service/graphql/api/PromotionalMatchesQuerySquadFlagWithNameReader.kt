package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader

internal object PromotionalMatchesQuerySquadFlagWithNameReader : Function1<ObjectReader, PromotionalMatchesQuery.FlagWithName> {
  /**
   * Reads one nested FlagWithName object through SquadFlagWithNameParser.
   */
  override fun invoke(reader: ObjectReader): PromotionalMatchesQuery.FlagWithName =
      reader.readObject(SquadFlagWithNameParser)
}
