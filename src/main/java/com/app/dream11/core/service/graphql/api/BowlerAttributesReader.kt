/*
 * Function object that builds an Attributes from a ResponseReader, the same construction
 * AttributesMapper performs, usable as a plain function.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object BowlerAttributesReader : Function1<ResponseReader,
    CricketMiniScoreCardQuery.Attributes> {
  override fun invoke(reader: ResponseReader): CricketMiniScoreCardQuery.Attributes =
      CricketMiniScoreCardQuery.Attributes(reader)
}
