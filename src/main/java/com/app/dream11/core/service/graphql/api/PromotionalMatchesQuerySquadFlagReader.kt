package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader

internal object PromotionalMatchesQuerySquadFlagReader : Function1<ObjectReader, PromotionalMatchesQuery.Flag> {
  /**
   * Reads one nested Flag object, with fields parsed by SquadFlagParser.
   */
  override fun invoke(reader: ObjectReader): PromotionalMatchesQuery.Flag =
      reader.readObject(SquadFlagParser)
}
